/*
 * A web content fragment that supplies a locale-specific help page address and a contact-us title
 * from string resources. It also keeps a per-fragment cache of views looked up by id. Both getters
 * need an attached context and throw a NullPointerException when getContext returns null.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.HashMap;

public final class HelpFragment extends WebContentFragment {

    public static final Companion companion = new Companion(null);
    private HashMap cachedViews;

    @Override
    public String getUrl() {
        // The address is the base, then the locale string resource, then a fixed help path.
        StringBuilder sb = new StringBuilder();
        sb.append("https://www.help-portal.example/");
        Context context = getContext();
        if (context != null) {
            sb.append(context.getString(StringResources.ride_current_locale));
            sb.append("/help?partials=true");
            return sb.toString();
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public String getContactUsTitle() {
        Context context = getContext();
        if (context != null) {
            String string = context.getString(StringResources.ride_about_contact_us);
            Intrinsics.checkExpressionValueIsNotNull((Object) string, "context!!.getString(RB.s…ng.ride_about_contact_us)");
            return string;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        // On a miss the view is searched in the fragment's root and stored, even when the search
        // finds nothing. Before the root view exists the method returns null without caching
        // anything.
        View view = (View) this.cachedViews.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.cachedViews.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super keeps the cache from handing out views of the destroyed hierarchy.
        _$_clearFindViewByIdCache();
    }

    public static final class Companion {
        private Companion() {
        }

        public final HelpFragment newInstance() {
            return new HelpFragment();
        }

        public Companion(DefaultArgsMarker $constructor_marker) {
            this();
        }
    }
}
