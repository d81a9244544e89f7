/*
 * Runnable whose kind picks one of five jobs using target and extra: running a pending session
 * action, running a task and reporting its failure to a completer, adding a query listener to a
 * client, gating a Next button in an event-creation screen, or showing a progress dialog for a
 * challenge transaction. The listener branch is the largest: it registers the listener with the
 * event manager and hands it any existing snapshot. For the first listener of a query it also
 * reuses or allocates a target in the local store, starts a remote listen, runs the query locally
 * and publishes the initial view snapshot.
 */
package app.camera;

import android.app.Activity;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui2.ContinueAnimationCoroutine;
import app.ui2.CreateEventFragment;
import bytes.ByteString;
import capture.SessionCoordinator;
import collection.ImmutableSortedMap;
import unnamed.ImmutableSortedSet;
import kotlinx.coroutines.Dispatchers;
import unnamed.DelegatingScheduledFuture;
import unnamed.LocalStore;
import local.LocalStoreTask;
import unnamed.TargetData;
import app.document.DocumentKey;
import android.util.Pair;
import query.DocumentView;
import query.EventManager;
import query.FirestoreClient;
import query.Query;
import query.QueryListener;
import query.QueryView;
import query.SyncEngine;
import query.Target;
import query.ViewSnapshot;
import remote.TargetChange;
import ru.lorvimex.tds.sdk.transaction2.ChallengeTransaction;
import tuples.Triple;
import util.CoroutineScopes;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class TaskRunner2 implements Runnable {
    public final int kind;

    public final Object target;

    public final Object extra;

    public TaskRunner2(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void run() {
        switch(kind) {
            case 0: ((SessionCoordinator.PendingAction)target).execute();
            break;
            case 1:
                Runnable task = (Runnable) target;
                DelegatingScheduledFuture.Completer completer = (DelegatingScheduledFuture.Completer)extra;
                try {
                    // An Exception from the task fails the completer first, so waiters on the
                    // future see it, and is then rethrown to the executing thread; Errors skip the
                    // completer.
                    task.run();
                } catch (Exception e) {
                    // Report the failure to the outer future, then rethrow it.
                    completer.setException(e);
                    throw e;
                }
            break;
            case 2: {
                boolean newQuerySnapshot = false;
                FirestoreClient client = (FirestoreClient)target;
                QueryListener listener = (QueryListener)extra;
                EventManager listenerRegistry = client.eventManager;
                Query query = listener.query;
                EventManager.QueryListenersInfo queryListeners = (EventManager.QueryListenersInfo) listenerRegistry.queries.get(query);
                // A null entry means no listener watches this query yet; only that case goes on to
                // set up the query in the sync engine below.
                boolean firstListen = queryListeners == null;
                if (firstListen) {
                    queryListeners = new EventManager.QueryListenersInfo();
                    listenerRegistry.queries.put(query, queryListeners);
                }
                queryListeners.listeners.add(listener);
                // The new listener takes the registry's current online state before deciding
                // whether to raise its initial event.
                listener.onlineState = listenerRegistry.onlineState;
                ViewSnapshot newSnapshot = listener.snapshot;
                if (newSnapshot != null && !listener.raisedInitialEvent &&
                        listener.shouldRaiseInitialEvent(newSnapshot, listener.onlineState)) {
                    listener.raiseInitialEvent(listener.snapshot);
                    newQuerySnapshot = true;
                }
                // hardAssert fails if a snapshot the listener already held was raised just now,
                // since a brand-new listener is expected not to raise one here.
                CoroutineScopes.hardAssert(!newQuerySnapshot, "onOnlineStateChanged() shouldn't raise an event for brand-new listeners.");
                ViewSnapshot queryStatus = queryListeners.viewSnapshot;
                // If the query already has a view snapshot it is handed to the new listener, and
                // when that raises an event the snapshots-in-sync event fires too.
                if (queryStatus != null && listener.onViewSnapshot(queryStatus)) {
                    listenerRegistry.raiseSnapshotsInSyncEvent();
                }
                if (!firstListen) {
                    break;
                }
                SyncEngine eventManager = listenerRegistry.syncEngine;
                eventManager.assertCallback("listen");
                CoroutineScopes.hardAssert(!eventManager.queryViewsByQuery.containsKey(query),
                        "We already listen to query: %s", query);
                LocalStore syncEngine = eventManager.localStore;
                Target targetKey = query.toTarget();
                // An existing target entry supplies its id; otherwise a transaction allocates one
                // and the holder carries back both the new id and its target data.
                TargetData queryData = syncEngine.targetCache.getTargetData(targetKey);
                int correctTargetId;
                if (queryData != null) {
                    correctTargetId = queryData.targetId;
                } else {
                    LocalStore.AllocateQueryHolder viewCallback =
                            new LocalStore.AllocateQueryHolder();
                    syncEngine.persistence.runTransaction("Allocate target",
                            new LocalStoreTask(syncEngine, viewCallback,
                                    targetKey, 0));
                    correctTargetId = viewCallback.targetId;
                    queryData = viewCallback.cached;
                }
                // The maps are filled only when this id has no entry yet, so an id already tracked
                // keeps its first target data.
                if (syncEngine.queryDataByTarget.get(correctTargetId) == null) {
                    syncEngine.queryDataByTarget.put(correctTargetId, queryData);
                    syncEngine.targetIdByTarget.put(targetKey, correctTargetId);
                }
                eventManager.remoteStore.listen(queryData);
                int targetId = queryData.targetId;
                // The second and third elements of the returned triple are read below as a
                // document map and a key set for the new view.
                Triple queryResult = eventManager.localStore.executeQuery(query, true);
                TargetChange currentResume = null;
                // When another query already uses this target, the new view starts from a
                // TargetChange whose current flag copies whether that query's view has syncState
                // 3, with empty key sets; otherwise no target change is applied.
                if (eventManager.queriesByTarget.get(targetId) != null) {
                    Query mirrorQuery = (Query) ((List) eventManager.queriesByTarget.get(targetId)).get(0);
                    boolean isOnline = ((QueryView) eventManager.queryViewsByQuery.get(mirrorQuery)).view.syncState == 3;
                    ImmutableSortedSet<DocumentKey> documentKey = DocumentKey.EMPTY_KEY_SET;
                    currentResume = new TargetChange(
                            ByteString.EMPTY, isOnline, documentKey, documentKey, documentKey);
                }
                DocumentView docViewOfRemoteChanges = new DocumentView(query, (ImmutableSortedSet) queryResult.third);
                Pair _viewDocChanges_R = docViewOfRemoteChanges.applyChanges(docViewOfRemoteChanges.computeDocChanges((ImmutableSortedMap) queryResult.second, null), currentResume);
                // The second element of the applied changes is passed as the limbo documents to
                // track for this target.
                eventManager.updateTrackedLimboDocuments(targetId, (List)_viewDocChanges_R.second);
                QueryView listenerAssignment = new QueryView(query, targetId, docViewOfRemoteChanges);
                eventManager.queryViewsByQuery.put(query, listenerAssignment);
                // Queries sharing one target id are kept in a list, created on first use with room
                // for one.
                if (!eventManager.queriesByTarget.containsKey(targetId)) {
                    eventManager.queriesByTarget.put(targetId, new ArrayList<>(1));
                }
                ((List) eventManager.queriesByTarget.get(targetId)).add(query);
                SyncEngine.Callback asyncQueryListener = eventManager.syncEngineListener;
                EventManager snapshotListener = (EventManager)asyncQueryListener;
                // The initial snapshot from the applied changes goes to the sync engine's listener
                // as a one-element list, cast to EventManager.
                snapshotListener.onViewSnapshots(Collections.singletonList((ViewSnapshot)_viewDocChanges_R.first));
                break;
            }
            case 3: {
                    final CreateEventFragment patience = (CreateEventFragment)target;
                    final ImageView nextButton = (ImageView)extra;
                    // A blocked Next button is disabled and animated at once; otherwise the
                    // animation runs in a coroutine launched on the main dispatcher.
                    if (patience.nextBlocked) {
                        CreateEventFragment.disableNextAndAnimate(patience, nextButton);
                    }
                    else {
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContinueAnimationCoroutine(nextButton, patience, null));
                    }
                    break;
                }

            default:
                // Any kind not matched above comes here, so target must be a ChallengeTransaction
                // and extra an Activity.
                ChallengeTransaction.showProgressDialogFor((ChallengeTransaction)target, (Activity)extra);
                break;
        }
    }
}
