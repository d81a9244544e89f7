/*
 * Async transform applied to a future's result, where taskType chooses the job and the two fields
 * hold its context. Type 0 checks the surfaces fetched for a capture session: a null entry fails
 * with the matching deferrable surface's closed error, an empty list fails with
 * IllegalArgumentException, and otherwise the list passes on as an immediate result. Any other
 * type issues a still capture. It builds a capture bundle, checks its size, creates one capture
 * request per stage, hands the collected list to imageCapture.b(), and returns a future over all
 * the stage futures. Every failure shown is returned as a failed future rather than thrown.
 */
package app.camera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SessionTransform implements x.a_2 {
    public final int taskType;
    public final Object first;
    public final Object second;

    public SessionTransform(int taskType, Object first, Object second) {
        this.taskType = taskType;
        this.first = first;
        this.second = second;
    }

    @Override
    public final la.b_2 apply(Object obj) {
        switch (this.taskType) {
            case 0:
                {
                    SyncCaptureSession session = (SyncCaptureSession) this.first;
                    List deferrableSurfaces = (List) this.second;
                    List surfaces = (List) obj;
                    session.getClass();
                    t.d1_2.a("SyncCaptureSessionBase", "[" + session + "] getSurface...done", null);
                    x.j_2 result;
                    // The null check comes before the empty check because a list holding a null is
                    // not empty. indexOf finds the first null, and deferrableSurfaces must be in
                    // the same order as surfaces for that index to name the closed one; for
                    // example, surfaces [s0, null] reports deferrableSurfaces.get(1).
                    if (surfaces.contains(null)) {
                        u.w_2 closedSurface = (u.w_2) deferrableSurfaces.get(surfaces.indexOf(null));
                        u.w_2.a_2 closedError = new u.w_2.a_2(closedSurface, "Surface closed");
                        result = new x.j_2.a_2<>(closedError);
                    } else if (surfaces.isEmpty()) {
                        IllegalArgumentException error = new IllegalArgumentException("Unable to open capture session without surfaces");
                        result = new x.j_2.a_2<>(error);
                    } else {
                        result = x.g_2.d(surfaces);
                    }
                    return result;
                }
            default:
                {
                    t.l0_2 imageCapture = (t.l0_2) this.first;
                    t.l0_2.g_2 request = (t.l0_2.g_2) this.second;
                    Void ignored = (Void) obj;
                    t.l0_2.f_2 defaults = t.l0_2.G;
                    imageCapture.getClass();
                    t.d1_2.a("ImageCapture", "issueTakePicture", null);
                    ArrayList arrayList = new ArrayList<>();
                    ArrayList arrayList2 = new ArrayList<>();
                    u.r_2 bundle;
                    String str;
                    // With B set: when y_3 is true the bundle may have at most one stage, a null
                    // bundle is refused, and the bundle may have at most w_3 stages. The bundle is
                    // then handed to B, and B.o becomes the tag key for the stages.
                    if (imageCapture.B != null) {
                        if (imageCapture.y_3) {
                            bundle = imageCapture.v(t.v_2.a());
                            if (((t.v_2.a_2) bundle).a.size() > 1) {
                                IllegalArgumentException error = new IllegalArgumentException("Software JPEG not supported with CaptureBundle size > 1.");
                                return new x.j_2.a_2<>(error);
                            }
                        } else {
                            bundle = imageCapture.v(null);
                        }
                        if (bundle == null) {
                            IllegalArgumentException error = new IllegalArgumentException("ImageCapture cannot set empty CaptureBundle.");
                            return new x.j_2.a_2<>(error);
                        }
                        // For example, with w_3 = 2 a three-stage bundle fails here and a
                        // two-stage bundle passes.
                        if (((t.v_2.a_2) bundle).a.size() > imageCapture.w_3) {
                            IllegalArgumentException error = new IllegalArgumentException("ImageCapture has CaptureStages > Max CaptureStage size");
                            return new x.j_2.a_2<>(error);
                        }
                        imageCapture.B.e(bundle);
                        str = imageCapture.B.o;
                    } else {
                        // Without B the bundle is limited to one stage, and str stays null, so the
                        // stages get no tag.
                        bundle = imageCapture.v(t.v_2.a());
                        if (((t.v_2.a_2) bundle).a.size() > 1) {
                            IllegalArgumentException error = new IllegalArgumentException("ImageCapture have no CaptureProcess set with CaptureBundle size > 1.");
                            return new x.j_2.a_2<>(error);
                        }
                        str = null;
                    }
                    // Each stage gets its own builder, seeded from u_3's c and options plus the
                    // z.f list, with D added as a target.
                    for (u.u_2 stage : ((t.v_2.a_2) bundle).a) {
                        u.s_2.a_2 captureBuilder = new u.s_2.a_2();
                        u.s_2 baseConfig = imageCapture.u_3;
                        captureBuilder.c = baseConfig.c;
                        captureBuilder.c(baseConfig.b);
                        captureBuilder.a(Collections.unmodifiableList(imageCapture.z.f));
                        u.i0_2 surface = imageCapture.D;
                        captureBuilder.a.add(surface);
                        int applyRotation;
                        // Rotation from request.a is written only when a0.a_2.a.a finds no a0.d_2
                        // entry, while quality from request.b is written for every stage.
                        if ((a0.d_2) a0.a_2.a.a(a0.d_2.class) != null) {
                            u.b_2 rotationOption = u.s_2.g;
                            applyRotation = 0;
                        } else {
                            applyRotation = 1;
                        }
                        if (applyRotation != 0) {
                            u.b_2 rotationOption = u.s_2.g;
                            Integer rotation = request.a;
                            captureBuilder.b.D(rotationOption, rotation);
                        }
                        u.b_2 qualityOption = u.s_2.h;
                        Integer quality = request.b;
                        captureBuilder.b.D(qualityOption, quality);
                        captureBuilder.c(stage.a().b);
                        // Each stage is tagged with its own id under str.
                        if (str != null) {
                            stage.getId();
                            Integer tagValue = stage.getId();
                            captureBuilder.f.a.put(str, tagValue);
                        }
                        captureBuilder.b(imageCapture.C);
                        // arrayList gets one future per stage; arrayList2 is handed to each t.z_2
                        // and, after the loop, to imageCapture.b().a.
                        arrayList.add(f0.b_2.a(new t.z_2(imageCapture, captureBuilder, arrayList2, stage)));
                    }
                    imageCapture.b().a(arrayList2);
                    // x.n_2 is built over a copy of the stage futures with the flag true, and
                    // t.a0_2(0) is applied to its result; both use the bd.l_2.t() executor.
                    la.b_2 future = x.g_2.g(new x.n_2<>(new ArrayList<>(arrayList), true, bd.l_2.t()), new t.a0_2(0), bd.l_2.t());
                    return future;
                }
        }
    }
}
