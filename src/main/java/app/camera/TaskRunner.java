/*
 * Runs one of many unrelated actions picked by kind, casting target and arg to the types that case
 * needs. Cases cover forwarding a list, recording and refreshing a use case update, and shutting
 * CameraX down through a lock-guarded state check. Others finish a job, deliver a value exactly
 * once, and run a task under a set thread priority and StrictMode policy. The rest send a
 * transport event before releasing a latch, remove a query listener and release its target when
 * none remain, and run a Callable into a TaskCompletionSource.
 */
package app.camera;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.database.SQLException;
import android.os.StrictMode;

import androidx.camera.view.PreviewView$a;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import app.camera2.w1;

import xa.h_2$a;

/**
 * Runnable whose action is chosen by {@code kind}; {@code target} and {@code arg} are the
 * objects that action works on.
 */
public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public TaskRunner(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        int type = kind;
        boolean trueValue = true;
        switch (type) {
            case 0:
                ((ListHandler) target).accept((List) this.arg);
                return;
            case 1:
                {
                    UseCaseManager manager = (UseCaseManager) target;
                    w1 useCase = (w1) this.arg;
                    manager.getClass();
                    // The store key joins e() with the use case's hashCode; refresh runs after the
                    // store update so it sees the new value.
                    manager.log("Use case " + useCase + " UPDATED", null);
                    manager.store.update(useCase.e() + useCase.hashCode(), useCase.k);
                    manager.refresh();
                    return;
                }
            case 2:
                ((s.c_2) target).b((f0.b_2.a_2) this.arg);
                return;
            case 3:
                {
                    t.t_2 manager = (t.t_2) target;
                    f0.b_2.a_2 completer = (f0.b_2.a_2) this.arg;
                    la.b_2 shutdownFuture;
                    synchronized (manager.b) {
                        // Messages posted with the "retry_token" object are removed under the lock
                        // before the state is examined.
                        manager.e.removeCallbacksAndMessages("retry_token");
                        // Code 0 moves k to 4 and uses an already completed future; code 1 throws;
                        // code 2 moves k to 4 and starts shutdown through a kind-2
                        // CallbackAdapter; other codes reuse manager.l, so repeated calls share
                        // one future.
                        int code = TypeHash.ordinal(manager.k);
                        if (code != 0) {
                            if (code == 1) {
                                throw new IllegalStateException("CameraX could not be shutdown when it is initializing.");
                            }
                            if (code == 2) {
                                manager.k = 4;
                                manager.l = f0.b_2.a(new CallbackAdapter(2, manager));
                            }
                            shutdownFuture = manager.l;
                        } else {
                            manager.k = 4;
                            shutdownFuture = x.g_2.d(null);
                        }
                    }
                    x.g_2.f(true, shutdownFuture, completer, bd.l_2.t());
                    return;
                }
            case 4:
                {
                    t.f1_2 manager = (t.f1_2) target;
                    u.h0_2.a_2 callback = (u.h0_2.a_2) this.arg;
                    // getClass() is used here only as a null check, so a null manager throws
                    // NullPointerException before the callback runs.
                    manager.getClass();
                    callback.a(manager);
                    return;
                }
            case 5:
                {
                    PreviewView$a manager = (PreviewView$a) target;
                    t.v1_2 request = (t.v1_2) this.arg;
                    manager.this$0.h.a(request);
                    return;
                }
            case 6:
                {
                    JobService service = (JobInfoSchedulerService) target;
                    JobParameters params = (JobParameters) this.arg;
                    int jobId = JobInfoSchedulerService.a;
                    // Passing false to jobFinished asks the scheduler not to reschedule this job.
                    service.jobFinished(params, false);
                    return;
                }
            case 7:
                {
                    wa.t_2 holder = (wa.t_2) target;
                    jc.b_2 result = (jc.b_2) this.arg;
                    // This check runs before the lock: b must still equal the sentinel d, so a
                    // second provide() throws.
                    if (holder.b != wa.t_2.d) {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                    jc.a_2.a_3 listener;
                    // The listener is swapped out and the result stored under the holder's lock;
                    // the listener is then called outside the lock.
                    synchronized (holder) {
                        listener = holder.a;
                        holder.a = null;
                        holder.b = result;
                    }
                    listener.f(result);
                    return;
                }
            case 8:
                {
                    xa.a_2 holder = (xa.a_2) target;
                    Runnable task = (Runnable) this.arg;
                    // Priority and StrictMode policy are applied to the current thread before task
                    // runs; a null policy leaves the thread's policy unchanged.
                    android.os.Process.setThreadPriority(holder.c);
                    StrictMode.ThreadPolicy policy = holder.d;
                    if (policy != null) {
                        StrictMode.setThreadPolicy(policy);
                    }
                    task.run();
                    return;
                }
            case 9:
                {
                    Runnable task = (Runnable) target;
                    xa.h_2.b_2 callback = (xa.h_2.b_2) this.arg;
                    try {
                        // Success reports r(null) and any Exception reports s(e), so the callback
                        // hears either outcome; an Error propagates without a report.
                        task.run();
                        ((h_2$a) callback).this$0.r(null);
                    } catch (Exception e) {
                        ((h_2$a) callback).this$0.s(e);
                    }
                    return;
                }
            case 10:
                {
                    ib.b_2 sender = (ib.b_2) target;
                    CountDownLatch latch = (CountDownLatch) this.arg;
                    sender.getClass();
                    try {
                        t6.f_2<eb.b0_2> transport = sender.g;
                        t6.d_2 priority = t6.d_2.HIGHEST;
                        // Only an SQLException is swallowed so that the latch is still counted
                        // down; this IllegalArgumentException, or any other exception, skips
                        // countDown.
                        if (!(transport instanceof w6.v_2)) {
                            throw new IllegalArgumentException("Expected instance of TransportImpl.");
                        }
                        w6.j_2 event = ((w6.v_2) transport).a.e(priority);
                        w6.x_2.a().d.a(event, 1);
                    } catch (SQLException e) {}
                    latch.countDown();
                    return;
                }
            case 11:
                {
                    xb.o_2 manager = (xb.o_2) target;
                    xb.b0_2 event = (xb.b0_2) this.arg;
                    xb.l_2 registry = manager.g;
                    registry.getClass();
                    xb.a0_2 query = event.a;
                    // The event is removed from its query's entry; a query with no entry counts as
                    // not empty, so nothing further happens.
                    xb.l_2.b_2 entry = (xb.l_2.b_2) registry.b.get(query);
                    boolean empty;
                    if (entry != null) {
                        entry.a.remove(event);
                        empty = entry.a.isEmpty();
                    } else {
                        empty = false;
                    }
                    if (empty) {
                        // When the last listener leaves, the query is dropped from the registry
                        // and from the state's per-query and per-target maps.
                        registry.b.remove(query);
                        xb.e0_2 state = registry.a;
                        state.g("stopListening");
                        xb.c0 data = (xb.c0) state.c.get(query);
                        e0.k_2.N(data == null ? false : trueValue, "Trying to stop listening to a query not found");
                        state.c.remove(query);
                        int targetId = data.b;
                        List list = (List) state.d.get(targetId);
                        list.remove(query);
                        // The target is released only when its last query is removed; other
                        // queries sharing targetId keep it alive.
                        if (list.isEmpty()) {
                            zb.r_2 core = state.a;
                            core.a.o0("Release target", new zb.o_2(core, targetId));
                            state.b.j(targetId);
                            state.l(targetId, sf.z0_2.e);
                        }
                    }
                    return;
                }
            default:
                {
                    com.google.android.gms.tasks.TaskCompletionSource completion = (com.google.android.gms.tasks.TaskCompletionSource) target;
                    Callable callable = (Callable) this.arg;
                    try {
                        // The callable's result completes the source; on failure the source fails
                        // and the exception is rethrown wrapped, so the running thread also sees
                        // it.
                        completion.setResult(callable.call());
                        return;
                    } catch (Exception e) {
                        completion.setException(e);
                        throw new RuntimeException(e);
                    }
                }
        }
    }
}
