// Stand-in for a piece of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit
// vendors in part: it names this piece but does not hold it. A 3-D Secure check through it never passes.
package ru.lorvimex.tds.sdk.ui.customization;

/** Text of the challenge labels, with a separate style for the heading. */
public class SdkLabelCustomization extends SdkTextCustomization {
    private String headingTextColor;
    private String headingTextFontName;
    private int headingTextFontSize;

    public String getHeadingTextColor() { return headingTextColor; }

    public void setHeadingTextColor(String color) { this.headingTextColor = color; }

    public String getHeadingTextFontName() { return headingTextFontName; }

    public void setHeadingTextFontName(String fontName) { this.headingTextFontName = fontName; }

    public int getHeadingTextFontSize() { return headingTextFontSize; }

    public void setHeadingTextFontSize(int fontSize) { this.headingTextFontSize = fontSize; }

    public boolean isHeadingTextCustomizationEmpty() {
        return headingTextColor == null && headingTextFontName == null && headingTextFontSize <= 0;
    }
}
