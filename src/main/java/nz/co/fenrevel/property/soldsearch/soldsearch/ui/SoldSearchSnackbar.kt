/*
 * Draws a snackbar-style card with an optional warning icon, thumbnail image, title and body text,
 * and action button. Each optional part appears only when its input is present and not blank. The
 * warning flag adds a danger-tinted icon and switches the text to the danger colour. The text
 * column takes whatever width is left between the leading visuals and the button.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import nz.co.fenrevel.property.soldsearch.R
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.snackbars.TGSnackBarProperties
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.util.modifyIf

@Composable
fun SoldSearchSnackbar(
    modifier: Modifier = Modifier,
    title: String,
    body: String,
    imageUrl: String?,
    actionLabel: String? = null,
    onAction: (() -> Unit)? = null,
    isWarning: Boolean = false,
) {
    // Null leaves the title in TGCaptionBold's own default colour, while the body falls back to
    // the secondary text colour.
    val textColor = when (isWarning) {
        true -> TangramTheme.colors.TGDanger
        false -> null
    }

    Card(
        modifier = modifier.padding(16.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = TGSnackBarProperties.getSnackBarBackgroundColor(),
        elevation = 8.dp,
    ) {
        Row(
            modifier = Modifier.padding(6.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The warning icon and the thumbnail are independent, so both can appear side by side.
            if (isWarning) {
                TGIcon(R.drawable.basic_warning_framed_24, null, tint = TangramTheme.colors.TGDanger)
            }

            // A blank URL counts as no image, so no empty 44dp slot is reserved.
            if (!imageUrl.isNullOrBlank()) {
                AsyncImage(
                    modifier = Modifier
                        .size(44.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    model = imageUrl,
                    contentScale = ContentScale.Crop,
                    contentDescription = null,
                )
            }

            // Without an image or warning icon, the text gets extra horizontal padding
            val padding = imageUrl.isNullOrBlank().and(!isWarning)

            // weight(1f) lets the text fill the remaining width and pushes any action button to
            // the trailing edge.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .modifyIf(padding) {
                        // For example, with a null imageUrl and isWarning false the flag is true
                        // and the text gets 6dp on each side; with either visual present it does
                        // not.
                        padding(horizontal = 6.dp)
                    },
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Blank title and body are skipped separately, so if both are blank the column is
                // empty but still takes up space.
                if (title.isNotBlank()) {
                    TGCaptionBold(title, color = textColor)
                }
                if (body.isNotBlank()) {
                    TGCaption(
                        text = body,
                        color = textColor ?: TangramTheme.colors.TGtextSecondary
                    )
                }
            }

            // The button needs both a non-blank label and a callback; a label without onAction
            // shows nothing.
            if (!actionLabel.isNullOrBlank() && onAction != null) {
                Button(
                    onClick = onAction,
                    colors = TGSnackBarProperties.actionBarActionButton(),
                    elevation = ButtonDefaults.elevation(0.dp, 0.dp),
                ) {
                    TGCaptionBold(actionLabel, color = TangramTheme.colors.TGPrimary)
                }
            }
        }
    }
}
