/*
 * Models offer-exchange entry messages as a closed set of five cases. Each subclass passes its
 * text up as actionMessage, so callers can read it without matching the subtype.
 */
package nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class EntryMessage(val actionMessage: String) {
    @Instrumented
    data class Offered(val message: String) : EntryMessage(message)
    @Instrumented
    data class Accepted(val message: String) : EntryMessage(message)
    @Instrumented
    data class Declined(val message: String) : EntryMessage(message)
    @Instrumented
    data class DeclinedDueToFailedBackgroundCheck(val message: String) : EntryMessage(message)
    @Instrumented
    data class Expired(val message: String) : EntryMessage(message)
}
