/*
 * Handles Krux consent callbacks but acts on only one of them, a failure to set consent. In that
 * case it logs a ConsentFail debug event with the error text and then runs the supplied retry. All
 * other callbacks do nothing.
 */
package nz.co.fenrevel.fenrevel.audience

import com.krux.androidsdk.aggregator.KruxConsentCallback

class ConsentCallbackLogger(
    private val consentRetry: () -> Unit,
    private val audienceDebugLogger: AudienceDebugLogger
) : KruxConsentCallback {
    override fun handleConsentSetError(error: String?) {
        audienceDebugLogger.log(AudienceAnalyticsEvent.ConsentFail(response = error))
        // Logging happens before the retry, so every failed attempt gets its own log entry.
        consentRetry()
    }

    override fun handleConsentGetResponse(response: String?) {}

    override fun handleConsentSetResponse(response: String?) {}

    override fun handleConsentGetError(error: String?) {}

    override fun handleConsumerPortabilityResponse(response: String?) {}

    override fun handleConsumerPortabilityError(error: String?) {}

    override fun handleConsumerRemoveResponse(response: String?) {}

    override fun handleConsumerRemoveError(error: String?) {}
}
