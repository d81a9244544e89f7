package call;

import androidx.fragment.app.s0_2;

import bd.k_2;

import gi.b1_2;
import gi.i1_2;

import mh.v_2;

import qg.l_2;
import qg.w_2;

import qh.f_2;

import wh.q_2;

import xh.i_2;

/**
 * Wraps a source: a() through d() delegate to it unchanged, and only e() produces content
 * differently.
 */
public final class CallSourceAdapter extends rg.b_2.c_2 {

    public final f_2 callContext;
    public final bh.q_2 flow;
    public final q_2<Long, Long, qh.d_2<? super v_2>, Object> block;
    public final rg.b_2 source;

    public CallSourceAdapter(rg.b_2 source, i1_2 callContext, q_2 block) {
        i_2.f(callContext, "callContext");
        super();
        this.callContext = callContext;
        this.block = block;

        // Content is chosen by source kind. Any other kind throws hl.i_2, so each new kind needs a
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
                throw new hl.i_2();
            }
            flow = s0_2.L(b1_2.a, callContext, true, new ContentWriter(source, null)).b;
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
        // Each call wraps flow again with callContext, the current value of a() and block.
        return bd.b_2.p(flow, callContext, a(), block);
    }
}
