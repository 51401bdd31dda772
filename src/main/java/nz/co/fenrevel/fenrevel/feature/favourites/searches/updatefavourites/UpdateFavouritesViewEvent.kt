/*
 * Parcelable base for events the dialog returns as its result; favouriteType defaults to 4 and
 * favouriteId to null.
 */
package nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Parcelize
@Stable
sealed class UpdateFavouritesViewEvent(
    val favouriteType: Int = 4,
    val favouriteId: String? = null
) :
    Parcelable
