/*
 * A command with code "NOP" that ignores every message; INSTANCE provides a shared one.
 */
package unnamed;

public class NopCommand
        extends Command {

    public static final NopCommand INSTANCE = new NopCommand();

    private static final long serialVersionUID = -517220405410904473L;

    protected NopCommand() {
    }

    @Override
    public final void onMessage(String msg) {
    }

    @Override
    public String getCode() {
        return "NOP";
    }

}
