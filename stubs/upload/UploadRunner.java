package upload;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

/*
 * Stand-in for the transport runtime's uploader internals
 * (com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader keeps its event store
 * private) that only a merged case of app.camera.CameraDispatcher reaches: just the store it cleans.
 */
public final class UploadRunner {
    public final EventStore store;

    public UploadRunner(EventStore store) {
        this.store = store;
    }
}
