// Stand-in for the map renderer (Google Maps SDK, not served): a fragment that shows a plain view
// with the map's lines and markers drawn over a flat background (Web Mercator around the camera),
// and hands its GoogleMap to the getMapAsync callbacks from the main loop once its view exists.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private GoogleMap map;

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MapView view = new MapView(inflater.getContext());
        map = new GoogleMap(view);
        view.map = map;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<OnMapReadyCallback> callbacks = new ArrayList<>(waiting);
        waiting.clear();
        for (OnMapReadyCallback callback : callbacks) getMapAsync(callback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        map = null;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            waiting.add(callback);
            return;
        }
        GoogleMap ready = map;
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(ready));
    }

    static final class MapView extends View {
        GoogleMap map;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MapView(Context context) {
            super(context);
            setBackgroundColor(Color.rgb(232, 230, 222));
        }

        private float[] point(LatLng p, CameraPosition camera) {
            double world = 256.0 * getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom);
            double dx = CameraUpdateFactory.x(p.longitude) - CameraUpdateFactory.x(camera.target.longitude);
            if (dx > 0.5) dx -= 1; else if (dx < -0.5) dx += 1;
            double dy = CameraUpdateFactory.y(p.latitude) - CameraUpdateFactory.y(camera.target.latitude);
            return new float[]{(float) (getWidth() / 2.0 + dx * world), (float) (getHeight() / 2.0 + dy * world)};
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (map == null) return;
            CameraPosition camera = map.getCameraPosition();
            paint.setStyle(Paint.Style.STROKE);
            for (Polyline line : map.polylines) {
                paint.setColor(line.getColor());
                paint.setStrokeWidth(line.getWidth());
                float[] last = null;
                for (LatLng p : line.getPoints()) {
                    float[] xy = point(p, camera);
                    if (last != null) canvas.drawLine(last[0], last[1], xy[0], xy[1], paint);
                    last = xy;
                }
            }
            paint.setStyle(Paint.Style.FILL);
            List<Marker> markers = new ArrayList<>(map.markers);
            markers.sort((a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
            for (Marker marker : markers) {
                if (marker.getPosition() == null) continue;
                float[] xy = point(marker.getPosition(), camera);
                Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap() : null;
                if (icon != null) {
                    canvas.drawBitmap(icon, xy[0] - marker.getAnchorU() * icon.getWidth(), xy[1] - marker.getAnchorV() * icon.getHeight(), null);
                } else {
                    paint.setColor(Color.rgb(219, 68, 55));
                    canvas.drawCircle(xy[0], xy[1] - 12 * getResources().getDisplayMetrics().density, 10 * getResources().getDisplayMetrics().density, paint);
                }
            }
            Marker shown = map.shownInfoWindow;
            if (shown != null && shown.getPosition() != null && map.infoWindowAdapter != null) {
                View window = map.infoWindowAdapter.getInfoWindow(shown);
                if (window == null) window = map.infoWindowAdapter.getInfoContents(shown);
                if (window != null) {
                    window.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
                    window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
                    float[] xy = point(shown.getPosition(), camera);
                    canvas.save();
                    canvas.translate(xy[0] - window.getMeasuredWidth() / 2f, xy[1] - window.getMeasuredHeight() - 40 * getResources().getDisplayMetrics().density);
                    window.draw(canvas);
                    canvas.restore();
                }
            }
        }
    }
}
