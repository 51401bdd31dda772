/*
 * Holds the display data for one saved-search row, which FavouriteSearchViewHolder reads when it
 * binds a cell.
 */
package nz.co.fenrevel.fenrevel.fragment.favourites

import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewProps

/**
 * position is mutable so the adapter can write the current row index before each bind.
 */
data class FavouriteSearchViewProps(
    override val itemId: String,
    val searchTitle: String,
    val categoryPath: String?,
    val searchInfo: SearchInfo<*>,
    val emailOptions: String,
    val favouritePushFrequency: String?,
    val attributeMap: Map<String, String>,
    var position: Int?,
    val favouriteType: String,
    val listener: OnFavouriteItemListener,
    val favouriteLabel: String?
) : ViewProps
