// Stand-in for a piece of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit
// vendors in part: it names this piece but does not hold it. A 3-D Secure check through it never passes.
package ru.lorvimex.tds.sdk.ui.customization;

/** Text, background colour and corner radius (dp) of a button. */
public class SdkButtonCustomization extends SdkTextCustomization {
    private String backgroundColor;
    private int cornerRadius;

    public String getBackgroundColor() { return backgroundColor; }

    public void setBackgroundColor(String backgroundColor) { this.backgroundColor = backgroundColor; }

    public int getCornerRadius() { return cornerRadius; }

    public void setCornerRadius(int cornerRadius) { this.cornerRadius = cornerRadius; }

    public boolean isEmpty() {
        return isTextCustomizationEmpty() && backgroundColor == null && cornerRadius <= 0;
    }
}
