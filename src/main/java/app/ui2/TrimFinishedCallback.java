package app.ui2;

import mh.Unit;
import wh.Function1;
import wh.Function0;
import xh.Lambda;

/**
 * Hands the trimmed file path to StoryEditorFragment.onSave when it is set. Exceptions from the
 * listener are printed, not propagated.
 */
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
            if (onSave != null) {
                onSave.invoke(this.outputFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
