// Part of the stand-in for Firebase Storage (uploads kept under the app's files folder): an upload as a
// Task; every Task call goes to the task of its result, which completes on the main thread.
package com.google.firebase.storage;

import android.app.Activity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

public abstract class StorageTask<R> extends Task<R> {
    /** What a task reports to its listeners: its failure, if any. */
    public class SnapshotBase {
        private final Exception error;

        public SnapshotBase(Exception error) { this.error = error; }

        public Exception getError() { return error; }
    }

    final Task<R> task;

    StorageTask(Task<R> task) { this.task = task; }

    @Override public Task<R> addOnCanceledListener(OnCanceledListener l) { return task.addOnCanceledListener(l); }
    @Override public Task<R> addOnCanceledListener(Activity a, OnCanceledListener l) { return task.addOnCanceledListener(a, l); }
    @Override public Task<R> addOnCanceledListener(Executor e, OnCanceledListener l) { return task.addOnCanceledListener(e, l); }
    @Override public Task<R> addOnCompleteListener(OnCompleteListener<R> l) { return task.addOnCompleteListener(l); }
    @Override public Task<R> addOnCompleteListener(Activity a, OnCompleteListener<R> l) { return task.addOnCompleteListener(a, l); }
    @Override public Task<R> addOnCompleteListener(Executor e, OnCompleteListener<R> l) { return task.addOnCompleteListener(e, l); }
    @Override public Task<R> addOnFailureListener(OnFailureListener l) { return task.addOnFailureListener(l); }
    @Override public Task<R> addOnFailureListener(Activity a, OnFailureListener l) { return task.addOnFailureListener(a, l); }
    @Override public Task<R> addOnFailureListener(Executor e, OnFailureListener l) { return task.addOnFailureListener(e, l); }
    @Override public Task<R> addOnSuccessListener(OnSuccessListener<? super R> l) { return task.addOnSuccessListener(l); }
    @Override public Task<R> addOnSuccessListener(Activity a, OnSuccessListener<? super R> l) { return task.addOnSuccessListener(a, l); }
    @Override public Task<R> addOnSuccessListener(Executor e, OnSuccessListener<? super R> l) { return task.addOnSuccessListener(e, l); }
    @Override public <C> Task<C> continueWith(Continuation<R, C> c) { return task.continueWith(c); }
    @Override public <C> Task<C> continueWith(Executor e, Continuation<R, C> c) { return task.continueWith(e, c); }
    @Override public <C> Task<C> continueWithTask(Continuation<R, Task<C>> c) { return task.continueWithTask(c); }
    @Override public <C> Task<C> continueWithTask(Executor e, Continuation<R, Task<C>> c) { return task.continueWithTask(e, c); }
    @Override public <C> Task<C> onSuccessTask(SuccessContinuation<R, C> c) { return task.onSuccessTask(c); }
    @Override public <C> Task<C> onSuccessTask(Executor e, SuccessContinuation<R, C> c) { return task.onSuccessTask(e, c); }
    @Override public Exception getException() { return task.getException(); }
    @Override public R getResult() { return task.getResult(); }
    @Override public <X extends Throwable> R getResult(Class<X> c) throws X { return task.getResult(c); }
    @Override public boolean isCanceled() { return task.isCanceled(); }
    @Override public boolean isComplete() { return task.isComplete(); }
    @Override public boolean isSuccessful() { return task.isSuccessful(); }
}
