/*
 * Carries one favourite seller, its row index and its click listener to FavouriteSellerViewHolder
 * for binding.
 */
package nz.co.fenrevel.fenrevel.fragment.favourites

import nz.co.fenrevel.fenrevel.feature.viewprops.ViewProps
import nz.co.fenrevel.wrapper.model.FavouriteSeller

data class FavouriteSellerViewProps(
    override val itemId: String,
    val seller: FavouriteSeller,
    var position: Int?,
    val listener: nz.co.fenrevel.fenrevel.fragment.favourites.OnFavouriteItemListener
) : ViewProps
