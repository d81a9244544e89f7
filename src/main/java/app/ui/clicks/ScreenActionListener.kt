package app.ui.clicks

/** ClickActionListener under the name the filter list's categories button uses (kind 3). */
class ScreenActionListener(action: Int, target: Any) : ClickActionListener(action, target)
