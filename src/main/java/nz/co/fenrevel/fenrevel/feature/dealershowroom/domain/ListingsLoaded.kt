/*
 * Event carrying fetched listings, which reduce stores as given, null included.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.domain

import nz.co.fenrevel.wrapper.model.Listing

class ListingsLoaded(
    val listings: List<Listing>?
) : DealerShowroomEvent()
