package com.zalritra.heavenappandroid.ui.screens

/** The event's share sheet (ClickListener kind 17 opens its input bar): ShareEventFragment. */
typealias ShareSheetFragment = ShareEventFragment
