package app.ui2

import android.hardware.SensorEventListener
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import app.camera.EmptyRunnable
import app.camera.ScaleStep
import app.camera2.DispatchRunnable
import app.filter.CityListener
import app.filter.HobbyListener
import app.ui.handlers.DelayedTask
import app.ui.handlers.ReferenceHoldingRunnable
import app.callbacks.IntLambda
import com.zalritra.heavenappandroid.R
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import com.google.android.gms.location.LocationListener
import kotlin.Lazy
import com.google.android.gms.common.api.GoogleApiClient
import java.util.ArrayList

class MapFragment : Fragment(),
    LocationListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener,
    SensorEventListener, CityListener, HobbyListener {


    lateinit var centerBtn: ImageView


    private var hapticHelper: Job? = null
    private var lastSelectedPosition = 0
    private var settingsBtn: CardView? = null
    val eventCardLayoutManager: Lazy
    val items = ArrayList<Any>()

    var reviewsText: TextView? = null
    var addressText: TextView? = null
    private var overlayView2: View? = null
    /**
     * Holds the centre-button touch state: 0 is closed, 1 is open with nothing highlighted, and 2
     * to 5 each mean one highlighted entry that a release will open.
     */
    var markerDrawableRes = 0
    companion object {
        // Touch handling for the centre button: a press opens or closes the menu,
        // moving over a region switches the highlighted entry and lifting opens it.
        @JvmStatic
        fun handleCenterTouch(
            onDownMills: Ref.LongRef,
            fragment: MapFragment,
            it: View,
            motionEvent: MotionEvent
        ) {


            // Raw screen coordinates minus the view's on-screen origin give view-local pixels, so
            // the hit boxes below are measured from the button's top-left corner.
            val location = IntArray(2)
            it.getLocationOnScreen(location)
            val x = motionEvent.rawX - location[0]
            val y = motionEvent.rawY - location[1]

            when (motionEvent.action) {

                MotionEvent.ACTION_DOWN ->
                {
                    // Only reads the height; no action follows.
                    if (x >= it.width / 2 - 50 && x <= it.width / 2 + 50) {
                        it.height
                        it.height
                    }
                    // The centre hit box is 100 px wide around the horizontal middle and 100 px
                    // tall around height/1.45. For a 1080x600 view that is x 490..590 and y about
                    // 363.8..463.8.
                    if (x >= it.width / 2 - 50 && x <= it.width / 2 + 50) {
                        if (y <= (it.height / 1.45 + 50).toFloat() && y >= (it.height / 1.45 - 50).toFloat()) {
                            // The press time is recorded only when the press lands in the centre
                            // box. A press elsewhere leaves the previous time in place, and a
                            // release in state 1 is then timed against it.
                            onDownMills.element = System.currentTimeMillis()

                            // A centre press while the menu is open with nothing highlighted
                            // closes it, and the long-click path below is skipped.
                            if (fragment.markerDrawableRes == 1) {
                                fragment.markerDrawableRes = 0
                                it.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)

                                fragment.markerDrawableRes = 0
                                fragment.centerBtn.animateAndLoad(ScaleStep(2), ScaleStep(3), R.drawable.tab_0_black_disappear)

                                return
                            }

                            // From every other state the centre press goes to the button's
                            // long-click handling.
                            fragment.centerBtn.performLongClick()
                        }
                    }

                }

                // These are separate ifs, not else-ifs, in the order 1, 4, 2, 5, 3. A state set by
                // one block is tested again by the later blocks in the same event. This only works
                // while the hit boxes do not overlap, so one position can never match two entries.
                MotionEvent.ACTION_MOVE -> {
                    if (fragment.markerDrawableRes == 1) {
                        // Entry 2 box: x from width/7 (integer division) over 110 px, y from
                        // height/1.9 over 100 px. For 1080x600 that is x 154..264 and y about
                        // 315.8..415.8.
                        if (x >= it.width / 7 && x <= it.width / 7 + 110) {
                            if (y >= it.height / 1.9 && y <= it.height / 1.9 + (100)
                            ) {


                                fragment.markerDrawableRes = 2
                                fragment.centerBtn.animateAndLoad(
                                    animation1 = ScaleStep(4),
                                    animation2 = ScaleStep(5),
                                    backGround = R.drawable.tab_0_1_appear
                                )
                            }


                        }
                        // Entry 3 box: x from width/3.2 over 100 px, y the 100 px band ending at
                        // height/2.6. For 1080x600 that is x 337.5..437.5 and y about
                        // 130.8..230.8.
                        if (x >= (it.width / 3.2).toFloat() && x <= (it.width / 3.2 + 100).toFloat()) {
                            if (y >= it.height / 2.6 - 100 && y <= it.height / 2.6
                            ) {

                                fragment.markerDrawableRes = 3
                                fragment.centerBtn.animateAndLoad(
                                    animation1 = ScaleStep(6),
                                    animation2 = IntLambda(7),
                                    backGround = R.drawable.tab_0_2_black_appear
                                )
                            }


                        }

                        // Entry 4 box: x from width/1.6 over 100 px, the same y band as entry 3.
                        // For width 1080 that is x 675..775.
                        if (x >= (it.width / 1.6).toFloat() && x <= (it.width / 1.6 + 100).toFloat()) {
                            if (y >= it.height / 2.6 - 100 && y <= it.height / 2.6
                            ) {
                                fragment.markerDrawableRes = 4
                                fragment.centerBtn.animateAndLoad(
                                    animation1 = RotateStep(9),
                                    animation2 = VibrationController(6),
                                    backGround = R.drawable.tab_0_3_black_appear
                                )
                            }


                        }
                        // Entry 5 box: x from width/1.34 over 100 px, the same y band as entry 2.
                        // For width 1080 that is x about 806..906.
                        if (x >= (it.width / 1.34).toFloat() && x <= (it.width / 1.34 + 100).toFloat()) {
                            if (y >= it.height / 1.9 && y <= it.height / 1.9 + 100
                            ) {

                                fragment.markerDrawableRes = 5
                                fragment.centerBtn.animateAndLoad(
                                    animation1 = DispatchRunnable(9),
                                    animation2 = MoveStep(5),
                                    backGround = R.drawable.tab_0_4_black_appear
                                )
                            }


                        }

                    }
                    // Each highlighted state leaves out its own box, so moving within the current
                    // entry does not replay its animation. Moving back over the centre box returns
                    // to state 1.
                    if (fragment.markerDrawableRes == 4) {
                        if (x >= it.width / 2 - 50 && x <= it.width / 2 + 50) {
                            if (y <= (it.height / 1.45 + 50).toFloat() && y >= (it.height / 1.45 - 50).toFloat()) {

                                fragment.markerDrawableRes = 1
                                fragment.centerBtn.animateAndLoad(
                                    animation1 = PulseStep(0),
                                    animation2 = DelayedTask(2),
                                    backGround = R.drawable.tab_0_3_black_disappear
                                )
                            }

                        }
                        if (x >= it.width / 7 && x <= it.width / 7 + 110) {
                            if (y >= it.height / 1.9 && y <= it.height / 1.9 + (100)
                            ) {

                                fragment.markerDrawableRes = 2
                                fragment.centerBtn.animateAndLoad(
                                    animation1 = IntLambda(3),
                                    animation2 =RotateStep(5),
                                    backGround = R.drawable.tab_0_1_appear
                                )
                            }


                        }
                        if (x >= (it.width / 3.2).toFloat() && x <= (it.width / 3.2 + 100).toFloat()) {
                            if (y >= it.height / 2.6 - 100 && y <= it.height / 2.6
                            ) {

                                fragment.markerDrawableRes = 3
                                fragment.centerBtn.animateAndLoad(
                                    animation1 = VibrationController(2),
                                    animation2 = DispatchRunnable(5),
                                    backGround = R.drawable.tab_3_2_appear
                                )
                            }


                        }
                        if (x >= (it.width / 1.34).toFloat() && x <= (it.width / 1.34 + 100).toFloat()) {
                            if (y >= it.height / 1.9 && y <= it.height / 1.9 + 100
                            ) {

                                fragment.markerDrawableRes = 5
                                fragment.centerBtn.animateAndLoad(
                                    animation1 =MoveStep(1),
                                    animation2 =EmptyRunnable(4),
                                    backGround = R.drawable.tab_3_4_appear
                                )
                            }


                        }

                    }
                    if (fragment.markerDrawableRes == 2) {
                        if (x >= it.width / 2 - 50 && x <= it.width / 2 + 50) {
                            if (y <= (it.height / 1.45 + 50).toFloat() && y >= (it.height / 1.45 - 50).toFloat()) {
                                fragment.markerDrawableRes = 1
                                fragment.centerBtn.animateAndLoad(
                                    animation1 =BounceStep(2),
                                    animation2 =ReferenceHoldingRunnable(2),
                                    backGround = R.drawable.tab_0_1_disappear
                                )
                            }

                        }
                        if (x >= (it.width / 3.2).toFloat() && x <= (it.width / 3.2 + 100).toFloat()) {
                            if (y >= it.height / 2.6 - 100 && y <= it.height / 2.6
                            ) {

                                fragment.markerDrawableRes = 3
                                fragment.centerBtn.animateAndLoad(
                                    animation1 =PulseStep(1),
                                    animation2 =DelayedTask(3),
                                    backGround = R.drawable.tab_1_2_appear
                                )
                            }


                        }
                        if (x >= (it.width / 1.6).toFloat() && x <= (it.width / 1.6 + 100).toFloat()) {
                            if (y >= it.height / 2.6 - 100 && y <= it.height / 2.6
                            ) {

                                fragment.markerDrawableRes = 4
                                fragment.centerBtn.animateAndLoad(
                                    animation1 =IntLambda(4),
                                    animation2 =RotateStep(6),
                                    backGround = R.drawable.tab_0_3_black_appear
                                )
                            }


                        }
                        if (x >= (it.width / 1.34).toFloat() && x <= (it.width / 1.34 + 100).toFloat()) {
                            if (y >= it.height / 1.9 && y <= it.height / 1.9 + 100
                            ) {

                                fragment.markerDrawableRes = 5
                                fragment.centerBtn.animateAndLoad(
                                    animation1 =VibrationController(3),
                                    animation2 =DispatchRunnable(6),
                                    backGround = R.drawable.tab_0_4_black_appear
                                )
                            }


                        }

                    }
                    if (fragment.markerDrawableRes == 5) {
                        if (x >= it.width / 2 - 50 && x <= it.width / 2 + 50) {
                            if (y <= (it.height / 1.45 + 50).toFloat() && y >= (it.height / 1.45 - 50).toFloat()) {

                                fragment.markerDrawableRes = 1
                                fragment.centerBtn.animateAndLoad(
                                    animation1 =MoveStep(2),
                                    animation2 =EmptyRunnable(5),
                                    backGround = R.drawable.tab_0_4_black_disappear
                                )
                            }

                        }
                        if (x >= it.width / 7 && x <= it.width / 7 + 110) {
                            if (y >= it.height / 1.9 && y <= it.height / 1.9 + (100)
                            ) {

                                fragment.markerDrawableRes = 2
                                fragment.centerBtn.animateAndLoad(
                                    animation1 =BounceStep(3),
                                    animation2 =ReferenceHoldingRunnable(3),
                                    backGround = R.drawable.tab_0_1_appear
                                )
                            }


                        }
                        if (x >= (it.width / 3.2).toFloat() && x <= (it.width / 3.2 + 100).toFloat()) {
                            if (y >= it.height / 2.6 - 100 && y <= it.height / 2.6
                            ) {

                                fragment.markerDrawableRes = 3
                                fragment.centerBtn.animateAndLoad(
                                    animation1 =PulseStep(2),
                                    animation2 =DelayedTask(4),
                                    backGround = R.drawable.tab_0_2_black_appear
                                )
                            }


                        }
                        if (x >= (it.width / 1.6).toFloat() && x <= (it.width / 1.6 + 100).toFloat()) {
                            if (y >= it.height / 2.6 - 100 && y <= it.height / 2.6
                            ) {

                                fragment.markerDrawableRes = 4
                                fragment.centerBtn.animateAndLoad(
                                    animation1 =IntLambda(5),
                                    animation2 =RotateStep(7),
                                    backGround = R.drawable.tab_4_3_appear
                                )
                            }


                        }

                    }


                    if (fragment.markerDrawableRes == 3) {
                        if (x >= it.width / 2 - 50 && x <= it.width / 2 + 50) {
                            if (y <= (it.height / 1.45 + 50).toFloat() && y >= (it.height / 1.45 - 50).toFloat()) {

                                fragment.markerDrawableRes = 1
                                fragment.centerBtn.animateAndLoad(
                                    animation1 =VibrationController(4),
                                    animation2 =DispatchRunnable(7),
                                    backGround = R.drawable.tab_0_2_black_disappear
                                )
                            }

                        }
                        if (x >= it.width / 7 && x <= it.width / 7 + 110) {
                            if (y >= it.height / 1.9 && y <= it.height / 1.9 + (100)
                            ) {

                                fragment.markerDrawableRes = 2
                                fragment.centerBtn.animateAndLoad(
                                    animation1 =MoveStep(3),
                                    animation2 =EmptyRunnable(6),
                                    backGround = R.drawable.tab_2_1_appear
                                )
                            }


                        }


                        if (x >= (it.width / 1.6).toFloat() && x <= (it.width / 1.6 + 100).toFloat()) {
                            // From entry 3 the y band for entry 4 ends at height/2.8 rather than
                            // height/2.6. For height 600 that is about 114.3..214.3.
                            if (y >= it.height / 2.8 - 100 && y <= it.height / 2.8
                            ) {

                                fragment.markerDrawableRes = 4
                                fragment.centerBtn.animateAndLoad(
                                    animation1 =BounceStep(4),
                                    animation2 =ReferenceHoldingRunnable(4),
                                    backGround = R.drawable.tab_2_3_black_appear
                                )
                            }


                        }
                        if (x >= (it.width / 1.34).toFloat() && x <= (it.width / 1.34 + 100).toFloat()) {
                            if (y >= it.height / 1.9 && y <= it.height / 1.9 + 100
                            ) {

                                fragment.markerDrawableRes = 5
                                fragment.centerBtn.animateAndLoad(
                                    animation1 =PulseStep(3),
                                    animation2 =DelayedTask(5),
                                    backGround = R.drawable.tab_0_4_black_appear
                                )
                            }


                        }

                    }






                }

                // A release does not check the position. Once an entry is highlighted, lifting the
                // finger anywhere opens it, unless the finger first moved back over the centre
                // box.
                MotionEvent.ACTION_UP -> {
                    if (fragment.markerDrawableRes == 1) {

                        // A release less than 120 ms after the recorded press keeps state 1, so a
                        // quick tap leaves the menu open. A longer hold closes it.
                        if (System.currentTimeMillis() - onDownMills.element < 120) {

                        } else {

                            fragment.markerDrawableRes = 0
                            fragment.centerBtn.animateAndLoad(
                                animation1 =IntLambda(6),
                                animation2 =RotateStep(8),
                                backGround = R.drawable.tab_0_black_disappear
                            )
                        }

                        return

                    }

                    // The state is reset to 0 before the screen is opened. The next press
                    // therefore starts from the closed state.
                    if (fragment.markerDrawableRes == 2) {
                        fragment.markerDrawableRes = 0
                        // State 2 opens the list screen, 3 the new-pin screen, 4 settings and 5
                        // friends. Each then plays the same closing drawable.
                        fragment.openListScreen()
                        fragment.centerBtn.animateAndLoad(
                            animation1 =MoveStep(4),
                            animation2 =EmptyRunnable(7),
                            backGround = R.drawable.tab_0_black_disappear
                        )
                        return
                    }
                    if (fragment.markerDrawableRes == 3) {

                        fragment.markerDrawableRes = 0
                        fragment.openNewPinScreen()
                        fragment.centerBtn.animateAndLoad(
                            animation1 =PulseStep(4),
                            animation2 =DelayedTask(6),
                            backGround = R.drawable.tab_0_black_disappear
                        )


                        return
                    }
                    if (fragment.markerDrawableRes == 4) {
                        fragment.markerDrawableRes = 0
                        fragment.openSettingsScreen()

                        fragment.centerBtn.animateAndLoad(
                            animation1 =VibrationController(5),
                            animation2 =DispatchRunnable(8),
                            backGround = R.drawable.tab_0_black_disappear
                        )

                        return
                    }
                    if (fragment.markerDrawableRes == 5) {
                        fragment.markerDrawableRes = 0
                        fragment.openFriendsScreen()
                        fragment.centerBtn.animateAndLoad(
                            animation1 =BounceStep(5),
                            animation2 =ReferenceHoldingRunnable(5),
                            backGround = R.drawable.tab_0_black_disappear
                        )
                        return
                    }

                }
                else -> {
                    // Any other action, including ACTION_CANCEL, returns without touching the
                    // state, so a cancelled gesture keeps whatever highlight was set last.
                    return
                }
            }
        }
    }

}
