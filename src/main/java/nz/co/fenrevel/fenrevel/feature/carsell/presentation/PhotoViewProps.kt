/*
 * Holds the photo list that PhotoViewHolder.bind displays.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Photo

data class PhotoViewProps(val photos: List<Photo>)
