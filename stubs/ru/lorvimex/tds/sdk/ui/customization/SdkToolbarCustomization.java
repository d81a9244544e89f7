// Stand-in for a piece of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit
// vendors in part: it names this piece but does not hold it. A 3-D Secure check through it never passes.
package ru.lorvimex.tds.sdk.ui.customization;

/** Title, cancel button text and background colour of the challenge toolbar. */
public class SdkToolbarCustomization extends SdkTextCustomization {
    private String backgroundColor;
    private String headerText;
    private String buttonText;

    public String getBackgroundColor() { return backgroundColor; }

    public void setBackgroundColor(String backgroundColor) { this.backgroundColor = backgroundColor; }

    public String getHeaderText() { return headerText; }

    public void setHeaderText(String headerText) { this.headerText = headerText; }

    public String getButtonText() { return buttonText; }

    public void setButtonText(String buttonText) { this.buttonText = buttonText; }
}
