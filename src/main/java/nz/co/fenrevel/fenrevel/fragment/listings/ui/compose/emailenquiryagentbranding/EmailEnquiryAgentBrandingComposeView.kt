/*
 * Hosts the email enquiry agent branding composable inside a classic Android view hierarchy.
 * Callers assign the ui data property, and because it is backed by Compose state, each assignment
 * recomposes Content. Content then draws the branding wrapped in the app theme, or nothing while
 * no data has been set.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.ui.compose.emailenquiryagentbranding

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import nz.co.fenrevel.propertylistingdetails.propertyenquiry.ui.emailenquiryagentbranding.EmailEnquiryAgentBranding
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.propertylistingdetails.viewingtracker.data.EmailEnquiryAgentBrandingUiData

class EmailEnquiryAgentBrandingComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Starts as null, so the view renders nothing until data arrives; setting it back to null
     * clears the branding on the next recomposition.
     */
    var emailEnquiryAgentBrandingUiData: EmailEnquiryAgentBrandingUiData? by mutableStateOf(null)

    @Composable
    override fun Content() {
        // The theme is only entered once data exists, so an empty view composes nothing at all.
        emailEnquiryAgentBrandingUiData?.let { emailEnquiryAgentBrandingData ->
            FenreVelTheme {
                EmailEnquiryAgentBranding(emailEnquiryAgentBrandingData)
            }
        }
    }
}
