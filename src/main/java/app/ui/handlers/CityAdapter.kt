package app.ui.handlers

/** The city list of SelectCityFragment: the address rows of AddressAdapter. */
typealias CityAdapter = AddressAdapter
