package unnamed;

import java.io.Serializable;

/** A command that answers the messages it receives; its code names it. */
public abstract class Command implements Serializable {
    public abstract void onMessage(String msg);

    public abstract String getCode();
}
