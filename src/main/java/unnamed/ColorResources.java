/*
 * Resolves color state lists and drawables for a Context. On API 23 and above, color lookups go
 * straight to the platform. Below that, a per-Context cache is checked first; on a miss the XML is
 * inflated with the context's theme and cached with the configuration it was built under. Plain
 * colors and failed inflations fall back to ContextCompat. The cache shares one lock, while the
 * scratch TypedValue is kept per thread.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import java.util.WeakHashMap;

@SuppressLint({"RestrictedAPI"})
public final class ColorResources {
    // Both cache methods hold this for their whole body, since neither WeakHashMap nor SparseArray
    // is synchronized.
    private static final Object cacheLock = new Object();
    // Weak keys let a Context's entries go once nothing else references it; each SparseArray maps
    // a resource id to its last inflated list.
    private static final WeakHashMap<Context, SparseArray<CacheEntry>> colorCacheByContext = new WeakHashMap(0);
    private static final ThreadLocal<TypedValue> valueCache = new ThreadLocal();

    public static ColorStateList getColorStateList(Context context, int resId) {
        // Context.getColorStateList exists from API 23 and applies the context's theme itself, so
        // the cache is bypassed there.
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColorStateList(resId);
        }
        ColorStateList colorStateList = getCachedColorStateList(context, resId);
        if (colorStateList != null) {
            return colorStateList;
        }
        // A null result means either a plain color or a failed inflation, and neither is stored.
        colorStateList = loadColorStateList(context, resId);
        if (colorStateList != null) {
            cacheColorStateList(context, resId, colorStateList);
            return colorStateList;
        }
        // Plain colors and failed XML reach this fallback on every call, because nothing is cached
        // for them.
        return ContextCompat.getColorStateList(context, resId);
    }

    private static ColorStateList getCachedColorStateList(Context context, int resId) {
        synchronized (cacheLock) {
            SparseArray<CacheEntry> entries = (SparseArray) colorCacheByContext.get(context);
            if (entries == null || entries.size() <= 0) {
                return null;
            }
            CacheEntry entry = (CacheEntry) entries.get(resId);
            if (entry != null) {
                // A hit counts only under an equal Configuration; after a rotation, for example,
                // the stale entry is removed and the caller inflates afresh.
                if (entry.configuration.equals(context.getResources().getConfiguration())) {
                    ColorStateList colorStateList = entry.colorStateList;
                    return colorStateList;
                }
                entries.remove(resId);
            }
            return null;
        }
    }

    private static void cacheColorStateList(Context context, int resId, ColorStateList colorStateList) {
        synchronized (cacheLock) {
            SparseArray<CacheEntry> entries = (SparseArray) colorCacheByContext.get(context);
            if (entries == null) {
                entries = new SparseArray();
                colorCacheByContext.put(context, entries);
            }
            // append replaces any entry already under resId, so two threads that both missed
            // simply leave the later list.
            entries.append(resId, new CacheEntry(colorStateList, context.getResources().getConfiguration()));
        }
    }

    private static ColorStateList loadColorStateList(Context context, int resId) {
        // A plain color cannot be inflated as XML, so null sends getColorStateList to the
        // ContextCompat fallback.
        if (isColorResource(context, resId)) {
            return null;
        }
        Resources resources = context.getResources();
        XmlResourceParser xmlPullParser = resources.getXml(resId);
        try {
            ColorStateList colorStateList = androidx.core.content.res.ColorStateListInflaterCompat.createFromXml(resources, xmlPullParser, context.getTheme());
            return colorStateList;
        } catch (Exception e) {
            return null;
        }
    }

    // True when the resource resolves to a plain color int (types 28..31) instead of an XML file.
    private static boolean isColorResource(Context context, int resId) {
        Resources resources = context.getResources();
        TypedValue value = getTypedValue();
        resources.getValue(resId, value, true);
        return value.type >= 28 && value.type <= 31;
    }

    // One TypedValue per thread means isColorResource allocates only on a thread's first call and
    // needs no lock.
    private static TypedValue getTypedValue() {
        TypedValue typedValue = (TypedValue) valueCache.get();
        if (typedValue != null) {
            return typedValue;
        }
        typedValue = new TypedValue();
        valueCache.set(typedValue);
        return typedValue;
    }

    public static Drawable getDrawable(Context context, int resId) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);
    }

    // Holds the Configuration that was current when the list was cached, for comparison on each
    // later hit.
    private static class CacheEntry {
        final ColorStateList colorStateList;
        final Configuration configuration;

        CacheEntry(ColorStateList colorStateList, Configuration configuration) {
            this.colorStateList = colorStateList;
            this.configuration = configuration;
        }
    }
}
