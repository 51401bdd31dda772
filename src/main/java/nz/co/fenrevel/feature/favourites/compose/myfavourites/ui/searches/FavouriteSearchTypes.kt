package nz.co.fenrevel.feature.favourites.compose.myfavourites.ui.searches

/**
 * Names for the values a saved search row hands to its click and options callbacks.
 */
typealias SpecialSearchId = Int
typealias ParamMap = HashMap<String, String>?
typealias FavoriteId = String
typealias NewListingCount = Int?
typealias Count = Int?
typealias Frequency = Int
