package unnamed;

import kotlin.reflect.KDeclarationContainer;

/** Renamed Kotlin runtime helper: hands on to kotlin.jvm.internal.PropertyReference1Impl. */
public class j40 extends PropertyReference1Impl implements m50 {
    public j40(KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
