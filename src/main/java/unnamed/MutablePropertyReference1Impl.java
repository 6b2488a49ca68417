package unnamed;

import kotlin.reflect.KDeclarationContainer;

/** Renamed Kotlin runtime helper: hands on to kotlin.jvm.internal.MutablePropertyReference1Impl. */
public class MutablePropertyReference1Impl extends kotlin.jvm.internal.MutablePropertyReference1Impl implements KProperty {
    public MutablePropertyReference1Impl(KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
