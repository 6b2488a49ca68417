package unnamed;

/** A web page shown under a "contact us" title. */
public abstract class WebContentFragment extends WebViewFragment {

    public abstract String getContactUsTitle();

    @Override
    public String getWebViewTitle() {
        return getContactUsTitle();
    }
}
