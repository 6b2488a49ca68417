/*
 * Caches a loaded value in an instance field for as long as this object lives. The Context
 * argument is ignored on both read and write.
 */
package unnamed;

import android.content.Context;

public class ContextValue<T> extends CachingLoader<T> {

    private T value;

    public ContextValue() {
        this(null);
    }

    public ContextValue(Loader<T> inner) {
        super(inner);
    }

    @Override
    protected T readCached(Context context) {
        return value;
    }

    @Override
    protected void writeCache(Context context, T value) {
        this.value = value;
    }
}
