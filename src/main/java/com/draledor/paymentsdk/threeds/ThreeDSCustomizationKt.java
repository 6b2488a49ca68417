/*
 * Converts the SDK's ThreeDSCustomization settings into a UiCustomization for the 3DS screens. It
 * fills one freshly created UiCustomization section by section: toolbar, labels, text box,
 * selection items, expandable info, then buttons. For every color or title, the source's nested
 * customization is fetched again. Colors are copied only when both the nested object and the value
 * are non-null, so unset colors keep whatever UiCustomization started with. The font family is
 * copied to each section without checks. The three button objects are built separately and
 * attached at the end, with the primary style shared by three button types.
 */
package com.draledor.paymentsdk.threeds;

import unnamed.ButtonCustomization;
import unnamed.ExpandableInfoCustomization;
import unnamed.Intrinsics;
import unnamed.SelectionItemCustomization;
import unnamed.TextAttributes;
import unnamed.TextBoxCustomization;
import unnamed.ToolbarCustomization;
import unnamed.UiCustomization;

public final class ThreeDSCustomizationKt {
    /**
     * Extension-style function whose receiver is passed as the parameter. A new UiCustomization is
     * built on each call, and the input is only read through getters.
     */
    public static final UiCustomization getAdyenModel(ThreeDSCustomization $this$getAdyenModel) {
        Intrinsics.checkParameterIsNotNull($this$getAdyenModel, "$this$getAdyenModel");
        UiCustomization uiCustomization = new UiCustomization();

        // The toolbar section is used here through its TextAttributes type for the font and later
        // as a ToolbarCustomization for colors and title. The font name is copied even if
        // getFontFamilyName returns null.
        TextAttributes toolbarAttributes = uiCustomization.getToolbarCustomization();
        Intrinsics.checkExpressionValueIsNotNull(toolbarAttributes, "uiCustomization.toolbarCustomization");
        toolbarAttributes.setTextFontName($this$getAdyenModel.getFontFamilyName());

        // Pattern for every color below: skip when the nested section or its value is null.
        // Example: a toolbar with only a background color changes the background and leaves the
        // text color as it was.
        ThreeDSCustomization.ToolbarCustomization toolbar = $this$getAdyenModel.getToolbarCustomization();
        if (toolbar != null) {
            String toolbarStyleBackground = toolbar.getBackgroundColor();
            if (toolbarStyleBackground != null) {
                ToolbarCustomization toolbarStyle = uiCustomization.getToolbarCustomization();
                Intrinsics.checkExpressionValueIsNotNull(toolbarStyle, "uiCustomization.toolbarCustomization");
                toolbarStyle.setBackgroundColor(toolbarStyleBackground);
            }
        }

        ToolbarCustomization toolbarStyle = uiCustomization.getToolbarCustomization();
        Intrinsics.checkExpressionValueIsNotNull(toolbarStyle, "uiCustomization.toolbarCustomization");
        ThreeDSCustomization.ToolbarCustomization toolbarForTitle = $this$getAdyenModel.getToolbarCustomization();
        // Unlike the colors, the title is always assigned. With no toolbar customization or no
        // title, setTitle is called with null.
        toolbarStyle.setTitle(toolbarForTitle != null ? toolbarForTitle.getToolbarTitle() : null);

        ThreeDSCustomization.ToolbarCustomization toolbarForText = $this$getAdyenModel.getToolbarCustomization();
        if (toolbarForText != null) {
            String toolbarTextColor = toolbarForText.getTextColor();
            if (toolbarTextColor != null) {
                TextAttributes toolbarTextAttributes = uiCustomization.getToolbarCustomization();
                Intrinsics.checkExpressionValueIsNotNull(toolbarTextAttributes, "uiCustomization.toolbarCustomization");
                toolbarTextAttributes.setTextColor(toolbarTextColor);
            }
        }

        // The status bar color is read from the toolbar settings but stored on UiCustomization
        // itself, not on its toolbar section.
        ThreeDSCustomization.ToolbarCustomization toolbarForStatusBar = $this$getAdyenModel.getToolbarCustomization();
        if (toolbarForStatusBar != null) {
            String statusBarColor = toolbarForStatusBar.getStatusBarColor();
            if (statusBarColor != null) {
                uiCustomization.setStatusBarColor(statusBarColor);
            }
        }

        // Labels receive only the font family; no label colors are copied here.
        TextAttributes labelAttributes = uiCustomization.getLabelCustomization();
        Intrinsics.checkExpressionValueIsNotNull(labelAttributes, "uiCustomization.labelCustomization");
        labelAttributes.setTextFontName($this$getAdyenModel.getFontFamilyName());

        // The text box border and text color are copied in separate blocks. Each block re-reads
        // getTextBoxCustomization and checks its own value, so either can be set alone.
        ThreeDSCustomization.FormElementCustomization textBox = $this$getAdyenModel.getTextBoxCustomization();
        if (textBox != null) {
            String border = textBox.getBorderColor();
            if (border != null) {
                TextBoxCustomization textBoxStyle = uiCustomization.getTextBoxCustomization();
                Intrinsics.checkExpressionValueIsNotNull(textBoxStyle, "uiCustomization.textBoxCustomization");
                textBoxStyle.setBorderColor(border);
            }
        }

        TextAttributes textBoxAttributes = uiCustomization.getTextBoxCustomization();
        Intrinsics.checkExpressionValueIsNotNull(textBoxAttributes, "uiCustomization.textBoxCustomization");
        textBoxAttributes.setTextFontName($this$getAdyenModel.getFontFamilyName());

        ThreeDSCustomization.FormElementCustomization textBoxForText = $this$getAdyenModel.getTextBoxCustomization();
        if (textBoxForText != null) {
            String textBoxTextColor = textBoxForText.getTextColor();
            if (textBoxTextColor != null) {
                TextAttributes textBoxTextAttributes = uiCustomization.getTextBoxCustomization();
                Intrinsics.checkExpressionValueIsNotNull(textBoxTextAttributes, "uiCustomization.textBoxCustomization");
                textBoxTextAttributes.setTextColor(textBoxTextColor);
            }
        }

        ThreeDSCustomization.FormElementCustomization selectionItem = $this$getAdyenModel.getSelectionItemCustomization();
        if (selectionItem != null) {
            String selectionItemBorder = selectionItem.getBorderColor();
            // One border value drives two settings: the item border and the selection indicator
            // color. Example: a selection item with a border color but no text color sets both of
            // these and leaves the item text color untouched.
            if (selectionItemBorder != null) {
                SelectionItemCustomization selectionItemStyle = uiCustomization.getSelectionItemCustomization();
                Intrinsics.checkExpressionValueIsNotNull(selectionItemStyle, "uiCustomization.selectionItemCustomization");
                selectionItemStyle.setBorderColor(selectionItemBorder);
                SelectionItemCustomization selectionIndicatorStyle = uiCustomization.getSelectionItemCustomization();
                Intrinsics.checkExpressionValueIsNotNull(selectionIndicatorStyle, "uiCustomization.selectionItemCustomization");
                selectionIndicatorStyle.setSelectionIndicatorColor(selectionItemBorder);
            }
        }

        TextAttributes selectionItemAttributes = uiCustomization.getSelectionItemCustomization();
        Intrinsics.checkExpressionValueIsNotNull(selectionItemAttributes, "uiCustomization.selectionItemCustomization");
        selectionItemAttributes.setTextFontName($this$getAdyenModel.getFontFamilyName());

        ThreeDSCustomization.FormElementCustomization selectionItemForText = $this$getAdyenModel.getSelectionItemCustomization();
        if (selectionItemForText != null) {
            String selectionItemTextColor = selectionItemForText.getTextColor();
            if (selectionItemTextColor != null) {
                TextAttributes selectionItemTextAttributes = uiCustomization.getSelectionItemCustomization();
                Intrinsics.checkExpressionValueIsNotNull(selectionItemTextAttributes, "uiCustomization.selectionItemCustomization");
                selectionItemTextAttributes.setTextColor(selectionItemTextColor);
            }
        }

        // Expandable info copies the font, then the text color, then the border. The two colors
        // are checked independently.
        TextAttributes expandableAttributes = uiCustomization.getExpandableInfoCustomization();
        Intrinsics.checkExpressionValueIsNotNull(expandableAttributes, "uiCustomization.expandableInfoCustomization");
        expandableAttributes.setTextFontName($this$getAdyenModel.getFontFamilyName());

        ThreeDSCustomization.FormElementCustomization expandableItem = $this$getAdyenModel.getExpandableItemCustomization();
        if (expandableItem != null) {
            String expandableTextColor = expandableItem.getTextColor();
            if (expandableTextColor != null) {
                TextAttributes expandableTextAttributes = uiCustomization.getExpandableInfoCustomization();
                Intrinsics.checkExpressionValueIsNotNull(expandableTextAttributes, "uiCustomization.expandableInfoCustomization");
                expandableTextAttributes.setTextColor(expandableTextColor);
            }
        }

        ThreeDSCustomization.FormElementCustomization expandableItemForBorder = $this$getAdyenModel.getExpandableItemCustomization();
        if (expandableItemForBorder != null) {
            String expandableBorder = expandableItemForBorder.getBorderColor();
            if (expandableBorder != null) {
                ExpandableInfoCustomization expandableStyle = uiCustomization.getExpandableInfoCustomization();
                Intrinsics.checkExpressionValueIsNotNull(expandableStyle, "uiCustomization.expandableInfoCustomization");
                expandableStyle.setBorderColor(expandableBorder);
            }
        }

        // Primary button: background and text color come from the primary button settings, each
        // only when non-null, plus the shared font.
        ButtonCustomization primaryButton = new ButtonCustomization();

        ThreeDSCustomization.FormElementCustomization primary = $this$getAdyenModel.getPrimaryButtonCustomization();
        if (primary != null) {
            String primaryBackground = primary.getBackgroundColor();
            if (primaryBackground != null) {
                primaryButton.setBackgroundColor(primaryBackground);
            }
        }

        ThreeDSCustomization.FormElementCustomization primaryForText = $this$getAdyenModel.getPrimaryButtonCustomization();
        if (primaryForText != null) {
            String primaryTextColor = primaryForText.getTextColor();
            if (primaryTextColor != null) {
                primaryButton.setTextColor(primaryTextColor);
            }
        }

        primaryButton.setTextFontName($this$getAdyenModel.getFontFamilyName());
        // The secondary button follows the same rules as the primary one but reads the secondary
        // button settings.
        ButtonCustomization secondaryButton = new ButtonCustomization();

        ThreeDSCustomization.FormElementCustomization secondary = $this$getAdyenModel.getSecondaryButtonCustomization();
        if (secondary != null) {
            String secondaryBackground = secondary.getBackgroundColor();
            if (secondaryBackground != null) {
                secondaryButton.setBackgroundColor(secondaryBackground);
            }
        }

        ThreeDSCustomization.FormElementCustomization secondaryForText = $this$getAdyenModel.getSecondaryButtonCustomization();
        if (secondaryForText != null) {
            String secondaryTextColor = secondaryForText.getTextColor();
            if (secondaryTextColor != null) {
                secondaryButton.setTextColor(secondaryTextColor);
            }
        }

        secondaryButton.setTextFontName($this$getAdyenModel.getFontFamilyName());
        // The cancel button takes its background from the toolbar's cancel button color, not from
        // a form element setting. No text color is assigned to it here, only the font.
        ButtonCustomization cancelButton = new ButtonCustomization();

        ThreeDSCustomization.ToolbarCustomization toolbarForCancel = $this$getAdyenModel.getToolbarCustomization();
        if (toolbarForCancel != null) {
            String cancelButtonColor = toolbarForCancel.getCancelButtonColor();
            if (cancelButtonColor != null) {
                cancelButton.setBackgroundColor(cancelButtonColor);
            }
        }

        cancelButton.setTextFontName($this$getAdyenModel.getFontFamilyName());

        // The single primaryButton object is registered for CONTINUE, NEXT and VERIFY, so those
        // three share one style. RESEND gets the secondary style and CANCEL the toolbar-derived
        // one.
        uiCustomization.setButtonCustomization(primaryButton, UiCustomization.ButtonType.CONTINUE);

        uiCustomization.setButtonCustomization(primaryButton, UiCustomization.ButtonType.NEXT);

        uiCustomization.setButtonCustomization(primaryButton, UiCustomization.ButtonType.VERIFY);

        uiCustomization.setButtonCustomization(secondaryButton, UiCustomization.ButtonType.RESEND);

        uiCustomization.setButtonCustomization(cancelButton, UiCustomization.ButtonType.CANCEL);

        return (uiCustomization);
    }
}
