package app.ui.handlers

/** The full-screen story viewer's adapter, whose progress runs in runScrollProgress: StoryAdapter. */
typealias ExpandedStoryAdapter = StoryAdapter
