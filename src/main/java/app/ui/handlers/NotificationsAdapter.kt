package app.ui.handlers

/**
 * The friend-request adapter's other name: SwipeActionTouchListener and the delayed blue-gradient
 * removal are handed a FriendsAdapter2 under this name.
 */
typealias NotificationsAdapter = FriendsAdapter2
