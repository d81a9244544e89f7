// Part of the stand-in for Firebase Storage (uploads kept under the app's files folder): one path.
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new StorageReference(storage, path.isEmpty() ? child : path + "/" + child);
    }

    public StorageReference getRoot() { return new StorageReference(storage, ""); }

    public String getPath() { return "/" + path; }

    public UploadTask putBytes(byte[] bytes) { return new UploadTask(this, new ByteArrayInputStream(bytes)); }

    public UploadTask putStream(InputStream stream) { return new UploadTask(this, stream); }

    public Task<Uri> getDownloadUrl() {
        File f = file();
        return f.isFile() ? UploadTask.done(Uri.fromFile(f))
                : UploadTask.failed(new StorageException("Object does not exist at location.", new FileNotFoundException(getPath())));
    }

    File file() { return new File(storage.root(), path); }
}
