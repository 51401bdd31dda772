/*
 * Hosts the GalleryAppraisalCTA composable inside an Android View so that View-based screens can
 * add it. The companion factory builds the view and sets all three lateinit fields before
 * returning it. Content() reads those fields when composition runs. Each tap is passed on as a
 * bound method reference, so events go straight to the supplied objects.
 */
package nz.co.fenrevel.propertylistingdetails.galleryappraisal.ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.property.imageappraisalcta.CallAgentsBottomSheetClickEvents
import nz.co.fenrevel.fenrevel.feature.property.imageappraisalcta.GalleryAppraisalCTACallBacks
import nz.co.fenrevel.fenrevel.feature.property.imageappraisalcta.data.GalleryAppraisalCTAUiData
import nz.co.fenrevel.theme.FenreVelTheme

@Instrumented
class GalleryAppraisalCTAComposeView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Only the factory assigns these fields. If the view is composed before they are set, for
     * example after calling the constructor directly, Content() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var galleryAppraisalCTAUiData: GalleryAppraisalCTAUiData
    private lateinit var galleryAppraisalCTACallBacks: GalleryAppraisalCTACallBacks
    private lateinit var callAgentsBottomSheetClickEvents: CallAgentsBottomSheetClickEvents

    @Composable
    override fun Content() {
        // Wrapping the content in the theme lets the property colors used further down resolve.
        FenreVelTheme {
            // Phone and SMS taps go to the bottom-sheet events object. Enquiry, call-agent and
            // bottom banner taps go to the callbacks object.
            GalleryAppraisalCTA(
                galleryAppraisalCTAUiData,
                makeAnEnquiryTapped = galleryAppraisalCTACallBacks::makeAnEnquiryTapped,
                onPhoneNumberTapped = callAgentsBottomSheetClickEvents::onCallNumberTapped,
                onSMSNumberTapped = callAgentsBottomSheetClickEvents::onSMSNumberTapped,
                callAgentTapped = galleryAppraisalCTACallBacks::callAgentTapped,
                bottomAppraisalCTATapped = galleryAppraisalCTACallBacks::onBottomAppraisalCTATapped,
            )
        }
    }

    companion object {
        fun createGalleryAppraisalCTAComposeView(
            activity: Activity,
            galleryAppraisalCTAUiData: GalleryAppraisalCTAUiData,
            galleryAppraisalCTACallBacks: GalleryAppraisalCTACallBacks,
            callAgentsBottomSheetClickEvents: CallAgentsBottomSheetClickEvents,
        ): AbstractComposeView {
            // apply fills in the fields on the new instance before it is returned, and so before
            // any composition, so Content() finds them set.
            return GalleryAppraisalCTAComposeView(activity).apply {
                this.galleryAppraisalCTAUiData = galleryAppraisalCTAUiData
                this.galleryAppraisalCTACallBacks = galleryAppraisalCTACallBacks
                this.callAgentsBottomSheetClickEvents = callAgentsBottomSheetClickEvents
            }
        }
    }
}
