/*
 * Decides which parts of a dealership section a view shows, using a DealershipModel, the remote
 * config and an optional motors listing response. All the work happens in one bindView pass. It
 * checks each model field and calls the matching show or hide method on DealershipView in a fixed
 * order. The description and the video show only for premium dealers. The presenter keeps no state
 * beyond its constructor arguments.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.dealership

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.common.util.toVideoMedia
import nz.co.fenrevel.fenrevel.config.motorsSubConfig
import nz.co.fenrevel.fenrevel.fragment.listings.sections.dealership.model.DealershipModel
import nz.co.fenrevel.fenrevel.fragment.listings.sections.dealership.model.DealershipModel.Branding
import nz.co.fenrevel.fenrevel.fragment.listings.sections.dealership.model.DealershipModel.Dealer
import nz.co.fenrevel.wrapper.model.response.DealerService
import nz.co.fenrevel.wrapper.model.response.motorslisting.MotorsListingResponse

class DealershipPresenter(
    private val model: DealershipModel,
    private val appConfig: RemoteConfig,
    private val motorsListingResponse: MotorsListingResponse?
) : MVPPresenter<DealershipPresenter.DealershipView>() {

    override fun bindView(view: DealershipView) {
        with(model) {
            // The hero image depends only on bannerImages being non-null, which is separate from
            // the logo check used for branding below.
            if (branding.bannerImages != null) {
                view.showBrandingHeroImage(branding)
            } else {
                view.hideBrandingHeroImage()
            }
            if (branding.shouldShow()) {
                view.showBranding(branding)
            } else {
                view.hideBranding()
            }
            view.showDealershipName(name, isPremiumLdp)
            // A description needs both a non-blank aboutUs and a premium dealer, so a standard
            // dealer with text still gets hideDescription.
            if (!aboutUs.isNullOrBlank() && isPremiumLdp) {
                view.showDescription(name, aboutUs)
            } else {
                view.hideDescription()
            }
            // The video is never converted for non-premium dealers, so they always reach
            // hideDealerVideo. A premium dealer with no video reaches it as well.
            val video = if (isPremiumLdp) model.video?.toVideoMedia() else null
            if (video != null) {
                view.showDealerVideo(video)
            } else {
                view.hideDealerVideo()
            }
            if (!website.isNullOrBlank()) {
                view.showDealerWebsite(website)
            } else {
                view.hideDealerWebsite()
            }

            view.showOtherListings()

            // Dealer services need a non-empty list and the remote config flag. If either check
            // fails, no view method is called for them.
            if (dealerService.isNotEmpty() && appConfig.motorsSubConfig().enableDealerServicesSectionByConfig) {
                view.showConfiguration(dealerService)
            }
            // Address and map share one condition and both use fullAddress, so they appear or
            // disappear together.
            if (address.isNotEmpty()) {
                view.showAddress(address, name, fullAddress)
                view.showMap(name, fullAddress)
            } else {
                view.hideAddress()
                view.hideMap()
            }
            // The enquire section is set up only when a listing response was passed in. With null,
            // it is skipped.
            if (motorsListingResponse != null) {
                view.setupEnquireSection(motorsListingResponse)
            }
            if (phoneNumbers.isNotEmpty()) {
                view.showPhoneNumbers(phoneNumbers)
            } else {
                view.hidePhoneNumbers()
            }
            if (dealers.isNotEmpty()) {
                view.showDealers(dealers)
            } else {
                view.hideDealers()
            }
            // The base bindView runs only after every part above has been shown or hidden.
            super.bindView(view)
        }
    }

    /**
     * Both later branches return true, so logoUrl alone decides the result. A null logo hides
     * branding, and any logo shows it whether or not premiumLdp is set.
     */
    private fun Branding.shouldShow(): Boolean {
        return when {
            logoUrl == null -> false
            premiumLdp -> true
            else -> true
        }
    }

    override fun onDestroy() = Unit

    @Instrumented
    interface DealershipView : MVPView {
        fun showDealershipName(name: String, isPremium: Boolean)
        fun showBranding(branding: Branding)
        fun hideBranding()
        fun showDescription(name: String, description: String)
        fun hideDescription()
        fun showDealerVideo(videoMedia: VideoMedia)
        fun hideDealerVideo()
        fun showDealerWebsite(websiteUrl: String)
        fun hideDealerWebsite()
        fun showConfiguration(dealerService: List<DealerService>)
        fun showAddress(address: String, name: String, fullAddress: String)
        fun hideAddress()
        fun showMap(name: String, fullAddress: String)
        fun hideMap()
        fun setupEnquireSection(motorsListing: MotorsListingResponse?)
        fun showPhoneNumbers(phoneNumbers: List<String>)
        fun hidePhoneNumbers()
        fun showOtherListings()
        fun showDealers(dealers: List<Dealer>)
        fun hideDealers()
        fun showBrandingHeroImage(branding: Branding)
        fun hideBrandingHeroImage()
    }
}
