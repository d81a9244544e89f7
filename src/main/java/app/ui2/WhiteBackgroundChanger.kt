package app.ui2

/** The sheet callback of SelectCityFragment that fades its white background: SheetCallback. */
typealias WhiteBackgroundChanger = SheetCallback
