/*
 * Parcelable sealed base for these events, defaulting to type 4 and a null id.
 */
package nz.co.fenrevel.favourites.updatefavourites

import android.os.Parcelable

sealed class UpdateFavouritesViewEvent(
    open val favouriteType: Int = 4,
    open val favouriteId: String? = null,
) : Parcelable
