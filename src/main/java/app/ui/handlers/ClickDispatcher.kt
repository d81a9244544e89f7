/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor's kind picks a
 * branch, and target is cast to the screen or adapter that branch works on, so each listener must
 * be built with a matching pair or the cast throws on click. Most branches work directly on the
 * target's views and fields: they disable buttons, swap drawables, toggle selections, pop or
 * commit fragment transactions, open a dialog, switch cameras, save a screenshot or redraw a
 * route. Any kind outside 0 to 19, negatives included, falls to the final branch.
 */
package app.ui.handlers

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.zalritra.heavenappandroid.R
import com.zalritra.heavenappandroid.ui.main.MainActivity
import com.zalritra.heavenappandroid.ui.screens.FriendsFragment
import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment
import app.avatar.InfoSexFragment
import app.avatar.InfoZodiacPickFragment
import app.camera.CameraSwitchTask
import app.filter.PeopleFragment
import app.filter.UserProfileFragment
import app.filter.popupComplainBtn
import ru.tinkoff.acquiring.sdk.ui.fragments.ConfirmationFragment
import app.ui2.AccountAvatarFragment
import app.ui2.AvatarPhotoPickerFragment
import app.ui2.ChangePasswordFragment
import app.ui2.DemoFragment
import app.ui2.FilterEventCategoryFragment
import app.ui2.MapFragment
import app.ui2.MediaScanListener
import app.ui2.NotificationsSettingsFragment
import app.ui2.PhotoVideoRecorderFragment
import app.ui2.RecoveryCodeFragment
import app.ui2.RouteBoundsCoroutine
import app.ui2.RouteFragment
import app.ui2.StoryEditorFragment
import app.ui2.UserFriendsFragment
import java.io.File
import java.io.FileOutputStream
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.tinkoff.acquiring.sdk.models.BrowserButtonClickedEvent

/**
 * kind and target are fixed at construction, so one instance serves one view and one branch for
 * its whole life.
 */
class ClickDispatcher(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        // id is only the loop counter of the back-stack popping branches.
        var id: Int
        when (kind) {
            0 -> {
                val ea = this.target as ExpandableItemAdapter
                // Forwards the item the adapter holds to that adapter's listener.
                ea.listener.onItemClicked(ea.item)
            }
            1 -> {
                ((target as StoryAdapter).listener).onMapResumed()
            }
            2 -> {
                val aaf = target as AccountAvatarFragment
                // Both buttons are dimmed and disabled, and the image is cleared with resource 0.
                // avatarDeleted is then set so the fragment's state shows the removal.
                aaf.changeBtn.alpha = 0.4f
                aaf.deleteBtn.alpha = 0.4f
                aaf.changeBtn.isEnabled = false
                aaf.deleteBtn.isEnabled = false
                aaf.imageView.setImageResource(0)
                aaf.avatarDeleted = true
            }
            3 -> {
                val cpf = target as ChangePasswordFragment
                // Toggles only the current-password field, using that field's own eye icon.
                cpf.togglePasswordVisibility(cpf.currentPassEditText, cpf.currentPassVisibilityEye)
            }
            4 -> {
                val df = target as DemoFragment
                // The snapped child decides the step. With no snapped view the click does nothing;
                // positions 0 to 2 swap the drop image and scroll one page on; position 3 ends the
                // demo.
                val view = df.snapHelper.findSnapView(df.layoutManager.value)
                if (view != null) {
                    when (df.recyclerView.getChildAdapterPosition(view)) {
                        0 -> {
                            df.dropImageView.setBackgroundResource(R.drawable.demo_second_drop)
                            df.recyclerView.smoothScrollToPosition(1)
                        }
                        1 -> {
                            df.dropImageView.setBackgroundResource(R.drawable.demo_third_drop)
                            df.recyclerView.smoothScrollToPosition(2)
                        }
                        2 -> {
                            df.dropImageView.setBackgroundResource(R.drawable.demo_fourth_drop)
                            df.recyclerView.smoothScrollToPosition(3)
                        }
                        3 -> {
                            df.isAnimating = true
                            // Removes the demo screen from its fragment manager
                            val transaction = df.getParentFragmentManager().beginTransaction()
                            transaction.remove(df)
                            transaction.commit()
                        }
                    }
                }
            }
            5 -> {
                val apf = target as AvatarPhotoPickerFragment
                // Hides the picker's bottom sheet, then leaves the app for this package's system
                // settings page. The activity and context must be attached, or the !! throws.
                apf.getBottomSheetBehavior().setState(5)
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package", apf.activity!!.packageName, null)
                intent.data = uri
                apf.context!!.startActivity(intent)
            }
            6 -> {
                val fecf = target as FilterEventCategoryFragment
                id = 0
                // The count is read once, and pops are issued until id reaches it. A count of 2
                // issues three pops (id 0, 1 and 2), one more than the stack holds entries.
                val backStackEntryCount = fecf.getParentFragmentManager().getBackStackEntryCount()
                if (backStackEntryCount >= 0) {
                    while (true) {
                        fecf.getParentFragmentManager().popBackStack()
                        if (id == backStackEntryCount) break
                        id++
                    }
                }
            }
            7 -> {
                (target as FriendsFragment).getParentFragmentManager().popBackStack()
            }
            8 -> {
                val mf = target as MapFragment
                val btnsDialog = Dialog(mf.requireActivity(), R.style.MyCustomRouteDialog)
                val layoutInflater = mf.layoutInflater
                val dialogView = layoutInflater.inflate(R.layout.route_cancelling_alert_dialog, null)
                val window = btnsDialog.window
                // A transparent window background lets the inflated layout's own shape show
                // instead of the default dialog frame.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                btnsDialog.setContentView(dialogView)
                val btnYes = dialogView.findViewById<MaterialCardView>(R.id.cancel_route_finish_card_view)
                val btnYesFrame = dialogView.findViewById<ImageView>(R.id.cancel_route_finish_background)
                val btnNo = dialogView.findViewById<MaterialCardView>(R.id.cancel_route_stay_card_view)
                // eventCardDismissed is reset and the finish button's animated background is
                // loaded before the dialog is shown. Both button listeners receive the dialog and
                // the map fragment.
                mf.eventCardDismissed = false
                mf.loadRouteImage(btnYesFrame, R.drawable.btn_active_animation)
                btnNo.setOnClickListener(ActionClickListener4(6, btnsDialog, mf))
                btnYes.setOnClickListener(TargetPairClickListener(8, mf, btnsDialog))
                btnsDialog.show()
            }
            9 -> {
                val nsf = target as NotificationsSettingsFragment
                nsf.setEventShareType(1)
            }
            10 -> {
                val payf = target as PaymentScreenFragment
                // The hosting context must be MainActivity, or the cast throws. Its main controls
                // are shown again before the stack is popped as in branch 6.
                val mainActivity = payf.requireContext() as MainActivity
                val mFragment = mainActivity.mainFragment
                mFragment.showControls()
                val backStackEntryCount = payf.getParentFragmentManager().getBackStackEntryCount()
                id = 0
                if (backStackEntryCount >= 0) {
                    while (true) {
                        payf.getParentFragmentManager().popBackStack()
                        if (id == backStackEntryCount) break
                        id++
                    }
                }
            }
            11 -> {
                val prf = target as PhotoVideoRecorderFragment
                // autoStart serves here as the camera-facing flag: true selects the front camera.
                // It is flipped afterwards, so the next click picks the other camera.
                val cs = if (prf.autoStart) {
                    CameraSelector.DEFAULT_FRONT_CAMERA
                } else {
                    CameraSelector.DEFAULT_BACK_CAMERA
                }
                var cameraProvider = ProcessCameraProvider.getInstance(prf.requireContext())
                // The switch task runs on the main thread once the provider future completes.
                cameraProvider.addListener(CameraSwitchTask(cameraProvider, prf, cs, 2), ContextCompat.getMainExecutor(prf.requireContext()))
                prf.autoStart = !prf.autoStart
            }
            12 -> {
                val vsf = target as RecoveryCodeFragment
                val mainView = vsf.mainContainer
                val width = mainView.width
                val height = mainView.height
                // Renders the container at its current laid-out size into an ARGB bitmap. The
                // bitmap is then saved as a JPEG at quality 90 under Pictures/saved_images, with
                // names from Image-0.jpg to Image-9999.jpg.
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                mainView.draw(Canvas(bitmap))
                if (bitmap != null) {
                    val root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
                    val myDir = File(root + "/saved_images")
                    myDir.mkdirs()
                    // Names come from only 10000 values, so a name already in use is drawn again
                    // until a free one is found.
                    var fname = "Image-" + Random().nextInt(10000) + ".jpg"
                    var file = File(myDir, fname)
                    while (file.exists()) {
                        fname = "Image-" + Random().nextInt(10000) + ".jpg"
                        file = File(myDir, fname)
                    }
                    if (file.exists()) {
                        file.delete()
                    }
                    try {
                        val out = FileOutputStream(file)
                        // use closes the stream even when compress or flush throws. The exception
                        // then reaches the catch below, which shows a toast.
                        out.use {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                            out.flush()
                        }
                        // The file is passed to the media scanner only when the write above succeeded.
                        MediaScannerConnection.scanFile(vsf.requireContext(), arrayOf(file.toString()), null, MediaScanListener())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(vsf.requireContext(), "Could not save the image", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            13 -> {
                val rfl = target as RouteFragment
                rfl.navigationMode = 3
                rfl.clearRoute()
                // Each polyline and marker is removed from the map before its list is emptied, so
                // nothing stays drawn once the references are dropped.
                val iterPolylinePoints = rfl.routePolylines.iterator()
                while (iterPolylinePoints.hasNext()) {
                    iterPolylinePoints.next().remove()
                }
                val iter3 = rfl.walkPolylines.iterator()
                while (iter3.hasNext()) {
                    iter3.next().remove()
                }
                val iter4 = rfl.transitMarkers.iterator()
                while (iter4.hasNext()) {
                    iter4.next().remove()
                }
                rfl.transitMarkers.clear()
                rfl.routePolylines.clear()
                rfl.walkPolylines.clear()
                val iterPolylinePointsB = rfl.routePolylines.iterator()
                while (iterPolylinePointsB.hasNext()) {
                    iterPolylinePointsB.next().remove()
                }
                // The bottom sheet is refilled with the transit routes, and scrolling to the top
                // is skipped when it has no items.
                rfl.bottomSheet.setRoutes(3, rfl.transitRoutes)
                if (rfl.bottomSheet.getItemCount() != 0) {
                    rfl.routeResultRecyclerView.scrollToPosition(0)
                }
                val routeData = rfl.transitRouteResult
                val responseAfterReplies = rfl.googleMap
                // Routes are drawn only when both a transit result and a map are present. The
                // bounds work needs only the result and runs on the IO dispatcher in a new scope.
                if (routeData != null && responseAfterReplies != null) {
                    rfl.drawRoutes(routeData, responseAfterReplies)
                }
                if (routeData != null) {
                    val scope = CoroutineScope(Dispatchers.IO)
                    scope.launch(block = RouteBoundsCoroutine(routeData, rfl))
                }
            }
            14 -> {
                val cvf = target as StoryEditorFragment
                try {
                    // The photo path goes to the shared onRecord callback only when both the path
                    // and the callback are non-null. Any exception is printed and swallowed.
                    val imagePath = cvf.photoPath
                    if (imagePath != null) {
                        val callback = StoryEditorFragment.onRecord
                        callback?.invoke(imagePath)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            15 -> {
                val eff = target as UserFriendsFragment
                eff.getParentFragmentManager().popBackStack()
            }
            16 -> {
                val usf = target as InfoSexFragment
                val fragmentManager = usf.getParentFragmentManager()
                // add keeps the current screen in the container beneath the zodiac screen.
                // addToBackStack lets back remove the zodiac screen and show the earlier one
                // again.
                val transaction = fragmentManager.beginTransaction()
                // Operation 1 adds the zodiac screen to the auth container
                transaction.add(R.id.auth_fragment_container, InfoZodiacPickFragment(), null)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            17 -> {
                val zpf = target as InfoZodiacPickFragment
                // A second click on the same button deselects it. 11 is the value this branch
                // stores for its button, and -1 means none. Selecting first calls
                // clearZodiacSelection, and updateNextButton runs after either path.
                if (zpf.selectedSign == 11) {
                    zpf.zodiacPiscesBtn.setStrokeWidth(0)
                    zpf.selectedSign = -1
                } else {
                    zpf.clearZodiacSelection()
                    zpf.zodiacPiscesBtn.setStrokeWidth(4)
                    zpf.selectedSign = 11
                }
                zpf.updateNextButton()
            }
            18 -> {
                val pvm = target as PeopleFragment
                // Hides the keyboard, then pops the stack the same way as branch 6.
                pvm.hideKeyboard()
                id = 0
                val backStackEntryCount = pvm.getParentFragmentManager().getBackStackEntryCount()
                if (backStackEntryCount >= 0) {
                    while (true) {
                        pvm.getParentFragmentManager().popBackStack()
                        if (id == backStackEntryCount) break
                        id++
                    }
                }
            }
            19 -> {
                val upf = target as UserProfileFragment
                // With no user loaded the click does nothing. Otherwise the complaint is sent, and
                // the popup entry is greyed and disabled so it cannot be sent again from this
                // popup.
                val currentUser = upf.currentUser ?: return
                val tt = upf.getProfileViewModel()
                tt.repository.complain(currentUser)
                upf.popupComplainTextView.setTextColor(ResourcesCompat.getColor(upf.resources, R.color.black, null))
                upf.popupComplainIcon.setBackgroundResource(R.drawable.complain)
                upf.popupComplainIcon.alpha = 0.6f
                upf.popupComplainTextView.alpha = 0.6f
                upf.popupComplainBtn.isEnabled = false
            }
            else -> {
                // Any kind not matched above sends the browser-button event to the confirmation
                // screen's view model.
                val cf = target as ConfirmationFragment
                cf.viewModel.sendEvent(BrowserButtonClickedEvent.INSTANCE)
            }
        }
    }
}
