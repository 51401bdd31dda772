package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Two instances count as equal exactly when their listingId strings match.
 */
@Instrumented
class `Event$ConsumerFinance$ApplicationTapped`(val listingId: String) : Event() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `Event$ConsumerFinance$ApplicationTapped`) return false

        if (listingId != other.listingId) return false

        return true
    }

    /**
     * Hashes only listingId, matching equals so equal events share a hash.
     */
    override fun hashCode(): Int {
        return listingId.hashCode()
    }

    override fun toString(): String {
        return "ApplicationTapped(listingId=$listingId)"
    }
}
