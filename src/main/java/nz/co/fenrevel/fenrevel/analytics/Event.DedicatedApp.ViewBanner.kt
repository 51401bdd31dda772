package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
class `Event$DedicatedApp$ViewBanner`(val listing: Listing, val appIdentifier: String, val isAppInstalled: String): Event() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `Event$DedicatedApp$ViewBanner`) return false

        if (listing != other.listing) return false
        if (appIdentifier != other.appIdentifier) return false
        if (isAppInstalled != other.isAppInstalled) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds three non-null fields with factor 31; overflow wraps silently in Int arithmetic.
        var result = listing.hashCode()
        result = 31 * result + appIdentifier.hashCode()
        result = 31 * result + isAppInstalled.hashCode()
        return result
    }

    override fun toString(): String {
        return "ViewBanner(listing=$listing, appIdentifier=$appIdentifier, isAppInstalled=$isAppInstalled)"
    }
}
