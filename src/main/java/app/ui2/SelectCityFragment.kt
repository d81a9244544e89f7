/*
 * Shows a city search in a bottom sheet and reports the picked city through a static callback.
 * Once the view exists, the fragment binds its views and feeds the view model's prediction results
 * into the adapter. It starts the sheet hidden and expands it after layout. Typing goes to
 * CitySearchTextWatcher and sheet state changes go to WhiteBackgroundChanger, both given this
 * fragment. Tapping an item or the cancel view hides the sheet, and only a tapped item calls
 * citySelectedCallback.
 */
package app.ui2

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model2.CityItem
import app.social.CitySearchViewModel
import app.ui.handlers.CityAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalritra.heavenappandroid.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectCityFragment : Fragment(R.layout.fragment_select_city), ItemActionCallback {

    val cityAdapter = CityAdapter(this)
    private lateinit var bottomSheet: LinearLayout
    lateinit var whiteBackground: View
    private lateinit var backgroundImage: ImageView
    private lateinit var recyclerView: RecyclerView
    private lateinit var editText: EditText
    private lateinit var cancelBtn: View

    private var bottomSheetLazy = lazy { BottomSheetBehavior.from(bottomSheet) }

    val viewModelLazy by viewModel<CitySearchViewModel>()

    // The background image and the search view model under the names the older Java helpers
    // (SheetCallback, SearchTextWatcher8) read.
    @JvmField var background: ImageView? = null
    @JvmField val `searchViewModel$delegate`: Lazy<app.social.SearchViewModel2> = viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bottomSheet = view.findViewById(R.id.select_city_bottom_sheet)
        // Replacing the lazy for each new view makes bottomSheetBehavior look up the behavior of
        // the current sheet; a lazy that had already run would keep the behavior of the previous
        // view.
        bottomSheetLazy = lazy { BottomSheetBehavior.from(bottomSheet) }
        whiteBackground = view.findViewById(R.id.select_city_white_background)
        backgroundImage = view.findViewById(R.id.select_city_background_image_view)
        background = backgroundImage
        recyclerView = view.findViewById(R.id.select_city_recycler_view)
        editText = view.findViewById(R.id.select_city_edit_text)
        cancelBtn = view.findViewById(R.id.select_city_cancel_view)

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = cityAdapter

        viewModelLazy.resultsLiveData.observe(viewLifecycleOwner) {
            // A null result clears the list instead of leaving old predictions.
            cityAdapter.setItems(it?.predictions ?: kotlin.collections.emptyList())
        }

        // Skipping the collapsed state makes hiding from expanded go straight to hidden.
        bottomSheetBehavior.isSkipCollapsed = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        // Size the sheet once it has been laid out, then open it
        bottomSheet.post {
            val heightInPixels = bottomSheet.measuredHeight
            // A sheet measured at 1200 px gets a 120 px peek height.
            bottomSheetBehavior.peekHeight = heightInPixels / 10
            recyclerView.post {
                // Expansion is posted again so it runs on a later pass of the main thread queue,
                // after the peek height is set.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

        }

        bottomSheetBehavior.addBottomSheetCallback(WhiteBackgroundChanger(this))

        editText.addTextChangedListener(CitySearchTextWatcher(this))

        cancelBtn.setOnClickListener { this.hideBottomSheet() }
    }

    // Hides the soft keyboard
    override fun onCancel2() {
        val context = requireContext()
        val v = requireView()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }


    val bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
        get() = bottomSheetLazy.value

    override fun onItemSelected(item: CityItem, position: Int) {
        // With no callback set, selecting an item only hides the sheet.
        citySelectedCallback?.invoke(item.title, item.placeId)

        hideBottomSheet()
    }

    private fun hideBottomSheet() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    companion object {
        const val DEFAULT_MODE = 0
        /**
         * Static, so it outlives each fragment instance and is read at the moment of selection.
         */
        @JvmField var citySelectedCallback: ((cityString: String, placeId: String) -> Unit)? = null
    }
}
