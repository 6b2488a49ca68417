// Stand-in for the Adyen 3DS2 SDK's UiCustomization (not served): the look of the challenge screen, its title bar, texts, choices and buttons.
package unnamed;

import java.util.EnumMap;
import java.util.Map;

public final class UiCustomization {
    public enum ButtonType { VERIFY, CONTINUE, NEXT, CANCEL, RESEND }

    private final ToolbarCustomization toolbarCustomization = new ToolbarCustomization();
    private final TextAttributes labelCustomization = new TextAttributes();
    private final TextBoxCustomization textBoxCustomization = new TextBoxCustomization();
    private final SelectionItemCustomization selectionItemCustomization = new SelectionItemCustomization();
    private final ExpandableInfoCustomization expandableInfoCustomization = new ExpandableInfoCustomization();
    private final Map<ButtonType, ButtonCustomization> buttons = new EnumMap<>(ButtonType.class);
    private String statusBarColor;

    public ToolbarCustomization getToolbarCustomization() {
        return toolbarCustomization;
    }

    public TextAttributes getLabelCustomization() {
        return labelCustomization;
    }

    public TextBoxCustomization getTextBoxCustomization() {
        return textBoxCustomization;
    }

    public SelectionItemCustomization getSelectionItemCustomization() {
        return selectionItemCustomization;
    }

    public ExpandableInfoCustomization getExpandableInfoCustomization() {
        return expandableInfoCustomization;
    }

    public void setStatusBarColor(String statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public void setButtonCustomization(ButtonCustomization customization, ButtonType type) {
        buttons.put(type, customization);
    }

    public ButtonCustomization getButtonCustomization(ButtonType type) {
        return buttons.get(type);
    }
}
