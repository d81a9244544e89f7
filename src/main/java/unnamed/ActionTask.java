/*
 * Runs one of several unrelated deferred actions, chosen by kind, against a target object and a
 * payload; run() casts both to the types that kind expects. The kinds deliver loaded animation
 * frames to a callback, trigger a camera auto-exposure precapture, detach camera use cases and
 * close the camera when none remain, and hand completers along. Others register a provider in a
 * lazy set, apply local view reference changes, handle a closed stream, release an executor
 * permit, fetch a messaging token and collapse an event card. Every kind outside 0 to 10 takes the
 * card branch, so a mismatched kind and target fails with ClassCastException.
 */
package unnamed;


import android.graphics.Typeface;
import android.hardware.camera2.CaptureRequest;
import android.text.TextUtils;
import android.view.View;


import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.camera2.internal.CaptureSession;
import androidx.camera.camera2.internal.FocusMeteringControl;
import androidx.camera.camera2.internal.UseCaseAttachState;
import androidx.camera.core.CameraControl;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

import app.viewholder.EventCardViewHolder;



import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.camera.CameraCloseCallback;
import camera.control.CameraControlSession;
import app.document.DocumentKey;
import app.document.SnapshotVersion;
import app.camera.TypeHash;
import app.remote.Logger;
import app.remote.Status;
import app.remote.StreamController;
import app.remote.StreamState;
import app.util.CommonUtils;




import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;


import app.ui.handlers.EventCardAdapter;

import kotlin.jvm.internal.Intrinsics;


public final class ActionTask implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 10 have their own cases and every other value falls
     * to the default.
     */
    public final int kind;
    /**
     * Its type and meaning depend on kind, and the matching cast happens in run().
     */
    public final Object target;
    public final Object payload;

    public ActionTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {

        int kind = this.kind;

        switch (kind) {

            // Kind 0 is posted by LoadTask to deliver the frames list on the main looper; a null
            // callback is skipped, but a null frames list throws.
            case 0: {
                AnimationFrames.Callback what = (AnimationFrames.Callback)this.target;
                ArrayList myFrames = (ArrayList)this.payload;

                Intrinsics.checkNotNullParameter(myFrames, "$myFrames");
                if (what != null) {
                    what.onFrames(myFrames);
                }
                return;
            }

            // Kind 1: if focus-metering control is inactive, the completer fails with
            // OperationCanceledException. Otherwise one capture is submitted on the repeating
            // surface carrying the AE precapture trigger, with a CameraCloseCallback built from
            // the completer attached to it.
            case 1: {
                Camera2CameraControlImpl receiver = (Camera2CameraControlImpl)target;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer)this.payload;
                FocusMeteringControl holder = receiver.mFocusMeteringControl;
                if (!holder.mIsActive) {
                    if (completer != null) {
                        completer.setException(new CameraControl.OperationCanceledException("Camera is not active."));
                    }

                } else {
                    CaptureConfig.Builder configBuilder = new CaptureConfig.Builder();
                    configBuilder.setTemplateType(1);
                    configBuilder.setUseRepeatingSurface(true);
                    MutableOptionsBundle options = MutableOptionsBundle.create();
                    CaptureRequest.Key key = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER;
                    Integer trigger = 1;
                    Config.Option captureOption = Camera2ImplConfig.TEMPLATE_TYPE_OPTION;
                    // The option id is the fixed prefix plus the capture-request key's name, which
                    // ties the inserted value to that key.
                    StringBuilder optionName = StringBuilders.of("camera2.captureRequest.option.").append(key.getName());
                    Class optionClass = Object.class;
                    String optionId = optionName.toString();
                    options.insertOption(Config.Option.create(optionId, optionClass, key), trigger);
                    configBuilder.addImplementationOptions(new Camera2ImplConfig(OptionsBundle.from(options)));
                    configBuilder.addCameraCaptureCallback(new CameraCloseCallback(completer));
                    holder.mCameraControl.submitCaptureRequestsInternal(Collections.singletonList(configBuilder.build()));
                }
                return;
            }

            // Kind 2 removes each given use case that is still marked attached, then either tears
            // the camera down or rebuilds the capture session, depending on whether any session
            // configs remain.
            case 2: {
                Camera2CameraImpl camera = (Camera2CameraImpl)target;
                Collection useCases = (Collection)this.payload;
                camera.getClass();
                ArrayList detached = new ArrayList<>();

                for (UseCase useCase : (Collection<UseCase>) useCases) {
                    UseCaseAttachState attachState = camera.mUseCaseAttachState;
                    // The key joins the use case's name and hashCode; a use case named Preview
                    // with hash 12345 gives "Preview12345", and the same key is rebuilt for
                    // removal.
                    String key = useCase.getName() + useCase.hashCode();
                    // A key that is absent, or present but not attached, leaves that use case
                    // untouched and out of the detached list.
                    if (!attachState.mAttachedUseCasesToInfoMap.containsKey(key) ? false : ((UseCaseAttachState.UseCaseAttachInfo) attachState.mAttachedUseCasesToInfoMap.get(key)).mAttached) {
                        UseCaseAttachState map = camera.mUseCaseAttachState;
                        String removedKey = useCase.getName() + useCase.hashCode();
                        map.mAttachedUseCasesToInfoMap.remove(removedKey);
                        detached.add(useCase);
                    }
                }

                // If none of the given use cases was attached, nothing else changes.
                if (!detached.isEmpty()) {
                    camera.debugLog(StringBuilders.of("Use cases [").append(TextUtils.join(", ", detached))
                            .append("] now DETACHED for camera").toString(), null);

                    for (UseCase useCase : (ArrayList<UseCase>) detached) {
                        if (useCase instanceof Preview) {
                            camera.mCameraControlInternal.getClass();
                            break;
                        }
                    }
                    camera.updateCaptureSessionConfig();
                    // With no session configs left, the camera is shut down; otherwise the session
                    // is reset and reopened only when mState equals 4.
                    if (camera.mUseCaseAttachState.getAttachedSessionConfigs().isEmpty()) {
                        camera.mCameraControlInternal.clearZslConfig();
                        camera.resetCaptureSession();
                        camera.mCameraControlInternal.setActive(false);
                        camera.mCaptureSession = new CaptureSession();
                        camera.debugLog("Closing camera.", null);
                        // Ordinal 3 sets state 5 and closes the device. Ordinals 2 and 5 cancel
                        // any scheduled reopen and set state 5. Ordinal 1 requires no open device
                        // and sets state 1. Any other ordinal only logs that close was ignored.
                        int state = TypeHash.ordinal(camera.mState);
                        if (state != 1) {
                            if (state != 2) {
                                if (state == 3) {
                                    camera.setState(5);
                                    camera.closeCamera();
                                    return;
                                }
                                if (state != 5) {
                                    camera.debugLog(StringBuilders.of("close() ignored due to being in state: ")
                                            .append(Camera2CameraImpl.stateName(camera.mState)).toString(), null);
                                    return;
                                }
                            }
                            // setState(5) runs whether or not a reopen was cancelled; finishClose
                            // runs only after a cancel, and checkState throws
                            // IllegalStateException if the session has not finished closing.
                            boolean closed = camera.mStateCallback.cancelScheduledReopen();
                            camera.setState(5);
                            if (closed) {
                                Preconditions.checkState(camera.isSessionCloseComplete(), null);
                                camera.finishClose();
                            }
                            return;
                        }
                        Preconditions.checkState(camera.mCameraDevice == null, null);
                        camera.setState(1);
                        return;
                    }
                    camera.updateZslDisabledByUseCaseConfigStatus();
                    camera.resetCaptureSession();
                    // A new capture session is opened right away only when mState equals 4.
                    if (camera.mState == 4) {
                        camera.openCaptureSession();
                    }
                    return;
                }
                return;
            }

            case 3:
                ((CameraControlSession)target).updateCompleter((CallbackToFutureAdapter.Completer)payload);
                return;

            case 4:
                ((androidx.core.content.res.ResourcesCompat.FontCallback)target).onFontRetrieved((Typeface)payload);
                return;

            // Kind 5 adds the provider itself to providers while actualSet is not yet built; once
            // actualSet exists, the provider is resolved with get() and its value is added
            // instead. Holding the registry's lock keeps the choice and the add together against
            // other code that synchronizes on it.
            case 5: {
                LazySet registry = (LazySet)target;
                Provider provider = (Provider)payload;
                Object value = provider;
                synchronized (registry) {
                    Set targetSet;
                    if (registry.actualSet == null) {
                        targetSet = registry.providers;
                    } else {
                        targetSet = registry.actualSet;
                        value = provider.get();
                    }
                    targetSet.add(value);
                }
                return;
            }

            // Kind 6 routes an Exception from the command into the completer; a normal return sets
            // nothing there, and an Error propagates.
            case 6: {
                Runnable command = (Runnable)this.target;
                DelegatingScheduledFuture.Completer executor = (DelegatingScheduledFuture.Completer)this.payload;

                try {
                    command.run();
                } catch (Exception e) {
                    executor.setException(e);
                }
                return;
            }

            // Kind 7 handles each view change in turn. It records a reference for every added key
            // under the change's target id, and drops every removed key first through the
            // persistence reference delegate and then from the local references. For changes not
            // from cache, it stores the target's current snapshot version as its limbo-free
            // version.
            case 7: {
                LocalStore store = (LocalStore)this.target;
                List changes = (List)this.payload;
                store.getClass();

                for (LocalViewChanges change : (List<LocalViewChanges>) changes) {
                    int targetId = change.getTargetId();
                    ReferenceSet references = store.localViewReferences;
                    ImmutableSortedSet<DocumentKey> added = change.getAdded();
                    references.getClass();
                    Iterator<DocumentKey> addedIterator = added.iterator();
                    while (true) {
                        Iterator<DocumentKey> iterator = addedIterator;
                        if (!iterator.hasNext()) {
                            break;
                        }
                        DocumentKey key = iterator.next();
                        DocumentReference reference = new DocumentReference(targetId, key);
                        // The sorted sets are immutable, so insert returns a new set that has to
                        // be stored back; both indexes get the same reference so they stay in
                        // step.
                        references.referencesByKey = references.referencesByKey.insert(reference);
                        references.referencesByTarget = references.referencesByTarget.insert(reference);
                    }
                    ImmutableSortedSet<DocumentKey> removed = change.getRemoved();
                    Iterator<DocumentKey> removedIterator = removed.iterator();
                    while (true) {
                        Iterator<DocumentKey> iterator = removedIterator;
                        if (!iterator.hasNext()) {
                            break;
                        }
                        DocumentKey key = iterator.next();
                        // For every removed key of this change, delegate removal runs before the
                        // local references are dropped.
                        store.persistence.getReferenceDelegate().removeReference(key);
                    }
                    ReferenceSet removedReferences = store.localViewReferences;
                    removedReferences.getClass();
                    Iterator<DocumentKey> removalIterator = removed.iterator();
                    while (true) {
                        Iterator<DocumentKey> iterator = removalIterator;
                        if (!iterator.hasNext()) {
                            break;
                        }
                        DocumentKey key = iterator.next();
                        DocumentReference reference = new DocumentReference(targetId, key);
                        removedReferences.referencesByKey = removedReferences.referencesByKey.remove(reference);
                        removedReferences.referencesByTarget = removedReferences.referencesByTarget.remove(reference);
                    }
                    if (!change.isFromCache()) {
                        TargetData targetData = store.queryDataByTarget.get(targetId);
                        // An unknown target id fails the hard assertion, and the id appears in the
                        // message.
                        CommonUtils.hardAssert(targetData != null, "Can't set limbo-free snapshot version for unknown target: %s", targetId);
                        SnapshotVersion version = targetData.snapshotVersion;
                        // Rebuilds the target data with snapshotVersion passed in both version
                        // slots and every other field copied, then replaces the map entry with the
                        // new object.
                        TargetData updated = new TargetData(targetData.target, targetData.targetId, targetData.sequenceNumber, targetData.purpose, version, version, targetData.resumeToken);
                        store.queryDataByTarget.put(targetId, updated);
                    }
                }
                return;
            }

            // Kind 8 logs the close at debug for an OK status and at warn otherwise, tagged with
            // the stream's identity hash in hex, then closes the stream in the Error state even
            // for OK. The stream must already be started, or the hard assertion fails.
            case 8: {
                StreamController.StreamObserver listener = (StreamController.StreamObserver)this.target;
                Status status = (Status)this.payload;
                listener.getClass();
                if (status.isOk()) {
                    Logger.debug(listener.this$0.getClass().getSimpleName(), "(%x) Stream closed.",
                            System.identityHashCode(listener.this$0));
                } else {
                    Logger.warn(listener.this$0.getClass().getSimpleName(), "(%x) Stream closed with status: %s.",
                            System.identityHashCode(listener.this$0), status);
                }
                StreamController stream = listener.this$0;
                CommonUtils.hardAssert(stream.isStarted(), "Can't handle server close on non-started stream!");
                stream.close(StreamState.Error, status);
                return;
            }

            // Kind 9 runs the queued action for the executor, then gives one permit back to
            // availableSlots.
            case 9: {
                ThrottledForwardingExecutor d = (ThrottledForwardingExecutor)this.target;
                Runnable action = (Runnable)this.payload;
                d.getClass();
                try {
                    action.run();
                } finally {
                    // Released after the action finishes, whether or not it throws.
                    d.availableSlots.release();
                }
                return;
            }

            // Kind 10: Tasks.await blocks until the token task settles and throws if called on the
            // main thread, so this kind needs a background thread. Any exception, including that
            // one, reaches the completion source through setException.
            case 10: {
                FirebaseMessaging source = (FirebaseMessaging)this.target;
                TaskCompletionSource completion = (TaskCompletionSource)this.payload;
                source.getClass();
                try {
                    completion.setResult(Tasks.await(source.getToken()));
                } catch (Exception e) {
                    completion.setException(e);
                }
                return;
            }

            // The default hides the card while keeping its space (visibility 4 is View.INVISIBLE).
            // It then animates the height by the collapsed height minus the current height; for
            // example, 120 collapsed and 300 current gives -180, with 0L as the last argument.
            // Finally it redraws the view.
            default: {
                EventCardViewHolder cardHolder = (EventCardViewHolder)this.target;
                EventCardAdapter adapter = (EventCardAdapter)this.payload;
                Intrinsics.checkNotNullParameter(cardHolder, "$holder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                cardHolder.itemView.setVisibility(4);
                View itemView = cardHolder.itemView;
                adapter.animateHeight(itemView, adapter.getCollapsedHeight() - itemView.getHeight(), 0L);
                cardHolder.itemView.invalidate();
                return;
            }
        }
    }
}
