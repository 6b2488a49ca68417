package unnamed;

/** Renamed Kotlin runtime helper: kotlinx.android.extensions.LayoutContainer. */
public interface LayoutContainer extends kotlinx.android.extensions.LayoutContainer {
}
