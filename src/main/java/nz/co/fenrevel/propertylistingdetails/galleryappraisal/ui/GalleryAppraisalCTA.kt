/*
 * Renders a call-to-action card centred on a black full-screen backdrop, with optional agent
 * photos, names and agency name, an enquiry button, a call-agent button and, when the listing
 * allows it, an appraisal cell at the bottom. Content comes in through GalleryAppraisalCTAUiData
 * and every tap is passed out through the supplied lambdas. Apart from a remembered bottom sheet
 * state and coroutine scope, the composable holds no state. Tapping the call button reports the
 * tap, then opens a modal sheet listing the agents, whose call and message taps go to
 * onPhoneNumberTapped and onSMSNumberTapped.
 */
package nz.co.fenrevel.propertylistingdetails.galleryappraisal.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import nz.co.fenrevel.common.R as CommonR
import nz.co.fenrevel.extensions.listing.property.allowAppraisalRequest
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.propertylistingdetails.contact.CallAgentBottomSheet
import nz.co.fenrevel.fenrevel.feature.property.imageappraisalcta.data.GalleryAppraisalCTAUiData
import nz.co.fenrevel.theme.FenreVelTheme
import nz.norbenex.R as TangramR
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.bottomsheet.TGBottomSheet
import nz.norbenex.compose.buttons.TGButtonDefaultWithIcon
import nz.norbenex.compose.buttons.TGButtonPrimaryWithIcon

/**
 * The caller's modifier is applied only to the outer Box, so sizing or placement passed in never
 * reaches the inner card.
 */
@Composable
fun GalleryAppraisalCTA(
    galleryAppraisalCTAUiData: GalleryAppraisalCTAUiData,
    makeAnEnquiryTapped: () -> Unit,
    onPhoneNumberTapped: (String) -> Unit,
    onSMSNumberTapped: (String) -> Unit,
    callAgentTapped: () -> Unit,
    bottomAppraisalCTATapped: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Needed because show() is a suspend function and button onClick handlers are not coroutines;
    // the scope is tied to this composition, so a pending show is cancelled if the card leaves the
    // screen.
    val scope = rememberCoroutineScope()
    // Starts Hidden, so the agent list stays out of view until the call button opens it; being
    // remembered, the open or closed state survives recomposition.
    val modalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

    // The sheet wraps the whole card, so when shown it overlays the card; officeOnly is fed from
    // areOfficeNumbersSame.
    TGBottomSheet(state = modalBottomSheetState,
        sheetContent = {
            CallAgentBottomSheet(
                agents = galleryAppraisalCTAUiData.agents,
                officeOnly = galleryAppraisalCTAUiData.areOfficeNumbersSame,
                onCallClick = onPhoneNumberTapped,
                onMessageClick = onSMSNumberTapped
            )
        }) {
        // Fills the available space in black, insets the card 22dp on each side and centres it
        // both ways.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(Color.Black)
                .padding(horizontal = 22.dp),
            contentAlignment = Alignment.Center
        ) {
            // Clipping before the background makes the rounded corners cut the card colour;
            // padding is only on top, so the bottom cell sits flush with the card's lower edge.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(FenreVelTheme.propertyColors.ctaBackgroundColor)
                    .padding(top = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Photos, names and agency name are each skipped when null, but the 12dp
                    // spacers are always drawn, so with all three null two 12dp gaps remain above
                    // the buttons.
                    galleryAppraisalCTAUiData.agentPhotos?.let {
                        GalleryAppraisalAgentPhotos(agentPhotos = it)
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    galleryAppraisalCTAUiData.agentNames?.let {
                        TGBodyCompact(
                            text = it,
                            textAlign = TextAlign.Center,
                            color = FenreVelTheme.propertyColors.appraisalTitleColor
                        )
                    }

                    galleryAppraisalCTAUiData.agencyName?.let {
                        TGCaption(
                            text = it,
                            color = FenreVelTheme.propertyColors.bottomCellAgencyText,
                            textAlign = TextAlign.Center
                        )
                    }

                    Spacer(modifier = Modifier.height(12.dp))

                    TGButtonPrimaryWithIcon(
                        text = stringResource(R.string.property_viewing_tracker_enquiry_make),
                        icon = TangramR.drawable.mail,
                        contentDescription = stringResource(R.string.email),
                        onClick = {
                            makeAnEnquiryTapped()
                        }
                    )

                    // In the handler, callAgentTapped runs synchronously first, and the sheet
                    // opening is only launched afterwards.
                    TGButtonDefaultWithIcon(
                        modifier = Modifier
                            .padding(horizontal = 16.dp),
                        text = stringResource(R.string.call_agent_action),
                        icon = CommonR.drawable.phone,
                        contentDescription = stringResource(id = R.string.phone),
                        onClick = {
                            callAgentTapped.invoke()
                            scope.launch { modalBottomSheetState.show() }
                        }
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                }
                // The bottom appraisal cell appears only when the listing allows appraisal
                // requests, and its divider is drawn only in light theme, so in dark theme the
                // cell follows the buttons without a line.
                if (galleryAppraisalCTAUiData.listing.allowAppraisalRequest()) {
                    if (!isSystemInDarkTheme()) {
                        TGDivider()
                    }
                    GalleryAppraisalBottomCell(onBottomAppraisalCTATapped = bottomAppraisalCTATapped)
                }
            }
        }
    }
}
