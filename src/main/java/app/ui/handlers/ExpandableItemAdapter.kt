package app.ui.handlers

import app.model2.Event
import app.ui2.ItemEventListener

/** An event item whose tap ClickDispatcher (kind 0) reports to its listener. */
class ExpandableItemAdapter(val listener: ItemEventListener, val item: Event)
