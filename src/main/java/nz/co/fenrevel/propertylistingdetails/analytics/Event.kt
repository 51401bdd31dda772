/*
 * Defines every analytics event the property listing screens can raise, as one sealed hierarchy.
 * Each event is tagged with the property line of business. Most variants carry the listing or an
 * identifier plus the channel, origin or variant that explains the action.
 */
package nz.co.fenrevel.propertylistingdetails.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider
import nz.co.fenrevel.common.analytics.mapper.ListingEnquiryChannel
import nz.co.fenrevel.common.analytics.mapper.SocialActionOrigin
import nz.co.fenrevel.common.analytics.mapper.WatchlistAction
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.wrapper.model.AreaOfBusiness
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Encompasses all analytics events that occur in property feature
 */
sealed class Event : AnalyticsEvent, BusinessLineProvider {

    /**
     * This is the same constant for every subclass, so all events here report the property
     * business line through BusinessLineProvider.
     */
    override val lineOfBusiness: String
        get() = AreaOfBusiness.PROPERTY.toString()

    /**
     * This event carries no data, so a single shared instance is enough.
     */
    object ViewMortgageCalculator : Event()

    /**
     * The listing is nullable, so an enquiry can be recorded even when no listing is at hand; the
     * channel and screen name are always required.
     */
    data class Enquiry(
        val listing: Listing?,
        val enquiryChannel: ListingEnquiryChannel,
        val screenName: String
    ) : Event()

    data class Video(val listing: Listing, val videoId: String) : Event()

    /**
     * The constructor is protected rather than public, so this event cannot be built by an
     * ordinary direct call from outside the class.
     */
    data class Watchlist protected constructor(
        val action: WatchlistAction,
        val listing: Listing,
        val origin: WatchlistOrigin
    ) : Event()

    /**
     * It has the same fields as Watchlist; the two events are told apart only by their type.
     */
    data class RemoveFromWatchlist protected constructor(
        val action: WatchlistAction,
        val listing: Listing,
        val origin: WatchlistOrigin
    ) : Event()

    data class SocialAction(val listing: Listing, val origin: SocialActionOrigin) : Event()

    /**
     * This toString gives the same text a data class would generate: the class name plus the
     * field.
     */
    data class AppraisalRequestChecked(val location: String) : Event() {
        override fun toString(): String {
            return "AppraisalRequestChecked(location=$location)"
        }
    }

    data class AppraisalRequestLdpCtaTapped(val variant: String) : Event() {
        override fun toString(): String {
            return "AppraisalRequestLdpCtaTapped(variant=$variant)"
        }
    }

    /**
     * The output embeds Listing's own toString, so what gets logged depends on how Listing formats
     * itself.
     */
    data class ViewAgentProfileTapped(val listing: Listing) : Event() {
        override fun toString(): String {
            return "ViewAgentProfileTapped(listing=$listing)"
        }
    }

    data class ViewAgencyOfficeTapped(val listing: Listing) : Event() {
        override fun toString(): String {
            return "ViewAgencyOfficeTapped(listing=$listing)"
        }
    }

    /**
     * This event carries only the listing id, not the whole Listing.
     */
    data class HomesCtaTapped(val listingId: String) : Event() {
        override fun toString(): String {
            return "HomesCtaTapped(listingId=$listingId)"
        }
    }

    data class RentiApplyTapped(val listingId: String) : Event() {
        override fun toString(): String {
            return "RentiApplyTapped(listingId=$listingId)"
        }
    }
}
