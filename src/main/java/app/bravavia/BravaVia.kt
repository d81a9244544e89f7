/*
 * Extension save returns f_2 built from the receiver's a, c() and e().
 */
package app.bravavia

import e0.a0

suspend fun b_2.save(): b_2 {
    return f_2(
        a,
        c(),
        e(),
        a0(e().c().a())
    )
}
