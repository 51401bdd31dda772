/*
 * Shows a modal dialog asking the user to allow push notifications, with a body text and icon
 * chosen by the request type. The two buttons hand control back to the caller through
 * `onAskMeLater` and `onAllow`. The dialog keeps no visibility state of its own, so it stays on
 * screen until the caller stops composing it.
 */
package nz.co.fenrevel.fenrevel.feature.notificationpermission

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.buttons.TGButtonDefault
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.TangramTheme

/**
 * `type` is nullable and defaults to `Unknown`. Null, `Unknown` and any type not matched below all
 * get the watchlist text and icon. The two callbacks are only invoked here; granting the
 * permission or hiding the dialog is left to the caller.
 */
@Composable
internal fun NotificationPermissionDialog(
    type: NotificationPermissionRequestType? = NotificationPermissionRequestType.Unknown,
    onAskMeLater: () -> Unit,
    onAllow: () -> Unit
) {
    // The `when` resolves a text and drawable pair before any layout is built. For example,
    // `PlaceBid` gives the place-a-bid text with `ic_notification_bid`. `stringResource` is
    // composable, so the text is looked up again on each recomposition.
    val (contentText, icon) = when (type) {
        NotificationPermissionRequestType.Discover -> Pair(
            stringResource(R.string.allow_push_notification_appstart_text),
            R.drawable.ic_notification_bell
        )
        NotificationPermissionRequestType.PlaceBid -> Pair(
            stringResource(R.string.allow_push_notification_place_a_bid_text),
            R.drawable.ic_notification_bid
        )
        NotificationPermissionRequestType.AskQuestion -> Pair(
            stringResource(R.string.allow_push_notification_ask_a_question_text),
            R.drawable.ic_notification_question
        )
        NotificationPermissionRequestType.PropertyWatchlist -> Pair(
            stringResource(R.string.allow_push_notification_property_text),
            R.drawable.ic_notification_property
        )
        NotificationPermissionRequestType.MotorsWatchlist -> Pair(
            stringResource(R.string.allow_push_notification_motors_text),
            R.drawable.ic_notification_motors
        )
        else -> Pair(
            stringResource(R.string.allow_push_notification_watchlist_text),
            R.drawable.ic_notification_watchlist
        )
    }
    TangramTheme {
        // A back press routes to `onAskMeLater`, so the caller sees it the same way as the later
        // button. Taps outside the card are ignored, so the dialog closes only through back or one
        // of the buttons, and only if the caller then stops showing it.
        Dialog(
            onDismissRequest = onAskMeLater,
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = false,
            ),
        ) {
            val shape = RoundedCornerShape(8.dp)
            Card(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = shape,
                backgroundColor = TangramTheme.colors.TGSurface,
                elevation = 8.dp,
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The null content description marks the icon as decorative for accessibility.
                    // The test tag lets UI tests find the image by tag, because it has no
                    // description to match on.
                    Image(
                        painter = painterResource(id = icon),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .semantics {
                                testTag = "RequestTypeIcon"
                            },
                    )
                    Spacer(Modifier.height(8.dp))
                    // The title is the same for every request type; only the body text and icon
                    // below vary.
                    Text(
                        text = stringResource(R.string.allow_push_notification_title),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = TangramTheme.typography.header2,
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = contentText,
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = TangramTheme.typography.body,
                        color = TangramTheme.colors.TGtextSecondary
                    )
                    Spacer(Modifier.height(16.dp))
                    // Both buttons take weight 1f, so they split the width left after the 8dp
                    // spacer equally, whatever their label lengths.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // This button uses the same callback as a back press, so both exits reach
                        // the caller through one path.
                        TGButtonDefault(
                            modifier = Modifier.weight(1f),
                            text = stringResource(R.string.ask_me_later),
                            onClick = onAskMeLater,
                        )
                        Spacer(Modifier.width(8.dp))
                        // `onAllow` is the only route to the allow outcome; this dialog does not
                        // request the system permission itself.
                        TGButtonPrimary(
                            modifier = Modifier.weight(1f),
                            text = stringResource(R.string.allow),
                            onClick = onAllow,
                        )
                    }
                }
            }
        }
    }
}
