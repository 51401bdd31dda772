/*
 * Builds Google Ad Manager requests whose custom targeting combines page type, list position,
 * optional demographic key-values, the API response's targeting and fixed client details.
 * getTargetingValues assembles the same key-values as a plain map, so the two methods must be
 * edited together to stay consistent. App preferences decide whether demographic data is included,
 * and the session supplies the publisher-provided ID.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.request

import androidx.core.os.bundleOf

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.admanager.AdManagerAdRequest

import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.Settings
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.Environment

class DefaultAdRequestFactory(
    private val environment: ApiEnvironment,
    private val sessionManager: SessionManager,
    private val appPreferences: AppPreferences
) : AdRequestFactory {

    override fun getAdRequest(
        targetingResponse: AdTargetingResponse,
        pageType: String,
        isPrebidEnabled: Boolean,
        position: Int?,
        adSettings: Settings?
    ): AdManagerAdRequest = AdManagerAdRequest.Builder().apply {
        addCustomTargeting("ptype", pageType)
        // A null position is sent as the string "null" rather than being left out.
        addCustomTargeting("pos", position.toString())

        // Demographic values go in first, so a key also found in the response's targeting is
        // overwritten by the response value.
        val targetingParameters = mutableMapOf<String, List<String?>>().apply {
            if (appPreferences.adDataSharingAllowed) putAll(appPreferences.demographicTargetingParameters?.targetingParameters.orEmpty())
            putAll(targetingResponse.targetingParameters)
        }

        targetingParameters.forEach { addCustomTargeting(it.key, it.value) }

        // Every environment other than production adds env=Test.
        if (environment != Environment.PROD) {
            addCustomTargeting("env", "Test")
        }
        addCustomTargeting("client", "Android")
        addCustomTargeting("version", "189.0")
        addCustomTargeting("isPrebidEnabled", isPrebidEnabled.toString())

        // The member token becomes the publisher-provided ID only when a session summary with a
        // token exists.
        sessionManager.summary?.memberToken?.let {
            setPublisherProvidedId(it)
        }

        // The correlator is passed to the AdMob adapter as a network extra under the key
        // "correlator".
        adSettings?.let { settings ->
            addNetworkExtrasBundle(
                AdMobAdapter::class.java,
                bundleOf("correlator" to settings.correlator)
            )
            // The content URL is set only when it is non-empty and at most 511 characters. Empty
            // or longer values are dropped without error.
            settings.contentUrl?.takeIf { it.isNotEmpty() && it.length < 512 }?.let { s ->
                setContentUrl(s)
            }
        }
    }.build()

    /**
     * Mirrors getAdRequest's targeting but leaves out isPrebidEnabled, the publisher ID and the
     * network extras. Here putAll runs after ptype and pos are set, so response keys with those
     * names replace them.
     */
    override fun getTargetingValues(
        targetingResponse: AdTargetingResponse,
        pageType: String,
        position: Int?
    ): Map<String, List<String>> = mutableMapOf<String, List<String>>().apply {
        put("ptype", listOf(pageType))
        put("pos", listOf(position.toString()))
        if (appPreferences.adDataSharingAllowed) putAll(appPreferences.demographicTargetingParameters?.targetingParameters.orEmpty())
        putAll(targetingResponse.targetingParameters)
        if (environment != Environment.PROD) {
            put("env", listOf("Test"))
        }
        put("client", listOf("Android"))
        put("version", listOf("189.0"))
    }
}
