/*
 * Renders a rounded card row for an email enquiry showing the agent's optional photo, their name
 * and agency (or a private-seller label), and an optional agency branding image at the end.
 */
package nz.co.fenrevel.propertylistingdetails.propertyenquiry.ui.emailenquiryagentbranding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.propertylistingdetails.viewingtracker.data.EmailEnquiryAgentBrandingUiData
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.ui.member.MemberPhoto
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption

/**
 * Stateless: all content comes from emailEnquiryAgentBrandingUiData, and the caller's modifier is
 * applied to the outer Row before its own background and padding.
 */
@Composable
public fun EmailEnquiryAgentBranding(
    emailEnquiryAgentBrandingUiData: EmailEnquiryAgentBrandingUiData,
    modifier: Modifier = Modifier,
) {
    // The background is applied before the padding, so the rounded background also covers the 8dp
    // vertical, 8dp start and 16dp end insets.
    Row(
        modifier =
            modifier
                .background(
                    color =
                        FenreVelTheme
                            .propertyColors
                            .emailEnquiryAgentBrandingBackgroundColor,
                    shape = RoundedCornerShape(8.dp),
                ).padding(vertical = 8.dp)
                .padding(start = 8.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no photoUrl the photo is skipped but the Spacer below still renders, so the text
        // starts 16dp from the card edge (8dp padding plus 8dp spacer).
        emailEnquiryAgentBrandingUiData.photoUrl?.let {
            MemberPhoto(
                photoUrl = it,
                memberId = emailEnquiryAgentBrandingUiData.memberId,
                nickname = emailEnquiryAgentBrandingUiData.nickname,
                modifier = Modifier.size(40.dp).align(Alignment.CenterVertically),
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        // Weight 1F gives this column all width left after the photo and the 80dp branding image,
        // which keeps the image pinned to the end.
        Column(
            modifier =
                Modifier.weight(1F).padding(end = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TGBodyCompactBold(text = emailEnquiryAgentBrandingUiData.name)
            // A null agencyName is shown as the private-seller string resource.
            TGCaption(text = emailEnquiryAgentBrandingUiData.agencyName ?: stringResource(R.string.private_seller))
        }
        // The branding image appears only when brandingUrl is non-null, and its content
        // description may be null when agencyName is.
        emailEnquiryAgentBrandingUiData.brandingUrl?.let {
            SubcomposeAsyncImage(
                model = emailEnquiryAgentBrandingUiData.brandingUrl,
                contentDescription = emailEnquiryAgentBrandingUiData.agencyName,
                modifier = Modifier.width(80.dp),
                alignment = Alignment.CenterEnd,
            )
        }
    }
}
