// Stand-in for io.fabric.sdk.android.InitializationCallback of the Fabric SDK (retired, not served): told when Fabric has started.
package io.fabric.sdk.android;

public interface InitializationCallback<T> {
    void success(T fabric);

    void failure(Exception exception);
}
