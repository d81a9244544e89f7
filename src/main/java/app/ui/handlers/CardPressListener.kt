package app.ui.handlers

/** A tap on a friend request card that sits at its rest position: SwipeCheckClickListener. */
typealias CardPressListener = SwipeCheckClickListener
