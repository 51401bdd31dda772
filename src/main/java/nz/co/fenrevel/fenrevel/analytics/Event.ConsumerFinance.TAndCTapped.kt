package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Events compare equal whenever they carry the same listingId string.
 */
@Instrumented
class `Event$ConsumerFinance$TAndCTapped`(val listingId: String) : Event() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `Event$ConsumerFinance$TAndCTapped`) return false

        if (listingId != other.listingId) return false

        return true
    }

    /**
     * Hash derives from listingId alone, the same field equals checks.
     */
    override fun hashCode(): Int {
        return listingId.hashCode()
    }

    override fun toString(): String {
        return "TAndCTapped(listingId=$listingId)"
    }
}
