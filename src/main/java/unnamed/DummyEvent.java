// The event of an action that has nothing to do yet (the call action of a station without a phone number); no one handles it.
package unnamed;

import java.io.Serializable;

public final class DummyEvent implements Serializable {
    public DummyEvent(Object first, Object second, int mask, DefaultConstructorMarker marker) {
    }
}
