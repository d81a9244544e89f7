/*
 * Implements eight unrelated callback interfaces on one class holding a selector and a target, so
 * one object can be handed to whichever API needs it. Each method casts target to the type it
 * expects, and only onItem reads kind, so each instance must be created with the right target for
 * the interface it is registered through. get() runs an index backfill pass over collection groups
 * within a document budget. The other methods react to map snapshots and info-window clicks,
 * cursor rows, a number picker, a data result and a future completer.
 */
package app.camera;

import androidx.camera.camera2.internal.CaptureSession;

import android.bluetooth.BluetoothManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.FilterFragment;
import com.shawnlin.numberpicker.NumberPicker;

import java.io.ByteArrayOutputStream;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import app.document.DocumentKey;
import app.document.DocumentValue;
import app.document.IndexDefinition;
import app.document.IndexEntry;
import app.document.IndexOffset;
import androidx.fragment.app.FragmentTransaction;
import com.google.firebase.firestore.GeoPoint;
import app.holder.AtomicHolder;
import app.inject.DataResult;
import app.inject.DataSource;
import app.local.BlobDecoder;
import app.local.IndexBackfillResult;
import app.local.IndexBackfillTask;
import app.local.IndexStore;
import app.local.LocalDocuments;
import app.remote.Logger;
import ru.lorvimex.tds.sdk.device.DataItem;
import ru.lorvimex.tds.sdk.device.DeviceInfoCollector;
import app.model2.Event;
import app.model2.UserProfile;
import app.mutation.DocumentCandidate;
import app.mutation.IndexCandidate;
import app.ui2.CreateEventFragment;
import app.ui2.MapFragment;
import app.values.ResultValue;

import kotlin.jvm.internal.Intrinsics;

public final class MultiCallbackAdapter implements CallbackToFutureAdapter.Resolver, GoogleMap.SnapshotReadyCallback, DataSource.DataListener, java.util.function.Function, java.util.function.Supplier, NumberPicker.OnValueChangeListener, GoogleMap.OnInfoWindowClickListener, DataItem.ItemCallback {
    /**
     * Read only by onItem: 9 selects the Bluetooth address collector, and any other value selects
     * the Wi-Fi SSID one.
     */
    public final int kind;
    /**
     * Shared by all interface methods; its runtime type decides which method can run without a
     * ClassCastException.
     */
    public final java.lang.Object target;

    @Override
    public final void onSnapshotReady(Bitmap bitmap) {
        MapFragment homeFragment = (MapFragment) this.target;
        UserProfile userProfile = MapFragment.currentUser;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // A null snapshot does nothing. Otherwise the home screen container is drawn onto the
        // snapshot, the result is JPEG-encoded, and a filter screen is opened with the bytes under
        // "param_1".
        if (bitmap != null) {
            Canvas canvas = new Canvas(bitmap);
            View view = homeFragment.homeScreenContainer;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("homeScreenContainer");
                throw null;
            }
            view.draw(canvas);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            int height = bitmap.getHeight();
            // The height is scaled by 1024 / width: a 2160×3840 snapshot gives 1024/2160 × 3840 ≈
            // 1820.44, truncated to 1820, so the aspect ratio is kept to within a pixel. 100 is
            // the highest JPEG quality.
            Bitmap.createScaledBitmap(bitmap, 1024, (int) ((1024.0d / ((double) bitmap.getWidth())) * ((double) height)), true).compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            FragmentManager parentFragmentManager = homeFragment.getParentFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
            // This fragment is hidden rather than removed, so its views and state survive while
            // the filter screen is shown.
            transaction.setReorderingAllowed(true);
            transaction.hide(homeFragment);
            Intrinsics.checkNotNullExpressionValue(byteArray, "data");
            FilterFragment filterFragment = new FilterFragment();
            Bundle bundle = new Bundle();
            bundle.putByteArray("param_1", byteArray);
            filterFragment.setArguments(bundle);
            transaction.add(R.id.main_fragment_container, filterFragment, "set");
            // Because of the back-stack entry, Back pops the filter screen and shows this fragment
            // again.
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    public MultiCallbackAdapter(int kind, java.lang.Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItem(DataItem dataItem) {
        switch (kind) {
            case 9:
                DeviceInfoCollector.bluetoothAddress((BluetoothManager) target, dataItem);
                return;
            default:
                DeviceInfoCollector.wifiSsid((WifiManager) target, dataItem);
                return;
        }
    }

    @Override
    public final java.lang.Object apply(java.lang.Object obj) {
        // Column 0 is read as a blob and column 1 as an int, both from the cursor's current row,
        // so the cursor must already be positioned on a row.
        BlobDecoder blobDecoder = (BlobDecoder) target;
        Cursor cursor = (Cursor) obj;
        blobDecoder.getClass();
        return blobDecoder.decode(cursor.getBlob(0), cursor.getInt(1));
    }

    @Override
    public final void onInfoWindowClick(Marker mapMarker) {
        // Reacts only while markerClickEnabled is true, and clears it first, so further taps are
        // ignored until the flag is set again. It animates the list to recyclerViewTargetY over
        // 300 ms, finds the first event located at the marker, scrolls the list to that event,
        // stores the position and requests the map with mapCallback. When no event matches, the
        // list is moved but not scrolled.
        MapFragment mapFragment = (MapFragment) target;
        int i = MapFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(mapFragment, "this$0");
        if (mapFragment.markerClickEnabled) {
            LatLng latLng = mapMarker.getPosition();
            Intrinsics.checkNotNullExpressionValue(latLng, "marker.position");
            mapFragment.markerClickEnabled = false;
            View view = mapFragment.recyclerView;
            if (view != null) {
                view.animate().y(mapFragment.recyclerViewTargetY).setDuration(300L).start();
                Iterator it = mapFragment.events.iterator();
                java.lang.Object obj;
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    Event event = (Event) obj;
                    GeoPoint geoPoint = event.location;
                    // Each event location is compared exactly with the marker position, after
                    // LatLng has clamped latitude to ±90 and wrapped longitude into -180..180. A
                    // match therefore needs the same coordinates the marker was placed with.
                    if (Intrinsics.areEqual(new LatLng(geoPoint.getLatitude(), geoPoint.getLongitude()), latLng)) {
                        break;
                    }
                }
                Event event2 = (Event) obj;
                if (event2 != null) {
                    RecyclerView recyclerView = mapFragment.recyclerView;
                    if (recyclerView != null) {
                        recyclerView.smoothScrollToPosition(mapFragment.events.indexOf(event2));
                        mapFragment.selectedPosition = latLng;
                        SupportMapFragment supportMapFragment = mapFragment.getMapFragment();
                        if (supportMapFragment != null) {
                            // The map arrives at mapCallback asynchronously; a null map fragment
                            // skips the request.
                            supportMapFragment.getMapAsync(mapFragment.mapCallback);
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
    }

    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer surfaceCloseReason) {
        // Stores the completer in the session's closeCompleter field and returns a debug label for
        // the future, built from the session's toString(), e.g.
        // "ClosingDeferrableSurfaceFuture[session=...]".
        CaptureSession cameraSessionState = (CaptureSession) target;
        cameraSessionState.closeCompleter = surfaceCloseReason;
        StringBuilder sb = new StringBuilder("ClosingDeferrableSurfaceFuture[session=");
        sb.append(cameraSessionState);
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int i) {
        // Only the new value i is used. It becomes selectedDays and is shown through the
        // R.string.d format, then updateTotalCost runs before checkMoneyBalance, both after
        // selectedDays is set.
        CreateEventFragment createEventFragment = (CreateEventFragment) target;
        int i2 = CreateEventFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(createEventFragment, "this$0");
        createEventFragment.selectedDays = i;
        TextView textView = createEventFragment.resultDaysTextView;
        if (textView != null) {
            textView.setText(createEventFragment.getString(R.string.d, Integer.valueOf(i)));
            createEventFragment.updateTotalCost();
            createEventFragment.checkMoneyBalance();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("resultDaysTextView");
        throw null;
    }

    @Override
    public final void onResultSet(DataResult dataResult) {
        // The cast requires dataResult.get() to yield a ResultValue, which is then set on the
        // holder's reference.
        AtomicHolder atomicHolder = (AtomicHolder) target;
        atomicHolder.reference.set((ResultValue) dataResult.get());
    }

    @Override
    public final java.lang.Object get() {
        // Backfill pass with a budget of maxDocuments entries. Each round asks the store for the
        // next collection group and stops when there is none, when a group repeats within this
        // pass, or when the budget is no longer positive. It returns how many entries were
        // written: a budget of 50 with 30 entries for the first group and 20 for the second
        // returns 50.
        IndexBackfillTask indexBackfillTask = (IndexBackfillTask) target;
        IndexStore indexStore = indexBackfillTask.indexStoreSupplier.get();
        // Holds the groups processed in this call; a repeated group ends the loop, so no group is
        // processed twice per call.
        HashSet hashSet = new HashSet();
        int i = indexBackfillTask.maxDocuments;
        while (i > 0) {
            String collectionGroup = indexStore.nextCollectionGroup();
            if (collectionGroup == null || hashSet.contains(collectionGroup)) {
                break;
            }
            Logger.debug("IndexBackfiller", "Processing collection: %s", new java.lang.Object[]{collectionGroup});
            IndexStore groupIndexStore = indexBackfillTask.indexStoreSupplier.get();
            LocalDocuments localDocuments = indexBackfillTask.localDocumentsSupplier.get();
            IndexOffset startOffset = groupIndexStore.minOffset(collectionGroup);
            // Reads up to i cached documents of the group, starting from its stored minimum
            // offset. Overlays from that offset's batchId fill only the remaining count, and when
            // the documents already use the whole budget no overlays are read.
            Map<DocumentKey, DocumentValue> documents = localDocuments.documentCache.getAll(collectionGroup, startOffset, i);
            Map overlays;
            if (i - documents.size() > 0) {
                overlays = localDocuments.overlayCache.getOverlays(startOffset.batchId, i - documents.size(), collectionGroup);
            } else {
                overlays = Collections.emptyMap();
            }
            int maxBatchId = -1;
            // For an overlay key that has no document yet, the cached document is added when the
            // mutation is a DocumentCandidate, and an empty document for that key otherwise.
            // maxBatchId tracks the highest overlay batch and stays -1 when there are no overlays.
            for (IndexCandidate indexCandidate : (Collection<IndexCandidate>) overlays.values()) {
                if (!documents.containsKey(indexCandidate.getKey())) {
                    DocumentKey key = indexCandidate.getKey();
                    DocumentKey sameKey = indexCandidate.getKey();
                    documents.put(key, indexCandidate.getMutation() instanceof DocumentCandidate ? localDocuments.documentCache.get(sameKey) : DocumentValue.emptyFor(sameKey));
                }
                maxBatchId = Math.max(maxBatchId, indexCandidate.getBatchId());
            }
            // Overlays are populated for the full key set, including keys that came from the
            // document cache, before views are computed from documents and overlays.
            localDocuments.populateOverlays(overlays, documents.keySet());
            IndexBackfillResult result = IndexBackfillResult.of(maxBatchId, localDocuments.computeViews(documents, overlays, Collections.emptySet()));
            groupIndexStore.updateEntries(result.entries);
            Iterator<Map.Entry<DocumentKey, IndexEntry>> iterator = result.entries.iterator();
            // The read time and key of the new offset come from the largest entry offset, or from
            // the old offset when no entry offset is larger. Its batch id is the larger of the
            // result's and the old one, so a result batch 12 against an old 7 stores 12.
            IndexOffset latestOffset = startOffset;
            while (iterator.hasNext()) {
                IndexOffset entryOffset = IndexDefinition.OffsetFactory.fromEntry(iterator.next().getValue());
                if (entryOffset.compareTo(latestOffset) > 0) {
                    latestOffset = entryOffset;
                }
            }
            IndexOffset indexOffset = new IndexOffset(latestOffset.readTime, latestOffset.documentKey, Math.max(result.batchId, startOffset.batchId));
            Logger.debug("IndexBackfiller", "Updating offset: %s", new java.lang.Object[]{indexOffset});
            groupIndexStore.updateOffset(collectionGroup, indexOffset);
            // The budget shrinks by entries written, not by documents read, so a group that yields
            // fewer entries leaves more budget for the next group.
            i -= result.entries.size();
            hashSet.add(collectionGroup);
        }
        return Integer.valueOf(indexBackfillTask.maxDocuments - i);
    }
}
