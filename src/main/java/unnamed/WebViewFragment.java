package unnamed;

import android.view.View;

/** The web view plugin's screen for pages whose address and title the subclass gives. */
public abstract class WebViewFragment extends com.draledor.one.base.plugin.webview.WebViewFragment {

    @Override
    public abstract String getWebViewTitle();

    @Override
    public abstract String getUrl();

    /** The fragments that cache their views by id look them up here. */
    public View _$_findCachedViewById(int id) {
        View root = getView();
        return root == null ? null : root.findViewById(id);
    }
}
