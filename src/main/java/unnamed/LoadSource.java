package unnamed;

import android.content.Context;

/** Loads a value from the context when a Loader has none cached. */
public interface LoadSource<T> {
    T load(Context context) throws Exception;
}
