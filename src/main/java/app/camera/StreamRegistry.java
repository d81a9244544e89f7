package app.camera;

import android.content.Context;

import java.util.HashMap;
import java.util.Set;

public final class StreamRegistry implements u.j_2
{
    public final CameraHelper mutex;
    public final HashMap streams;

    public StreamRegistry(Context context, Object cameraManager, Set<String> cameraIds) throws t.n_2
    {
        ac.q_2 helper = new ac.q_2();
        this.streams = new HashMap<>();
        this.mutex = helper;
        // A passed o.l_2 is reused; any other object, including null, makes a new one.
        o.l_2 manager = cameraManager instanceof o.l_2 ? (o.l_2) cameraManager : o.l_2.a(context, v.i_2.a());

        context.getClass();
        for (String cameraId : cameraIds)
        {
            // Every camera gets its own SurfaceCombination sharing the one mutex.
            streams.put(cameraId, new SurfaceCombination(context, cameraId, manager, mutex));
        }
    }
}
