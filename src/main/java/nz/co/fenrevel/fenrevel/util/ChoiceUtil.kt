/*
 * Reads the signed-in session summary to answer loyalty-membership questions and to build a
 * learn-more link tagged with the member id. Each function gives false or null whenever the
 * summary or any nested step in its chain is missing.
 */
package nz.co.fenrevel.fenrevel.util

import android.net.Uri
import android.webkit.URLUtil

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.config.marketplaceSubConfig

@Instrumented
object ChoiceUtil {

    @JvmStatic
    fun isActiveMember(sessionManager: SessionManager): Boolean =
        sessionManager.summary?.loyaltySubscriptionDetails?.subscription?.status == 1

    @JvmStatic
    fun hasBenefit(sessionManager: SessionManager, loyaltyBenefit: Int): Boolean {
        // True when any benefit's type matches; a missing chain also yields false, and the result
        // still needs isActiveMember to be true.
        val hasBenefit =
            sessionManager
                .summary
                ?.loyaltySubscriptionDetails
                ?.subscription
                ?.loyaltyProduct
                ?.benefits
                ?.firstOrNull { it.type == loyaltyBenefit } != null
        return isActiveMember(sessionManager) && hasBenefit
    }

    @JvmStatic
    fun getLearnMoreUrl(sessionManager: SessionManager, appConfig: RemoteConfig): String? {
        val summary = sessionManager.summary
        if (summary != null && URLUtil.isValidUrl(appConfig.marketplaceSubConfig().choiceLearnMoreUrl)) {
            // Adds member_id as a query parameter while keeping the configured URL's own path and
            // query.
            return Uri.parse(appConfig.marketplaceSubConfig().choiceLearnMoreUrl).buildUpon()
                .appendQueryParameter("member_id", summary.memberId.toString()).build().toString()
        }
        return null
    }
}
