/*
 * Defines the navigation events raised from a listing's member section. Every variant carries the
 * listing id through the overridden constructor property, and only some also carry a member id,
 * phone number or website address.
 */
package nz.co.fenrevel.koru.listingdetails.events

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class MemberNavigationEvent(open val tmtmListingId: String) : NavigationEvent {
    data class Summary(override val tmtmListingId: String, val memberId: Int): MemberNavigationEvent(tmtmListingId)
    data class OtherListings(override val tmtmListingId: String, val memberId: Int): MemberNavigationEvent(tmtmListingId)
    data class Feedback(override val tmtmListingId: String, val memberId: Int): MemberNavigationEvent(tmtmListingId)
    data class PhoneNumber(override val tmtmListingId: String, val number: String): MemberNavigationEvent(tmtmListingId)
    /**
     * The email event needs nothing beyond the listing id.
     */
    data class Email(override val tmtmListingId: String): MemberNavigationEvent(tmtmListingId)
    data class Website(override val tmtmListingId: String, val url: String): MemberNavigationEvent(tmtmListingId)
}
