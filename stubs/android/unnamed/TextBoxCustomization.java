// Stand-in for the Adyen 3DS2 SDK's TextBoxCustomization (not served): text and border colour of a challenge screen's element.
package unnamed;

public final class TextBoxCustomization extends TextAttributes {
    private String borderColor;

    public String getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }
}
