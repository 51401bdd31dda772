/*
 * Shows an appraisal call-to-action card centred on a full-screen black backdrop, with a modal
 * bottom sheet of agent contact numbers behind it. Everything displayed comes from
 * GalleryAppraisalCTAUiData. The optional agent photos, names and agency name are drawn only when
 * they are non-null, and the listing decides whether the appraisal footer is shown. A tap on the
 * call button first reports the tap to the caller, then toggles the sheet from a coroutine. Phone
 * and SMS taps inside the sheet go straight to the caller's callbacks, and the passed modifier
 * styles the backdrop rather than the card.
 */
package nz.co.fenrevel.fenrevel.feature.property.imageappraisalcta.ui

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
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import nz.co.fenrevel.propertylistingdetails.contact.CallAgentBottomSheet
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.property.imageappraisalcta.data.GalleryAppraisalCTAUiData
import nz.co.fenrevel.fenrevel.util.PropertyListingExtensions
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.bottomsheet.TGBottomSheet
import nz.norbenex.compose.buttons.TGButtonDefaultWithIcon
import nz.norbenex.compose.buttons.TGButtonPrimaryWithIcon

/**
 * The composable keeps no state of its own apart from the sheet state and the coroutine scope;
 * every user action is handed to one of the caller's lambdas.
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
    // Scope used to show/hide the call agent sheet when the call button is tapped
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden, so the card is what the user sees first. Because the state is
    // remembered, its open or closed value survives recomposition.
    val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)

    // The sheet reads the same ui data as the card, so the agent list and the flag for grouping
    // identical SMS numbers always match what the card describes.
    TGBottomSheet(
        sheetState = sheetState,
        sheetContent = {
            CallAgentBottomSheet(
                agents = galleryAppraisalCTAUiData.agents,
                shouldSameSMSNumbersBeGroup = galleryAppraisalCTAUiData.areOfficeNumbersSame,
                onPhoneNumberTapped = onPhoneNumberTapped,
                onSMSNumberTapped = onSMSNumberTapped
            )
        },
        // Black background with the CTA card centred
        content = {
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .background(Color.Black)
                    .padding(horizontal = 22.dp),
                contentAlignment = Alignment.Center,
            ) {
                // main container
                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(FenreVelTheme.propertyColors.ctaBackgroundColor)
                        .padding(top = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    //top container which holds the agent information and buttons
                    Column(
                        modifier = Modifier.padding(horizontal = 24.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        //agent photos
                        galleryAppraisalCTAUiData.agentPhotos?.let { list ->
                            GalleryAppraisalAgentPhotos(
                                agentPhotos = list,
                            )
                        }

                        // This gap is kept even when agentPhotos is null, so the names still sit
                        // 12dp below the top padding.
                        Spacer(modifier = Modifier.height(12.dp))

                        //agent names
                        galleryAppraisalCTAUiData.agentNames?.let {
                            // This is skipped entirely when agentNames is null, and no placeholder
                            // holds its space.
                            TGBodyCompact(
                                text = it,
                                textAlign = TextAlign.Center,
                                color = FenreVelTheme.propertyColors.appraisalTitleColor,
                            )
                        }

                        //Agency name
                        galleryAppraisalCTAUiData.agencyName?.let {
                            // The agency line is also optional, so a card with no names and no
                            // agency goes straight from the photos gap to the buttons gap.
                            TGCaption(
                                text = it,
                                textAlign = TextAlign.Center,
                                color = FenreVelTheme.propertyColors.bottomCellAgencyText,
                            )
                        }
                        // This separates the text block from the buttons; with both texts null the
                        // two 12dp spacers stack to 24dp.
                        Spacer(modifier = Modifier.height(12.dp))

                        // The click lambda is remembered with makeAnEnquiryTapped as its key, so
                        // the same instance is reused until the caller passes a different
                        // callback.
                        TGButtonPrimaryWithIcon(
                            text = stringResource(id = R.string.property_viewing_tracker_enquiry_make),
                            iconResId = R.drawable.mail,
                            iconContentDescription = stringResource(id = R.string.email),
                            onClick = remember(makeAnEnquiryTapped) {
                                { makeAnEnquiryTapped() }
                            },
                        )

                        // The 16dp horizontal padding makes this button narrower than the primary
                        // button above it.
                        TGButtonDefaultWithIcon(
                            text = stringResource(id = R.string.call_agent_action),
                            iconResId = R.drawable.phone,
                            iconContentDescription = stringResource(id = R.string.phone),
                            modifier = Modifier.padding(horizontal = 16.dp),
                            onClick = remember(callAgentTapped, coroutineScope, sheetState) {
                                {
                                    // The caller is notified synchronously, before the sheet
                                    // animation is launched.
                                    callAgentTapped()
                                    coroutineScope.launch {
                                        // show and hide are suspend functions, so they need the
                                        // coroutine. Because of this branch the same button closes
                                        // the sheet when it is already visible and opens it
                                        // otherwise.
                                        if (sheetState.isVisible) sheetState.hide() else sheetState.show()
                                    }
                                }
                            },
                        )
                        // The outer column pads only its top, so this spacer provides the card's
                        // bottom margin whenever the footer is absent.
                        Spacer(modifier = Modifier.height(24.dp))
                    }

                    // When allowAppraisalRequest returns false, both the divider and the footer
                    // cell are left out.
                    if (PropertyListingExtensions.allowAppraisalRequest(galleryAppraisalCTAUiData.listing)) {
                        //if this is dark theme, dont have divider
                        if (!isSystemInDarkTheme()) {
                            // The divider is drawn only in the light theme; in the dark theme the
                            // footer follows the buttons directly.
                            TGDivider()
                        }

                        //Bottom container
                        GalleryAppraisalBottomCell(
                            bottomAppraisalCTATapped = bottomAppraisalCTATapped,
                        )
                    }
                }
            }
        }
    )
}
