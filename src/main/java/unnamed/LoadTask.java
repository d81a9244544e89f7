/*
 * Runs one of four load or animation actions chosen by kind, with a resource id plus a target and
 * payload cast per kind. Kind 0 reads an XML list of item elements into animation frames, loading
 * each drawable's raw bytes and its duration. It then posts an ActionTask of kind 0 to the main
 * looper to hand the list to the callback. Kind 1 posts an animation runnable onto a message view,
 * kind 2 launches password-screen animations depending on fragment flags, and any other kind
 * launches an avatar animation unless the fragment is destroyed.
 */
package unnamed;

import app.avatar.RunAnimationCoroutine2;
import app.avatar.InfoAvatarFragment;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.viewholder.StrangerMessageViewHolder;


import kotlinx.coroutines.Dispatchers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

import com.google.android.gms.common.internal.Preconditions;

import app.ui.handlers.MessageAdapter;
import app.ui.handlers.PostAnimationRunnable;

import kotlin.jvm.internal.Intrinsics;

import app.ui2.ChangePasswordFragment;
import app.ui2.RecoveryCodeAnimation;
import app.ui2.RecoveryCodeExitAnimationCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoadTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int resourceId;
    public final Object payload;

    /**
     * The constructor takes resourceId before kind, unlike the field order.
     */
    public LoadTask(int resourceId, int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.resourceId = resourceId;
        this.payload = payload;
    }

    /**
     * A shortcut for kind 1, taking a message view holder and its adapter.
     */
    public LoadTask(int resourceId, RecyclerView.ViewHolder holder, MessageAdapter adapter) {
        kind = 1;
        this.target = holder;
        this.payload = adapter;
        this.resourceId = resourceId;
    }

    @Override
    public final void run() {

        int kind = this.kind;

        switch (kind) {
            case 0: {

                Context ctx = (Context)target;
                int resId = resourceId;

                AnimationFrames.Callback callback = (AnimationFrames.Callback)payload;

                Intrinsics.checkNotNullParameter(ctx, "$context");

                List<AnimationFrames.Frame> frames = new ArrayList<>();
                // loading frames from the XML resource
                XmlResourceParser parser = ctx.getResources().getXml(resId);
                Intrinsics.checkNotNullExpressionValue(parser, "context.resources.getXml(resourceId)");

                try {
                    int eventType = parser.getEventType();
                    // Event types 1 and 2 are XmlPullParser END_DOCUMENT and START_TAG, so the
                    // loop reads to the end and acts only on opening item tags.
                    while(eventType != 1) {
                        if(eventType == 2 && Intrinsics.areEqual(parser.getName(), "item")) {
                            byte[] data = null;
                            // Each item starts with no data and a duration of 1000; a missing
                            // attribute keeps these defaults, and getAttributeIntValue also falls
                            // back to 1000.
                            int duration = 1000;
                            int i2 = 0;

                            for(int count = parser.getAttributeCount(); i2 < count; ++i2) {
                                if(Intrinsics.areEqual(parser.getAttributeName(i2), "drawable")) {
                                    String attributeValue = parser.getAttributeValue(i2);
                                    Intrinsics.checkNotNullExpressionValue(attributeValue, "parser.getAttributeValue(i)");

                                    // Drops the first character and parses the rest as a resource
                                    // id, so "@123" becomes 123; a non-numeric rest throws
                                    // NumberFormatException, which propagates out of run().
                                    String drId = attributeValue.substring(1);
                                    Intrinsics.checkNotNullExpressionValue(drId, "this as java.lang.String).substring(startIndex)");
                                    int dr = Integer.parseInt(drId);

                                    // Copies the whole raw resource into memory in 4096-byte
                                    // chunks; try-with-resources closes the stream even when a
                                    // read fails.
                                    try (InputStream is = ctx.getResources().openRawResource(dr)) {
                                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                                        int read;
                                        Preconditions.checkNotNull(is);
                                        byte[] buf = new byte[4096];

                                        while((read = is.read(buf)) != -1) {
                                            bos.write(buf, 0, read);
                                        }

                                        data = bos.toByteArray();
                                    }
                                } else if(Intrinsics.areEqual(parser.getAttributeName(i2), "duration")) {
                                    duration = parser.getAttributeIntValue(i2, 1000);
                                }
                            }

                            // An item without a drawable attribute still adds a frame, with null
                            // data.
                            AnimationFrames.Frame frame = new AnimationFrames.Frame();
                            frame.data = data;
                            frame.duration = duration;
                            frames.add(frame);
                        }

                        eventType = parser.next();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                } finally {
                    parser.close();
                }

                // The list reaches the callback on the main thread through ActionTask kind 0,
                // which skips a null callback.
                new Handler(ctx.getMainLooper()).post(new ActionTask(0, callback, frames));
                return;
            }

            case 1: {
                // Kind 1 requires a StrangerMessageViewHolder, whose guideline view is used to
                // post the animation runnable onto the UI thread.
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)this.target;
                MessageAdapter msgAdapter = (MessageAdapter)this.payload;

                int resId = this.resourceId;

                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(msgAdapter, "this$0");

                ((StrangerMessageViewHolder)holder).guideline.post(
                        new PostAnimationRunnable(holder, msgAdapter, resId, 1));
                return;
            }

            // Kind 2: hidden passwords disable the confirm button and start the recovery-code
            // animation, and a valid current password starts the exit animation; both checks are
            // independent, so one run can start both.
            case 2: {
                ChangePasswordFragment chPassFragment =
                        (ChangePasswordFragment)this.target;

                int resId = this.resourceId;

                ImageView imView = (ImageView)this.payload;

                if (!chPassFragment.passwordsVisible) {
                    View confirmBtn = chPassFragment.applyBtn;
                    // An unset applyBtn throws UninitializedPropertyAccessException naming
                    // confirmBtn, so the throw null after it is never reached.
                    if (confirmBtn == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("confirmBtn");
                        throw null;
                    }

                    confirmBtn.setEnabled(false);
                    // Each launch creates a new scope on the IO dispatcher instead of using one
                    // owned by the fragment.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new RecoveryCodeAnimation(resId, imView, chPassFragment, null));
                }

                if (chPassFragment.currentPassValid) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new RecoveryCodeExitAnimationCoroutine(imView, chPassFragment, null));
                }
                return;
            }
            // The default starts the avatar animation coroutine on a new IO scope, and skips it
            // once the fragment is marked destroyed.
            default: {
                InfoAvatarFragment infFragment = (InfoAvatarFragment)this.target;
                int resId = this.resourceId;

                ImageView view = (ImageView)this.payload;

                if (!infFragment.isDestroyed) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new RunAnimationCoroutine2(resId, view, infFragment, null));
                }
                return;
            }
        }
    }
}
