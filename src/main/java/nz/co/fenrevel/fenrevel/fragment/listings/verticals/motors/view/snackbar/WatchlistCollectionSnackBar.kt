/*
 * Draws one snackbar as a full-width dark card, with the message on the left and, if the snackbar
 * data has an action label, a flat button on the right. The button calls the optional callback
 * given by the caller. WatchlistCollectionSnackBarHost passes the same callback to every snackbar
 * it shows, so one handler serves every snackbar from that host.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view.snackbar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nz.norbenex.compose.snackbars.TGSnackBarProperties

@Composable
fun WatchlistCollectionSnackBar(snackBarData: SnackbarData, onActionClick: (() -> Unit)? = null) {
    // The label is copied into a local first because the null check below can then smart-cast it
    // to String for the button text, which it could not do on the interface property.
    val actionLabel = snackBarData.actionLabel
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(2.dp),
        backgroundColor = Color(0xFF323234),
        elevation = 0.dp
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                modifier = Modifier
                    .padding(vertical = 2.dp)
                    .padding(start = 24.dp, end = 8.dp),
                text = snackBarData.message,
                style = TextStyle(fontSize = 14.sp),
                color = Color.White
            )
            // The weighted spacer takes all the width left over, which pushes the button to the
            // right edge whatever the length of the message.
            Spacer(Modifier.weight(1f))
            // With no label no button is drawn, so onActionClick cannot fire. With a label but a
            // null callback the button is still shown, and a click does nothing.
            if (actionLabel != null) {
                Button(
                    modifier = Modifier
                        .padding(vertical = 2.dp)
                        .padding(end = 8.dp),
                    colors = TGSnackBarProperties.actionBarActionButton(),
                    elevation = ButtonDefaults.elevation(
                        defaultElevation = 0.dp, pressedElevation = 0.dp
                    ),
                    onClick = { onActionClick?.invoke() }
                ) {
                    Text(
                        text = actionLabel,
                        color = Color(0xFF279BE9),
                        style = TextStyle(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                    )
                }
            }
        }
    }
}
