package app.ui2

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.model2.HistoryEntity
import app.model2.HistorySearchEntity
import app.model2.SearchResultEntity
import app.social.RouteViewModel
import app.ui.handlers.AddressAdapter
import app.ui.handlers.CardTouchListener
import app.ui.handlers.ClickListener
import app.ui.handlers.MultiClickListener
import app.ui.handlers.RouteResultAdapter
import app.ui.handlers.SearchHistoryAdapter
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.card.MaterialCardView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.GeoPoint
import com.google.maps.android.PolyUtil
import com.zalritra.heavenappandroid.R
import com.zalritra.heavenappandroid.data.retrofit.entities.GoogleLegsArrayEntity
import com.zalritra.heavenappandroid.data.retrofit.entities.GoogleRouteRequestResult
import com.zalritra.heavenappandroid.ui.main.MainActivity
import io.paperdb.Paper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The route screen: walking, driving and transit routes from the signed-in user to a user, an
 * event or a place (arguments "lon", "lat", "title", "iconResId"). Mode 3 shows the walking routes
 * (kept in transitRoutes), mode 2 the driving routes (kept in walkRoutes) and mode 1 the transit
 * routes (kept in carRoutes); -1 until the first result picks one. A route card's start button
 * hands the route to the home map.
 */
class RouteFragment : Fragment(R.layout.fragment_route), RouteListener, ItemActionCallback,
    MapActionsListener {

    @JvmField var googleMap: GoogleMap? = null
    @JvmField var userPosition: LatLng = LatLng(0.0, 0.0)
    @JvmField var destinationLat: Double? = null
    @JvmField var destinationLon: Double? = null
    @JvmField var iconResId: Int = R.drawable.event_pin
    @JvmField var title: String = ""
    @JvmField var navigationMode: Int = -1

    @JvmField var walkRoutes: MutableList<GoogleLegsArrayEntity> = ArrayList()
    @JvmField var carRoutes: MutableList<GoogleLegsArrayEntity> = ArrayList()
    @JvmField var transitRoutes: MutableList<GoogleLegsArrayEntity> = ArrayList()
    @JvmField var walkRouteResult: GoogleRouteRequestResult? = null
    @JvmField var carRouteResult: GoogleRouteRequestResult? = null
    @JvmField var transitRouteResult: GoogleRouteRequestResult? = null

    @JvmField val routePolylines = ArrayList<Polyline>()
    @JvmField val walkPolylines = ArrayList<Polyline>()
    @JvmField val transitMarkers = ArrayList<Marker>()

    @JvmField var suggestions: MutableList<SearchResultEntity> = ArrayList()
    @JvmField var searchResults: List<Any?> = emptyList()
    @JvmField val routeAdapter = AddressAdapter(this)
    @JvmField val suggestionAdapter = SearchHistoryAdapter(this)
    @JvmField var routeResultsHeight = 0
    @JvmField val snapHelper = PagerSnapHelper()
    @JvmField val linearLayoutManager: Lazy<LinearLayoutManager> = lazy {
        LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    /** The route that the start button picked, handed to the map by showSelectedRoute. */
    var selectedRoute: GoogleLegsArrayEntity? = null

    lateinit var walkRouteCardView: View
    lateinit var walkRouteTimeTextView: TextView
    lateinit var carRouteCardView: View
    lateinit var carRouteTimeTextView: TextView
    lateinit var transitRouteCardView: View
    lateinit var transitRouteTimeTextView: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var routeResultRecyclerView: RecyclerView
    lateinit var navigateBtn: androidx.cardview.widget.CardView
    lateinit var destinationEditText: EditText
    // The search field, the row of mode cards and the field's cancel button under the names the
    // listener that ends the search (app.listeners.ClickHandler kind 11) reads
    val editText: EditText get() = destinationEditText
    lateinit var routeCardsContainer: View
    lateinit var editTextCancelView: View

    val routeViewModel: RouteViewModel by viewModel()

    /** The routes' cards at the bottom of the screen. */
    val bottomSheet: RouteResultAdapter by lazy {
        RouteResultAdapter(requireContext(), this, layoutInflater, 0)
    }

    /** The same cards, as the walking result handler names them. */
    val routesAdapter: RouteResultAdapter get() = bottomSheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            if (args.containsKey("lat") && args.containsKey("lon")) {
                destinationLat = args.getDouble("lat")
                destinationLon = args.getDouble("lon")
            }
            title = args.getString("title") ?: ""
            iconResId = args.getInt("iconResId", R.drawable.event_pin)
        }
        val location = MapFragment.currentUser?.location?.let { LatLng(it.latitude, it.longitude) }
            ?: FirebaseAuth.getInstance().uid?.let { Paper.book(it).read<LatLng>("my_position_key") }
        if (location != null) userPosition = location
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        walkRouteCardView = view.findViewById(R.id.route_walk_card_view)
        walkRouteTimeTextView = view.findViewById(R.id.route_walk_time_text_view)
        carRouteCardView = view.findViewById(R.id.route_car_card_view)
        carRouteTimeTextView = view.findViewById(R.id.route_car_time_text_view)
        transitRouteCardView = view.findViewById(R.id.route_transit_card_view)
        transitRouteTimeTextView = view.findViewById(R.id.route_transit_time_text_view)
        recyclerView = view.findViewById(R.id.route_search_recycler_view)
        routeResultRecyclerView = view.findViewById(R.id.route_result_recycler_view)
        navigateBtn = view.findViewById(R.id.route_navigate_btn)
        destinationEditText = view.findViewById(R.id.route_destination_edit_text)
        routeCardsContainer = view.findViewById(R.id.route_cards_container)
        editTextCancelView = view.findViewById(R.id.route_edit_text_cancel_view)

        destinationEditText.setText(title)
        destinationEditText.addTextChangedListener(SearchTextWatcher6(this))
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = routeAdapter
        routeResultRecyclerView.layoutManager = linearLayoutManager.value
        routeResultRecyclerView.adapter = bottomSheet
        snapHelper.attachToRecyclerView(routeResultRecyclerView)
        routeResultRecyclerView.addOnScrollListener(RouteScrollListener(this))
        routeResultRecyclerView.post { routeResultsHeight = routeResultRecyclerView.height }

        view.findViewById<View>(R.id.route_back_btn).setOnClickListener { onDismiss() }
        editTextCancelView.setOnClickListener(app.listeners.ClickHandler(11, this))
        walkRouteCardView.setOnClickListener { selectMode(3) }
        carRouteCardView.setOnClickListener { selectMode(2) }
        transitRouteCardView.setOnClickListener { selectMode(1) }
        navigateBtn.setOnTouchListener(CardTouchListener(1, this))
        navigateBtn.setOnClickListener(ClickListener(14, this))

        routeViewModel.placesLiveData.observe(viewLifecycleOwner) { NotificationListMapper(this).invoke(it) }
        routeViewModel.walkRoutesLiveData.observe(viewLifecycleOwner) { RouteResultHandler2(this).invoke(it) }
        routeViewModel.carRoutesLiveData.observe(viewLifecycleOwner) { RouteResultHandler3(this).invoke(it) }
        routeViewModel.transitRoutesLiveData.observe(viewLifecycleOwner) { onTransitRoutes(it) }

        val mapFragment = childFragmentManager.findFragmentById(R.id.route_map) as? SupportMapFragment
        mapFragment?.getMapAsync(MapReadyCallback(this))
        loadRoutes()
    }

    override fun onDestroyView() {
        routeResultRecyclerView.layoutManager = null
        super.onDestroyView()
    }

    /** Asks for the three kinds of route from the user's position to the destination. */
    fun loadRoutes() {
        if (destinationLat == null || destinationLon == null) return
        val lat = userPosition.latitude
        val lon = userPosition.longitude
        lifecycleScope.launch(block = asBlock(RouteDrawLambda(this, lat, lon, null)))
        lifecycleScope.launch(block = asBlock(RouteCoordinatesCoroutine(this, lat, lon, null)))
        lifecycleScope.launch(block = asBlock(RouteCalculationCoroutine(this, lat, lon, null)))
    }

    /** The request coroutines are compiled suspend lambdas; this gives them their coroutine type. */
    @Suppress("UNCHECKED_CAST")
    private fun asBlock(coroutine: Any): suspend CoroutineScope.() -> Unit = coroutine as suspend CoroutineScope.() -> Unit

    /** Stores the transit routes; they show at once when transit is the chosen mode. */
    private fun onTransitRoutes(result: GoogleRouteRequestResult?) {
        if (result == null || result.routes.isEmpty()) return
        if (navigationMode == -1) {
            navigationMode = 1
            highlightTransitTab()
        }
        transitRouteCardView.visibility = View.VISIBLE
        carRoutes = result.routes
        walkRouteResult = result
        result.routes[0].legs.firstOrNull()?.let { transitRouteTimeTextView.text = it.duration.text }
        if (navigationMode == 1) {
            bottomSheet.setRoutes(1, result.routes)
            googleMap?.let { drawAllRoutes(result, it, result.routes[0]) }
        }
    }

    /** Shows the stored routes of mode 1 (transit), 2 (car) or 3 (walk). */
    fun selectMode(mode: Int) {
        navigationMode = mode
        clearRoute()
        val map = googleMap
        when (mode) {
            1 -> {
                highlightTransitTab()
                val result = walkRouteResult ?: return
                bottomSheet.setRoutes(1, carRoutes)
                if (map != null && carRoutes.isNotEmpty()) drawAllRoutes(result, map, carRoutes[0])
            }
            2 -> {
                highlightCarTab()
                val result = carRouteResult ?: return
                bottomSheet.setRoutes(2, walkRoutes)
                if (map != null) drawRoutes(result, map)
            }
            else -> {
                updateNavigationMode()
                val result = transitRouteResult ?: return
                bottomSheet.setRoutes(3, transitRoutes)
                if (map != null) drawRoute(result, map)
            }
        }
        if (bottomSheet.itemCount != 0) routeResultRecyclerView.scrollToPosition(0)
    }

    /** Marks the walking tab as the chosen one. */
    fun updateNavigationMode() = highlightTab(walkRouteCardView)

    fun highlightCarTab() = highlightTab(carRouteCardView)

    fun highlightTransitTab() = highlightTab(transitRouteCardView)

    private fun highlightTab(selected: View) {
        for (tab in listOf(walkRouteCardView, carRouteCardView, transitRouteCardView)) {
            (tab as? androidx.cardview.widget.CardView)?.setCardBackgroundColor(
                ContextCompat.getColor(requireContext(), if (tab === selected) R.color.blue else R.color.white)
            )
        }
    }

    /** Draws every walking route, the first one highlighted. */
    fun drawRoute(result: GoogleRouteRequestResult, map: GoogleMap) = redrawRoutes(this, result, map, result.routes[0])

    /** Draws every driving route, the first one highlighted. */
    fun drawRoutes(result: GoogleRouteRequestResult, map: GoogleMap) = redrawRoutes(this, result, map, result.routes[0])

    /** Draws a transit route step by step: walking parts grey, rides in their line's colour, a marker at each boarding stop. */
    fun drawAllRoutes(result: GoogleRouteRequestResult, map: GoogleMap, route: GoogleLegsArrayEntity) {
        clearRoute()
        for (leg in route.legs) {
            for (step in leg.steps) {
                val points = PolyUtil.decode(step.polyline.points)
                val transit = step.transit_details
                val color = if (transit != null) parseColor(transit.line.color, R.color.blue) else
                    ContextCompat.getColor(requireContext(), R.color.grey)
                map.addPolyline(PolylineOptions().addAll(points).color(color).width(14f))?.let { walkPolylines.add(it) }
                if (transit != null) {
                    map.addMarker(
                        MarkerOptions().position(LatLng(step.start_location.lat, step.start_location.lng))
                            .title(transit.line.short_name)
                    )?.let { transitMarkers.add(it) }
                }
            }
        }
        lifecycleScope.launch { routeBoundsCoroutine(result) }
    }

    private fun parseColor(color: String?, fallback: Int): Int = try {
        Color.parseColor(color)
    } catch (e: Exception) {
        ContextCompat.getColor(requireContext(), fallback)
    }

    /** Removes every drawn route line and stop marker from the map. */
    fun clearRoute() {
        routePolylines.forEach { it.remove() }
        walkPolylines.forEach { it.remove() }
        transitMarkers.forEach { it.remove() }
        routePolylines.clear()
        walkPolylines.clear()
        transitMarkers.clear()
    }

    fun createMarkerIcon(context: Context, resId: Int): BitmapDescriptor {
        val drawable = ContextCompat.getDrawable(context, resId)!!
        val bitmap = android.graphics.Bitmap.createBitmap(
            drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1),
            android.graphics.Bitmap.Config.ARGB_8888
        )
        val canvas = android.graphics.Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    fun hideKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
        destinationEditText.clearFocus()
    }

    /** Hands the picked route to the home map and closes this screen. */
    fun showSelectedRoute() {
        val route = selectedRoute ?: return
        val lat = destinationLat ?: return
        val lon = destinationLon ?: return
        val mapFragment = (requireActivity() as MainActivity).mainFragment
        parentFragmentManager.popBackStack()
        // The map keeps the mode as its route index: 1 follows transit steps, 2 and 3 the line.
        mapFragment.showRoute(route, navigationMode, navigationMode, GeoPoint(lat, lon), true)
    }

    override fun onStartClicked(route: GoogleLegsArrayEntity) {
        selectedRoute = route
        val mapFragment = (requireActivity() as MainActivity).mainFragment
        if (!mapFragment.isSearchMode) {
            showSelectedRoute()
            return
        }
        // A route is already being followed: ask before replacing it.
        val dialog = Dialog(requireActivity(), R.style.MyCustomRouteDialog)
        val dialogView = layoutInflater.inflate(R.layout.route_cancelling_alert_dialog, null)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(dialogView)
        dialogView.findViewById<MaterialCardView>(R.id.cancel_route_finish_card_view)
            .setOnClickListener(MultiClickListener(7, this, dialog))
        dialogView.findViewById<MaterialCardView>(R.id.cancel_route_stay_card_view)
            .setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun onCancelClicked() = onCancel()

    override fun onCancel() {
        clearRoute()
        selectedRoute = null
    }

    override fun onDismiss() {
        parentFragmentManager.popBackStack()
    }

    override fun onRouteSelected(googleLegsArrayEntity: GoogleLegsArrayEntity) = onStartClicked(googleLegsArrayEntity)

    override fun onStepChanged(i: Int) {
        routeResultRecyclerView.smoothScrollToPosition(i)
    }

    /** A place picked from the destination search: routes are asked for again to it. */
    override fun onItemSelected(historySearchEntity: HistorySearchEntity, position: Int) {
        val point = historySearchEntity.coordinates ?: return
        destinationLat = point.latitude
        destinationLon = point.longitude
        title = historySearchEntity.title
        destinationEditText.setText(title)
        recyclerView.visibility = View.GONE
        hideKeyboard()
        navigationMode = -1
        clearRoute()
        loadRoutes()
    }

    override fun onCancel2() {
        recyclerView.visibility = View.GONE
    }

    override fun onEventSelected(event: HistoryEntity) {
        destinationEditText.setText(event.title)
    }

    override fun onRefresh() {
        loadRoutes()
    }

    companion object {
        const val NO_OFFSET = 0
        const val DEFAULT_INDEX = 0

        /** The same as RouteFragmentFactory.newInstance. */
        @JvmStatic
        fun newInstance(lon: Double, lat: Double, title: String, iconResId: Int): RouteFragment =
            RouteFragmentFactory.newInstance(lon, lat, title, iconResId)

        /** Digit groups of a duration text: "1 h 25 min" gives ["1", "25"]. */
        @JvmStatic
        fun splitNumericParts(text: String): ArrayList<String> =
            ArrayList(Regex("\\d+").findAll(text).map { it.value }.toList())

        /** Draws all of result's routes, the given one in blue above the others in grey, and frames the given one. */
        @JvmStatic
        fun redrawRoutes(fragment: RouteFragment, result: GoogleRouteRequestResult, map: GoogleMap, selected: GoogleLegsArrayEntity) {
            fragment.clearRoute()
            val context = fragment.requireContext()
            for (route in result.routes.sortedBy { it === selected }) {
                val color = ContextCompat.getColor(context, if (route === selected) R.color.blue else R.color.grey)
                map.addPolyline(
                    PolylineOptions().addAll(PolyUtil.decode(route.overview_polyline.points)).color(color).width(14f)
                )?.let { fragment.routePolylines.add(it) }
            }
            fragment.lifecycleScope.launch { SwitchPolylineJob(selected, fragment, map).invoke() }
        }
    }

    /** Opens the route screen for a point, as a user's or a place's route button does. */
    object RouteFragmentFactory {
        @JvmStatic
        fun newInstance(lon: Double, lat: Double, title: String, iconResId: Int): RouteFragment =
            RouteFragment().apply {
                arguments = Bundle().apply {
                    putDouble("lon", lon)
                    putDouble("lat", lat)
                    putString("title", title)
                    putInt("iconResId", iconResId)
                }
            }
    }
}
