package nz.co.fenrevel.enquiryform.ui

import android.content.res.Configuration
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.enquiryform.R
import nz.co.fenrevel.enquiryform.data.model.ContactInfo
import nz.co.fenrevel.enquiryform.data.model.Enquiry
import nz.co.fenrevel.enquiryform.ui.components.AppraisalConfirmationBottomSheetContent
import nz.co.fenrevel.enquiryform.ui.components.AppraisalContactInfoBottomSheetContent
import nz.co.fenrevel.enquiryform.ui.components.AppraisalEnquiryBottomSheetContent
import nz.co.fenrevel.enquiryform.viewmodel.AppraisalScreen
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.util.modifyIf

/**
 * The bottom sheet for the various appraisal screens. Only one [AppraisalBottomSheet] is used throughout the appraisal
 * screens; [currentScreen] decides which content is displayed.
 *
 * @param currentScreen The type of screen currently being displayed, corresponding to the type of bottom sheet content.
 * @param info Optional fields containing contact info (e.g. name, email, phone) for which the bottom sheet is tied to.
 * @param appraisalAddress Wrapped by [Async] and holds the appraisal's address.
 * @param contactOptions Options for preferred way to be contacted.
 * @param timeFrameOptions Options for preferred timeframe to be contacted.
 * @param isAddressEditable Whether the user should be able to edit the appraisal's address.
 * @param confirmationMainMessage The main message shown in the confirmation bottom sheet.
 * @param confirmationSubMessage The sub-message to be shown in the confirmation bottom sheet.
 * @param confirmationDetail Optional: detailed description associated with the [confirmationMainMessage].
 * @param isContactEnabled A flag to enable/disable components on the appraisal bottom sheet.
 * @param isEnquiryEnabled A flag to enable/disable components on the enquiry page.
 * @param enquiry Data structure used to store the user's appraisal info and enquiry details.
 * @param isSuccess Indicates if the sent appraisal enquiry was successful.
 * @param agentName Name shown in the property files footer; "the agent" is used when it is missing.
 * @param secondaryText Secondary text to indicate extra details.
 * @param onEnquiryChanged Called with the current enquiry before navigating back from the enquiry screen to the
 * contact info screen.
 * @param onTapAddress Method called on the view event whereby user wishes to view the full appraisal address.
 * @param onNavigate Method called to switch the bottom sheet to another screen.
 * @param onContactInfoTapNext Method called on the view event whereby user progresses to the next screen on the appraisal bottom sheet.
 * @param onTapSendEnquiry Method called on the view event whereby user sends the enquiry to the appraising agent.
 * @param onHideBottomSheet Method called on the view event whereby user hides the bottom sheet.
 * @param onAppraisalToggled Method called on the view event whereby user toggles the appraisal service on/off.
 * @param onMessageChanged Method called when the enquiry message changes.
 */
@Composable
fun AppraisalBottomSheet(
    currentScreen: AppraisalScreen,
    info: ContactInfo?,
    appraisalAddress: Async<String>,
    contactOptions: List<String>,
    timeFrameOptions: List<String>,
    isAddressEditable: Boolean,
    confirmationMainMessage: String,
    confirmationSubMessage: String,
    confirmationDetail: String?,
    isContactEnabled: Boolean,
    isEnquiryEnabled: Boolean,
    enquiry: Enquiry? = Enquiry(),
    isSuccess: Boolean = false,
    agentName: String? = null,
    secondaryText: String? = null,
    onEnquiryChanged: ((Enquiry) -> Unit)? = {},
    onTapAddress: () -> Unit,
    onNavigate: (screen: AppraisalScreen) -> Unit,
    onContactInfoTapNext: (contactInfo: ContactInfo) -> Unit,
    onTapSendEnquiry: (enquiry: Enquiry) -> Unit,
    onHideBottomSheet: () -> Unit,
    onAppraisalToggled: (Boolean) -> Unit,
    onMessageChanged: ((String) -> Unit)? = {},
) {

    // Only portrait adds the navigation-bar inset to the content box. In landscape the system bars
    // usually sit at the side, so bottom padding there would waste vertical space.
    val orientationConfiguration = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT
    TGSurface {
        Box(
            contentAlignment = Alignment.TopStart
            ) {
            // The nested scroll interop connection passes scrolls from the inner content to the
            // hosting view-based bottom sheet, so dragging the content can also drag the sheet.
            // animateContentSize smooths the height change when Crossfade swaps screens of
            // different sizes.
            Column(
                modifier = Modifier
                    .nestedScroll(rememberNestedScrollInteropConnection())
                    .animateContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The drag handle is drawn before the content box so it always sits at the top,
                // centred horizontally, whatever the current screen is.
                Box( // Draws the drag handle of the bottom sheet.
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .size(width = 50.dp, height = 4.dp)
                        .align(Alignment.CenterHorizontally)
                        .clip(RoundedCornerShape(20.dp))
                        .background(TangramTheme.colors.TGtextPrimary)
                )
                Box( // The content for this box depends on the current screen (contact info, enquiry, etc.)
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .padding(horizontal = 26.dp)
                        .padding(top = 26.dp)
                        .modifyIf(orientationConfiguration) {
                            navigationBarsPadding()
                        }
                ) {
                    // Crossfade keys on currentScreen, so changing the screen fades the old
                    // content out and the new one in. The previous screen's composables stay
                    // briefly composed during that fade.
                    Crossfade(
                        targetState = currentScreen,
                        modifier = Modifier.fillMaxWidth()
                    ) { screen ->
                        when (screen) {
                            // UNINITIALIZED renders nothing, but the drag handle and padded box
                            // above it are still drawn.
                            AppraisalScreen.UNINITIALIZED -> {
                                // Nothing is shown before a screen is set.
                            }

                            // Next on this screen only reports the entered contact info through
                            // onContactInfoTapNext. This composable does not switch to another
                            // screen itself; the caller has to change currentScreen.
                            AppraisalScreen.CONTACT_INFO -> {
                                AppraisalContactInfoBottomSheetContent(
                                    info = info,
                                    title = stringResource(id = R.string.appraisal_email_enquiry),
                                    detailsTitle = stringResource(id = R.string.appraisal_contact_info),
                                    onTapAction = { contactInfo ->
                                        onContactInfoTapNext(contactInfo)
                                    }
                                )
                            }

                            AppraisalScreen.ENQUIRY -> {
                                AppraisalEnquiryBottomSheetContent(
                                    headerText = stringResource(R.string.appraisal_your_enquiry),
                                    address = appraisalAddress,
                                    _contactOptions = contactOptions,
                                    _timeframeOptions = timeFrameOptions,
                                    isContactEnabled = isContactEnabled,
                                    currentEnquiry = enquiry,
                                    isEnquiryEnabled = isEnquiryEnabled,
                                    onTapAddress = onTapAddress,
                                    onTapSendEnquiry = onTapSendEnquiry,
                                    onClickEditContactInfo = {
                                        onEnquiryChanged?.invoke(it)
                                        onNavigate(AppraisalScreen.CONTACT_INFO)
                                    },
                                    isAddressEditable = isAddressEditable,
                                    switchAppraisalCheck = onAppraisalToggled,
                                    onMessageChanged = onMessageChanged
                                )
                            }

                            // "Got it" just hides the sheet. Nothing here resets currentScreen, so
                            // the confirmation stays the target state until the caller changes it.
                            AppraisalScreen.CONFIRMATION -> {
                                AppraisalConfirmationBottomSheetContent(
                                    title = confirmationMainMessage,
                                    message = listOfNotNull(confirmationSubMessage, confirmationDetail).joinToString("\n"),
                                    imageUrl = null,
                                    isRequestSent = isSuccess,
                                    onHideBottomSheet = onHideBottomSheet
                                )
                            }

                            // This reuses the contact-info content with extra flags instead of a
                            // separate composable. isNextEnabled is always true here, whereas the
                            // CONTACT_INFO branch leaves it at the component default.
                            AppraisalScreen.UNLOCK_PROPERTY_FILES -> {
                                AppraisalContactInfoBottomSheetContent(
                                    info = info,
                                    title = stringResource(id = R.string.appraisal_unlock_property_files),
                                    detailsTitle = secondaryText ?: stringResource(id = R.string.appraisal_contact_info),
                                    buttonTextRes = R.string.appraisal_unlock_property_files,
                                    showButtonIcon = true,
                                    showLoading = !isContactEnabled,
                                    bodyText = stringResource(id = R.string.property_files_header_message, agentName ?: "the agent"),
                                    onTapAction = onContactInfoTapNext
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
