/*
 * Initialises the Krux event aggregator with a callback that logs each segments string it receives
 * and saves it to preferences. It then sends a consent request after a delay. The consent callback
 * logger can call retrySendConsent, which sends consent again up to a limit kept on this instance.
 */
package nz.co.fenrevel.fenrevel.audience

import android.content.Context

import com.krux.androidsdk.aggregator.KruxEventAggregator
import com.krux.androidsdk.aggregator.KruxSegments

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import nz.co.fenrevel.fenrevel.manager.PreferencesManager

internal class DefaultAudienceSegmentsRetriever(
    private val preferencesManager: PreferencesManager,
    private val audienceDebugLogger: AudienceDebugLogger
) : AudienceSegmentsRetriever {

    /**
     * Counts consent re-sends. Nothing here resets it, so the limit covers every retrieveSegments
     * call on one instance.
     */
    private var numCurrentRetry = 0

    override fun retrieveSegments(context: Context) {
        KruxEventAggregator.initialize(context, "", object : KruxSegments {
            override fun getSegments(segments: String) {
                audienceDebugLogger.log(AudienceAnalyticsEvent.SegmentsRetrieved(segments))
                preferencesManager.kruxUserSegments = segments
            }
        }, false, ConsentCallbackLogger(this::retrySendConsent, audienceDebugLogger))

        sendConsent()
    }

    private fun sendConsent(){
        // GlobalScope ties the job to no caller, so the request still fires 3000 ms later even if
        // the caller is gone.
        GlobalScope.launch {
            delay(3000L)
            KruxEventAggregator.consentSetRequest(getConsentAttributes(preferencesManager.adDataSharingAllowed))
        }
    }

    private fun retrySendConsent(){

        // Consent is re-sent at most twice
        if(numCurrentRetry < 2) {
            numCurrentRetry++
            sendConsent()
        }
    }
}
