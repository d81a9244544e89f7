package app.camera2;

import androidx.work.CoroutineWorker;

import app.avatar.InfoSexFragment;
import app.ui2.ChangePasswordFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements Runnable {
    public final int taskId;
    public final Object target;

    public TaskRunnable(int taskId, Object obj) {
        this.taskId = taskId;
        this.target = obj;
    }

    @Override
    public final void run() {
        // taskId fixes the type of target; a mismatch throws ClassCastException.
        switch (this.taskId) {
            case 0:
                y.i_2 processor = (y.i_2) this.target;
                synchronized (processor.c) {
                    // Only the first call acts, because d is set under lock c.
                    if (!processor.d) {
                        processor.d = true;
                        // f is closed right away only when e is 0 and f exists; otherwise only d
                        // is set.
                        if (processor.e != 0 || processor.f == null) {
                            d1_2.a("YuvToJpegProcessor", "close() called while processing. Will close after completion.", (Throwable) null);
                        } else {
                            d1_2.a("YuvToJpegProcessor", "No processing in progress. Closing immediately.", (Throwable) null);
                            processor.f.close();
                        }
                    }
                }
                return;
            case 1:
                n1_2 surface = (n1_2) this.target;
                synchronized (surface.i) {
                    // j makes the close-and-release sequence run at most once, under lock i.
                    if (!surface.j) {
                        surface.k.close();
                        surface.l.release();
                        surface.p.a();
                        surface.j = true;
                    }
                }
                return;
            case 2:
                x1.l_2 holder = (x1.l_2) this.target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                x1.j_2 registry = holder.b;
                x1.j_2.c_2 observer = holder.e;
                // A missing observer is passed to Intrinsics.throwUninitializedPropertyAccessException instead of being registered.
                if (observer != null) {
                    registry.c(observer);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("observer");
                    throw null;
                }
            case 3:
                CoroutineWorker coroutineWorker = (CoroutineWorker) this.target;
                Intrinsics.checkNotNullParameter(coroutineWorker, "this$0");
                // m(null) is called only when f.a is an instance of v2.a_2.b_2.
                if (coroutineWorker.f.a instanceof v2.a_2.b_2) {
                    coroutineWorker.e.m((Object) null);
                    return;
                }
                return;
            case 4:
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) this.target;
                // Both flags are cleared together.
                changePasswordFragment.pendingApply = false;
                changePasswordFragment.hasPendingChange = false;
                return;
            default:
                // Every taskId above 4 comes here. The animation runs only while the fragment is
                // not paused.
                InfoSexFragment infoSexFragment = (InfoSexFragment) this.target;
                if (!infoSexFragment.paused) {
                    infoSexFragment.runAnimation();
                    return;
                }
                return;
        }
    }
}
