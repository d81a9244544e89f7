/*
 * Keeps one SurfaceCombination per camera id, all built in the constructor and all sharing one
 * CameraHelper and one CameraManagerCompat. If the caller passes a CameraManagerCompat it is
 * reused; any other object, null included, makes the constructor create one bound to the
 * main-thread handler.
 */
package app.camera;

import android.content.Context;

import androidx.camera.camera2.internal.compat.CameraManagerCompat;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.utils.MainThreadAsyncHandler;

import java.util.HashMap;
import java.util.Set;

public final class StreamRegistry implements CameraDeviceSurfaceManager
{
    public final CameraHelper mutex;
    public final HashMap streams;

    public StreamRegistry(Context context, Object cameraManager, Set<String> cameraIds) throws CameraUnavailableException
    {
        CameraHelper helper = new CameraHelper();
        this.streams = new HashMap<>();
        this.mutex = helper;
        CameraManagerCompat manager = cameraManager instanceof CameraManagerCompat ? (CameraManagerCompat) cameraManager : CameraManagerCompat.from(context, MainThreadAsyncHandler.getInstance());

        context.getClass();
        // A duplicate id in cameraIds cannot occur because it is a Set, so each id maps to exactly
        // one combination.
        for (String cameraId : cameraIds)
        {
            streams.put(cameraId, new SurfaceCombination(context, cameraId, manager, mutex));
        }
    }
}
