/*
 * Immutable wrapper around the photo list that a carousel row binds.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Photo

data class PhotoViewProps(
  val photos: List<Photo>
)
