/*
 * Produces a T from a LoadSource using an Android Context; may throw.
 */
package unnamed;

import android.content.Context;

public interface Loader<T> {
    T load(Context context, LoadSource<T> loadSource) throws Exception;
}
