package app.social

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model2.CityItem
import app.model2.HistorySearchEntity
import app.user.SearchInteractor

/** City search of SelectCityFragment: each query goes to the place search, its results become city items. */
class CitySearchViewModel(private val searchInteractor: SearchInteractor) : ViewModel() {

    /** One answer of the place search. */
    class Results(val predictions: List<CityItem>)

    /** Null clears the list. */
    val resultsLiveData = MutableLiveData<Results?>()

    fun search(query: String) {
        if (query.isBlank()) {
            resultsLiveData.value = null
            return
        }
        searchInteractor.client.search(query) { list ->
            resultsLiveData.postValue(Results(list.map {
                HistorySearchEntity(it.coordinates, it.distance, it.title, it.fullTitle, it.placeId)
            }))
        }
    }
}
