package jobs

import android.Manifest
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.model2.PaymentCardEntity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.firestore.FirebaseFirestore
import com.zalritra.heavenappandroid.AppStartTest.Companion.await
import com.zalritra.heavenappandroid.AppStartTest.Companion.fix
import com.zalritra.heavenappandroid.AppStartTest.Companion.idle
import com.zalritra.heavenappandroid.AppStartTest.Companion.openSettings
import com.zalritra.heavenappandroid.AppStartTest.Companion.settle
import com.zalritra.heavenappandroid.AppStartTest.Companion.showsFrame
import com.zalritra.heavenappandroid.AppStartTest.Companion.signIn
import com.zalritra.heavenappandroid.AppStartTest.Companion.start
import com.zalritra.heavenappandroid.AppStartTest.Companion.tap
import com.zalritra.heavenappandroid.AppStartTest.Companion.type
import com.zalritra.heavenappandroid.R
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import types.PaymentSystemType
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/**
 * Coins by card in Russia: Settings -> add coins shows the packs with their rouble prices; with a
 * saved card, a pack, the receipt's e-mail and the CVV, pay sends the acquiring service an init for
 * that pack's price, which the service declines, and no coins are added. Outside Russia the card form
 * is hidden and pay opens no card steps. A CVV, or a new card's expiry and
 * CVV, cut again while the apply button lights up takes the button back to its inactive look.
 */
@RunWith(RobolectricTestRunner::class)
class CardPaymentTest {
    @Test
    fun payingAPackByCardAsksTheServiceForItsPrice() {
        val me = signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val user = FirebaseFirestore.getInstance().collection("users").document(me)
        user.set(mapOf("userName" to "anna", "coins" to 120L))
        Paper.book(me).write("current_card_tag_2", PaymentCardEntity("card-1", PaymentSystemType.VISA, "4300 0000 0000 1234", "1228"))
        idle()
        val main = start() as AppCompatActivity
        // The device is in Moscow.
        shadowOf(main.getSystemService(LocationManager::class.java)).simulateLocation(fix(55.7558, 37.6173))
        idle()
        openSettings(main)
        tap(main.findViewById(R.id.settings_add_coin_btn))
        idle()
        await { main.findViewById<View>(R.id.card_info_container_linear_layout).takeIf { it.visibility == View.VISIBLE } }
        assertEquals("249 ₽", main.findViewById<TextView>(R.id.clouds_300_text_view).text.toString())

        tap(main.findViewById(R.id.second_cost_card_view))
        tap(main.findViewById(R.id.pay_btn))
        type(main.findViewById(R.id.payment_mail_edit_text), "anna@example.com")
        tap(main.findViewById(R.id.mail_send_btn))
        // The CVV sheet shows the saved card, its number and expiry.
        assertEquals(listOf("4300 0000 0000 1234", "12", "28"), listOf(R.id.cvv_card_result_number, R.id.cvv_card_month_number,
            R.id.cvv_card_year_number).map { main.findViewById<TextView>(it).text.toString() })
        val cvv = type(main.findViewById(R.id.cvv_card_cvv_number), "123")
        cvv.setText("12")
        settle()
        assertTrue(showsFrame(main.findViewById(R.id.cvv_card_apply_background), R.drawable.anim_frame_light_grey))
        cvv.setText("123")
        idle()
        val out = ByteArrayOutputStream()
        val console = System.out
        System.setOut(PrintStream(out, true))
        try {
            tap(main.findViewById(R.id.cvv_card_apply_btn))
            await { out.toString().takeIf { it.contains("Fail init") } }
        } finally {
            System.setOut(console)
        }
        assertEquals(true, out.toString().contains("Fail init - Init of 24900 declined"))
        val coins = user.get().also { idle() }.result.get("coins")
        assertEquals(120L, coins)
    }

    @Test
    fun aNewCardsCvvCutAgainTakesApplyBack() {
        FirebaseFirestore.getInstance().collection("users").document(signIn()).set(mapOf("userName" to "anna"))
        idle()
        val main = start() as AppCompatActivity
        openSettings(main)
        tap(main.findViewById(R.id.settings_add_coin_btn))
        tap(main.findViewById(R.id.payment_add_card))
        // The card list's footer opens the new card's sheet: its number first, then expiry and CVV.
        tap(await { main.findViewById<RecyclerView>(R.id.payment_my_cards_recycler_view).findViewById(R.id.payment_card_footer) })
        type(main.findViewById(R.id.payment_add_card_edit_text), "4300 0000 0000 5678")
        tap(main.findViewById(R.id.payment_add_card_apply_btn))
        type(main.findViewById(R.id.add_new_card_month_number), "12")
        type(main.findViewById(R.id.add_new_card_year_number), "28")
        val cvv = type(main.findViewById(R.id.add_new_card_cvv_number), "123")
        cvv.setText("12")
        settle()
        assertTrue(showsFrame(main.findViewById(R.id.payment_add_card_apply_background), R.drawable.anim_frame_light_grey))
    }

    @Test
    fun outsideRussiaTheCardFormIsHidden() {
        signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = start() as AppCompatActivity
        // The device is in Berlin, where the packs are bought through the store (none here).
        shadowOf(main.getSystemService(LocationManager::class.java)).simulateLocation(fix(52.52, 13.405))
        idle()
        openSettings(main)
        tap(main.findViewById(R.id.settings_add_coin_btn))
        await { main.findViewById<View>(R.id.card_info_container_linear_layout).takeIf { it.visibility == View.GONE } }
        assertFalse(main.findViewById<View>(R.id.payment_add_card).isShown)
        tap(main.findViewById(R.id.pay_btn))
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.from(main.findViewById<View>(R.id.payment_mail_bottom_sheet)).state)
    }
}
