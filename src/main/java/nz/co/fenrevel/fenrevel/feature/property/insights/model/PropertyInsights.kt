/*
 * Converts the wrapper's property estimates into this feature's display models. fromWrapper copies
 * the URL and suburb fields as they are. It hands the estimate sections to mapPropertyInsight and
 * the event history to mapPropertyEvents. Both helpers turn dates into strings with the pattern dd
 * MMM yyyy in the device's default locale, so the month names follow that locale.
 */
package nz.co.fenrevel.fenrevel.feature.property.insights.model

import java.text.SimpleDateFormat
import java.util.Locale

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.fenrevel.feature.property.salesevent.model.PropertyEvent
import nz.co.fenrevel.fenrevel.feature.property.salesevent.model.extension.salesPriceDisplay
import nz.co.fenrevel.fenrevel.feature.property.salesevent.view.SalesEventType
import nz.co.fenrevel.wrapper.model.PropertyEstimates
import nz.co.fenrevel.wrapper.model.PropertyEventType
import nz.co.fenrevel.wrapper.model.PropertySale
import nz.co.fenrevel.wrapper.model.PropertyEvent as WrapperPropertyEvent

/**
 * Display-ready result of fromWrapper; propertyInsight is nullable in the type, but fromWrapper
 * always fills it.
 */
data class PropertyInsights(
    private val isMatched: Boolean,
    private val fullDetailPageUrl: String?,
    val nearbyPropertyValuesUrl: String?,
    val tmSuburb: String?,
    private val tmSuburbUrlToHomes: String?,
    val propertyInsight: PropertyInsight?,
    val propertyEvents: List<PropertyEvent>,
) {
    companion object {
        /**
         * isAgentListing comes from the caller rather than the wrapper and reaches only the
         * research estimate section; nearbyPropertyValueUrl is renamed to nearbyPropertyValuesUrl.
         */
        fun fromWrapper(wrapperObject: PropertyEstimates, isAgentListing: Boolean): PropertyInsights {
            return PropertyInsights(
                isMatched = wrapperObject.isMatched,
                fullDetailPageUrl = wrapperObject.fullDetailPageUrl,
                nearbyPropertyValuesUrl = wrapperObject.nearbyPropertyValueUrl,
                tmSuburb = wrapperObject.tmSuburb,
                tmSuburbUrlToHomes = wrapperObject.tmSuburbUrlToHomes,
                propertyInsight = mapPropertyInsight(wrapperObject, isAgentListing),
                propertyEvents = mapPropertyEvents(wrapperObject.propertyEvents)
            )
        }

        /**
         * Always returns a PropertyInsight, even when all three wrapper sections are null; each
         * section is null exactly when its wrapper counterpart is.
         */
        private fun mapPropertyInsight(
            wrapperObject: PropertyEstimates,
            isAgentListing: Boolean,
        ): PropertyInsight {
            // One formatter is built per call and reused for all three update dates;
            // SimpleDateFormat holds mutable state, so it is not kept in a shared field.
            val dateFormatter = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            return PropertyInsight(
                wrapperObject.researchPropertyEstimates?.let { researchPropertyEstimates ->
                    ResearchPropertyEstimates(
                        isUpdatedToday = researchPropertyEstimates.isUpdatedToday,
                        updatedAt = dateFormatter.format(researchPropertyEstimates.updatedDate),
                        isAgentAppraised = researchPropertyEstimates.isAgentAppraised,
                        isAgentListing = isAgentListing,
                        estimatedMarketPriceRangeDisplay =
                            researchPropertyEstimates.estimatedMarketPriceRangeDisplay,
                        suburbName = researchPropertyEstimates.suburbName,
                        suburbNearbySalesUrl = researchPropertyEstimates.suburbNearbySalesUrl,
                    )
                },
                wrapperObject.rentEstimates?.let { rentEstimates ->
                    RentEstimates(
                        updatedAt = dateFormatter.format(rentEstimates.updatedDate),
                        weeklyPriceRange = rentEstimates.estimatedPricePerWeekRangeDisplay,
                        rentalYield = rentEstimates.estimatedRentalYieldDisplay,
                    )
                },
                wrapperObject.capitalValue?.let { capitalValue ->
                    CapitalValue(
                        updatedAt = dateFormatter.format(capitalValue.updatedDate),
                        capitalValue = capitalValue.capitalValueDisplay,
                        landValue = capitalValue.landValueDisplay,
                        improvementValue = capitalValue.improvementValueDisplay,
                    )
                }
            )
        }

        /**
         * Keeps the input order and skips events that map to null, and a null list gives an empty
         * one; for example, SALE, UNKNOWN, BUILT gives SOLD then HOME_BUILT.
         */
        private fun mapPropertyEvents(events: List<WrapperPropertyEvent>?): List<PropertyEvent> {
            val dateFormatter = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            return buildList {
                // The when yields a PropertyEvent or null, and the trailing ?.also adds only the
                // non-null results.
                events?.forEach { event ->
                    when (event.type) {
                        PropertyEventType.SALE ->
                            PropertyEvent(
                                SalesEventType.SOLD,
                                event.date?.let(dateFormatter::format),
                                event.propertySale?.let(PropertySale::salesPriceDisplay),
                                "Provided by Agent".takeIf {
                                    // String?.equals returns false when propertySale or its
                                    // saleType is null, so the label is set only for a sale type
                                    // of ASR in any letter case, such as asr.
                                    event.propertySale?.saleType.equals("ASR", ignoreCase = true)
                                }
                            )
                        // A valuation shows only its capital value, formatted through
                        // CurrencyFormatter; a missing valuation leaves that value null.
                        PropertyEventType.VALUATION ->
                            PropertyEvent(
                                SalesEventType.CAPITAL_VALUE,
                                event.date?.let(dateFormatter::format),
                                event.valuation?.let { CurrencyFormatter.format(it.capitalValue) },
                            )
                        PropertyEventType.BUILT ->
                            PropertyEvent(
                                SalesEventType.HOME_BUILT,
                                event.date?.let(dateFormatter::format),
                                event.built?.decadeBuilt
                            )
                        // Consent events pass null in the third position and put the consent text
                        // in the fourth.
                        PropertyEventType.CONSENT ->
                            PropertyEvent(
                                SalesEventType.CONSENT_ISSUED,
                                event.date?.let(dateFormatter::format),
                                null,
                                event.consent?.contentText,
                            )
                        // Unknown event types return null and are dropped from the list.
                        PropertyEventType.UNKNOWN -> null
                    }?.also { add(it) }
                }
            }
        }
    }
}
