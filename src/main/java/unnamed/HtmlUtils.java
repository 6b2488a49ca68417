package unnamed;

import android.text.Html;

public final class HtmlUtils {
    public static CharSequence fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
