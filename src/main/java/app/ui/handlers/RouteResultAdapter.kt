/*
 * Fills the route-result cards of a RecyclerView from a list of route entities and forwards start
 * and cancel taps to a RouteListener. A call to setRoutes stores the list and the route type and
 * triggers a full rebind. onBindViewHolder then reads the first leg of each route to fill the
 * card's duration and distance, and when routeType is 1 it also builds a compact icon strip and a
 * step-by-step description from the small add* helpers. In the description, each step is shaded by
 * its position along a fixed blue-to-red gradient. dpToPx converts every size used here.
 */
package app.ui.handlers

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.camera.PendingScrollRunnable
import app.ui2.RouteFragment
import app.ui2.RouteListener
import app.viewholder.RouteResultViewHolder
import com.zalritra.heavenappandroid.R
import com.zalritra.heavenappandroid.data.retrofit.entities.GoogleLegsArrayEntity
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref.FloatRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.launch
/**
 * The adapter keeps one view type, so every holder it creates and binds is a
 * RouteResultViewHolder.
 */
class RouteResultAdapter(
    val context: Context,
    routeResultCardListener: RouteFragment,
    val layoutInflater: LayoutInflater,
    @JvmField
    val threshold: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The fragment passed in is stored under its RouteListener type and receives the start and
     * cancel taps from each card.
     */
    @JvmField
    val listener: RouteListener = routeResultCardListener
    /**
     * This is the list the adapter binds. setRoutes replaces it, and getItemCount reports its
     * size.
     */
    var routes = arrayListOf<GoogleLegsArrayEntity>()
    /**
     * setRoutes appends one false entry per route each time it runs, so the entries line up with
     * the positions of the first list set.
     */
    @JvmField
    val expandedStates = arrayListOf<Boolean>()
    /**
     * Selects how a card is bound: 1 turns on the transit icon strip and full description, and any
     * other value only fills duration, distance and buttons.
     */
    @JvmField
    var routeType: Int = 0
    /**
     * onBindViewHolder posts a PendingScrollRunnable to the card only while this is null.
     */
    @JvmField
    var pendingScrollPosition: Int? = null

    companion object {
        @JvmStatic
        fun dpToPx(dp: Int): Float {
            val metrics: DisplayMetrics = Resources.getSystem().getDisplayMetrics()
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                metrics
            )
        }
    }

    override fun getItemCount(): Int = routes.size

    /**
     * The argument must really be an ArrayList at runtime, or the cast throws ClassCastException.
     * No copy is made, so later changes the caller makes to the same list show up in the adapter.
     */
    fun setRoutes(routeType: Int, routes: MutableList<GoogleLegsArrayEntity>) {
        this@RouteResultAdapter.routes = routes as ArrayList<GoogleLegsArrayEntity>
        this@RouteResultAdapter.routeType = routeType

        for (entity in routes) {
            expandedStates.add(false)
        }
        // Rebinds every visible card, because the whole list and possibly the mode changed at
        // once.
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n", "CheckResult", "RestrictedApi", "ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as RouteResultViewHolder
        val routeEntity = routes[position]

        // Holders are recycled, so views added by an earlier bind must be removed first, or icons
        // and parts would pile up on every rebind.
        viewHolder.transitDescriptionContainer.removeAllViews()
        viewHolder.fullDescriptionContainer.removeAllViews()
        // Starts the button animation on the card background in a coroutine
        CoroutineScope(Dispatchers.IO).launch(block = RunAnimationCoroutine2(R.drawable.btn_active_animation, viewHolder.backgroundImageView, this, null) as suspend CoroutineScope.() -> Unit)

        // Only the first card shows the fast badge. In transit mode, the branch below hides it
        // again.
        if (position == 0) {
            viewHolder.fastCardView.visibility = View.VISIBLE
        } else {
            viewHolder.fastCardView.visibility = View.GONE
        }

        // Transit mode builds two things from the same steps: a one-line icon strip
        // (transitDescriptionContainer) and a vertical, colored step list
        // (fullDescriptionContainer).
        if (routeType == 1) {
            val container = viewHolder.transitDescriptionContainer
            container.removeAllViews()
            // Only the first leg is read here and below, so every route must have at least one
            // leg.
            val steps = routeEntity.legs[0].steps
            // Routes of more than four steps are shortened in the strip to the first two steps, a
            // dots marker, and the last two steps.
            val isLongRoute = steps.size > 4
            var index = 0
            var shouldHandleGap = false
            for (step in steps) {
                when (step.travel_mode) {
                  "WALKING" -> {
                      addWalkIcon(container)
                  }
                  "TRANSIT" -> {
                      val transitDetails = step.transit_details
                      val vehicleType = transitDetails?.line?.vehicle?.type ?: ""
                      val lineShortName = transitDetails?.line?.short_name ?: ""
                      val lineColor = transitDetails?.line?.color ?: ""
                      addVehicleIcon(container, vehicleType)
                      addLineBadge(container, lineShortName, lineColor(vehicleType, lineColor))
                  }
                }

                // A caret goes between items but never after the last step, so the strip does not
                // end in an arrow.
                if (index != steps.size - 1) {
                    addCaretView(container)
                }
                // With 6 steps, steps 0 and 1 are drawn, each followed by a caret. index then
                // reaches 2, the dots and a caret are added, and the loop stops. The gap block
                // then adds steps 4 and 5. With 5 steps, step 2 is the one hidden.
                index++
                if  (isLongRoute && index == 2) {
                    val imageView = ImageView(context)
                    val linearLayoutParam =
                        LinearLayout.LayoutParams(dpToPx(10).toInt(), dpToPx(4).toInt())
                    imageView.setBackgroundResource(R.drawable.three_dots)

                    linearLayoutParam.setMargins(dpToPx(2).toInt(), dpToPx(5).toInt(), 0, 0)
                    imageView.layoutParams = linearLayoutParam
                    container.addView(imageView)
                    addCaretView(container)
                    shouldHandleGap = true
                    break
                }
            }
            // Only reached for routes of more than four steps, so steps.size - 2 is at least 3 and
            // both indices are valid.
            if (shouldHandleGap) {
                val before = steps[steps.size - 2]
                val after  = steps[steps.size - 1]
                when (before.travel_mode) {
                    "WALKING" -> {
                        addWalkIcon(container)
                    }
                    "TRANSIT" -> {
                        val transitDetails = before.transit_details
                        val vehicleType = transitDetails?.line?.vehicle?.type ?: ""
                        val lineShortName = transitDetails?.line?.short_name ?: ""
                        val lineColor = transitDetails?.line?.color ?: ""
                        addVehicleIcon(container, vehicleType)
                        addLineBadge(container, lineShortName, lineColor(vehicleType, lineColor))
                    }
                }
                addCaretView(container)
                when (after.travel_mode) {
                    "WALKING" -> {
                        addWalkIcon(container)
                    }
                    "TRANSIT" -> {
                        val transitDetails = after.transit_details
                        val vehicleType = transitDetails?.line?.vehicle?.type ?: ""
                        val lineShortName = transitDetails?.line?.short_name ?: ""
                        val lineColor = transitDetails?.line?.color ?: ""
                        addVehicleIcon(container, vehicleType)
                        addLineBadge(container, lineShortName, lineColor(vehicleType, lineColor))
                    }
                }
            }

            // Second pass over all steps: each walking or transit step adds one inflated part, and
            // a finishing part is appended after the loop.
            val fullDescription = viewHolder.fullDescriptionContainer
            // Each step gets an equal share of the gradient bar. With 5 steps the
            // share is 20f, which is passed on as the fraction 0.2.
            val barWeight = 100f / steps.size
            var lastStop = ""
            // barIndex is advanced after every step, so each step uses its own index.
            // With 5 steps the sumWeight values are 0.0, 0.2, 0.4, 0.6 and 0.8.
            var barIndex = 0
            var isFirstWalkWithoutStep = true
            var iterationIndex = 0
            for (step in steps) {
                when (step.travel_mode) {
                    "WALKING" -> {
                        var distanceMeters = "0"
                        step.steps?.forEach {
                            distanceMeters = (distanceMeters.toInt() + it.distance.value.toInt()).toString()
                        }
                        var distanceText = if (distanceMeters.length > 3) {
                            context.getString(R.string.km, (String.format("%.1f", (distanceMeters.toFloat() / 1000))))
                        } else {
                            context.getString(R.string.m, distanceMeters)                        }
                        // The first step, if it is walking, is labelled with the leg's start
                        // address and gets the start icon. Later walking steps are labelled with
                        // the arrival stop of the most recent transit step, or an empty title if
                        // none came before.
                        val start = iterationIndex == 0
                        if (start) {
                            addWalkPart(
                                fullDescription,
                                R.drawable.start_route_round,
                                routeEntity.legs[0].start_address,
                                barWeight / 100,
                                barIndex * barWeight / 100
                            )

                        } else {
                            addWalkPart(
                                fullDescription,
                                null,
                                lastStop,
                                barWeight / 100,
                                barIndex * barWeight / 100
                            )
                        }
                    }
                    "TRANSIT" -> {
                        val transitDetails = step.transit_details
                        // Recorded so that the next walking part is titled with the stop where the
                        // rider gets off.
                        lastStop = transitDetails?.arrival_stop?.name ?: ""
                        // Falls back to the default blue when the line has no color, so
                        // addTransitPart's parseColor gets a value it can parse.
                        val color = transitDetails?.line?.color ?: "#0062DC"
                        val title = transitDetails?.departure_stop?.name ?: ""
                        val description = transitDetails?.headsign ?: ""
                        val number = transitDetails?.line?.short_name  ?: ""
                        val countStop =  transitDetails?.num_stops ?: 0
                        val vehicleType = transitDetails?.line?.vehicle?.type ?: ""
                        addTransitPart(
                            fullDescription,
                            vehicleType,
                            title,
                            description,
                            number,
                            countStop.toString(),
                            color,
                            barWeight / 100,
                            barIndex * barWeight / 100,
                            isFirstWalkWithoutStep
                        )
                        // Only the first transit step gets isFirst true, which makes its bar start
                        // at the gradient's blue end.
                        isFirstWalkWithoutStep = false
                    }
                }
                barIndex++
                iterationIndex++
            }
            // The finishing part is always added last and shows the leg's end address.
            val view =
                layoutInflater.inflate(R.layout.route_end_part, null)
            val finishTitle = view.findViewById<TextView>(R.id.route_finish_part_title)
            finishTitle.text = routeEntity.legs[0].end_address
            fullDescription.addView(view)
            if (pendingScrollPosition == null) {
                viewHolder.contentContainer.post(PendingScrollRunnable(11, this, viewHolder))
            }

            // A new float holder is created on each bind and handed only to this card's swipe
            // listener.
            val touchRef = FloatRef()
            viewHolder.topBarTouchableView.setOnTouchListener(
                SwipeTouchListener(touchRef, this, viewHolder, position)
            )
            // Transit cards hide the distance text and the fast badge, whatever the position check
            // above decided.
            viewHolder.distanceTextView.visibility = View.GONE
            viewHolder.fastCardView.visibility = View.GONE
        }

        // Splits the duration text into numbers. Digits before the first non-digit character go to
        // hourText, and all digits after it go to otherText. For "1 hour 25 mins" this gives "1"
        // and "25". For "25 mins" it gives only "25".
        val times = routeEntity.legs[0].duration.text
        val parsedText = times
        var parsedDuration: ArrayList<String> = arrayListOf()
        val hourText = StringBuilder()
        val otherText = StringBuilder()
        if (parsedText.isNotEmpty()) {
            var isFirst = true
            for (i in parsedText.indices) {
                val symbol = parsedText[i]
                // The pattern is tested against one character at a time, so only single digits
                // match. Signs and decimal points count as separators.
                if (Pattern.compile("-?[0-9]+(\\.[0-9]+)?").matcher(symbol.toString())
                        .matches()
                ) {
                    if (isFirst) {
                        hourText.append(symbol)
                    } else {
                        otherText.append(symbol)
                    }
                } else {
                    isFirst = false
                }
            }
        }
        // The first number is always added, even when the text is empty or starts with a
        // non-digit, in which case it is an empty string.
        parsedDuration.add(hourText.toString())
        if (otherText.isNotEmpty()) {
            parsedDuration.add(otherText.toString())
        }
        // Whole hours ("2 hours", 7200 s) have one number: it is the hours, with 0 minutes.
        if (parsedDuration.size == 1 && (routeEntity.legs[0].duration.value.toIntOrNull() ?: 0) >= 3600) parsedDuration.add("0")

        // One number is shown as minutes alone. Two numbers are shown as hours plus minutes. Other
        // sizes cannot occur.
        if (parsedDuration.size == 1) {
            viewHolder.timeHoursTextView.visibility = View.GONE
            viewHolder.timeHoursDescriptionTextView.visibility = View.GONE
            viewHolder.timeTextView.text = parsedDuration[0]
        } else if (parsedDuration.size == 2) {
            viewHolder.timeHoursTextView.visibility = View.VISIBLE
            viewHolder.timeHoursDescriptionTextView.visibility = View.VISIBLE
            viewHolder.timeHoursTextView.text = parsedDuration[0]
            viewHolder.timeTextView.text = parsedDuration[1]
        }

        viewHolder.distanceTextView.text = routeEntity.legs[0].distance.text
        // An empty click listener still makes the top bar clickable, so taps on it are consumed
        // there.
        viewHolder.topBarTouchableView.setOnClickListener { }
        // The entity captured here is the one bound at this position, so a tap reports the route
        // shown on this card.
        viewHolder.startCardView.setOnClickListener {
            listener.onStartClicked(routeEntity)
        }
        viewHolder.cancelView.setOnClickListener {
                listener.onCancelClicked()
        }
    }
    /**
     * Adds a 12 dp square arrow with a 2 dp start margin. It is used between strip items and after
     * the dots marker.
     */
    fun addCaretView(container: LinearLayout) {
        val imageLinearLayoutParam = LinearLayout.LayoutParams(dpToPx(12).toInt(), dpToPx(12).toInt())
        val imageView = View(context)
        imageView.setBackgroundResource(R.drawable.route_caret_right)
        imageLinearLayoutParam.marginStart = dpToPx(2).toInt()
        imageView.layoutParams = imageLinearLayoutParam
        container.addView(imageView)
    }

    /**
     * For rail types, the line's own color string must be a valid #RRGGBB or #AARRGGBB value,
     * because Color.parseColor throws on anything else. An empty string falls back to the fixed
     * blue. All other types use a fixed blue.
     */
    private fun lineColor(vehicleType: String, lineColorStr: String): Int {
        return when (vehicleType) {
            "SUBWAY", "LONG_DISTANCE_TRAIN", "HIGH_SPEED_TRAIN", "RAIL", "METRO_RAIL",
            "MONORAIL", "COMMUTER_TRAIN", "HEAVY_RAIL" -> {
                // For example, "TRAM" always gets the fixed blue, while "SUBWAY" with "#FF0000"
                // gets red.
                if (lineColorStr.isEmpty()) Color.parseColor("#0062DC") else Color.parseColor(lineColorStr)
            }
            else -> Color.parseColor("#0062DC")
        }
    }

    /**
     * Adds a 20 dp icon with a 2 dp start margin. An unlisted or empty vehicle type still adds the
     * view, but without a background, so it leaves a blank gap.
     */
    fun addVehicleIcon(container: LinearLayout, vehicleType: String) {
        val imageLinearLayoutParam =
            LinearLayout.LayoutParams(dpToPx(20).toInt(), dpToPx(20).toInt())

        val imageView = View(context)

        when (vehicleType) {
            "SUBWAY",
            "LONG_DISTANCE_TRAIN",
            "HIGH_SPEED_TRAIN",
            "RAIL",
            "METRO_RAIL",
            "MONORAIL",
            "COMMUTER_TRAIN",
            "HEAVY_RAIL" -> {
                imageView.setBackgroundResource(R.drawable.train)
            }
            "TRAM"       -> {
                imageView.setBackgroundResource(R.drawable.tram)
            }
            "TROLLEYBUS" -> {
                imageView.setBackgroundResource(R.drawable.trolleybus)
            }
            "BUS",
            "FERRY",
            "OTHER",
            "INTERCITY_BUS",
            "SHARE_TAXI",
            "FUNICULAR",
            "CABLE_CAR",
            "GONDOLA_LIFT" -> {
                imageView.setBackgroundResource(R.drawable.bus)
            }
        }

        imageLinearLayoutParam.marginStart = dpToPx(2).toInt()
        imageView.layoutParams = imageLinearLayoutParam

        container.addView(imageView)
    }
    /**
     * An empty line name adds nothing, so the strip shows only the vehicle icon. Otherwise it
     * builds a CardView with 10 dp rounded corners and no elevation, wrapping a colored
     * LinearLayout that wraps a centered white label with 7 dp side and 2 dp top and bottom
     * margins.
     */
    fun addLineBadge(container: LinearLayout, name: String, bgColor: Int) {
        if (name.isEmpty()) return
        val appTypeFace = context.resources.getFont(R.font.gilroy_bold)
        val layoutParamsMatchConstraint =
            LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        val linearLayoutParams =
            LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        val cardLayoutParam =
            LinearLayout.LayoutParams(
                MATCH_PARENT,
                MATCH_PARENT
            )

        val routeCardView = CardView(context, null)
        val linearLayout = LinearLayout(context)
        val routeTextView = TextView(context)
        linearLayoutParams.marginStart = dpToPx(1).toInt()
        cardLayoutParam.setMargins(
            dpToPx(7).toInt(), dpToPx(2).toInt(), dpToPx(7).toInt(), dpToPx(2).toInt()
        )
        routeCardView.layoutParams = linearLayoutParams
        linearLayout.layoutParams = layoutParamsMatchConstraint
        routeTextView.layoutParams = cardLayoutParam
        routeCardView.radius = dpToPx(10)
        routeCardView.cardElevation = 0f
        routeCardView.elevation = 0f
        linearLayout.setBackgroundColor(bgColor)
        routeTextView.text = name
        routeTextView.gravity = Gravity.CENTER
        routeTextView.setTextColor(context.resources.getColor(R.color.white, context.theme))
        routeTextView.setTextSize(11f)
        routeTextView.setTypeface(appTypeFace)
        linearLayout.addView(routeTextView)
        routeCardView.addView(linearLayout)
        container.addView(routeCardView)
    }

    /**
     * Unlike the vehicle icon, the walk icon has no start margin.
     */
    fun addWalkIcon(container: LinearLayout) {
        val imageLinearLayoutParam = LinearLayout.LayoutParams(dpToPx(20).toInt(), dpToPx(20).toInt())
        val imageView = View(context)
        imageView.setBackgroundResource(R.drawable.person_simple_walk)
        imageView.layoutParams = imageLinearLayoutParam
        container.addView(imageView)
    }

    @SuppressLint("UseCompatLoadingForColorStateLists", "Recycle")
    private fun addTransitPart(
        container: LinearLayout,
        vehicleType: String,
        name: String,
        description: String,
        lineShortName: String,
        stopCount: String,
        lineColorStr: String,
        barWeight: Float,
        sumWeight: Float,
        isFirst: Boolean
    ) {
        // Each call inflates a fresh part and appends it, so parts appear in the order the caller
        // adds them.
        val view =
            layoutInflater.inflate(R.layout.route_bus_part, null)

        val iconView = view.findViewById<View>(R.id.route_transit_part_icon)
        val simpleWalkView = view.findViewById<View>(R.id.route_transit_part_little_icon)
        val backgroundView = view.findViewById<LinearLayout>(R.id.route_bus_part_line)
        val titleView = view.findViewById<TextView>(R.id.route_bus_part_title)
        val descriptionView = view.findViewById<TextView>(R.id.route_bus_part_description)

        val busNumberCardView =
            view.findViewById<CardView>(R.id.route_bus_part_bus_number_card_view)
        val busNumberBackgroundView =
            view.findViewById<LinearLayout>(R.id.route_bus_part_bus_number_background)
        val busNumberTextView =
            view.findViewById<TextView>(R.id.route_bus_part_bus_number)

        val stopsCountTextView =
            view.findViewById<TextView>(R.id.route_bus_part_station_count)

        // Both the large and small icons get the same vehicle drawable. Only rail types tint the
        // number background, with the line color string passed straight to Color.parseColor, so
        // that string must be a valid color. Other types keep the layout's own background.
        when (vehicleType) {
            "SUBWAY",
            "LONG_DISTANCE_TRAIN",
            "HIGH_SPEED_TRAIN",
            "RAIL",
            "METRO_RAIL",
            "MONORAIL",
            "COMMUTER_TRAIN",
            "HEAVY_RAIL" -> {
                iconView.setBackgroundResource(R.drawable.train)
                simpleWalkView.setBackgroundResource(R.drawable.train)
                busNumberBackgroundView.setBackgroundColor(Color.parseColor(lineColorStr))
            }
            "TRAM"       -> {
                iconView.setBackgroundResource(R.drawable.tram)
                simpleWalkView.setBackgroundResource(R.drawable.tram)
            }
            "TROLLEYBUS" -> {
                iconView.setBackgroundResource(R.drawable.trolleybus)
                simpleWalkView.setBackgroundResource(R.drawable.trolleybus)
            }
            "BUS",
            "FERRY",
            "OTHER",
            "INTERCITY_BUS",
            "SHARE_TAXI",
            "FUNICULAR",
            "CABLE_CAR",
            "GONDOLA_LIFT" -> {
                iconView.setBackgroundResource(R.drawable.bus)
                simpleWalkView.setBackgroundResource(R.drawable.bus)
            }
        }

        // Without a line name, the number badge is hidden instead of shown empty.
        if (lineShortName.isEmpty()) {
            busNumberCardView.visibility = View.GONE
        }

        titleView.text = name
        descriptionView.text = ""
        busNumberTextView.text = lineShortName
        stopsCountTextView.text = ""

        // The bar runs from the gradient fraction at the part's start to that start plus its
        // share. For example, with 4 steps, a non-first transit step at index 2 spans 0.5 to 0.75
        // of blue-to-red. The first transit step starts at 0 instead.
        val start = if (isFirst) 0f else sumWeight
        val lineStartColor =
            (ArgbEvaluator().evaluate(
                start,
                Color.parseColor("#0061DA"),
                Color.parseColor("#E30052")
            ) as Int)
        val lineEndColor =
            (ArgbEvaluator().evaluate(
                sumWeight + barWeight,
                Color.parseColor("#0061DA"),
                Color.parseColor("#E30052")
            ) as Int)

        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                lineStartColor, lineEndColor
            )
        )
        gradientDrawable.cornerRadius = 0f

        // The icon is tinted with the bar's start color, so it matches the top of the bar.
        iconView.backgroundTintList = ColorStateList.valueOf(lineStartColor)
        backgroundView.background = gradientDrawable

        container.addView(view)
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    fun addWalkPart(
        container: LinearLayout,
        iconResource: Int?,
        name: String,
        barWeight: Float,
        sumWeight: Float
    ) {
        // The first walking step passes its start icon here. Every other walking step passes null
        // and shows the round marker instead.
        val view =
            layoutInflater.inflate(R.layout.route_walk_part, null)

        val iconView = view.findViewById<View>(R.id.route_walk_part_start_icon)
        val roundView = view.findViewById<CardView>(R.id.route_walk_part_start_card_view)
        val backgroundView = view.findViewById<View>(R.id.route_walk_part_background_view)

        val titleView = view.findViewById<TextView>(R.id.route_walk_part_title)
        val distanceTextView = view.findViewById<TextView>(R.id.route_walk_part_distance)
        val dotsView = view.findViewById<View>(R.id.route_walk_part_dots_view)

        titleView.text = name
        distanceTextView.text = ""

        // A part with a start icon begins at the first gradient color
        val startWeight = if (iconResource != null) 0f else sumWeight
        val lineStartColor =
            (ArgbEvaluator().evaluate(
                startWeight,
                Color.parseColor("#0061DA"),
                Color.parseColor("#E30052")
            ) as Int)
        val lineEndColor =
            (ArgbEvaluator().evaluate(
                startWeight + barWeight,
                Color.parseColor("#0061DA"),
                Color.parseColor("#E30052")
            ) as Int)

        if (iconResource != null) {
            iconView.setBackgroundResource(iconResource)
            iconView.visibility = View.VISIBLE
            roundView.visibility = View.GONE
        } else {
            iconView.visibility = View.GONE
            roundView.visibility = View.VISIBLE
        }

        val gradientDrawable =
            GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                    lineStartColor, lineEndColor
                )
            )
        gradientDrawable.cornerRadius = 0f

        // The line and dots take the single start color of this part's gradient position. For
        // example, with 4 steps, a walk at index 1 uses the color at fraction 0.25.
        backgroundView.setBackgroundColor(lineStartColor)
        dotsView.backgroundTintList = ColorStateList.valueOf(lineStartColor)

        container.addView(view)
    }

    /**
     * Starts from measuredHeight, so the view must already have been measured, and it needs
     * non-null layoutParams. For example, a height of 200 with a delta of -80 animates to 120.
     * Afterwards the height stays fixed at that pixel value.
     */
    fun animateHeight(view: View, targetHeightDelta: Int, duration: Long) {
        val initialHeight = view.measuredHeight
        val targetHeight = initialHeight + targetHeightDelta

        // Создание ValueAnimator
        val valueAnimator = ValueAnimator.ofInt(initialHeight, targetHeight)
        valueAnimator.duration = duration

        valueAnimator.addUpdateListener { _ ->
            // Получаем текущее значение анимации
            val animatedValue = valueAnimator.animatedValue as Int
            // Обновляем LayoutParams
            val layoutParams = view.layoutParams
            // Each frame reassigns layoutParams, which requests a new layout so the height change
            // is applied.
            layoutParams.height = animatedValue
            view.layoutParams = layoutParams
        }

        valueAnimator.start()
    }

    /**
     * Inflates with the parent for correct layout params but does not attach, because RecyclerView
     * adds the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RouteResultViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.route_result_card, parent, false)
        )
}
