/*
 * Adapts a MutableLiveData to the CameraX Observable interface. Values set from any thread are
 * wrapped in a Result and posted, and each registered observer receives them on its own executor.
 * The observers map, guarded by its own lock, links each Observable.Observer to an ObserverWrapper
 * that is registered with LiveData through the main thread executor. Wrappers carry an active
 * flag, so one that has been replaced or removed stops delivering at once, even before its
 * LiveData removal runs.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.camera.core.Observable;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ResultLiveData<T> implements Observable<T> {
    final MutableLiveData<Result<T>> liveData = new MutableLiveData<>();
    private final Map<Observable.Observer<T>, ObserverWrapper<T>> observers = new HashMap<>();

    @Override
    @SuppressLint({"LambdaLast"})
    public void addObserver(Executor executor, Observable.Observer<T> observer) {
        synchronized (this.observers) {
            // Adding an observer that is already registered replaces its wrapper. The old wrapper
            // is deactivated here so it drops anything still in flight.
            final ObserverWrapper existing = (ObserverWrapper) this.observers.get(observer);
            if (existing != null) {
                existing.deactivate();
            }
            final ObserverWrapper obsWrapper = new ObserverWrapper<>(executor, observer);
            this.observers.put(observer, obsWrapper);
            // LiveData requires its observer calls on the main thread, so the swap is handed to
            // the main thread executor. The old wrapper is removed before the new one is added, so
            // the observer is not registered twice.
            ThreadPools.mainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    ResultLiveData.this.liveData.removeObserver(existing);
                    ResultLiveData.this.liveData.observeForever(obsWrapper);
                }
            });
        }
    }

    public void setValue(T value) {
        // postValue may be called from any thread. If several values are posted before the main
        // thread handles them, only the last is delivered.
        this.liveData.postValue(Result.success(value));
    }

    @Override
    public void removeObserver(Observable.Observer<T> observer) {
        synchronized (this.observers) {
            // Unknown observers are ignored. A known one is deactivated under the lock and removed
            // from LiveData later through the main thread executor.
            final ObserverWrapper existing = (ObserverWrapper) this.observers.remove(observer);
            if (existing != null) {
                existing.deactivate();
                ThreadPools.mainThreadExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        ResultLiveData.this.liveData.removeObserver(existing);
                    }
                });
            }
        }
    }

    private static final class ObserverWrapper<T> implements androidx.lifecycle.Observer<Result<T>> {
        final AtomicBoolean active = new AtomicBoolean(true);
        final Executor executor;
        final Observable.Observer<T> observer;

        ObserverWrapper(Executor executor, Observable.Observer<T> observer) {
            this.executor = executor;
            this.observer = observer;
        }

        void deactivate() {
            this.active.set(false);
        }

        @Override
        public void onChanged(final Result<T> result) {
            this.executor.execute(new Runnable() {
                @Override
                public void run() {
                    // The flag is checked on the executor when the task runs, so results queued
                    // before deactivate are discarded.
                    if (ObserverWrapper.this.active.get()) {
                        if (result.isSuccess()) {
                            ObserverWrapper.this.observer.onNewData(result.getValue());
                            return;
                        }
                        // The error is logged before the observer's onError is called.
                        ErrorLogger.log(result.getError());
                        ObserverWrapper.this.observer.onError(result.getError());
                    }
                }
            });
        }
    }

    /**
     * Holds either a value or an error; isSuccess is true when no error is set.
     */
    public static final class Result<T> {
        private T value;
        private Throwable error;

        private Result(T value, Throwable error) {
            this.value = value;
            this.error = error;
        }

        public Throwable getError() {
            return this.error;
        }

        static <T> Result<T> success(T value) {
            return new Result<>(value, null);
        }

        public boolean isSuccess() {
            return this.error == null;
        }

        /**
         * Calling this on an error result throws IllegalStateException, so check isSuccess first.
         */
        public T getValue() {
            if (isSuccess()) {
                return this.value;
            }
            throw new IllegalStateException("Result contains an error. Does not contain a value.");
        }
    }
}
