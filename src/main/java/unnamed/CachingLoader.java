/*
 * load returns the subclass's cached value and fetches only when readCached gives null. It fetches
 * through the optional delegate, or through the LoadSource when no delegate was given, then passes
 * the result to writeCache. Being synchronized, it keeps two callers on one instance from fetching
 * at once.
 */
package unnamed;

import android.content.Context;

public abstract class CachingLoader<T> implements Loader<T> {
    private final Loader<T> delegate;

    public CachingLoader(Loader<T> optDelegate) {
        this.delegate = optDelegate;
    }

    @Override
    public final synchronized T load(Context context, LoadSource<T> loadSource) throws Exception {
        Object obj = readCached(context);
        if (obj == null) {
            if (this.delegate != null) {
                obj = this.delegate.load(context, loadSource);
            } else {
                obj = loadSource.load(context);
            }
            // A null fetch throws NullPointerException before writeCache runs, so null is never
            // cached and the next call fetches again.
            checkAndStore(context, (T) obj);
        }
        return (T) obj;
    }

    protected abstract T readCached(Context context);

    protected abstract void writeCache(Context context, T t);

    private void checkAndStore(Context context, T t) {
        if (t == null) {
            throw new NullPointerException();
        }
        writeCache(context, t);
    }
}
