package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KClass;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty1;

/** Renamed Kotlin runtime helper: hands on to kotlin.jvm.internal.Reflection. */
public final class Reflection {
    private Reflection() {}

    public static KClass getOrCreateKotlinClass(Class javaClass) { return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass); }
    public static KProperty1 property1(PropertyReference1 property) { return kotlin.jvm.internal.Reflection.property1(property); }
    public static KMutableProperty1 mutableProperty1(MutablePropertyReference1 property) { return kotlin.jvm.internal.Reflection.mutableProperty1(property); }

    /** The obfuscated names of getOrCreateKotlinClass and property1. */
    public static KClass a(Class javaClass) { return getOrCreateKotlinClass(javaClass); }
    public static KProperty1 a(PropertyReference1 property) { return property1(property); }
}
