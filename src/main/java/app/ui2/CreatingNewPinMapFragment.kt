/*
 * Shows a Google Map with an address search field, a result list and a setup card, and puts a
 * CreateEventFragment bottom sheet over it. Two view models come from the activity's store and are
 * shared with other fragments of that activity, while the card list model is built per fragment
 * through Koin. onViewCreated must run before anything that touches the views: it binds the
 * lateinit fields, registers the LiveData observers, click and text listeners, and adds the sheet
 * on first creation only. Picking a search result moves the camera there, and
 * moveCameraToCurrentPosition passes the camera centre to the address model and the sheet.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.ui2

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.emoji2.text.m_2
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.camera.DispatchRunnable2
import app.model2.HistorySearchEntity
import app.social.CardListViewModel
import app.social.EventMapViewModel
import app.social.MapSearchViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import app.ui.clicks.ClickActionListener
import app.ui.handlers.AddressAdapter
import app.ui.handlers.SwitchClickListener
import com.google.android.gms.maps.model.LatLng
import com.zalritra.heavenappandroid.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import androidx.fragment.app.createViewModelLazy
import kotlinx.coroutines.launch
class CreatingNewPinMapFragment: Fragment(R.layout.fragment_creating_new_pin_map), ItemActionCallback {
    // views
    lateinit var newEventAddressEditText: EditText
    /**
     * These lateinit views are assigned only in onViewCreated, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var newEventSetupCardView: CardView
    lateinit var newEventSetupCardViewBackground: ImageView
    lateinit var newEventCancel: View
    lateinit var recyclerView: RecyclerView
    // view models
    val eventViewModel: MapSearchViewModel by createViewModelLazy(
        MapSearchViewModel::class,
        {
            // The activity's store makes this instance outlive the fragment and be the same object
            // any fragment of the activity gets.
            requireActivity().viewModelStore
        },
        factoryProducer = {
            requireActivity().defaultViewModelProviderFactory
        }
    )
    val addressViewModel: EventMapViewModel by createViewModelLazy(
        EventMapViewModel::class,
        {
            requireActivity().viewModelStore
        },
        factoryProducer = {
            requireActivity().defaultViewModelProviderFactory
        }
    )
    /**
     * This model is scoped to this fragment's own store, and its factory resolves it from the
     * fragment's Koin scope.
     */
    val setupViewModel: CardListViewModel by createViewModelLazy(
        CardListViewModel::class,
        {
            viewModelStore
        },
        factoryProducer = {
            val owner = this
            val scope = getKoinScope()
            KoinViewModelFactory(CardListViewModel::class, scope, null, null)
        }
    )
    // other vars
    var destroyed = false
    /**
     * Until this is set, every camera call below goes through a safe call and does nothing.
     */
    @JvmField
    var map: GoogleMap? = null
    @JvmField
    val addressAdapter = AddressAdapter(this)
    /**
     * Stays empty until onItemSelected stores the chosen item's title.
     */
    @JvmField
    var selectedAddress = ""
    /**
     * False unless the "param3" argument is true, because getBoolean returns false for a missing
     * key and a null arguments bundle skips the read.
     */
    var showCenterPin = false

    /**
     * One sheet instance is created with the fragment, and onViewCreated adds it only when there
     * is no saved state.
     */
    val bottomSheet = CreateEventFragment(
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            showCenterPin = it.getBoolean("param3")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyed = true
    }

    fun moveCameraToCurrentPosition() {
        // If the map is null or has no camera target, the method does nothing.
        val position = map?.cameraPosition?.target
        if (position != null) {
            // setValue has to run on the main thread, and posting the runnable to the sheet's view
            // queues it after the current UI message.
            addressViewModel.location.setValue(position)
            bottomSheet.bottomSheet.post (
                DispatchRunnable2(
                    0x9,
                    bottomSheet
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // views init
        val toolbar = view.findViewById<CardView>(R.id.new_event_home_screen_top_bar)
        newEventAddressEditText = view.findViewById(R.id.new_event_home_screen_edit_text)
        val rectangle5 = view.findViewById<CardView>(R.id.new_event_home_screen_bottom_card_view)
        newEventSetupCardView = view.findViewById(R.id.new_event_setup_home_screen_card_view)
        newEventSetupCardViewBackground = view.findViewById(R.id.new_event_setup_home_screen_card_view_background)
        newEventCancel = view.findViewById(R.id.new_event_home_screen_cancel_btn)
        val newEventHomeScreen = view.findViewById<View>(R.id.create_new_event_center_pin)
        recyclerView = view.findViewById(R.id.creating_event_address_recycler_view)
        // list of addresses init
        recyclerView.apply {

            layoutManager = LinearLayoutManager(requireContext())

            adapter = addressAdapter
        }
        // Observe the LiveData from the ViewModels
        eventViewModel.searchResults.observe(viewLifecycleOwner, ObserverDispatcher(1, IncomeUpdateHandler<GoogleMap>(this)))
        eventViewModel.location.observe(viewLifecycleOwner, ObserverRouter(2, CameraIdleHandler(this)))
        setupViewModel.cardsLiveData.observe(viewLifecycleOwner, LiveDataObserver4(2, CardListUpdater(this)))

        CoroutineScope(Dispatchers.Main).launch { pinMapDelayCoroutine() }

        // Posting defers this work until the card is attached and has gone through layout.
        newEventSetupCardView.post(m_2(7, this))
        // setup card click
        newEventSetupCardView.setOnClickListener(SwitchClickListener(4, this))
        newEventCancel.setOnClickListener(ClickActionListener(9, this))

        newEventAddressEditText.addTextChangedListener(SearchTextWatcher9(this))
        // The event wizard's bottom sheet, over the pin map on the activity's back stack (its photo picker,
        // payment and user screens go beside it, and publishing pops both).
        if (savedInstanceState == null) {
            // Adding to the back stack lets Back pop the sheet, and the saved-state check keeps a
            // restored fragment manager from getting a second copy.
            parentFragmentManager.beginTransaction().add(R.id.main_fragment_container, bottomSheet).addToBackStack(null).commit()
        }
    }

    override fun onCancel2() {
        val imm = requireContext().getSystemService(
            Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
        // Flags 0 hide the keyboard for this fragment's window, and requireView throws if the view
        // is already gone.
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    override fun onItemSelected(item: HistorySearchEntity, position: Int) {
        // The title is stored even when the map is null, in which case the camera does not move.
        selectedAddress = item.title
        val point = item.coordinates
        val latLng = LatLng(
            point.latitude,
            point.longitude
        )

        // For an item at latitude 48.85 and longitude 2.35, the camera jumps without animation to
        // that point at zoom level 15.
        map?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
            LatLng(
                latLng.latitude,
                latLng.longitude
            ),
            15f
        ))
    }

    companion object{
        const val INITIAL_FLAG = 0
    }
}
