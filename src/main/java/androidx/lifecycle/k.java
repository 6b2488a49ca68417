package androidx.lifecycle;

/** LifecycleOwner under the short name the app's map code implements. */
public interface k extends LifecycleOwner {
}
