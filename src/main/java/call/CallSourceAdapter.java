/*
 * Wraps an rg.b_2 source as an rg.b_2.c_2 and forwards a, b, c and d to it unchanged. The
 * constructor picks a bh.q_2 value from the source's subtype and stores it. e then passes that
 * stored value, callContext, the source's a() result and block to bd.b_2.p.
 */
package call;

import io.ktor.utils.io.CoroutinesKt;

import bd.k_2;

import kotlinx.coroutines.GlobalScope;

import kotlin.Unit;

import qg.l_2;
import qg.w_2;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

public final class CallSourceAdapter extends rg.b_2.c_2 {

    public final CoroutineContext callContext;
    public final bh.q_2 flow;
    public final Function3<Long, Long, Continuation<? super Unit>, Object> block;
    public final rg.b_2 source;

    public CallSourceAdapter(rg.b_2 source, CoroutineContext callContext, Function3 block) {
        Intrinsics.checkNotNullParameter(callContext, "callContext");
        super();
        this.callContext = callContext;
        this.block = block;

        // Content is chosen by source kind. Any other kind throws NoWhenBranchMatchedException, so each new kind needs a
        // branch here.
        bh.q_2 flow;
        if (source instanceof rg.b_2.a_2) {
            flow = k_2.a(((rg.b_2.a_2) source).e());
        } else if (source instanceof rg.b_2.b_3) {
            flow = (bh.q_2) bh.q_2.a_2.b.getValue();
        } else if (source instanceof rg.b_2.c_2) {
            flow = ((rg.b_2.c_2) source).e();
        } else {
            if (!(source instanceof rg.b_2.d_2)) {
                throw new NoWhenBranchMatchedException();
            }
            // For this subtype a ktor writer coroutine is launched in GlobalScope with callContext
            // and autoFlush on, when the adapter is built rather than when e is called, and its
            // channel is kept.
            flow = CoroutinesKt.writer(GlobalScope.INSTANCE, callContext, true, new ContentWriter(source, null)).getChannel();
        }
        this.flow = flow;
        this.source = source;
    }

    @Override
    public final Long a() {
        return source.a();
    }

    @Override
    public final qg.d_2 b() {
        return source.b();
    }

    @Override
    public final l_2 c() {
        return source.c();
    }

    @Override
    public final w_2 d() {
        return source.d();
    }

    @Override
    public final bh.q_2 e() {
        // Each call builds a new result around the same stored flow rather than picking a new one.
        return bd.b_2.p(flow, callContext, a(), block);
    }
}
