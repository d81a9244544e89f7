/*
 * Handles touches for three screens, with kind choosing the behavior and object holding the screen
 * or view to act on. Kind 0 forwards a press to the chat dialog and lets the touch carry on to the
 * view. Kind 1 turns a press on the capture button into a video recording start and a release
 * before recording into a photo. Any other kind dims a row while it is pressed and clicks it on
 * release. The object is cast to the type its kind expects, so a mismatched pair throws
 * ClassCastException on the first touch.
 */
package app.ui2;

import android.os.Environment;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import androidx.camera.core.ImageCapture;
import kotlin.coroutines.Continuation;
import unnamed.StringBuilders;

import java.io.File;
import java.util.concurrent.Executor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

// kind selects which screen's touch handling runs
public final class TouchHandler implements View.OnTouchListener {
    public final int kind;
    /**
     * Its type depends on kind: ChatDialogFragment for 0, PhotoVideoRecorderFragment for 1, and a
     * LinearLayout row for any other value.
     */
    public final Object object;

    public TouchHandler(int kind, Object object) {
        this.kind = kind;
        this.object = object;
    }


    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0: {
                ChatDialogFragment fragment = (ChatDialogFragment) this.object;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (event.getAction() == 0) {
                    fragment.handleTouchDown();
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false;
            }
            case 1: {
                PhotoVideoRecorderFragment fragment = (PhotoVideoRecorderFragment) this.object;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int action = event.getAction();
                // Action 0 is ACTION_DOWN and 1 is ACTION_UP. Moves do nothing here; a cancel drops
                // any pending start job.
                if (action != 0) {
                    if (action == 1) {
                        if (fragment.isRecording) {
                            // A release while isRecording is true goes only to
                            // resetRecordingViews, and no photo is taken.
                            fragment.resetRecordingViews();
                        } else {
                            // releasing before recording started takes a photo instead
                            Job job = fragment.recordingStartJob;
                            if (job != null) {
                                // Cancelling the launched recording coroutine keeps it from
                                // starting a recording after this release.
                                job.cancel(null);
                            }
                            Log.e("VideoRecorderFragment", "start making photo...");
                            File externalFilesDir = fragment.requireContext()
                                    .getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                            // The name is "photo_" followed by the current epoch milliseconds and
                            // ".jpg", inside the app's pictures directory.
                            File file = new File(externalFilesDir,
                                    StringBuilders.of("photo_").append(System.currentTimeMillis()).append(".jpg")
                                    .toString());
                            ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(file).build();
                            ImageCapture imageCapture = fragment.imageCapture;
                            if (imageCapture == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("imageCapture");
                                throw null;
                            }
                            // The main executor makes PhotoCaptureCallback run on the UI thread.
                            Executor executor = ContextCompat.getMainExecutor(fragment.requireContext());
                            PhotoCaptureCallback callback = new PhotoCaptureCallback(file, fragment);
                            imageCapture.takePicture(outputOptions, executor, callback);
                        }
                    } else if (action == 3 && !fragment.isRecording) {
                        Job job = fragment.recordingStartJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                    }
                } else if (!fragment.isRecording) {
                    // Cancels any earlier start job before launching a new one, so at most one is
                    // held in recordingStartJob.
                    Job job = fragment.recordingStartJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // Launched on the main dispatcher. The job is stored so that a later release
                    // or cancel can stop it.
                    fragment.recordingStartJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> RecordVideoCoroutineKt.recordVideoCoroutine(fragment, (Continuation) continuation));
                }
                // Returning true consumes every event in the gesture, moves included.
                return true;
            }
            default: {
                View item = (LinearLayout) this.object;
                Intrinsics.checkNotNullParameter(item, "$this_setOnItemTouchListener");
                int action = event.getAction();
                if (action != 0) {
                    // Any action other than a press, including a move, restores full opacity, so a
                    // row loses its dim as soon as the finger moves.
                    item.setAlpha(1.0F);
                    if (action == 1) {
                        // Only a release fires the click; a cancel just restores opacity.
                        item.callOnClick();
                    }
                } else {
                    item.setAlpha(0.5F);
                }
                // The whole gesture is consumed, so the row is clicked only through callOnClick
                // above.
                return true;
            }
        }
    }
}
