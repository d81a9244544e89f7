package app.ui2;

import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import com.zalritra.heavenappandroid.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Handles the end of a recording. Both outcomes clear isRecording, so a new recording can start.
 */
public final class FilePickerCallback implements t.c2_2.d_2 {
    public final PhotoVideoRecorderFragment fragment;

    public FilePickerCallback(PhotoVideoRecorderFragment photoVideoRecorderFragment) {
        this.fragment = photoVideoRecorderFragment;
    }

    @Override
    public final void a(int i, String str, Throwable th) {
        Intrinsics.checkNotNullParameter(str, "message");
        this.fragment.isRecording = false;
    }

    @Override
    public final void b(t.c2_2.f_2 result) {
        Intrinsics.checkNotNullParameter(result, "outputFileResults");
        this.fragment.isRecording = false;
        // With no saved file URI, nothing opens.
        if (result.a == null) {
            return;
        }
        FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
        Function1<? super String, Unit> editorOnSave = StoryEditorFragment.onSave;
        Uri uri = result.a;
        Intrinsics.checkNotNull(uri);
        String path = uri.getPath();
        Intrinsics.checkNotNull(path);
        String caption = this.fragment.caption;
        Function1 onSave = PhotoVideoRecorderFragment.onSave;
        // The static onSave and onDismiss callbacks must already be set, or checkNotNull throws.
        Intrinsics.checkNotNull(onSave);
        Function1 onDismiss = PhotoVideoRecorderFragment.onDismiss;
        Intrinsics.checkNotNull(onDismiss);
        transaction.add(R.id.main_fragment_container, StoryEditorFragment.Companion.newInstance(path, caption, null, onSave, onDismiss), null);
        transaction.addToBackStack(null);
        transaction.commit();
        // The caption is cleared only after it has been handed to the editor.
        this.fragment.caption = "";
    }
}
