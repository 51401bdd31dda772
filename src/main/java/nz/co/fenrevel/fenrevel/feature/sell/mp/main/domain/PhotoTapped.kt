package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

/**
 * The position of the tapped photo in the grid.
 */
data class PhotoTapped(val position: Int) : MarketplaceSellPhotoEvent()
