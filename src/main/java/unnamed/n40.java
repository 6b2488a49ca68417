package unnamed;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;

/** Renamed Kotlin runtime helper: hands on to kotlin.jvm.internal.Reflection. */
public final class n40 {
    private n40() {
    }

    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KProperty1 a(PropertyReference1 property) {
        return Reflection.property1(property);
    }
}
