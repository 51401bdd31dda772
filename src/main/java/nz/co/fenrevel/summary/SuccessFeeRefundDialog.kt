/*
 * Shows a confirmation dialog for a success fee refund. The body is a product row with the image
 * on the left and text on the right, the heading is a fixed string resource, and the footer holds
 * confirm and cancel actions. The composable keeps no state of its own, so the caller decides when
 * it is shown and reacts only through the two click callbacks.
 */
package nz.co.fenrevel.summary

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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.co.fenrevel.common.R as CommonR
import nz.co.fenrevel.emptystate.R as EmptyStateR
import nz.torvinex.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.theme.TangramTheme

/**
 * The modifier is applied to the inner row, not to the dialog box, so callers can adjust the
 * content's layout but not the dialog itself.
 */
@Composable
fun SuccessFeeRefundDialog(
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    title: String,
    saleId: String,
    subtitle: String?,
    onConfirmClick: () -> Unit,
    onDismissClick: () -> Unit,
) {
    // Content, heading and footer are passed as separate slots, so the row below only describes
    // the body.
    TGDialogBox(
        content = {
            Row(
                modifier = modifier.padding(vertical = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The same no-photo drawable serves as both placeholder and error painter, so a
                // slow or failed load looks identical to a missing image.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(imageUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = "Product image",
                    placeholder = painterResource(EmptyStateR.drawable.no_photo_marketplace_small),
                    error = painterResource(EmptyStateR.drawable.no_photo_marketplace_small),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .size(size = 90.dp)
                        .testTag("product_image")
                        .background(color = TangramTheme.colors.TGBackgroundColor)
                        .clip(shape = RoundedCornerShape(4.dp)),
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Giving the column weight 1f lets the text take all width left after the 90 dp
                // image and 8 dp spacer, so long titles wrap instead of pushing the image aside.
                Column(
                    Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A null subtitle is skipped entirely rather than drawn as an empty line, so
                    // the title then sits at the top of the column.
                    if (subtitle != null) {
                        TGBody(subtitle)
                    }
                    // A title longer than two lines is cut with an ellipsis, which keeps the sale
                    // ID below it visible.
                    TGHeader3(
                        text = title,
                        color = TangramTheme.colors.TGtextPrimary,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                    TGBody(saleId)
                }
            }
        },
        heading = stringResource(R.string.success_fee_refund_dialog_title),
        footer = {
            TGDialogAction(
                positiveText = stringResource(CommonR.string.button_confirm),
                onPositiveClick = onConfirmClick,
                negativeText = stringResource(CommonR.string.button_cancel),
                onNegativeClick = onDismissClick,
            )
        },
    )
}
