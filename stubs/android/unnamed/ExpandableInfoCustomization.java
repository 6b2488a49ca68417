// Stand-in for the Adyen 3DS2 SDK's ExpandableInfoCustomization (not served): text and border colour of a challenge screen's element.
package unnamed;

public final class ExpandableInfoCustomization extends TextAttributes {
    private String borderColor;

    public String getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }
}
