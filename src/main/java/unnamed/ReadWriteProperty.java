package unnamed;

/** Renamed Kotlin runtime helper: kotlin.properties.ReadWriteProperty, with unnamed.KProperty as the delegates take it. */
public interface ReadWriteProperty<R, T> {
    T getValue(R thisRef, KProperty<?> property);

    void setValue(R thisRef, KProperty<?> property, T value);
}
