/*
 * Hosts the main screen. On create it hides the system bars, then either stacks the splash
 * fragment over the map fragment for a signed-in user or starts the auth activity. A push payload
 * whose source is chat makes the map fragment open its list screen. Activity-scoped view models
 * come from Koin when it can resolve them, and from the default factory otherwise. A RESULT_OK
 * purchase result maps its request code to a coin amount, which a Firestore transaction adds to
 * the user's document.
 */
package com.zalritra.heavenappandroid.ui.main

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.commit
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.context.GlobalContext
import app.ui.BillingManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.Constants
import com.zalritra.heavenappandroid.R
import payment.BillingCallback
import payment.BillingSetup
import app.ui2.MapFragment
import app.ui2.SplashScreenFragment

class MainActivity : AppCompatActivity() {
    /**
     * Built with the activity and put into the container only for a signed-in user.
     */
    val mainFragment = MapFragment()
    private val contentFragment = SplashScreenFragment()

    /** The splash shown over the map until the map and the user are loaded. */
    val loadingFragment: Fragment get() = contentFragment
    private var openedFromChat: Boolean = false
    private lateinit var mAuth: FirebaseAuth
    var paymentClient: BillingManager? = null

    /**
     * The screens' activity-scoped view models (`by activityViewModels()`): those the app registers with
     * Koin come from Koin, with their interactors; the others from their own constructors.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = object : ViewModelProvider.Factory {
            // A null from Koin, when it has no definition for the class, falls through to the
            // default factory.
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                GlobalContext.get().getOrNull(modelClass.kotlin) ?: super@MainActivity.defaultViewModelProviderFactory.create(modelClass, extras)
        }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK grants coins, and codes with no coin amount are dropped inside
        // addCoinsForRequest.
        if (resultCode == RESULT_OK) {
            addCoinsForRequest(requestCode)
        }
        println("Payment Success: requestCode-$requestCode, resultCode=$resultCode")
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // True only when the extras carry a developer payload whose source entry equals chat; no
        // extras or no such key gives null, which is not equal.
        openedFromChat = intent.extras?.let { bundle ->
            Constants.MessagePayloadKeys.extractDeveloperDefinedPayload(bundle)["source"]
        } == "chat"

        mAuth = FirebaseAuth.getInstance()

        ViewCompat.getWindowInsetsController(window.decorView)?.let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        // Both changes go in one transaction, and replace empties the container first, so the
        // splash is added last and drawn above the map.
        if (mAuth.currentUser != null) {
            supportFragmentManager.commit {
                replace(R.id.main_fragment_container, mainFragment)
                add(R.id.main_fragment_container, contentFragment)
            }
            if (openedFromChat) {
                mainFragment.openListScreen()
            }
        } else {
            // This activity stays open and billing setup below still runs.
            val intent = Intent(baseContext, AuthActivity::class.java)
            startActivity(intent)
        }

        paymentClient = BillingManager(this, this).apply {
            onStatusChanged = BillingCallback(this@MainActivity)
        }
        if (paymentClient != null) {
            BillingSetup(this)
        }
    }

    /** Opens a settings screen over the current one with the given animations; Back closes it. */
    fun addBottomFragment(enter: Int, exit: Int, popEnter: Int, popExit: Int, fragment: Fragment) {
        supportFragmentManager.commit {
            setCustomAnimations(enter, exit, popEnter, popExit)
            // Added rather than replaced, so the screen underneath keeps its state and shows again
            // when the entry is popped.
            add(R.id.main_fragment_container, fragment)
            addToBackStack(null)
        }
    }

    private fun addCoinsForRequest(requestCode: Int) {
        // Coins granted for each purchase request code
        val coinsAdded = when (requestCode) {
            // Example: code 1250 with RESULT_OK adds 300 coins.
            1100 -> 100
            1250 -> 300
            1400 -> 500
            1800 -> 1000
            else -> return
        }
        val firestore = Firebase.firestore
        // uid!! throws when no user is signed in.
        val userReference = firestore.collection("users").document(FirebaseAuth.getInstance().uid!!)
        // Read and update run in one transaction, so Firestore retries on contention and two
        // concurrent grants do not overwrite each other's count.
        firestore.runTransaction<Void?> { transaction ->
            val snapshot = transaction.get(userReference)
            // Expects a numeric coins field, and toInt drops any fraction, so a stored 250 plus
            // 300 writes 550.
            val userCoinsCount = snapshot.data?.get("coins") as Number
            val newCoins = userCoinsCount.toInt() + coinsAdded
            transaction.update(userReference, mapOf(Pair("coins", newCoins)))
            // The transaction's result type is Void?, so null ends the block.
            null
        }.addOnSuccessListener {
            println("Add clouds Success. Count = $coinsAdded")
        }
    }

    private companion object {
        const val defaultValue = 0
    }
}
