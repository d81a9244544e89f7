// Stand-in for a piece of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit
// vendors in part: it names this piece but does not hold it. A 3-D Secure check through it never passes.
package ru.lorvimex.tds.sdk.ui.customization;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.Map;

import ru.lorvimex.tds.sdk.spec.ButtonIds;

/** Look of the challenge screens; it travels to them as the Intent extra "uiCustomization". */
public class SdkUiCustomization implements Serializable, ru.lorvimex.tds.sdk.spec.UiCustomization {
    private final Map<ButtonIds.ButtonType, SdkButtonCustomization> buttons = new EnumMap<>(ButtonIds.ButtonType.class);
    private SdkLabelCustomization labelCustomization;
    private SdkTextBoxCustomization textBoxCustomization;
    private SdkToolbarCustomization toolbarCustomization;

    public SdkButtonCustomization getButtonCustomization(ButtonIds.ButtonType type) { return buttons.get(type); }

    public void setButtonCustomization(SdkButtonCustomization customization, ButtonIds.ButtonType type) { buttons.put(type, customization); }

    public SdkLabelCustomization getLabelCustomization() { return labelCustomization; }

    public void setLabelCustomization(SdkLabelCustomization customization) { this.labelCustomization = customization; }

    public SdkTextBoxCustomization getTextBoxCustomization() { return textBoxCustomization; }

    public void setTextBoxCustomization(SdkTextBoxCustomization customization) { this.textBoxCustomization = customization; }

    public SdkToolbarCustomization getToolbarCustomization() { return toolbarCustomization; }

    public void setToolbarCustomization(SdkToolbarCustomization customization) { this.toolbarCustomization = customization; }
}
