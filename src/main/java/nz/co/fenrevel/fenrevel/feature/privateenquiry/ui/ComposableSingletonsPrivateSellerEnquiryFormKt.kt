/*
 * Holds composable lambdas as single shared instances for the private seller enquiry form. Two
 * 18dp icons use the theme's primary text colour. A preview renders the form with sample vehicle
 * and personal details inside a TGSurface. The preview passes a no-op four-argument callback, an
 * empty lambda and fixed booleans, so it shows layout only and reacts to no input.
 */
package nz.co.fenrevel.fenrevel.feature.privateenquiry.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation.PersonalDetailsData
import nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation.VehicleDetails
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
internal object ComposableSingletonsPrivateSellerEnquiryFormKt {
    /**
     * The null content description means accessibility services treat this icon as decorative.
     */
    internal val phoneIcon: @Composable () -> Unit = {
        TGIcon(
            R.drawable.phone,
            null,
            Modifier.size(18.dp),
            TangramTheme.colors.TGtextPrimary,
        )
    }

    /**
     * Same size and tint as phoneIcon, so the two icons render as a matched pair.
     */
    internal val mailIcon: @Composable () -> Unit = {
        TGIcon(
            R.drawable.mail,
            null,
            Modifier.size(18.dp),
            TangramTheme.colors.TGtextPrimary,
        )
    }

    // Sample content for the form preview
    private val formPreviewContent: @Composable () -> Unit = {
        PrivateSellerEnquiryForm(
            Modifier,
            VehicleDetails(
                vehicleImage = "",
                vehicleTitle = "Subaru legacu 2013",
                vehiclePrice = "Asking price: \$60,000",
            ),
            false,
            { _: String, _: Boolean, _: Boolean, _: PersonalDetailsData -> },
            {},
            true,
            true,
            PersonalDetailsData(
                firstName = "Kev",
                lastName = "Kiwi",
                phone = "0000000000",
                email = "kevkiwi@test.com",
            ),
        )
    }

    /**
     * Wraps the sample form in TGSurface so the preview shows it inside the library's surface
     * container rather than bare.
     */
    private val formPreview: @Composable () -> Unit = {
        TGSurface(content = formPreviewContent)
    }
}
