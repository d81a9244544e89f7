// Stand-in for a piece of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit
// vendors in part: it names this piece but does not hold it. A 3-D Secure check through it never passes.
package ru.lorvimex.tds.sdk.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A button that shows or hides a text below it. */
public class ExpandableSection extends LinearLayout {
    private final Button button;
    private final TextView text;

    public ExpandableSection(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        button = new Button(context);
        text = new TextView(context);
        text.setVisibility(GONE);
        addView(button);
        addView(text);
        button.setOnClickListener(view -> toggle(this, view));
    }

    /** Shows the text when hidden, hides it when shown. */
    public static void toggle(ExpandableSection section, View view) {
        section.text.setVisibility(section.text.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    public void setButtonText(String value) { button.setText(value); }

    public void setExpandableText(String value) { text.setText(value); }
}
