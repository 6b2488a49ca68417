package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import androidx.core.content.res.ResourcesCompat;

/** Renamed androidx helper: hands on to ResourcesCompat.getFont. */
public final class TypefaceLoader {
    private TypefaceLoader() {}

    public static Typeface getFont(Context context, int fontRes) { return ResourcesCompat.getFont(context, fontRes); }
    public static Typeface load(Context context, int fontRes) { return getFont(context, fontRes); }
}
