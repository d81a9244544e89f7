package app.model2

/** A city found by the city search: the place search's history entry (title, placeId). */
typealias CityItem = HistorySearchEntity
