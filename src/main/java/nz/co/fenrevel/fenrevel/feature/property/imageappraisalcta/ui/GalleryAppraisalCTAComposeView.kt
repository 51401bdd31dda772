/*
 * Shows the gallery appraisal call-to-action composable inside a regular Android View layout.
 * Callers assign the two callback objects and the UI data. Changing the data makes Compose run
 * Content again, which wraps GalleryAppraisalCTA in the app theme and passes on method references
 * for enquiry, call, SMS, agent and bottom CTA taps. While the data is null the view renders
 * nothing.
 */
package nz.co.fenrevel.fenrevel.feature.property.imageappraisalcta.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.feature.property.imageappraisalcta.CallAgentsBottomSheetClickEvents
import nz.co.fenrevel.fenrevel.feature.property.imageappraisalcta.GalleryAppraisalCTACallBacks
import nz.co.fenrevel.fenrevel.feature.property.imageappraisalcta.data.GalleryAppraisalCTAUiData

class GalleryAppraisalCTAComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * Compose state backs this property, so assigning a new value triggers recomposition. Null
     * keeps the view empty.
     */
    var galleryAppraisalCTAUiData: GalleryAppraisalCTAUiData? by mutableStateOf(null)

    /**
     * Both lateinit callbacks must be assigned before the data becomes non-null. Otherwise
     * building the method references in Content throws UninitializedPropertyAccessException.
     */
    lateinit var galleryAppraisalCTACallBacks: GalleryAppraisalCTACallBacks
    lateinit var callAgentsBottomSheetClickEvents: CallAgentsBottomSheetClickEvents

    @Composable
    override fun Content() {
        // The local copy gives a non-null snapshot, because the mutable property itself cannot be
        // smart-cast.
        galleryAppraisalCTAUiData?.let { galleryAppraisalCTAUiData ->
            FenreVelTheme {
                GalleryAppraisalCTA(
                    galleryAppraisalCTAUiData,
                    galleryAppraisalCTACallBacks::makeAnEnquiryTapped,
                    callAgentsBottomSheetClickEvents::onCallNumberTapped,
                    callAgentsBottomSheetClickEvents::onSMSNumberTapped,
                    galleryAppraisalCTACallBacks::callAgentTapped,
                    galleryAppraisalCTACallBacks::onBottomAppraisalCTATapped
                )
            }
        }
    }
}
