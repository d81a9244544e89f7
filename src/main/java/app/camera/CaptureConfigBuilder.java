/*
 * Fills a capture config builder from a provider's options through a single shared instance. If
 * the provider already holds a config, its template, callbacks and options seed the builder;
 * otherwise the template is -1 and the options are defaults. The provider's template option then
 * overrides the template. Its capture callback is wrapped and added, and options from
 * s.e_2.a_2.c(provider) are attached last.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Copies the capture options of a use case config into a capture config builder.
 */
public class CaptureConfigBuilder implements u.s_2.b_2 {
    public static final CaptureConfigBuilder INSTANCE = new CaptureConfigBuilder();

    @Override
    public void a(u.c0 provider,
                  u.s_2.a_2 builder) {
        u.s_2 existing = provider.w();
        u.v_2 options = u.u0_2.t;
        u.b_2 option = u.s_2.g;
        HashSet set = new HashSet<>();
        u.q0_2 mutableOptions = u.q0_2.B();
        ArrayList list = new ArrayList<>();
        u.e1_2 optionsAlt = u.r0_2.c();
        ArrayList list1 = new ArrayList<>(set);
        u.u0_2 optionsImpl = u.u0_2.A(mutableOptions);
        u.e1_2 placeholder = u.e1_2.b;
        ArrayMap map = new ArrayMap<>();
        for (String key : optionsAlt.b()) {
            map.put(key, optionsAlt.a(key));
        }
        u.e1_2 mergedOptions = new u.e1_2(map);
        int templateId = -1;
        new u.s_2(list1, optionsImpl, -1, list, false, mergedOptions);
        // With no existing config, templateId stays -1 and the default options are used.
        if (existing != null) {
            templateId = existing.c;
            builder.a(existing.d);
            options = existing.b;
        }
        builder.b = u.q0_2.C(options);
        Object templateOption = m.a_2.s;
        // The provider's template option takes priority; -1 remains only when neither it nor an
        // existing config gives a value.
        builder.c = (Integer) provider.h(m.a_2.s, templateId);
        DefaultCaptureCallback callbackHolder = new DefaultCaptureCallback();
        // A new DefaultCaptureCallback is the fallback when the provider sets no callback; either
        // callback is wrapped before it is added.
        CameraCaptureSession.CaptureCallback callback = provider.h(m.a_2.v, callbackHolder);
        builder.b(new CaptureCallbackWrapper(callback));
        u.u0_2 optionsFinal = u.u0_2.A(s.e_2.a_2.c(provider).a);
        builder.c(new s.e_2(optionsFinal));
    }
}
