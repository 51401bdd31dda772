package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Equality and hashing both rest on listingId alone, so duplicates per listing compare equal.
 */
@Instrumented
class `Event$ConsumerFinance$NewEstimateRequested`(val listingId: String) : Event() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `Event$ConsumerFinance$NewEstimateRequested`) return false

        if (listingId != other.listingId) return false

        return true
    }

    /**
     * Hash uses listingId only, the one field equals compares.
     */
    override fun hashCode(): Int {
        return listingId.hashCode()
    }

    override fun toString(): String {
        return "NewEstimateRequested(listingId=$listingId)"
    }
}
