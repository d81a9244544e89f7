package app.ui.handlers

/*
 * Merged click listeners under the names some screens construct them by (same kinds, same
 * argument order).
 */

/** Kind 8: the route-cancelling dialog's "finish" button on the home map (MapFragment, Dialog). */
typealias TargetPairClickListener = ActionClickListener3

/** Kind 6 (the default case): the recovery-code dialog's confirm button (AuthScreenFragment, AlertDialog). */
typealias PairedClickHandler = ActionClickListener5
