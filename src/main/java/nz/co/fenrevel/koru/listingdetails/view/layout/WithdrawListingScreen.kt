/*
 * Shows a withdraw-listing confirmation screen whose content is chosen by an Async<Boolean>
 * withdrawal result. The outer composable switches on that state: the confirmation form while
 * uninitialized, a centred spinner while loading, an error alert on failure, and a call to
 * onSuccess once the result is true. The inner form shows a header containing the listing id and a
 * warning whose trailing fee phrase is tappable through a string annotation, then cancel and
 * withdraw buttons. Both the cancel button and a true result go to the same onSuccess callback.
 */
package nz.co.fenrevel.koru.listingdetails.view.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.koru.listingdetails.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.buttons.TGButtonDefault
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

@Composable
fun WithdrawListingScreen(
    modifier: Modifier = Modifier,
    listingId: String,
    isWithdrawListingSuccess: Async<Boolean>,
    onWithdrawClick: () -> Unit,
    onLinkClick: () -> Unit,
    onError: () -> Unit,
    onSuccess: () -> Unit,
) {
    TangramTheme {
        Scaffold(
            modifier = Modifier.padding(
                WindowInsets.safeDrawing.exclude(WindowInsets.statusBars).asPaddingValues()
            ),
            scaffoldState = rememberScaffoldState(),
            backgroundColor = TangramTheme.colors.TGSurface
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it),
                contentAlignment = Alignment.TopStart
            ) {
                // Uninitialized is matched as a single object, while the other three states are
                // matched by type.
                when (isWithdrawListingSuccess) {
                    is Async.Error -> {
                        // Dismissing the alert hands control to onError.
                        UnrecoverableErrorAlert (onDismiss = onError)
                    }

                    is Async.Loading -> {
                        // Box.align centres the spinner in the full-size Box, and the content
                        // description gives screen readers a label for it.
                        CircularProgressIndicator(
                            color = LocalTangramColors.current.TGPrimary, modifier = Modifier
                                .size(64.dp)
                                .fillMaxWidth()
                                .align(Alignment.Center)
                                .semantics { contentDescription = "Loading..." }
                        )
                    }

                    Async.Uninitialized -> {
                        WithdrawListing(
                            listingId = listingId,
                            onWithdrawClick = onWithdrawClick,
                            onLinkClick = onLinkClick,
                            onSuccess = onSuccess,
                        )
                    }

                    is Async.Success<Boolean> -> {
                        // A Success holding false or null leaves the Box empty, so nothing is
                        // drawn and no callback runs.
                        if(isWithdrawListingSuccess.invoke() == true)
                            onSuccess.invoke()
                    }

                }
            }
        }
    }
}

@Composable
fun WithdrawListing(
    modifier: Modifier = Modifier,
    listingId: String,
    onWithdrawClick: () -> Unit,
    onLinkClick: () -> Unit,
    onSuccess: () -> Unit,
) {

    // The tag pushed here must match the tag the click handler looks up, or taps on the fee phrase
    // find nothing.
    val message = buildAnnotatedString {
        append(stringResource(R.string.withdraw_listing_warning))

        // The annotation covers only the text appended before pop(), so only the fee phrase is
        // clickable and taps on the warning text match nothing.
        pushStringAnnotation(tag = "withdrawal_fee", annotation = "withdrawal_fee")
        withStyle(
            style = SpanStyle(
                color = TangramTheme.colors.TGPrimary,
            )
        ) {
            append(stringResource(id = R.string.withdraw_fee_may_apply))
        }
        pop()
    }

    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The listing id fills the format argument of the header string.
        TGBody(stringResource(R.string.withdraw_listing_header, listingId))
        Spacer(modifier = Modifier.size(16.dp))
        ClickableText(
            style = TangramTheme.typography.body.copy(
                color = TangramTheme.colors.TGtextPrimary
            ),
            modifier = Modifier.fillMaxWidth(),
            text = message,
        ) {
            // it is the character offset of the tap, and looking up annotations from it to it
            // returns those covering that offset. For example, with a 40-character warning, a tap
            // at offset 45 falls inside the fee phrase and calls onLinkClick, while a tap at
            // offset 10 yields an empty list and does nothing.
            message
                .getStringAnnotations("withdrawal_fee", it, it)
                .firstOrNull()
                ?.let {
                    onLinkClick.invoke()
                }

        }
        // The weighted spacer takes the height left over after the text and buttons, which pushes
        // the button row to the bottom.
        Spacer(modifier = modifier.weight(1f))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons have weight 1f, so they split the row width equally around the 16dp
            // spacer; cancel calls onSuccess, the same callback as a successful withdrawal.
            TGButtonDefault(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.withdraw_listing_cancel),
                onClick = onSuccess::invoke,
            )
            Spacer(modifier = Modifier.size(16.dp))
            // Starting the withdrawal is left entirely to onWithdrawClick; this form is shown only
            // while the state is Uninitialized.
            TGButtonPrimary(
                modifier = Modifier.weight(1f),
                onClick = onWithdrawClick::invoke,
                text = stringResource(id = R.string.withdraw_listing),
            )
        }
    }
}
