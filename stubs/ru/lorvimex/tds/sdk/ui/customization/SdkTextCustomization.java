// Stand-in for a piece of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit
// vendors in part: it names this piece but does not hold it. A 3-D Secure check through it never passes.
package ru.lorvimex.tds.sdk.ui.customization;

import java.io.Serializable;

/** Colour ("#RRGGBB"), font and size of a text; empty when none is set. */
public class SdkTextCustomization implements Serializable {
    private String textColor;
    private String textFontName;
    private int textFontSize;

    public String getTextColor() { return textColor; }

    public void setTextColor(String textColor) { this.textColor = textColor; }

    public String getTextFontName() { return textFontName; }

    public void setTextFontName(String textFontName) { this.textFontName = textFontName; }

    public int getTextFontSize() { return textFontSize; }

    public void setTextFontSize(int textFontSize) { this.textFontSize = textFontSize; }

    public boolean isTextCustomizationEmpty() {
        return textColor == null && textFontName == null && textFontSize <= 0;
    }
}
