package com.zalritra.heavenappandroid.ui.screens

/**
 * The screen that hands EventCardAdapter its card and photo callbacks: the search result screen,
 * which is both an ItemEventListener and a CityListener.
 */
typealias ScreenListener = SearchResultScreenFragment
