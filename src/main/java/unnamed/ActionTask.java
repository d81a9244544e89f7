package unnamed;

import ac.j_2;
import ac.n_2;
import ac.v_2;

import android.graphics.Typeface;
import android.hardware.camera2.CaptureRequest;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.s0_2;

import bd.l_2;

import app.viewholder.EventCardViewHolder;

import e0.k_2;

import eh.h_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.camera.a0_2;
import app.camera.a1_2;
import app.camera.b0_2;
import app.camera.b1_2;
import app.camera.q_2;

import sf.z0_2;

import app.camera2.i1_2;
import app.camera2.w1;

import u.h1_2;
import u.q0_2;
import u.s_2;
import u.u0_2;

import x8.m_2;

import xa.h_2$a;

import app.ui.handlers.EventCardAdapter;

import xh.Intrinsics;

import zb.r1_2;
import zb.r_2;

/**
 * One Runnable for several jobs chosen by kind. Each case casts target and payload to the types
 * that kind expects, so a mismatched pair throws ClassCastException.
 */
public final class ActionTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {

        int kind = this.kind;

        switch (kind) {

            case 0: {
                // With a null callback the frames are dropped.
                AnimationFrames.Callback what = (AnimationFrames.Callback)this.target;
                ArrayList myFrames = (ArrayList)this.payload;

                Intrinsics.checkNotNullParameter(myFrames, "$myFrames");
                if (what != null) {
                    what.onFrames(myFrames);
                }
                return;
            }

            case 1: {
                q_2 receiver = (q_2)target;
                f0.b_2.a_2 completer = (f0.b_2.a_2)this.payload;
                b1_2 holder = receiver.h;
                // An inactive camera fails the completer. With a null completer nothing is
                // reported.
                if (!holder.b) {
                    if (completer != null) {
                        completer.b(new h_2("Camera is not active.", 0));
                    }

                } else {
                    s_2.a_2 configBuilder = new s_2.a_2();
                    configBuilder.c = 1;
                    configBuilder.e = true;
                    q0_2 options = q0_2.B();
                    CaptureRequest.Key key = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER;
                    // Value 1 is CONTROL_AE_PRECAPTURE_TRIGGER_START.
                    Integer trigger = 1;
                    u.b_2 captureOption = m.a_2.s;
                    // The id is the prefix plus the key name, e.g.
                    // "camera2.captureRequest.option.android.control.aePrecaptureTrigger".
                    StringBuilder optionName = StringBuilders.of("camera2.captureRequest.option.").append(key.getName());
                    Class optionClass = Object.class;
                    String optionId = optionName.toString();
                    options.D(new u.b_2<>(optionClass, key, optionId), trigger);
                    configBuilder.c(new m.a_2(u0_2.A(options)));
                    configBuilder.b(new a1_2(completer));
                    holder.a.n(Collections.singletonList(configBuilder.d()));
                }
                return;
            }

            case 2: {
                a0_2 camera = (a0_2)target;
                Collection useCases = (Collection)this.payload;
                camera.getClass();
                ArrayList detached = new ArrayList<>();

                for (w1 useCase : (Collection<w1>) useCases) {
                    h1_2 attachState = camera.a;
                    // Keys are name plus hashCode, e.g. "Preview" and 12345 give "Preview12345".
                    // Lookup and removal must build the same string.
                    String key = useCase.e() + useCase.hashCode();
                    // Only use cases that are present and have their flag set are detached.
                    if (!attachState.b.containsKey(key) ? false : ((h1_2.a_2) attachState.b.get(key)).b) {
                        h1_2 map = camera.a;
                        String removedKey = useCase.e() + useCase.hashCode();
                        map.b.remove(removedKey);
                        detached.add(useCase);
                    }
                }

                // If nothing was detached, nothing is logged and camera state is untouched.
                if (!detached.isEmpty()) {
                    camera.o(StringBuilders.of("Use cases [").append(TextUtils.join(", ", detached))
                            .append("] now DETACHED for camera").toString(), null);

                    for (w1 useCase : (ArrayList<w1>) detached) {
                        if (useCase instanceof i1_2) {
                            camera.f.getClass();
                            break;
                        }
                    }
                    camera.l();
                    // When no use cases remain, the camera is closed. Otherwise the remaining ones
                    // are kept and t runs only when d is 4.
                    if (camera.a.b().isEmpty()) {
                        camera.f.h();
                        camera.w();
                        camera.f.m(false);
                        camera.k = new n.u0_2();
                        camera.o("Closing camera.", null);
                        // Only states 1, 2, 3 and 5 act. Any other state just logs that close was
                        // ignored.
                        int state = b0_2.c(camera.d);
                        if (state != 1) {
                            if (state != 2) {
                                if (state == 3) {
                                    camera.x(5);
                                    camera.m();
                                    return;
                                }
                                if (state != 5) {
                                    camera.o(StringBuilders.of("close() ignored due to being in state: ")
                                            .append(n_2.f(camera.d)).toString(), null);
                                    return;
                                }
                            }
                            boolean closed = camera.g.a();
                            camera.x(5);
                            if (closed) {
                                l_2.o(null, camera.r());
                                camera.p();
                            }
                            return;
                        }
                        l_2.o(null, camera.i == null);
                        camera.x(1);
                        return;
                    }
                    camera.z();
                    camera.w();
                    if (camera.d == 4) {
                        camera.t();
                    }
                    return;
                }
                return;
            }

            case 3:
                ((s.c_2)target).b((f0.b_2.a_2)payload);
                return;

            case 4:
                ((r0.f_2.e_2)target).d((Typeface)payload);
                return;

            case 5: {
                wa.q_2 registry = (wa.q_2)target;
                jc.b_2 provider = (jc.b_2)payload;
                Object value = provider;
                // Both the choice of set and the add happen under the lock. While b is null the
                // provider itself is stored unresolved; otherwise get() is called and its value is
                // stored.
                synchronized (registry) {
                    Set targetSet;
                    if (registry.b == null) {
                        targetSet = registry.a;
                    } else {
                        targetSet = registry.b;
                        value = provider.get();
                    }
                    targetSet.add(value);
                }
                return;
            }

            case 6: {
                Runnable command = (Runnable)this.target;
                xa.h_2.b_2 executor = (xa.h_2.b_2)this.payload;

                // Only Exception is routed to the handler; Errors still propagate.
                try {
                    command.run();
                } catch (Exception e) {
                    ((h_2$a) executor).this$0.s(e);
                }
                return;
            }

            case 7: {
                r_2 store = (r_2)this.target;
                List changes = (List)this.payload;
                store.getClass();

                // For each change, added references are recorded first, then g runs for each
                // removed key, and only then are the removed references dropped.
                for (zb.s_2 change : (List<zb.s_2>) changes) {
                    int targetId = change.a;
                    f8.l_2 references = store.h;
                    nb.e_2<j_2> added = change.c;
                    references.getClass();
                    Iterator<j_2> addedIterator = added.iterator();
                    while (true) {
                        nb.e_2.a_2<j_2> iterator = (nb.e_2.a_2) addedIterator;
                        if (!iterator.hasNext()) {
                            break;
                        }
                        j_2 key = iterator.next();
                        zb.c_2 reference = new zb.c_2(targetId, key);
                        // Both collections get the same reference, keeping them in step. The
                        // results are reassigned because the calls return new collections.
                        references.a = ((nb.e_2) references.a).b(reference);
                        references.b = ((nb.e_2) references.b).b(reference);
                    }
                    nb.e_2<j_2> removed = change.d;
                    Iterator<j_2> removedIterator = removed.iterator();
                    while (true) {
                        nb.e_2.a_2<j_2> iterator = (nb.e_2.a_2) removedIterator;
                        if (!iterator.hasNext()) {
                            break;
                        }
                        j_2 key = iterator.next();
                        store.a.e0().g(key);
                    }
                    f8.l_2 removedReferences = store.h;
                    removedReferences.getClass();
                    Iterator<j_2> removalIterator = removed.iterator();
                    while (true) {
                        nb.e_2.a_2<j_2> iterator = (nb.e_2.a_2) removalIterator;
                        if (!iterator.hasNext()) {
                            break;
                        }
                        j_2 key = iterator.next();
                        zb.c_2 reference = new zb.c_2(targetId, key);
                        removedReferences.a = ((nb.e_2) removedReferences.a).e(reference);
                        removedReferences.b = ((nb.e_2) removedReferences.b).e(reference);
                    }
                    // A record with an unknown target id fails the check. Otherwise it is replaced
                    // by a copy whose fifth and sixth fields both hold the old e value.
                    if (!change.b) {
                        r1_2 targetData = store.j.get(targetId);
                        k_2.N(targetData != null, "Can't set limbo-free snapshot version for unknown target: %s", targetId);
                        v_2 version = targetData.e;
                        r1_2 updated = new r1_2(targetData.a, targetData.b, targetData.c, targetData.d, version, version, targetData.g);
                        store.j.put(targetId, updated);
                    }
                }
                return;
            }

            case 8: {
                dc.a_2.c_2 listener = (dc.a_2.c_2)this.target;
                z0_2 status = (z0_2)this.payload;
                listener.getClass();
                // A normal close is logged at level 1 and any other status at level 2. The %x
                // identity hash tells stream instances apart.
                if (status.e()) {
                    s0_2.n(1, listener.this$0.getClass().getSimpleName(), "(%x) Stream closed.",
                            System.identityHashCode(listener.this$0));
                } else {
                    s0_2.n(2, listener.this$0.getClass().getSimpleName(), "(%x) Stream closed with status: %s.",
                            System.identityHashCode(listener.this$0), status);
                }
                dc.a_2 stream = listener.this$0;
                // Closing a stream that was never started fails this check before any error is
                // delivered.
                k_2.N(stream.d(), "Can't handle server close on non-started stream!");
                stream.a(dc.b0_2.Error, status);
                return;
            }

            case 9: {
                ec.d_2 d = (ec.d_2)this.target;
                Runnable action = (Runnable)this.payload;
                d.getClass();
                action.run();
                // Released only after the action returns.
                d.a.release();
                return;
            }

            case 10: {
                qc.r_2 source = (qc.r_2)this.target;
                m_2 completion = (m_2)this.payload;
                source.getClass();
                try {
                    // Either the result of c() or the exception it throws completes the
                    // completion, never both.
                    completion.b(source.c());
                } catch (Exception e) {
                    completion.a(e);
                }
                return;
            }

            default: {
                EventCardViewHolder cardHolder = (EventCardViewHolder)this.target;
                EventCardAdapter adapter = (EventCardAdapter)this.payload;
                Intrinsics.checkNotNullParameter(cardHolder, "$holder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // 4 is View.INVISIBLE. The slide offset is listHeight minus the item height, e.g.
                // 1000 - 200 = 800, with duration 0.
                cardHolder.itemView.setVisibility(4);
                View itemView = cardHolder.itemView;
                adapter.slideTo(itemView, adapter.listHeight - itemView.getHeight(), 0L);
                cardHolder.itemView.invalidate();
                return;
            }
        }
    }
}
