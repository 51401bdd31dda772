package nz.co.fenrevel.favourites.updatefavourites.utils

/**
 * The toast shown when the update favourites dialog closes, by what happened to the favourite.
 */
enum class FavouritesToastMessage(val message: String) {
    UNCHANGED("No changes to favourite"),
    ADDED("Added to favourites"),
    DELETED("Removed from favourites"),
    UPDATED("Favourite updated")
}
