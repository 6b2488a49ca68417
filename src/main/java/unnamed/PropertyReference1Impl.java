package unnamed;

import kotlin.reflect.KDeclarationContainer;

/** Renamed Kotlin runtime helper: hands on to kotlin.jvm.internal.PropertyReference1Impl. */
public class PropertyReference1Impl extends kotlin.jvm.internal.PropertyReference1Impl implements KProperty {
    public PropertyReference1Impl(KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
