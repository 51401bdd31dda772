/*
 * This media navigation event carries a list of media items together with an index into that list.
 */
package nz.co.fenrevel.koru.listingdetails.events

import nz.co.fenrevel.media.data.Media

data class MediaNavigationEvent(
    val index: Int,
    val media: List<Media>,
) : NavigationEvent
