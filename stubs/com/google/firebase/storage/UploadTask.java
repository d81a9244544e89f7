// Part of the stand-in for Firebase Storage (uploads kept under the app's files folder): copies the bytes
// to the file of the reference, then completes on the main thread.
package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    public class TaskSnapshot extends StorageTask<TaskSnapshot>.SnapshotBase {
        TaskSnapshot() { super(null); }

        public StorageReference getStorage() { return reference; }
    }

    private final StorageReference reference;

    UploadTask(StorageReference reference, InputStream in) {
        this(reference, new TaskCompletionSource<>(), in);
    }

    private UploadTask(StorageReference reference, TaskCompletionSource<TaskSnapshot> source, InputStream in) {
        super(source.getTask());
        this.reference = reference;
        File f = reference.file();
        try (InputStream input = in) {
            f.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(f)) {
                byte[] buffer = new byte[8192];
                for (int r; (r = input.read(buffer)) > 0; ) out.write(buffer, 0, r);
            }
        } catch (IOException | RuntimeException e) {
            f.delete();
            main().post(() -> source.setException(new StorageException("An unknown error occurred", e)));
            return;
        }
        main().post(() -> source.setResult(new TaskSnapshot()));
    }

    static Handler main() { return new Handler(Looper.getMainLooper()); }

    static <T> Task<T> done(T value) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        main().post(() -> source.setResult(value));
        return source.getTask();
    }

    static <T> Task<T> failed(Exception e) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        main().post(() -> source.setException(e));
        return source.getTask();
    }
}
