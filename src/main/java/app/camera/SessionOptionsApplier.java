/*
 * Fills a session builder from a use-case config. It first merges the session config returned by
 * o(), meaning its state callbacks, capture callbacks and options. It then applies the template
 * type, device, session and capture callbacks, event options and interop options that the use case
 * may set, each with a default used when the option is absent. The shared INSTANCE holds no
 * fields, so one object serves every call. A duplicate state callback throws
 * IllegalArgumentException instead of being added twice.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

import java.util.List;

public final class SessionOptionsApplier implements u.z0_2.d_2 {
    public static final SessionOptionsApplier INSTANCE = new SessionOptionsApplier();

    @Override
    public final void a(u.i1_2<?> useCaseConfig, u.z0_2.b_2 sessionBuilder) {
        u.z0_2 sessionConfig = useCaseConfig.o();
        u.v_2 options = u.u0_2.t;
        // Without a session config, the template comes from u.z0_2.a() and the options stay
        // u.u0_2.t; with one, both come from its f.
        int template = u.z0_2.a().f.c;
        if (sessionConfig != null) {
            template = sessionConfig.f.c;
            // Callbacks are checked one at a time, so a duplicate, whether already in the builder
            // or repeated within the config, throws before it is added, while callbacks added
            // before the throw stay in the builder.
            for (CameraDevice.StateCallback callback : sessionConfig.b) {
                if (sessionBuilder.c.contains(callback)) {
                    throw new IllegalArgumentException("Duplicate device state callback.");
                }
                sessionBuilder.c.add(callback);
            }
            for (CameraCaptureSession.StateCallback callback : sessionConfig.c) {
                if (sessionBuilder.d.contains(callback)) {
                    throw new IllegalArgumentException("Duplicate session state callback.");
                }
                sessionBuilder.d.add(callback);
            }
            List<u.e_2> list = sessionConfig.f.d;
            sessionBuilder.b.a(list);
            options = sessionConfig.f.b;
        }
        u.s_2.a_2 captureBuilder = sessionBuilder.b;
        captureBuilder.getClass();
        // Replaces the builder's option field with the result of u.q0_2.C(options), which is given
        // only options, so anything set on the previous bundle is no longer held there.
        captureBuilder.b = u.q0_2.C(options);
        Object templateOption = m.a_2.s;
        // h is given the session template as the fallback, so the use case's own template option,
        // when present, takes precedence.
        int templateType = (Integer) useCaseConfig.h(m.a_2.s, template);
        sessionBuilder.b.c = templateType;
        NoOpDeviceCallback defaultDeviceCallback = new NoOpDeviceCallback();
        CameraDevice.StateCallback deviceCallback = useCaseConfig.h(m.a_2.t, defaultDeviceCallback);
        if (sessionBuilder.c.contains(deviceCallback)) {
            throw new IllegalArgumentException("Duplicate device state callback.");
        }
        sessionBuilder.c.add(deviceCallback);
        NoOpSessionCallback defaultSessionCallback = new NoOpSessionCallback();
        CameraCaptureSession.StateCallback sessionCallback = useCaseConfig.h(m.a_2.u_3, defaultSessionCallback);
        if (sessionBuilder.d.contains(sessionCallback)) {
            throw new IllegalArgumentException("Duplicate session state callback.");
        }
        sessionBuilder.d.add(sessionCallback);
        NoOpCaptureCallback defaultCaptureCallback = new NoOpCaptureCallback();
        CameraCaptureSession.CaptureCallback captureCallback = useCaseConfig.h(m.a_2.v, defaultCaptureCallback);
        // The same wrapper object is added both to the capture builder and to sessionBuilder.f.
        CaptureCallbackWrapper callbackWrapper = new CaptureCallbackWrapper(captureCallback);
        sessionBuilder.b.b(callbackWrapper);
        sessionBuilder.f.add(callbackWrapper);
        u.q0_2 eventOptions = u.q0_2.B();
        u.b_2 eventOption = m.a_2.w;
        m.b_2[] noEvents = new m.b_2[0];
        // When the use case sets no event option, the fallback is an m.c_2 built from an empty
        // m.b_2 array.
        eventOptions.D(eventOption, useCaseConfig.h(eventOption, new m.c_2(noEvents)));
        sessionBuilder.b.c(eventOptions);
        // Interop options derived from the use-case config are added last, after all the options
        // above.
        u.u0_2 interopOptions = u.u0_2.A(s.e_2.a_2.c(useCaseConfig).a);
        s.e_2 interopConfig = new s.e_2(interopOptions);
        sessionBuilder.b.c(interopConfig);
    }
}
