/*
 * Defines the sold-search analytics events as one sealed hierarchy, so each event reports the
 * property business line and carries a GA4 action. Most listing events implement
 * CommonSoldListingAnalytics through mutable listing fields, so those values can be reassigned
 * after the event is built. Appraisal declares the same names as read-only values instead.
 * Nullable defaults let callers pass only the fields relevant to one action.
 */
package nz.co.fenrevel.property.soldsearch.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Action
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

/**
 * Sealed, so all subclasses live here and a when over an event can be exhaustive.
 */
sealed class SoldSearchAnalytics : AnalyticsEvent, BusinessLineProvider, GA4Event {

    /**
     * Shared by every subclass as the BusinessLineProvider value.
     */
    override val lineOfBusiness = "property"

    /**
     * Its listing fields are plain vals rather than overrides, so it is not a
     * CommonSoldListingAnalytics and its values are fixed once constructed.
     */
    data class Appraisal(
        override val action: GA4Action,
        val eventOrigin: String? = null,
        val listingId: String? = null,
        val homesPropertyId: String? = null,
        val homesPropertyStatus: String? = null,
        val agentUrlSlug: String? = null,
        val isPremiumAgent: Int? = null,
        val listingOrigin: String? = null
    ) : SoldSearchAnalytics()

    /**
     * Differs from ListingExplore only in event-specific fields: this one keeps a separate
     * eventListingId and a status filter, while explore keeps an agent slug and a URL.
     */
    data class ListingSearch(
        override val action: GA4Action,
        val eventOrigin: String? = null,
        val eventListingId: String? = null,
        val homesPropertyStatusFilter: String? = null,
        val isFenreVelCreated: Int? = null,
        val isUserInitiated: Int? = null,
        val carouselPosition: Int? = null,
        override var listingId: String? = null,
        override var homesPropertyId: String? = null,
        override var homesPropertyStatus: String? = null,
        override var isPremiumAgent: Int? = null,
        override var listingOrigin: String? = null
    ) : SoldSearchAnalytics(), CommonSoldListingAnalytics

    data class ListingExplore(
        override val action: GA4Action,
        val eventOrigin: String? = null,
        val agentUrlSlug: String? = null,
        val urlString: String? = null,
        val carouselPosition: Int? = null,
        val isFenreVelCreated: Int? = null,
        val isUserInitiated: Int? = null,
        override var listingId: String? = null,
        override var homesPropertyId: String? = null,
        override var homesPropertyStatus: String? = null,
        override var isPremiumAgent: Int? = null,
        override var listingOrigin: String? = null
    ) : SoldSearchAnalytics(), CommonSoldListingAnalytics

    /**
     * Defaults to the CLICK action from the reason form. reasonForTracking has no default, so
     * every caller must pass it, even as null.
     */
    data class ClickTrackHomeButton(
        override val action: GA4Action = SoldTrackActions.CLICK,
        val eventOrigin: String? = "property_reason_form",
        val reasonForTracking: String?,
        val isValid: Int = 1,
        override var listingId: String? = null,
        override var homesPropertyId: String? = null,
        override var homesPropertyStatus: String? = null,
        override var isPremiumAgent: Int? = null,
        override var listingOrigin: String? = null
    ) : SoldSearchAnalytics(), CommonSoldListingAnalytics

    /**
     * Mirrors the click event with the CLOSE action and the same origin, but carries no reason.
     */
    data class DismissTrackHomeDetails(
        override val action: GA4Action = SoldTrackActions.CLOSE,
        val eventOrigin: String? = "property_reason_form",
        override var listingId: String? = null,
        override var homesPropertyId: String? = null,
        override var homesPropertyStatus: String? = null,
        override var isPremiumAgent: Int? = null,
        override var listingOrigin: String? = null
    ) : SoldSearchAnalytics(), CommonSoldListingAnalytics

    /**
     * Action has no default, so each caller chooses the tracking action.
     */
    data class TrackHome(
        override val action: GA4Action,
        val eventOrigin: String? = null,
        override var listingId: String? = null,
        override var homesPropertyId: String? = null,
        override var homesPropertyStatus: String? = null,
        override var isPremiumAgent: Int? = null,
        override var listingOrigin: String? = null
    ) : SoldSearchAnalytics(), CommonSoldListingAnalytics

    /**
     * Not a data class, so equals, hashCode and toString are written out over action and
     * propertyId only.
     */
    class PropertySoldSearch protected constructor() : SoldSearchAnalytics() {

        /**
         * Reading either lateinit property before it is assigned throws
         * UninitializedPropertyAccessException.
         */
        override lateinit var action: GA4Action
            private set
        lateinit var propertyId: String
            private set

        /**
         * lineOfBusiness is the same constant for all instances, so comparing it would add
         * nothing.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PropertySoldSearch) return false

            if (action != other.action) return false
            if (propertyId != other.propertyId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = action.hashCode()
            // The 31 multiplier folds the hashes of the same two fields that equals compares, so
            // equal events hash equally.
            result = 31 * result + propertyId.hashCode()
            return result
        }

        override fun toString(): String{
            // Like equals and hashCode, this reads both lateinit properties and throws if either
            // is unset.
            return "PropertySoldSearch(action=$action, propertyId=$propertyId)"
        }
    }
}
