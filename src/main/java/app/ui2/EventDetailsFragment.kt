package app.ui2

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.model2.Event
import app.social.EventMapViewModel
import com.bumptech.glide.Glide
import com.zalritra.heavenappandroid.R
import java.text.DateFormat

/**
 * The event screen opened from the map: the event that EventMapViewModel holds as selected, with
 * its first photo, category, creator, dates, attendance, description and counters.
 */
class EventDetailsFragment : Fragment(R.layout.fragment_event_details) {
    private val detailViewModel: EventMapViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.event_details_back_btn).setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        detailViewModel.selectedEvent.observe(viewLifecycleOwner) { event -> if (event != null) bind(view, event) }
    }

    private fun bind(view: View, event: Event) {
        view.findViewById<TextView>(R.id.event_details_title_text_view).text = event.name
        view.findViewById<TextView>(R.id.event_details_category_text_view).text = getString(
            when (event.category) {
                0 -> R.string.sale
                1 -> R.string.event
                2 -> R.string.interesting_place
                else -> R.string.other
            }
        )
        view.findViewById<TextView>(R.id.event_details_creator_text_view).text = event.creatorName
        val format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
        view.findViewById<TextView>(R.id.event_details_dates_text_view).text =
            "${format.format(event.startDate.toDate())} – ${format.format(event.expiration.toDate())}"
        val people = view.findViewById<TextView>(R.id.event_details_people_text_view)
        people.visibility = if (event.maxPeople > 0) View.VISIBLE else View.GONE
        people.text = getString(R.string.event_details_people, event.activePeople.size, event.maxPeople)
        view.findViewById<TextView>(R.id.event_details_description_text_view).text = event.description
        view.findViewById<TextView>(R.id.event_details_stats_text_view).text =
            getString(R.string.event_details_stats, event.likes, event.views, event.commentsCount)
        val image = view.findViewById<ImageView>(R.id.event_details_image_view)
        val photo = event.gallery.firstOrNull()?.let { it["preview"] ?: it["data"] } as? String
        image.visibility = if (photo != null) View.VISIBLE else View.GONE
        if (photo != null) Glide.with(this).load(photo).into(image)
    }
}
