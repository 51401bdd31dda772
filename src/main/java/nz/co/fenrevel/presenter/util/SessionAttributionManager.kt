package nz.co.fenrevel.presenter.util

import android.net.Uri
import androidx.core.os.bundleOf
import com.braze.ui.support.getQueryParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nz.co.fenrevel.fenrevel.config.subconfig.SessionAttributionRules
import nz.co.fenrevel.fenrevel.feature.analytics.AnalyticsWrapper

/**
 * Logs at most one campaign_details event per call, choosing the first applicable case in priority
 * order.
 */
class SessionAttributionManager {
    fun recordSessionAttribution(
        rules: SessionAttributionRules,
        url: Uri,
        referrer: Uri?,
        analytics: AnalyticsWrapper,
        shouldSendCampaignDetails: Boolean
    ) {
        // Nothing is logged while attribution is disabled, whatever the url or referrer.
        if (!rules.attributionEnabled) return

        // Urls carrying any globally excluded query key are skipped entirely, before rules are
        // checked.
        if (!url.shouldRecordAttributionManually(rules)) {
            return
        }

        // Rule order matters: the first matching rule wins even if later rules also match.
        val matchingRule = rules.attributionRules.firstOrNull { it.matches(url, referrer) }
        val referrerHost = referrer?.host?.lowercase()

        // Matching is still computed when campaign details are off, but no event is sent.
        if (shouldSendCampaignDetails) {
            when {
                // one of the defined rules matched. Use rule to record attribution
                matchingRule != null -> {
                    analytics.logEvent(
                        "campaign_details",
                        bundleOf(
                            "source" to matchingRule.attribution.source,
                            "medium" to matchingRule.attribution.medium
                        )
                    )
                }
                // without a referrer host nothing else is recorded
                referrerHost == null -> Unit
                // if we see a tm=email&et tracker in url we know it's from legacy saved searches
                url.query?.contains("tm=email&et") == true -> {
                    analytics.logEvent(
                        "campaign_details",
                        bundleOf("source" to "savedsearch-legacy", "medium" to "email")
                    )
                }
                // otherwise record it as a web referral
                referrer?.scheme?.startsWith("http") == true -> {
                    analytics.logEvent(
                        "campaign_details",
                        bundleOf("source" to referrerHost, "medium" to "referral")
                    )
                }
            }
        }
    }

    fun recordSessionAttributionShiftedOnIO(
        rules: SessionAttributionRules,
        url: Uri,
        referrer: Uri?,
        analytics: AnalyticsWrapper,
        shouldSendCampaignDetails: Boolean
    ) {
        // A new scope is created per call and never cancelled, so the log may finish after the
        // caller is gone.
        CoroutineScope(Dispatchers.IO).launch { // Launch on IO coroutine
            recordSessionAttribution(rules, url, referrer, analytics, shouldSendCampaignDetails)
        }
    }

    /**
     * Key comparison is case-insensitive; a url with no query parameters is always recorded.
     */
    private fun Uri.shouldRecordAttributionManually(rules: SessionAttributionRules): Boolean {
        // If url has no query parameters, record it
        if (this.getQueryParameters().isEmpty()) return true

        // Get query param keys from url
        val urlQueryParams = this.queryParameterNames.map { it.lowercase() }

        // If url has query params that match a global exclusion, don't record it
        rules.globalQueryStringExclusions.forEach { queryParam ->
            if (urlQueryParams.contains(queryParam.lowercase())) return false
        }

        return true
    }

    companion object Factory
}
