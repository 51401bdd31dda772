/*
 * Turns a PropertyEstimates wrapper into a PropertyInsights model whose dates and amounts are
 * already formatted as display strings. fromWrapper copies the flags and URLs straight across. It
 * hands the estimate sections to mapPropertyInsight and the event list to mapPropertyEvents. Each
 * mapper builds its own "dd MMM yyyy" formatter in the default locale, so dates appear as a
 * two-digit day, an abbreviated month name and a four-digit year. Equality, hashing and toString
 * are written by hand over all seven constructor properties, private ones included.
 */
package nz.co.fenrevel.property.listingdetails.insights.model

import java.text.SimpleDateFormat
import java.util.Locale
import nz.co.fenrevel.wrapper.model.PropertyEstimates
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.fenrevel.feature.property.insights.model.CapitalValue
import nz.co.fenrevel.fenrevel.feature.property.insights.model.PropertyInsight
import nz.co.fenrevel.fenrevel.feature.property.insights.model.RentEstimates
import nz.co.fenrevel.fenrevel.feature.property.insights.model.ResearchPropertyEstimates
import nz.co.fenrevel.fenrevel.feature.property.salesevent.model.extension.salesPriceDisplay
import nz.co.fenrevel.wrapper.model.PropertyEvent as PropertyEventDTO
import nz.co.fenrevel.wrapper.model.PropertyEventType
import nz.co.fenrevel.property.listingdetails.salesevent.SalesEventType

/**
 * Immutable holder built by fromWrapper; the private URL and match fields are not readable from
 * outside, yet they still decide equality and appear in toString.
 */
class PropertyInsights(
    private val isMatched: Boolean,
    private val fullDetailPageUrl: String?,
    val nearbyPropertyValuesUrl: String?,
    val tmSuburb: String?,
    private val tmSuburbUrlToHomes: String?,
    val propertyInsight: PropertyInsight?,
    val propertySalesEvents: List<PropertySalesEvent>
) {

    companion object {
        /**
         * isAgentListing is not stored on PropertyInsights itself; it only reaches the research
         * estimates section, through mapPropertyInsight.
         */
        fun fromWrapper(wrapperObject: PropertyEstimates, isAgentListing: Boolean): PropertyInsights {
            return PropertyInsights(
                isMatched = wrapperObject.isMatched,
                fullDetailPageUrl = wrapperObject.fullDetailPageUrl,
                nearbyPropertyValuesUrl = wrapperObject.nearbyPropertyValueUrl,
                tmSuburb = wrapperObject.tmSuburb,
                tmSuburbUrlToHomes = wrapperObject.tmSuburbUrlToHomes,
                propertyInsight = mapPropertyInsight(wrapperObject, isAgentListing),
                propertySalesEvents = mapPropertyEvents(wrapperObject.propertyEvents)
            )
        }

        /**
         * Builds each of the three sections separately from the matching wrapper field, so the
         * result can hold some sections and not others; a missing wrapper section stays null.
         */
        private fun mapPropertyInsight(
            wrapperObject: PropertyEstimates,
            isAgentListing: Boolean
        ): PropertyInsight? {
            // One formatter per call, shared by the three lambdas below, so every section's date
            // uses the same pattern and locale.
            val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

            // Returns null only when all three sections are absent; if just one of them is
            // present, a PropertyInsight is still built with the other two null.
            if (wrapperObject.researchPropertyEstimates == null &&
                wrapperObject.rentEstimates == null &&
                wrapperObject.capitalValue == null
            ) {
                return null
            }

            return PropertyInsight(
                researchPropertyEstimates = wrapperObject.researchPropertyEstimates?.let { researchEstimates ->
                    val isUpdatedToday = researchEstimates.isUpdatedToday
                    // Same as dateFormat.format(updatedDate); with only makes the formatter the
                    // receiver for this one call.
                    val updatedDate = with(dateFormat) { format(researchEstimates.updatedDate) }
                    val isAgentAppraised = researchEstimates.isAgentAppraised
                    val estimatedPriceRangeDisplay =
                        researchEstimates.estimatedMarketPriceRangeDisplay
                    // Taken from the outer wrapper, not from researchEstimates, so this value
                    // comes from the top-level estimate data rather than the per-section one.
                    val estimateModelReleaseDate = wrapperObject.estimateModelReleaseDate
                    ResearchPropertyEstimates(
                        isUpdatedToday = isUpdatedToday,
                        updatedAt = updatedDate,
                        isAgentAppraised = isAgentAppraised,
                        isAgentListing = isAgentListing,
                        estimatedMarketPriceRangeDisplay = estimatedPriceRangeDisplay,
                        suburbName = researchEstimates.suburbName,
                        suburbNearbySalesUrl = researchEstimates.suburbNearbySalesUrl,
                        estimateModelReleaseDate = estimateModelReleaseDate,
                    )
                },
                rentEstimates = wrapperObject.rentEstimates?.let { rentEstimates ->
                    val updatedDate = with(dateFormat) { format(rentEstimates.updatedDate) }
                    val estimatedPricePerWeekRangeDisplay =
                        rentEstimates.estimatedPricePerWeekRangeDisplay
                    val estimatedRentalYieldDisplay = rentEstimates.estimatedRentalYieldDisplay
                    // Arguments are positional, so their order must match the RentEstimates
                    // constructor: date, weekly price range, then rental yield.
                    RentEstimates(
                        updatedDate,
                        estimatedPricePerWeekRangeDisplay,
                        estimatedRentalYieldDisplay
                    )
                },
                capitalValue = wrapperObject.capitalValue?.let { capitalValue ->
                    val updatedDate = with(dateFormat) { format(capitalValue.updatedDate) }
                    val capitalValueDisplay = capitalValue.capitalValueDisplay
                    val landValueDisplay = capitalValue.landValueDisplay
                    val improvementValueDisplay = capitalValue.improvementValueDisplay
                    // Positional as well: updated date, capital value, land value, improvement
                    // value, in the order the CapitalValue constructor expects.
                    CapitalValue(
                        updatedDate,
                        capitalValueDisplay,
                        landValueDisplay,
                        improvementValueDisplay
                    )
                }
            )
        }

        /**
         * Maps events in their input order and drops those whose type maps to null. A null list
         * gives an empty list. For example, [SALE, UNKNOWN, BUILT] becomes two entries, SOLD then
         * HOME_BUILT.
         */
        private fun mapPropertyEvents(events: List<PropertyEventDTO>?): List<PropertySalesEvent> {
            // Its own formatter with the same pattern as mapPropertyInsight, so timeline dates
            // match the estimate dates.
            val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            // create a mutable list to hold the mapped events
            val mappedEvents = mutableListOf<PropertySalesEvent>()
            // iterate through the events and map them to PropertySalesEvent objects
            events?.forEach { propertyEvent ->
                val salesEvent: PropertySalesEvent? = when (propertyEvent.type) {
                    // A missing event date stays null rather than failing. The subtitle is
                    // "Provided by Agent" only when the sale type equals "ASR" ignoring case, so
                    // "asr" also matches. A null saleType gives false under Kotlin's nullable
                    // String.equals(other, ignoreCase), so the subtitle is null.
                    PropertyEventType.SALE -> {
                        // If the event type is SALE, we create a PropertySalesEvent with type SOLD
                        PropertySalesEvent(
                            type = SalesEventType.SOLD,
                            date = propertyEvent.date?.let {
                                with(dateFormat) {
                                    format(it)
                                }
                            },
                            title = propertyEvent.propertySale?.salesPriceDisplay(),
                            subtitle = if (propertyEvent.propertySale?.saleType.equals(
                                    "ASR",
                                    true
                                )
                            ) "Provided by Agent" else null
                        )
                    }

                    // Title is the capital value passed through CurrencyFormatter; it stays null
                    // if either the valuation or its capitalValue is missing. No subtitle argument
                    // is passed here.
                    PropertyEventType.VALUATION -> {
                        // If the event type is VALUATION, we create a PropertySalesEvent with type CAPITAL_VALUE
                        PropertySalesEvent(
                            type = SalesEventType.CAPITAL_VALUE,
                            date = propertyEvent.date?.let {
                                with(dateFormat) {
                                    format(it)
                                }
                            },
                            title = propertyEvent.valuation?.capitalValue?.let {
                                CurrencyFormatter.format(it)
                            }
                        )
                    }

                    // The decade string is used as the title unchanged, without any formatting.
                    PropertyEventType.BUILT -> {
                        // If the event type is BUILT, we create a PropertySalesEvent with type HOME_BUILT
                        PropertySalesEvent(
                            type = SalesEventType.HOME_BUILT,
                            date = propertyEvent.date?.let {
                                with(dateFormat) {
                                    format(it)
                                }
                            },
                            title = propertyEvent.built?.decadeBuilt
                        )
                    }

                    // Unlike the other branches, the title is explicitly null and the consent text
                    // goes into the subtitle.
                    PropertyEventType.CONSENT -> {
                        // If the event type is CONSENT, we create a PropertySalesEvent with type CONSENT_ISSUED
                        PropertySalesEvent(
                            type = SalesEventType.CONSENT_ISSUED,
                            date = propertyEvent.date?.let {
                                with(dateFormat) {
                                    format(it)
                                }
                            },
                            title = null,
                            subtitle = propertyEvent.consent?.contentText
                        )
                    }

                    // The when has no else branch, so as an expression it must cover every
                    // PropertyEventType; adding a new type will not compile until it gets a branch
                    // here.
                    PropertyEventType.UNKNOWN -> {
                        // If the event type is UNKNOWN, we return null
                        null
                    }
                }
                // Add the salesEvent to the mappedEvents list if it is not null
                // If the salesEvent is null, we skip adding it
                if (salesEvent != null) {
                    mappedEvents.add(salesEvent)
                }
            }

            // The mutable list is returned through the read-only List type, so callers cannot add
            // to it through this reference.
            return mappedEvents
        }
    }

    /**
     * Compares all seven properties. The event lists are equal only when they hold equal elements
     * in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PropertyInsights) return false

        if (isMatched != other.isMatched) return false
        if (fullDetailPageUrl != other.fullDetailPageUrl) return false
        if (nearbyPropertyValuesUrl != other.nearbyPropertyValuesUrl) return false
        if (tmSuburb != other.tmSuburb) return false
        if (tmSuburbUrlToHomes != other.tmSuburbUrlToHomes) return false
        if (propertyInsight != other.propertyInsight) return false
        if (propertySalesEvents != other.propertySalesEvents) return false

        return true
    }

    /**
     * Mixes the same seven properties that equals compares, using a multiplier of 31 and counting
     * a null as 0. This keeps equal objects hashing alike, so any property added to equals must
     * also be added here.
     */
    override fun hashCode(): Int {
        var result = isMatched.hashCode()
        result = 31 * result + (fullDetailPageUrl?.hashCode() ?: 0)
        result = 31 * result + (nearbyPropertyValuesUrl?.hashCode() ?: 0)
        result = 31 * result + (tmSuburb?.hashCode() ?: 0)
        result = 31 * result + (tmSuburbUrlToHomes?.hashCode() ?: 0)
        result = 31 * result + (propertyInsight?.hashCode() ?: 0)
        result = 31 * result + propertySalesEvents.hashCode()
        return result
    }

    /**
     * Includes the private URLs and flag as well, so the logged output shows the full state of the
     * object.
     */
    override fun toString(): String {
        return "PropertyInsights(" +
            "isMatched=$isMatched, " +
            "fullDetailPageUrl=$fullDetailPageUrl, " +
            "nearbyPropertyValuesUrl=$nearbyPropertyValuesUrl, " +
            "tmSuburb=$tmSuburb, " +
            "tmSuburbUrlToHomes=$tmSuburbUrlToHomes, " +
            "propertyInsight=$propertyInsight, " +
            "propertySalesEvents=$propertySalesEvents)"
    }
}
