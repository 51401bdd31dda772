/*
 * Builds the title section for a listing: the title, the price attribute as subtitle, the start
 * date formatted like "Tue, 4 Mar", and a marker for today, yesterday or other. Both date values
 * use the device's default time zone. When isResi4SaleCategoryGroup holds, the short property
 * location replaces the title if it is available.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.ui.data

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import nz.co.fenrevel.common.extension.TimeReference
import nz.co.fenrevel.shared.date.timeReference
import nz.co.fenrevel.title.property.data.ListedDateReference
import nz.co.fenrevel.title.property.data.TitleSectionUiData
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.propertyShortLocation
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.extensions.listing.property.priceFromAttribute
import nz.co.fenrevel.fenrevel.util.isResi4SaleCategoryGroup

object PropertyTitleSectionDataMapper {

    fun map(listing: Listing): TitleSectionUiData {
        // The start date and now are both placed in the system zone, so the today or yesterday
        // decision compares dates on the same calendar.
        val timeReference = ZonedDateTime.ofInstant(listing.startDate.toInstant(), ZoneId.systemDefault()).timeReference(ZonedDateTime.now(ZoneId.systemDefault()))
        // The pattern uses the default locale for the day and month names.
        val formattedDate = listing.startDate.toInstant().atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("EEE, d MMM"))
        val isResi4SaleCategoryGroup = listing.isResi4SaleCategoryGroup()

        val title = if (isResi4SaleCategoryGroup) {
            // Falls back to the listing title when propertyShortLocation returns null.
            listing.propertyShortLocation() ?: listing.title
        } else {
            listing.title
        }

        return TitleSectionUiData(
            title = title,
            subtitle = listing.priceFromAttribute,
            listedDate = formattedDate,
            listedDateReference = timeReference.toReference()
        )
    }

    private fun TimeReference.toReference(): ListedDateReference {
        // Every TimeReference other than TODAY or YESTERDAY collapses to DEFAULT.
        return when (this) {
            TimeReference.TODAY -> ListedDateReference.TODAY
            TimeReference.YESTERDAY -> ListedDateReference.YESTERDAY
            else -> ListedDateReference.DEFAULT
        }
    }
}
