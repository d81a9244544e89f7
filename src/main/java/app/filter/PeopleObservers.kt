package app.filter

import androidx.lifecycle.Observer

/*
 * The observers of the people screen's live data; each hands the value to the handler of its list.
 */

/** The people feed's pages (the first page and each next one loaded on scrolling). */
class UnhandledEventObserver(fragment: PeopleFragment) : Observer<Any?> {
    private val handler = PeopleListUpdateHandler(fragment)
    override fun onChanged(value: Any?) {
        handler.invoke(value)
    }
}

/** Search results by name. */
class AliasesChangedObserver(fragment: PeopleFragment) : Observer<Any?> {
    private val handler = ResultListHandler(fragment)
    override fun onChanged(value: Any?) {
        handler.invoke(value)
    }
}

/** Pinned people: applied while the fragment waits for them. */
class StoryMetaFetchObserver(fragment: PeopleFragment) : Observer<Any?> {
    private val handler = ItemsUpdateHandler(fragment)
    override fun onChanged(value: Any?) {
        handler.invoke(value)
    }
}

/** The stories row. */
class ThingListContainerChangedObserver(fragment: PeopleFragment) : Observer<Any?> {
    private val handler = ZodiacListHandler(fragment)
    override fun onChanged(value: Any?) {
        handler.invoke(value)
    }
}

/** The selected story, kept as the fragment's selected filter. */
class FrozenValueUpdateObserver(fragment: PeopleFragment) : Observer<Any?> {
    private val handler = FilterValuesHandler(fragment)
    override fun onChanged(value: Any?) {
        handler.invoke(value)
    }
}

/** Loads the next page when the list nears its end. */
typealias PaginationScrollListener = InfiniteScrollListener
