/*
 * Reacts to the calls-to-action on the full-screen image gallery, and each handler first records a
 * PropertyListingInterest event with its own action. The enquiry path hands the listing to
 * onEmailActionClicked along with session state, the login navigator and two remote-config flags.
 * The appraisal path opens a custom tab whose URL joins a remote-config base URL, an agent slug
 * and a gallery query parameter. All state comes from constructor arguments, and nothing is stored
 * between calls.
 */
package nz.co.fenrevel.fenrevel.feature.property.imageappaisalcta

import android.app.Activity

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.fenrevel.feature.property.AppraisalEntryLocation
import nz.co.fenrevel.fenrevel.analytics.event.AppraisalAnalyticsQuery
import nz.co.fenrevel.fenrevel.analytics.event.PropertyListingEvent
import nz.co.fenrevel.fenrevel.analytics.event.PropertyListingsAction
import nz.co.fenrevel.propertylistingdetails.config.PropertyListingDetailsSubConfig
import nz.co.fenrevel.fenrevel.feature.property.imageappraisalcta.GalleryAppraisalCTACallBacks
import nz.co.fenrevel.fenrevel.feature.property.imageappraisalcta.data.GalleryAppraisalCTAUiData
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.config.propertySubConfig
import nz.co.fenrevel.fenrevel.fragment.listings.sections.propertyapply.onEmailActionClicked
import nz.co.fenrevel.webview.api.TMWebView

/**
 * An implementation of the [GalleryAppraisalCTACallBacks] interface specific to the fenreVelApp
 * This handles the actions of the gallery appraisal cta
 */
@Instrumented
class FenreVelGalleryAppraisalCtaCallbacks(
    private val activity: Activity,
    private val galleryAppraisalCTAUiData: GalleryAppraisalCTAUiData,
    private val analytics: Analytics,
    private val webView: TMWebView,
    private val config: RemoteConfig,
    private val sessionManager:SessionManager,
    private val loginNavigator: LoginNavigator
) : GalleryAppraisalCTACallBacks {

    /**
     * Only records analytics; nothing else happens here when the call-agent button is tapped.
     */
    override fun callAgentTapped() {
        analytics.track(
            PropertyListingEvent.PropertyListingInterest(PropertyListingsAction.GALLERY_CALL_AGENT_TAPPED)
        )
    }

    override fun makeAnEnquiryTapped() {
        analytics.track(
            PropertyListingEvent.PropertyListingInterest(PropertyListingsAction.GALLERY_MAKE_AN_ENQUIRY_TAPPED)
        )
        // Both feature flags come from PropertyListingDetailsSubConfig and fall back to false when
        // that sub-config is absent, so the enquiry then runs with enquiry appraisal and Renti
        // off.
        galleryAppraisalCTAUiData.listing.onEmailActionClicked(
            activity = activity,
            appraisalEntryLocation = AppraisalEntryLocation.PROPERTY_APPRAISAL_IMAGE_GALLERY_ENTRY,
            isSessionInitialised = sessionManager.isSessionInitialised,
            loginNavigator = loginNavigator,
            isEnquiryAppraisalEnabled = config.getSubConfig(PropertyListingDetailsSubConfig::class)?.enquiryAppraisalEnabled ?: false,
            isRentiEnabled = config.getSubConfig(PropertyListingDetailsSubConfig::class)?.rentiEnabled ?: false,
        )
    }

    override fun onBottomAppraisalCTATapped() {
        analytics.track(
            PropertyListingEvent.PropertyListingInterest(PropertyListingsAction.GALLERY_APPRAISAL_CTA_TAPPED)
        )
        // Picks the first agent whose urlSlug is neither null nor empty: for agents with slugs
        // null, "" and "abc", the slug is "abc". With no such agent the slug is empty, and the URL
        // is just the base plus the query parameter.
        val slug = galleryAppraisalCTAUiData.agents.firstOrNull {
            it.urlSlug.isNullOrEmpty().not()
        }?.urlSlug.orEmpty()
        webView.launchCustomTab(
            activity,
            config.propertySubConfig().propertyAppraisalBaseUrl + slug + AppraisalAnalyticsQuery.FULL_SCREEN_GALLERY_CTA.queryParameter,
            false,
        )
    }
}
