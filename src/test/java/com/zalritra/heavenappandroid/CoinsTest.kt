package com.zalritra.heavenappandroid

import android.app.Activity
import com.google.firebase.firestore.FirebaseFirestore
import com.zalritra.heavenappandroid.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A paid coin pack: the payment screen's result adds the pack's coins to users/{uid}.coins. */
@RunWith(RobolectricTestRunner::class)
class CoinsTest {
    @Test
    fun paidPackAddsItsCoinsAndAnUnpaidOneNothing() {
        val user = FirebaseFirestore.getInstance().collection("users").document(AppStartTest.signIn())
        user.set(mapOf("coins" to 20))
        AppStartTest.idle()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        AppStartTest.idle()
        val activity = controller.get()
        activity.onActivityResult(1250, Activity.RESULT_OK, null)
        AppStartTest.idle()
        activity.onActivityResult(1800, Activity.RESULT_CANCELED, null)
        AppStartTest.idle()
        val snapshot = user.get()
        AppStartTest.idle()
        assertEquals(320L, (snapshot.result.get("coins") as Number).toLong())
    }
}
