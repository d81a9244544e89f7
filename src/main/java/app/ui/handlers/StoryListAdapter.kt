package app.ui.handlers

/** The people list's stories row adapter (storyClickListener, stories): ItemController. */
typealias StoryListAdapter = ItemController
