/*
 * Receives the outcome of a CameraX photo capture. A failure is only logged. A saved photo opens
 * the story editor over the main fragment container, and that transaction goes on the back stack.
 * The photo is passed on as its saved URI, or as the target file's absolute path when no URI comes
 * back. Both pick callbacks are read from static fields of the recorder fragment.
 */
package app.ui2;

import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.zalritra.heavenappandroid.R;

import java.io.File;

import androidx.fragment.app.FragmentTransaction;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoCaptureCallback implements ImageCapture.OnImageSavedCallback {
    public final File photoFile;
    public final PhotoVideoRecorderFragment host;

    public PhotoCaptureCallback(File file, PhotoVideoRecorderFragment photoVideoRecorderFragment) {
        this.photoFile = file;
        this.host = photoVideoRecorderFragment;
    }

    @Override
    public final void onError(ImageCaptureException exception) {
        Log.e("VideoRecorderFragment", "Error capturing photo", exception);
    }

    @Override
    public final void onImageSaved(ImageCapture.OutputFileResults output) {
        Object savedUri = output.getSavedUri();
        Object uriString = savedUri;
        // When CameraX reports a null saved URI, the absolute path of the file given at
        // construction is used instead.
        if (savedUri == null) {
            uriString = this.photoFile.getAbsolutePath();
        }

        FragmentManager fragmentManager = this.host.getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        Function1 editorCallback = StoryEditorFragment.onSave;
        String path = uriString.toString();
        Function1 pickCallback = PhotoVideoRecorderFragment.pickCallback;
        // Both static callbacks must be set before a capture finishes; a null one throws here and
        // the editor does not open.
        Intrinsics.checkNotNull(pickCallback);
        Function1 pickCallbackSecondary = PhotoVideoRecorderFragment.pickCallbackSecondary;
        Intrinsics.checkNotNull(pickCallbackSecondary);
        // add rather than replace keeps the recorder fragment beneath the editor, and
        // addToBackStack lets Back return to it.
        transaction.add(R.id.main_fragment_container, StoryEditorFragment.Factory.newInstance(null, null, path, pickCallback, pickCallbackSecondary), null);
        transaction.addToBackStack(null);
        transaction.commit();
    }

}
