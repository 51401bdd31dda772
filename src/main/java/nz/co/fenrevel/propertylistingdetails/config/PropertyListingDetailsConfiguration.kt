package nz.co.fenrevel.propertylistingdetails.config

import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIContainerVisibility

/**
 * The app's settings the property listing details read: advertising, app bar actions, appraisal,
 * insights, sales events, schools, gallery, ads and points of interest.
 */
interface PropertyListingDetailsConfiguration {
    fun isAdvertisingDisabled(): Boolean

    fun isLdpAppBarActionsEnabled(): Boolean

    fun propertyAppraisalBaseUrl(): String

    fun propertyInsightsEnabled(): Boolean

    fun propertySalesEventsEnabled(): Boolean

    fun propertySchoolsDataEnabled(): Boolean

    fun fullScreenGalleryGridView(): Boolean

    fun showPropertyLDPmRecAd(): Boolean

    fun parseSponsorAdInListingCategories(): List<String>

    fun poiContainerVisibility(category: String?): POIContainerVisibility
}
