/*
 * Shows a motors special offer full screen inside a toolbar activity. start packs the title, offer
 * and listing into the intent, and the fragment reads them back from its arguments when it builds
 * its view. onCreateView sets the activity title and builds SpecialOfferFragmentContent once,
 * passing this fragment so the content can call back for the offer data, the dealer name and the
 * enquiry. Analytics is injected in onAttach, before any website tap can be tracked.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.specialoffer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.analytics.Event.MotorsSpecialOffer.WebsiteButton
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.util.DealershipUtil
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.SpecialOffer
import nz.co.fenrevel.wrapper.model.request.EmailRequest.EnquiryType
import nz.norbenex.compose.theme.TangramTheme
import javax.inject.Inject

/**
 * Full-screen special offer of a motors listing, opened from the listing's special offer section
 * or the dealership's navigation. The enquiry opens the dealer email form for a special offer
 * enquiry; the website button shows only when the offer has its own address.
 */
@Instrumented
class SpecialOfferFragment : Fragment() {

    @Inject
    lateinit var analytics: Analytics

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerInjectionUtil.getApplicationComponent(context).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The title passed to start becomes the host activity's title each time the view is
        // created.
        requireActivity().title = requireArguments().getString(ARG_TITLE)
        val offerUrl = specialOfferData().offerUrl
        // showWebsiteButton is a click handler that captures the offer's address, or null when the
        // offer has none.
        val content = SpecialOfferFragmentContent(
            this,
            showWebsiteButton = offerUrl?.let { url -> { onVisitWebsiteClicked(url) } }
        )
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TangramTheme {
                    content()
                }
            }
        }
    }

    /**
     * requireNotNull throws IllegalArgumentException with this message when the offer is missing
     * from the arguments.
     */
    internal fun specialOfferData(): SpecialOffer =
        requireNotNull(requireArguments().getParcelable(ARG_SPECIAL_OFFER)) { "A special offer is required" }

    internal fun dealerNameText(): String = listing().dealership.name

    internal fun onEnquireAboutThisOfferClicked(title: String) {
        // The offer's title goes with the special-offer enquiry type to the dealer email form.
        DealershipUtil.openEmailDealerFragment(requireActivity(), listing(), EnquiryType.SpecialOffer, title)
    }

    private fun onVisitWebsiteClicked(url: String) {
        // The tap is tracked against the listing before the site opens.
        analytics.track(WebsiteButton(listing()))
        DealershipUtil.openDealerServiceWebsite(requireActivity(), url)
    }

    /**
     * Like the offer, a missing listing throws IllegalArgumentException with its message.
     */
    private fun listing(): Listing =
        requireNotNull(requireArguments().getParcelable(ARG_LISTING)) { "A listing is required" }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_SPECIAL_OFFER = "special_offer"
        private const val ARG_LISTING = "listing"

        @JvmStatic
        fun start(context: Context, title: String, specialOffer: SpecialOffer, listing: Listing) {
            // These keys match the ones read through requireArguments, so the hosting activity
            // must pass these extras on as the fragment's arguments.
            val intent = Intent(context, SimpleToolbarFragmentActivity::class.java).apply {
                // Tells the generic host activity which fragment class to attach.
                putExtra(SimpleFragmentActivity.EXTRA_FRAGMENT_CLASS_TO_ATTACH, SpecialOfferFragment::class.java)
                putExtra(ARG_TITLE, title)
                putExtra(ARG_SPECIAL_OFFER, specialOffer)
                putExtra(ARG_LISTING, listing)
            }
            context.startActivity(intent)
        }
    }
}
