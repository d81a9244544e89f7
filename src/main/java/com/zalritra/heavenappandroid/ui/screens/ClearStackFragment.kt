package com.zalritra.heavenappandroid.ui.screens

import androidx.fragment.app.Fragment

/** A screen whose back button empties its fragment manager's whole back stack (ClickListener kind 16): any fragment. */
typealias ClearStackFragment = Fragment
