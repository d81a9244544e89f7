/*
 * Reports a finished trim by passing the output file path to the story editor's static onSave
 * handler.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrimFinishedCallback extends Lambda implements Function0 {
    public final String outputFile;

    public TrimFinishedCallback(String outputFile) {
        super(0);

        this.outputFile = outputFile;
    }

    @Override
    public final Object invoke() {
        try {
            Function1 onSave = StoryEditorFragment.onSave;
            // With no handler set nothing happens; an exception thrown by the handler is printed
            // and swallowed, so invoke returns normally.
            if (onSave != null) {
                onSave.invoke(this.outputFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
