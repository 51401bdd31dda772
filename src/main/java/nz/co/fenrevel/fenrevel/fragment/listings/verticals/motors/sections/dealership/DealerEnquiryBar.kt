package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGButtonsBar
import nz.norbenex.compose.buttons.TGButtonProperties

/**
 * Display a bar of call to action buttons for user to choose how to contact dealer.
 *
 * @param modifier [PaddingValues] padding to be applied to the buttons layout.
 * @param best Value handed to live chat; the live chat button is only shown when it is not null or empty.
 * @param contactFabActionListener Listener that defines what to do when choose an action.
 */
@Composable
fun DealerEnquiryBar(
    modifier: PaddingValues = TGButtonProperties.buttonPadding,
    best: String?,
    contactFabActionListener: ContactFabActionListener
) {
    // Null and empty are treated alike, so an empty string hides the live chat button just as null
    // does.
    val hasToLiveChatShown = !best.isNullOrEmpty()
    // The primary email button is always shown, and it is passed as loading on every render;
    // onEmailClick always gets false.
    TGButtonsBar(
        values = modifier,
        mainButtonText = stringResource(id = R.string.email_the_dealer),
        onMainActionClick = { contactFabActionListener.onEmailClick(false) },
        secondaryButtonText = if (hasToLiveChatShown) stringResource(R.string.live_chat) else null,
        onSecondaryActionClick = {
            best?.let { contactFabActionListener.onLiveChatClick(it) }
        }
    )
}
