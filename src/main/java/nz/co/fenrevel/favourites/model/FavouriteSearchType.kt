package nz.co.fenrevel.favourites.model

/**
 * Which searches a favourite update concerns; parcelled by name, so the constant names are part of
 * the parcel format.
 */
enum class FavouriteSearchType {
    ALL,
    FAVOURITE_SEARCH,
    RECENT_SEARCH
}
