/*
 * Renders watchlist snackbars. The host composable places a TGSnackBarHost at the bottom centre of
 * a full-width box and draws each snackbar with WatchlistCollectionSnackBar. That card shows the
 * message at the start and, only when the snackbar has an action label, a flat button at the end
 * that calls performAction on the same SnackbarData. Messages come from the caller's
 * SnackbarHostState, so a snackbar appears only after that state's showSnackbar is called.
 */
package nz.co.fenrevel.koru.sdui.search.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nz.norbenex.compose.snackbars.TGSnackBarHost
import nz.norbenex.compose.snackbars.TGSnackBarProperties

@Composable
fun WatchlistCollectionSnackBarHost(
    snackBarHostState: SnackbarHostState,
    limitWidth: Boolean
) {
    // The box aligns content to TopStart, but the host overrides this with its own
    // align(BottomCenter) modifier.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // When limitWidth is true, the host is capped at 320dp wide; Dp.Unspecified sets no
        // maximum, so the host can span the full box width.
        TGSnackBarHost(
            Modifier
                .align(Alignment.BottomCenter)
                .widthIn(max = if (limitWidth) 320.dp else Dp.Unspecified),
            { data ->
                WatchlistCollectionSnackBar(data)
            },
            snackBarHostState
        )
    }
}

@Composable
fun WatchlistCollectionSnackBar(
    snackBarData: SnackbarData,
) {
    // Dark card with 2dp rounded corners and no elevation, stretched to the host's width.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(2.dp),
        backgroundColor = Color(0xFF323234),
        elevation = 0.dp,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The two padding calls stack: 2dp above and below, then 24dp before and 8dp after the
            // message.
            Text(
                text = snackBarData.message,
                modifier = Modifier
                    .padding(
                        vertical = 2.dp
                    )
                    .padding(
                        start = 24.dp,
                        end = 8.dp
                    ),
                color = Color.White,
                style = TextStyle(
                    fontSize = 14.sp
                ),
            )

            // The weighted spacer takes all leftover row width and pushes the action button to the
            // end edge. With no action label, the message simply stays at the start.
            Spacer(Modifier.weight(1f))

            // This block is skipped when actionLabel is null, so those snackbars show only the
            // message. A click reports the action, which makes the pending showSnackbar call
            // return ActionPerformed.
            snackBarData.actionLabel?.also { actionLabel ->
                Button(
                    onClick = snackBarData::performAction,
                    modifier = Modifier
                        .padding(
                            vertical = 2.dp
                        )
                        .padding(
                            end = 8.dp
                        ),
                    elevation = ButtonDefaults.elevation(0.dp, 0.dp),
                    colors = TGSnackBarProperties.actionBarActionButton()
                ) {
                    // The button colours come from TGSnackBarProperties, but this label sets its
                    // own blue colour and medium weight.
                    Text(
                        text = actionLabel,
                        color = Color(0xFF279BE9),
                        style = TextStyle(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    )
                }
            }
        }

    }
}
