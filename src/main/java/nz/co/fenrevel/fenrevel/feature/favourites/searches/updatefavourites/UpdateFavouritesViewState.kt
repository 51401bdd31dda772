/*
 * Sealed base for the states that the dialog's onViewStateChanged renders.
 */
package nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites

import androidx.compose.runtime.Immutable

@Immutable
sealed class UpdateFavouritesViewState
