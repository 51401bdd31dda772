/*
 * Pairs a ListingType with its end time. The java.util.Date is mutable, and copy() shares the same
 * Date instance, so changing it affects every copy.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.presentation

import java.util.Date
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ListingType

data class ListingTypeSummary(
        val listingType: ListingType,
        val endTime: Date
)
