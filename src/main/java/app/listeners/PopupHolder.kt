package app.listeners

/** An owner that shows a popup and closes it: ClickHandler kind 0 closes it on a click. */
interface PopupHolder {
    fun close()
}
