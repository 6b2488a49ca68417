// Stand-in for androidx.camera.core.Observable of CameraX (not served): a value that observers are told of on their executors.
package androidx.camera.core;

import java.util.concurrent.Executor;

public interface Observable<T> {
    void addObserver(Executor executor, Observer<T> observer);

    void removeObserver(Observer<T> observer);

    interface Observer<T> {
        void onNewData(T value);

        void onError(Throwable t);
    }
}
