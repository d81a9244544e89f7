package app.ui2

import androidx.lifecycle.Observer

/** LiveData observer that forwards each value to callback; kind only tells the uses apart. */
class DelegatingObserver(val kind: Int, private val callback: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) { callback(value) }
}

/** LiveData observer that forwards each value to callback; kind only tells the uses apart. */
class ObserverBridge(val kind: Int, private val callback: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) { callback(value) }
}

/** LiveData observer that forwards each value to callback; kind only tells the uses apart. */
class LiveDataObserver(val kind: Int, private val callback: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) { callback(value) }
}
