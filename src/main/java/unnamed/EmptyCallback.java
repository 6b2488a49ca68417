/*
 * A shared no-argument function that does nothing and returns Unit; BroadcastController passes
 * INSTANCE to its commands sender when stopping.
 */
package unnamed;

final class EmptyCallback extends Lambda implements Function0 {

    public static final EmptyCallback INSTANCE = new EmptyCallback();
    EmptyCallback() {
        super(0);
    }

    public final void invoke2() {
    }

    @Override
    public Object invoke() {
        invoke2();
        return kotlin.Unit.INSTANCE;
    }
}
