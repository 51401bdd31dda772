/*
 * Shows a Compose-based call to action asking for a property appraisal on a listing detail screen,
 * and only when the listing allows appraisal requests. Dependencies are injected when the holder
 * is built, and updateView then sets the Compose content. One variant id, derived from the member
 * id and the experiment ranges, picks both the look of the call to action and the analytics event
 * tracked when it is clicked. A click tracks that event and then starts the email enquiry flow.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.appraisal

import android.app.Activity
import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.fenrevel.feature.property.AppraisalEntryLocation
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ListingDetailViewHolder
import nz.co.fenrevel.fenrevel.fragment.listings.sections.propertyapply.onEmailActionClicked
import nz.co.fenrevel.fenrevel.util.PropertyListingExtensions
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
class AppraisalRequestSection private constructor(
    context: Context,
    private val composeView: ComposeView,
    private val experimentRanges: String,
    private val memberId: String?,
    private val isEnquiryAppraisalEnabled: Boolean,
    private val isRentiEnabled: Boolean
) : ListingDetailViewHolder<AdditionalInfo>(composeView) {

    /**
     * Filled in by the injection in init; none of these three fields can be read before the
     * constructor has run.
     */
    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var loginNavigator: LoginNavigator

    @Inject
    lateinit var sessionManager: SessionManager

    init {
        DaggerInjectionUtil.getApplicationComponent(context).inject(this)
        // Ties disposal of the composition to the view tree's lifecycle, so it is not torn down
        // each time the view is detached from the window.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    override fun updateView(context: Context, listing: Listing, additionalInfo: AdditionalInfo?) {
        // Computes the variant id lazily, at most once per updateView call, and only if it is
        // needed; rendering and the click handler share it so the tracked event matches the
        // variant shown.
        val appraisalCTAVariant = lazy {
            (getAppraisalCTAVariantId(memberId, experimentRanges))
        }
        // The content is set only when the listing allows appraisal requests.
        if (with(PropertyListingExtensions) { listing.allowAppraisalRequest() }) {
            composeView.setContent {
                FenreVelTheme {
                    val variant = getAppraisalCTAVariant(appraisalCTAVariant.value)
                    AppraisalRequestCTA(
                        appraisalCTAVariant = variant,
                        onClick = { onGetAnAppraisalClicked(context, listing, appraisalCTAVariant.value) }
                    )
                }
            }
        }
    }

    /**
     * Tracks the analytics event before navigating. The context passed in must be an Activity, or
     * the cast below throws ClassCastException.
     */
    private fun onGetAnAppraisalClicked(
        context: Context,
        listing: Listing,
        appraisalCTAVariant: String
    ) {
        val event = getAppraisalCTAVariant(appraisalCTAVariant).analyticsEvent
        analytics.track(event)
        listing.onEmailActionClicked(
            context as Activity,
            AppraisalEntryLocation.PROPERTY_APPRAISAL_LDP_ENTRY,
            sessionManager.isSessionInitialised,
            loginNavigator,
            isEnquiryAppraisalEnabled,
            isRentiEnabled
        )
    }

    /**
     * Maps the variant id to a variant: "variantB" gives B and "variantC" gives C, while any other
     * id, such as "variantX" or an empty one, falls back to A.
     */
    private fun getAppraisalCTAVariant(appraisalCTAVariant: String) =
        when (appraisalCTAVariant) {
            "variantB" -> AppraisalCTAVariant.VariantB()
            "variantC" -> AppraisalCTAVariant.VariantC()
            else -> AppraisalCTAVariant.VariantA()
        }

    @Instrumented
    companion object {
        @JvmStatic
        fun newInstance(
            context: Context,
            experimentRanges: String,
            memberId: String?,
            isEnquiryAppraisalEnabled: Boolean,
            isRentiEnabled: Boolean
        ): AppraisalRequestSection {
            // The new ComposeView is both the holder's item view and the host for the Compose
            // content.
            val composeView = ComposeView(context)
            return AppraisalRequestSection(
                context,
                composeView,
                experimentRanges,
                memberId,
                isEnquiryAppraisalEnabled,
                isRentiEnabled
            )
        }
    }
}
