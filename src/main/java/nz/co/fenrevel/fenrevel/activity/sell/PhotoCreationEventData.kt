/*
 * Holds an optional photo plus processed and total counts, both defaulting to one.
 */
package nz.co.fenrevel.fenrevel.activity.sell

import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Photo

data class PhotoCreationEventData(
    val photo: Photo?,
    val processed: Int = 1,
    val total: Int = 1,
)
