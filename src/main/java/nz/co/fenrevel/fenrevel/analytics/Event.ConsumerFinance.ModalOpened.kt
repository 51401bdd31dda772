package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Equal exactly when the listingId strings match, matching the hash below.
 */
@Instrumented
class `Event$ConsumerFinance$ModalOpened`(val listingId: String) : Event() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `Event$ConsumerFinance$ModalOpened`) return false

        if (listingId != other.listingId) return false

        return true
    }

    /**
     * Only listingId feeds the hash, consistent with equals comparing that field alone.
     */
    override fun hashCode(): Int {
        return listingId.hashCode()
    }

    override fun toString(): String {
        return "ModalOpened(listingId=$listingId)"
    }
}
