/*
 * Creates each member navigation event variant with the listing id fixed at construction, so
 * callers supply only the per-event value. Every method returns a new instance, and the builder
 * keeps no state besides that id.
 */
package nz.co.fenrevel.koru.listingdetails.events

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Builds [MemberNavigationEvent]s for a single listing.
 *
 */
@Instrumented
class MemberNavigationEventBuilder(private val tmtmListingId: String) {
    fun buildSummaryEvent(memberId: Int): MemberNavigationEvent.Summary {
        return MemberNavigationEvent.Summary(tmtmListingId, memberId)
    }

    /**
     * The url is stored exactly as given, without parsing.
     */
    fun buildWebsiteEvent(url: String): MemberNavigationEvent.Website {
        return MemberNavigationEvent.Website(tmtmListingId, url)
    }

    fun buildPhoneEvent(number: String): MemberNavigationEvent.PhoneNumber {
        return MemberNavigationEvent.PhoneNumber(tmtmListingId, number)
    }

    fun buildOtherListingsEvent(memberId: Int): MemberNavigationEvent.OtherListings {
        return MemberNavigationEvent.OtherListings(tmtmListingId, memberId)
    }

    /**
     * Takes no argument because this variant holds only the listing id.
     */
    fun buildEmailEvent(): MemberNavigationEvent.Email {
        return MemberNavigationEvent.Email(tmtmListingId)
    }

    fun buildFeedbackEvent(memberId: Int): MemberNavigationEvent.Feedback {
        return MemberNavigationEvent.Feedback(tmtmListingId, memberId)
    }
}
