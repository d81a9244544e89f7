package models

/** The photo picker's picked item, under the name the account settings screen gives it. */
typealias PhotoSelection = app.model2.PhotoPickerEntity
