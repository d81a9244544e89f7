package com.zalritra.heavenappandroid.ui.screens

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.google.firebase.auth.FirebaseAuth
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.zalritra.heavenappandroid.R
import com.zalritra.heavenappandroid.ui.main.MainActivity

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.social.EventViewModel
import app.social.FeedViewModel
import app.model2.Event
import app.model2.SearchResultEntity

import app.filter.CityListener
import app.filter.UserProfileFragment
import app.ui2.ActionClickListener
import app.ui2.AddressListCallback
import app.ui2.CommentsFragment
import app.ui2.EventListLoadedAction
import app.ui2.GalleryPhotoFragment
import app.ui2.ItemEventListener
import app.ui2.MapReadyCallback2
import app.ui2.MyMarkerMapCallback
import app.ui2.RouteFragment
import app.ui2.ObserverDispatcher
import app.ui2.PositionChangeAction
import app.ui2.SearchResultPostAction
import app.model2.UserProfile
import com.google.android.gms.maps.OnMapReadyCallback
import app.ui2.SearchResultScrollListener
import app.ui2.SelectionListener
import app.ui2.TouchDispatcher
import app.ui2.UsersListObserver
import app.ui.handlers.ClickDispatcher2
import app.ui.handlers.ClickListener
import app.ui.handlers.DefaultClickListener
import app.ui.handlers.EventCardAdapter
import app.ui.handlers.SearchResultAdapter
import app.ui.handlers.UserCardAdapter
import app.ui.handlers.ViewClickHandler

/**
 * Shows a map of search results with a snapping card list below it; the list's selection and
 * height changes drive the top bar and the map buttons.
 */
class SearchResultScreenFragment : Fragment(R.layout.fragment_search_result_screen), SelectionListener,
    ItemEventListener, CityListener {

    var zoomLevel = 0f
    var centerLocation: LatLng? = null
    var selectedMarker: Marker? = null
    lateinit var googleMap: GoogleMap
    @JvmField var selectedIndex = 0
    var isListExpanded = true

    lateinit var mainTopBarCardView: CardView
    lateinit var titleTextView: TextView

    // New event home screen
    lateinit var createEventSetupBtnCardView: CardView
    lateinit var createEventCancelBtn: View

    lateinit var navigation: CardView
    lateinit var addPin: CardView
    lateinit var backArrow: CardView
    var title: String? = null

    @JvmField var events = arrayListOf<Event>()
    var eventIds = arrayListOf<Any>()
    val eventList: ArrayList<Event> get() = events

    lateinit var recyclerView: RecyclerView

    // What the list shows: found places, users or events (one kind at a time), and the position
    // the map frames next to the user's own.
    @JvmField val addresses = arrayListOf<SearchResultEntity>()
    @JvmField val places = addresses
    @JvmField val users = arrayListOf<UserProfile>()
    @JvmField var selectedLatLng: LatLng? = null
    @JvmField var currentLatLng: LatLng? = null
    @JvmField var centerLatLng: LatLng? = null
    @JvmField var targetLocation: LatLng? = null
    @JvmField var placeMarker: Marker? = null
    @JvmField val eventMarkers = arrayListOf<Marker>()
    @JvmField var scrollEnabled = true
    @JvmField val addressAdapter: Lazy<SearchResultAdapter> = lazy { eventAdapterLazy }
    @JvmField val userCardAdapter: Lazy<UserCardAdapter> = lazy { searchAdapterLazy }
    @JvmField val eventAdapter: Lazy<EventCardAdapter> = lazy { resultAdapterLazy }

    val markerEvents = arrayListOf<Marker>()

    /**
     * Cached on first access, so screenHeightLazy keeps the height from that moment even if the
     * display later rotates.
     */
    val displayLazy by lazy { requireActivity().windowManager.defaultDisplay }
    val screenHeightLazy by lazy { displayLazy.height }

    val eventAdapterLazy by lazy { SearchResultAdapter(requireContext(), this) }
    val searchAdapterLazy by lazy { UserCardAdapter(requireContext(), this) }
    val resultAdapterLazy by lazy {
        EventCardAdapter(
            requireContext(),
            requireActivity(),
            this,
            this
        )
    }
    /**
     * requireContext() throws IllegalStateException if the fragment is not attached; its value is
     * discarded.
     */
    @JvmField val layoutManagerLazy = lazy {
        // Requires an attached context
        requireContext()
        `SearchResultScreenFragment$layoutManager$2$1`(this)
    }
    /**
     * lazy also caches a null result, so the first access must come after the layout has created
     * the child map fragment.
     */
    val mapFragmentLazy by lazy { childFragmentManager.findFragmentById(R.id.search_result_map) as SupportMapFragment? }
    @JvmField val snapHelper = PagerSnapHelper()

    // Координаты центра карты (примерные для Москвы)
    var mapCenter = app.ui2.MapFragment.currentUser?.location?.let { LatLng(it.latitude, it.longitude) }
        ?: LatLng(55.75375249667539, 37.62298938688351) // Центр Москвы

    // Callbacks
    val mapReadyCallback: MyMarkerMapCallback = MyMarkerMapCallback(this)
    val mapClickListener: MapReadyCallback2 = MapReadyCallback2(this)
    @JvmField val currentLocation: LatLng = mapCenter
    @JvmField val markerPosition: LatLng = mapCenter
    /** Where the navigation button takes the camera (ActionClickListener kind 8). */
    @JvmField val location: LatLng = mapCenter

    /** Frames the selected result next to the user's own position. */
    @JvmField val markerCard = OnMapReadyCallback { map ->
        targetLocation = selectedLatLng
        mapClickListener.onMapReady(map)
    }

    /** The selected position, where the add-pin button takes the home map. */
    val latLng: LatLng get() = selectedLatLng ?: mapCenter

    fun bitmapFromResource(context: Context, drawableId: Int): BitmapDescriptor = createMarkerIcon(context, drawableId)

    var isAnimating = false
    var height = DEFAULT_ZERO

    /**
     * Used by onItemShown to add or remove this user in an event's liked and disliked lists.
     */
    val currentUserId = FirebaseAuth.getInstance().uid

    val eventViewModel: EventViewModel by viewModel()

    val searchViewModel: FeedViewModel by activityViewModels()

    companion object {
        const val DEFAULT_ZERO = 0
        const val DEFAULT_STATE = 0
        const val DEFAULT_INDEX = 0
        const val INITIAL_STATE = 0
        const val INITIAL_POSITION = 0
        const val DEFAULT_FLAG = 0
        @JvmField var mapState = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString("title")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainTopBarCardView = view.findViewById(R.id.search_result_top_bar)
        titleTextView = view.findViewById(R.id.search_title)

        // New event home screen
        val createEventTopBar = view.findViewById<CardView>(R.id.search_result_new_event_home_screen_top_bar)
        val createEventEditText = view.findViewById<EditText>(R.id.search_result_new_event_home_screen_edit_text)
        val createEventBottomCard = view.findViewById<CardView>(R.id.search_result_new_event_home_screen_bottom_card_view)
        createEventSetupBtnCardView = view.findViewById(R.id.search_result_new_event_setup_home_screen_card_view)
        createEventCancelBtn = view.findViewById(R.id.search_result_new_event_home_screen_cancel_btn)
        val createEventCenterPin = view.findViewById<View>(R.id.search_result_create_new_event_center_pin)
        navigation = view.findViewById(R.id.search_result_navigation_arrow_card_view)
        addPin = view.findViewById(R.id.search_result_add_pin_btn_card_view)
        backArrow = view.findViewById(R.id.search_result_back_arrow_card_view)
        recyclerView = view.findViewById(R.id.search_result_recycler_view)


        searchViewModel.count.observe(viewLifecycleOwner, ObserverDispatcher(4, PositionChangeAction(this)))

        searchViewModel.items.observe(viewLifecycleOwner) { AddressListCallback(this).invoke(it) }
        searchViewModel.tags.observe(viewLifecycleOwner) { UsersListObserver(this).invoke(it) }
        searchViewModel.stories.observe(viewLifecycleOwner) { EventListLoadedAction(this).invoke(it) }
        // The layout manager and snap helper must be attached before any items arrive, so the
        // first list shows up already snapping.
        recyclerView.layoutManager = layoutManagerLazy.value
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(SearchResultScrollListener(this))

        navigation.setOnTouchListener(TouchDispatcher(1, navigation))
        addPin.setOnTouchListener(TouchDispatcher(1, addPin))
        // Posted so it runs after the first layout pass, when the list's measured sizes are known.
        recyclerView.post(SearchResultPostAction(this))
        title?.let { titleTextView.text = it }

        navigation.setOnClickListener(ActionClickListener(8, this))
        addPin.setOnClickListener(ViewClickHandler(11, this))
        backArrow.setOnClickListener(ClickDispatcher2(14, this))
        createEventSetupBtnCardView.setOnClickListener(DefaultClickListener(2))
        createEventCancelBtn.setOnClickListener(ClickDispatcher2(14, this))


        // googleMap is lateinit and onClear uses it, so onClear must only run once the map is
        // ready.
        getMapFragment()?.getMapAsync(mapReadyCallback)
    }


    override fun onIndexChanged(delta: Int) {
        isListExpanded = true
        animateHeight(recyclerView, delta, 300L)
        // transitionAlpha is only public from API 29 (Q). Below that the top bar is simply hidden.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mainTopBarCardView.visibility = View.VISIBLE
            // The fade only starts from a fully transparent bar, so repeated calls during a fade
            // do not restart it.
            if (mainTopBarCardView.transitionAlpha == 0f) {
                ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = 250L
                    addUpdateListener { v -> mainTopBarCardView.transitionAlpha = v.animatedValue as Float }
                }.start()
            }
        }
        else mainTopBarCardView.visibility = View.GONE
    }

    override fun onPositionSelected(delta: Int) {
        isListExpanded = false
        animateHeight(recyclerView, delta, 300L)
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            navigation.visibility = View.GONE
            addPin.visibility = View.GONE
            backArrow.visibility = View.GONE
            // The fade-out only starts from a fully opaque bar, mirroring onIndexChanged.
            if (mainTopBarCardView.transitionAlpha == 1f) {
                ValueAnimator.ofFloat(1f, 0f).apply {
                    duration = 250L
                    addUpdateListener { v -> mainTopBarCardView.transitionAlpha = v.animatedValue as Float }
                }.start()
            }
        }
        else mainTopBarCardView.visibility = View.GONE

    }

    fun getMapFragment(): SupportMapFragment? = mapFragmentLazy

    fun createMarkerIcon(context: Context, drawableId: Int): BitmapDescriptor {
        // Throws NullPointerException if drawableId does not resolve to a drawable.
        val drawable = ContextCompat.getDrawable(context, drawableId)!!
        // Without bounds the drawable paints nothing onto the canvas.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        // createBitmap throws if the intrinsic width or height is not positive, which happens with
        // drawables that have no intrinsic size.
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    fun animateHeight(view: View, delta: Int, duration: Long) {
        // Starts from the measured height, so delta may be negative to shrink, e.g. 800 with delta
        // -300 animates to 500.
        val currentHeight = view.measuredHeight
        val targetHeight = currentHeight + delta
        ValueAnimator.ofInt(currentHeight, targetHeight).apply {
            setDuration(300L)
            addUpdateListener {
                // Setting layoutParams alone has no effect until requestLayout runs on each frame.
                view.layoutParams.height = animatedValue as Int
                view.requestLayout()
            }
        }.start()
    }

    override fun onItemSelected(item: SearchResultEntity) {
        // add keeps this fragment under the new one, and addToBackStack(null) lets Back return to
        // the map.
        parentFragmentManager.commit {
            val args = Bundle()
            args.putDouble("lon", item.coordinates.longitude)
            args.putDouble("lat", item.coordinates.latitude)
            args.putString("title", item.title)
            args.putInt("iconResId", R.drawable.route_active)
            val fragment = RouteFragment()
            fragment.arguments = args
            add(R.id.main_fragment_container, fragment)
            addToBackStack(null)
        }
    }

    override fun onItemAction1(item: Event) {
        parentFragmentManager.commit {
            val args = Bundle()
            args.putString("param1", item.id)
            val fragment = ShareEventFragment()
            fragment.arguments = args
            add(R.id.main_fragment_container, fragment)
            addToBackStack(null)
        }
    }

    override fun onItemAction2(item: Event) {
        parentFragmentManager.commit {
            val args = Bundle().apply {
                putString("param1", item.id)
                putString("param2", item.creatorUid)
            }
            val fragment = CommentsFragment()
            fragment.arguments = args
            add(R.id.main_fragment_container, fragment)
            addToBackStack(null)
        }
    }

    override fun onItemAction3(item: Event) {
        (requireActivity() as MainActivity).mainFragment.showEventDetails(item)
    }

    override fun onItemClicked(item: Event) = onItemAction3(item)

    override fun onItemLongClicked(item: Event) = onItemAction1(item)

    override fun onItemSelected(item: Event) = onItemAction2(item)

    override fun onItemUpdated(item: Event) {
        eventViewModel.events.updateEvent(item)
    }

    override fun onItemRemoved(item: Event) {
        // The adapter gets a shortened copy, and the item is also removed from eventList itself.
        val list = eventList.toMutableList()
        list.remove(item)
        eventList.remove(item)
        eventViewModel.events.removeEvent(item)
        resultAdapterLazy.items = list
        resultAdapterLazy.notifyDataSetChanged()
    }

    override fun onItemHidden(item: Event) {
        parentFragmentManager.commit {
            val args = Bundle().apply {
                putDouble("lon", item.location.longitude)
                putDouble("lat", item.location.latitude)
                // The route title gets a "#" prefix, e.g. "#party" for an event named "party".
                putString("title", "#${item.name}")
                putInt("iconResId", R.drawable.event_pin_active)
            }

            val fragment = RouteFragment()
            fragment.arguments = args
            add(R.id.main_fragment_container, fragment)
            addToBackStack(null)
        }
    }

    override fun onItemChecked(item: Event) {
        parentFragmentManager.commit {
            val args = Bundle().apply {
                putString("ARG_AVATAR_DB_PATH", item.creatorAvatar)
                putString("ARG_NICKNAME", item.creatorName)
                putString("ARG_USER_UID", item.creatorUid)
            }

            val fragment = UserProfileFragment()
            fragment.arguments = args
            add(R.id.main_fragment_container, fragment)
            addToBackStack(null)
        }
    }

    override fun onItemChanged(item: Event) {
        eventViewModel.events.changeEvent(item)
    }

    override fun onItemShown(item: Event) {
        eventViewModel.events.showEvent(item).also {
            // Получим индекс события в списке событий
            val eventIndex = eventList.indexOf(item)
            // Получим список, содержащий идентификаторы пользователей, которые поставили лайк
            val likedListForEvent = eventList[eventIndex].likedList
            val isLiked = currentUserId in likedListForEvent

            // If already liked, the like is withdrawn; otherwise the user moves from the disliked
            // list to the liked list, and the dislike counter drops only if a dislike was removed.
            if (isLiked) {
                eventList.firstOrNull { it == item }?.likedList?.remove(currentUserId)
                // The !! throws if no equal event is found or likes is null.
                eventList.firstOrNull { it == item }?.likes = eventList.firstOrNull { it == item }?.likes?.minus(1)!!
            } else {
                val wasDisliked = eventList.firstOrNull { it == item }?.dislikedList?.remove(currentUserId) == true
                eventList.firstOrNull { it == item }?.likedList?.add(currentUserId)
                if (wasDisliked) {
                    eventList.firstOrNull { it == item }?.dislikes = eventList.firstOrNull { it == item }?.dislikes?.minus(1)!!
                }
                eventList.firstOrNull { it == item }?.likes = eventList.firstOrNull { it == item }?.likes?.plus(1)!!
            }
        }
    }


    override fun onClear() {
        isAnimating = true

        // Moves the list below the screen: with a 2000 px screen and a 600 px list, y becomes
        // 2300.
        recyclerView.animate()
            .y(screenHeightLazy.toFloat() + recyclerView.height / 2)
            .setDuration(300L)
            .start()

        val builder: LatLngBounds.Builder = LatLngBounds.Builder()

        // markerEvents must not be empty; max() and min() throw NoSuchElementException on an empty
        // list.
        builder.apply {
            val list = markerEvents.map{it.position.latitude}
            val list1 = markerEvents.map{it.position.longitude}
            // The two opposite corners make the bounds cover every marker.
            include(LatLng(list.max(), list1.max()))
            include(LatLng(list.min(), list1.min()))
            // 600 × 1000 px is the viewport the bounds are fitted into, with 10 px padding.
            val cam: CameraUpdate =
                CameraUpdateFactory.newLatLngBounds(build(), 600, 1000, 10)
            //Обновляет камеру в соответствии с заданными границами  с определенным отступом
            googleMap.animateCamera(cam, 500, null)

            val size = Point().apply {
                requireActivity().windowManager.defaultDisplay.getSize(this)
            }

            // Sizes follow the screen height: 1920 px gives 1920 / 48.1 = 39 px wide and 1920 / 27
            // = 71 px tall after truncation.
            val mapIcon = Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(resources, R.drawable.event_pin),
                (size.y / 48.1).toInt(),
                size.y / 27,
                false
            )
            markerEvents.forEach {
                it.setIcon(BitmapDescriptorFactory.fromBitmap(mapIcon))
            }
        }
    }

    override fun onCitySelected(
        city: String,
    ) {
        Toast.makeText(requireContext(), "Click", Toast.LENGTH_SHORT).show()
        // selectedIndex must be a valid index into eventList; each gallery entry supplies its path
        // under "data".
        val paths = eventList[selectedIndex].gallery.map{ it["data"] }
        parentFragmentManager.commit {
            // indexOf gives -1 when city is not among the paths.
            val currentIndex = paths.indexOf(city) // Получаем индекс текущего элемента

            val bundle = Bundle().apply {
                putInt("param1", currentIndex) // Сохраняем текущий индекс
                putStringArrayList("param2", paths as ArrayList<String?>) // Сохраняем список путей
            }
            val fragment = GalleryPhotoFragment()
            fragment.arguments = bundle
            add(R.id.main_fragment_container, fragment)
            addToBackStack(null)
        }
    }

}
