/*
 * Builds a default configuration for the requested capture kind aVar. It fills a fresh config with
 * session defaults, capture defaults, an option unpacker and values taken from the display, then
 * wraps the result with u.u0_2.A. Preview requests get extra handling: a tonemap-mode option when
 * a q.i_2 entry is present, and a target resolution derived from the display. Each call reads the
 * WindowManager obtained in the constructor twice, once for the real display size and once for the
 * current rotation, so the result follows the display state at the time of the call.
 */
package app.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.camera2.CaptureRequest;
import android.util.ArrayMap;
import android.util.Size;
import android.view.Display;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.HashSet;

public final class DefaultConfigProvider implements u.j1_2
{
    /**
     * Upper bound on the preview resolution: 1920x1080 is 2,073,600 pixels, and any display with
     * more pixels is capped to this size.
     */
    public static final Size DEFAULT_RESOLUTION = new Size(1920, 1080);
    public final WindowManager windowManager;

    public DefaultConfigProvider(Context context)
    {
        this.windowManager = (WindowManager) context.getSystemService("window");
    }

    @Override
    public final u.v_2 a(u.j1_2.a_2 aVar)
    {
        u.q0_2 config = u.q0_2.B();
        HashSet surfaces = new HashSet<>();
        u.s_2.a_2 captureBuilder = new u.s_2.a_2();
        ArrayList deviceStateCallbacks = new ArrayList<>();
        ArrayList sessionStateCallbacks = new ArrayList<>();
        ArrayList errorListeners = new ArrayList<>();
        ArrayList cameraCaptureCallbacks = new ArrayList<>();
        captureBuilder.c = 1;
        u.j1_2.a_2 aVar_Preview = u.j1_2.a_2.PREVIEW;
        // The tonemap option is added only for PREVIEW and only when q.d_2.a finds a q.i_2 entry;
        // its key name is the prefix plus CaptureRequest.TONEMAP_MODE's name, and its value is 2.
        if (aVar == aVar_Preview && (q.i_2) q.d_2.a(q.i_2.class) != null) {
            u.q0_2 tonemapOptions = u.q0_2.B();
            CaptureRequest.Key key = CaptureRequest.TONEMAP_MODE;
            Integer tonemapMode = 2;
            u.b_2 templateOption = m.a_2.s;
            StringBuilder sb = unnamed.StringBuilders.of("camera2.captureRequest.option.").append(key.getName());
            Class optionType = Object.class;
            String optionName = sb.toString();
            tonemapOptions.D(new u.b_2<>(optionType, key, optionName), tonemapMode);
            u.u0_2 tonemapConfig = u.u0_2.A(tonemapOptions);
            captureBuilder.c(new m.a_2(tonemapConfig));
        }
        u.b_2 sessionConfigOption = u.i1_2.h;
        ArrayList surfaceList = new ArrayList<>(surfaces);
        u.s_2 captureConfig = captureBuilder.d();
        config.D(sessionConfigOption, new u.z0_2(surfaceList, deviceStateCallbacks, sessionStateCallbacks, cameraCaptureCallbacks, errorListeners, captureConfig));
        config.D(u.i1_2.j, SessionOptionsApplier.INSTANCE);
        HashSet defaultSurfaces = new HashSet<>();
        u.q0_2 defaultOptions = u.q0_2.B();
        int template = -1;
        ArrayList defaultCallbacks = new ArrayList<>();
        u.e1_2 tags = u.r0_2.c();
        // The template comes from the enum position: ordinal 0 gives 2, ordinals 1 to 3 give 1,
        // and any other ordinal keeps -1.
        int ordinal = aVar.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1 || ordinal == 2 || ordinal == 3) {
                template = 1;
            }
        } else {
            template = 2;
        }
        u.b_2 captureConfigOption = u.i1_2.i;
        Object rotationOption = u.s_2.g;
        ArrayList defaultSurfaceList = new ArrayList<>(defaultSurfaces);
        u.u0_2 defaultConfig = u.u0_2.A(defaultOptions);
        u.e1_2 emptyTags = u.e1_2.b;
        ArrayMap tagMap = new ArrayMap<>();
        // Copies each tag key and value into a new map, so the bundle handed to the capture config
        // holds its own map rather than the one in tags.
        for (String tagKey : tags.b()) {
            tagMap.put(tagKey, tags.a(tagKey));
        }
        u.e1_2 tagBundle = new u.e1_2(tagMap);
        config.D(captureConfigOption, new u.s_2(defaultSurfaceList, defaultConfig, template, defaultCallbacks, false, tagBundle));
        // IMAGE_CAPTURE gets ImageCaptureOptionUnpacker, and every other kind gets
        // CaptureConfigBuilder.
        config.D(u.i1_2.k, aVar == u.j1_2.a_2.IMAGE_CAPTURE ? ImageCaptureOptionUnpacker.INSTANCE : CaptureConfigBuilder.INSTANCE);
        if (aVar == aVar_Preview) {
            u.b_2 resolutionOption = u.f0_2.f;
            Point point = new Point();

            Display androidDisplay = this.windowManager.getDefaultDisplay();
            androidDisplay.getRealSize(point);
            // Puts the larger side first, so a 1080x2400 display becomes 2400x1080 and both
            // orientations compare the same way.
            Size realSize = point.x > point.y ? new Size(point.x, point.y) : new Size(point.y, point.x);

            Size defaultResolution = DEFAULT_RESOLUTION;

            // Keeps the smaller of the two by pixel count. For example, 2400x1080 is 2,592,000
            // pixels, which is more than 2,073,600, so 1920x1080 is used; a 1280x720 display keeps
            // its own size, and equal counts also keep the display size.
            config.D(resolutionOption, realSize.getWidth() * realSize.getHeight() > defaultResolution.getWidth() * defaultResolution.getHeight() ? defaultResolution : realSize);
        }

        int realRotation = this.windowManager.getDefaultDisplay().getRotation();
        config.D(u.f0_2.c, realRotation);
        return u.u0_2.A(config);
    }
}
