// Stand-in for the Adyen 3DS2 SDK's text customization (not served): font and colour of a challenge screen's texts.
package unnamed;

public class TextAttributes {
    private String textFontName;
    private String textColor;

    public String getTextFontName() {
        return textFontName;
    }

    public void setTextFontName(String textFontName) {
        this.textFontName = textFontName;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}
