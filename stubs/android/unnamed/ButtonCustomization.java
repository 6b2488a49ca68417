// Stand-in for the Adyen 3DS2 SDK's ButtonCustomization (not served): a challenge screen button's colours.
package unnamed;

public final class ButtonCustomization extends TextAttributes {
    private String backgroundColor;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
