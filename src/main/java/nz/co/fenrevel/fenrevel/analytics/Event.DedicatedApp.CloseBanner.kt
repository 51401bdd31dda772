package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
class `Event$DedicatedApp$CloseBanner`(val listing: Listing, val appIdentifier: String, val isAppInstalled: String) : Event() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `Event$DedicatedApp$CloseBanner`) return false

        if (listing != other.listing) return false
        if (appIdentifier != other.appIdentifier) return false
        if (isAppInstalled != other.isAppInstalled) return false

        return true
    }

    override fun hashCode(): Int {
        // All three fields are non-null, so no null fallback is needed; the 31 * result steps wrap
        // on Int overflow.
        var result = listing.hashCode()
        result = 31 * result + appIdentifier.hashCode()
        result = 31 * result + isAppInstalled.hashCode()
        return result
    }

    override fun toString(): String {
        return "CloseBanner(listing=$listing, appIdentifier=$appIdentifier, isAppInstalled=$isAppInstalled)"
    }
}
