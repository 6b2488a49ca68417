// Stand-in for the Adyen 3DS2 SDK's SelectionItemCustomization (not served): the challenge screen's choices.
package unnamed;

public final class SelectionItemCustomization extends TextAttributes {
    private String borderColor;
    private String selectionIndicatorColor;

    public String getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public String getSelectionIndicatorColor() {
        return selectionIndicatorColor;
    }

    public void setSelectionIndicatorColor(String selectionIndicatorColor) {
        this.selectionIndicatorColor = selectionIndicatorColor;
    }
}
