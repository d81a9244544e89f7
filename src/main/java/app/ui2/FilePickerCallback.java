/*
 * Handles the result of a CameraX video recording: it clears the recording flag, then opens the
 * story editor for the saved file with the pending caption and pick callbacks.
 */
package app.ui2;

import android.net.Uri;
import androidx.camera.core.VideoCapture;

import androidx.fragment.app.FragmentManager;

import com.zalritra.heavenappandroid.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class FilePickerCallback implements VideoCapture.OnVideoSavedCallback {
    public final PhotoVideoRecorderFragment fragment;

    public FilePickerCallback(PhotoVideoRecorderFragment photoVideoRecorderFragment) {
        this.fragment = photoVideoRecorderFragment;
    }

    @Override
    public final void onError(int i, String str, Throwable th) {
        Intrinsics.checkNotNullParameter(str, "message");
        this.fragment.isRecording = false;
    }

    @Override
    public final void onVideoSaved(VideoCapture.OutputFileResults result) {
        Intrinsics.checkNotNullParameter(result, "outputFileResults");
        // The flag is cleared before the Uri check, so even a save without a Uri ends the
        // recording state.
        this.fragment.isRecording = false;
        if (result.getSavedUri() == null) {
            return;
        }
        FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
        Function1<? super String, Unit> editorOnSave = StoryEditorFragment.onSave;
        Uri uri = result.getSavedUri();
        Intrinsics.checkNotNull(uri);
        // The editor gets the Uri's path, not the Uri itself; checkNotNull throws if the path is
        // null.
        String path = uri.getPath();
        Intrinsics.checkNotNull(path);
        String caption = this.fragment.caption;
        Function1 onSave = PhotoVideoRecorderFragment.pickCallback;
        // Both static pick callbacks must be set before the video is saved, or these checks throw.
        Intrinsics.checkNotNull(onSave);
        Function1 onDismiss = PhotoVideoRecorderFragment.pickCallbackSecondary;
        Intrinsics.checkNotNull(onDismiss);
        // Adds the editor over the main container and records a back stack entry, so Back returns
        // to the recorder.
        transaction.add(R.id.main_fragment_container, StoryEditorFragment.Factory.newInstance(path, caption, null, onSave, onDismiss), null);
        transaction.addToBackStack(null);
        transaction.commit();
        // The caption is cleared after being passed to the editor, so the next recording starts
        // without one.
        this.fragment.caption = "";
    }
}
