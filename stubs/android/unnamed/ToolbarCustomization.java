// Stand-in for the Adyen 3DS2 SDK's ToolbarCustomization (not served): the challenge screen's title bar.
package unnamed;

public final class ToolbarCustomization extends TextAttributes {
    private String backgroundColor;
    private String title;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
