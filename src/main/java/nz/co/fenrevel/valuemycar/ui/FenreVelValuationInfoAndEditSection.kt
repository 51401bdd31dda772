/*
 * Builds the valuation header row: a title with a tappable info icon on one side and an edit link
 * on the other. FenreVelValuationInfoAndEditSection places FenreVelValuationInfoSection and
 * EditSection in a FlowRow, so they sit at opposite ends when both fit, and the edit link moves to
 * a new line when they don't. The info section keeps its own flag for whether the dialog is shown.
 * Tapping the inline icon sets that flag, and the close button, a back press or a tap outside the
 * dialog clear it. Edit taps are not handled here; they go straight to the caller's onClickEdit.
 */
package nz.co.fenrevel.valuemycar.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import nz.co.fenrevel.motorshome.R
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun FenreVelValuationInfoAndEditSection(
    modifier: Modifier = Modifier,
    onClickEdit: () -> Unit,
) {
    // SpaceBetween pushes the two children to the row's opposite edges when they share a line.
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        FenreVelValuationInfoSection()
        EditSection(onClickEdit = onClickEdit)
    }
}

@Composable
fun FenreVelValuationInfoSection(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Held with remember, so the open or closed state lasts across recompositions but starts
        // closed again whenever this composable re-enters composition.
        val showDialog = remember { mutableStateOf(false) }

        // Info icon placed inline after the header text; tapping it opens the dialog
        val inlineIconContent = mapOf(
            "icon" to InlineTextContent(
                Placeholder(
                    width = 24.sp,
                    height = 24.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                ),
            ) {
                TGIcon(
                    modifier = Modifier
                        .size(24.dp)
                        .clickable {
                            showDialog.value = true
                        }
                        .padding(4.dp),
                    painter = painterResource(R.drawable.info_framed_16),
                    contentDescription = stringResource(R.string.trade_me_valuation) + " info",
                )
            },
        )

        TGHeader2(
            text = buildAnnotatedString {
                append(stringResource(R.string.trade_me_valuation))
                // The id must match the "icon" key in inlineIconContent. The placeholder reserves
                // 24 sp after the title, so the icon sits at the end of the text and wraps with
                // it.
                appendInlineContent("icon")
            },
            inlineContent = inlineIconContent,
        )

        // The dialog exists only while the flag is true. Each dismissal path sets the flag back to
        // false, which removes the dialog on the next recomposition.
        if (showDialog.value) {
            TGDialogBox(
                heading = stringResource(R.string.how_we_value_car),
                properties = DialogProperties(
                    dismissOnBackPress = true,
                    dismissOnClickOutside = true,
                    usePlatformDefaultWidth = false,
                ),
                footer = {
                    TGDialogAction(
                        positiveText = stringResource(R.string.how_we_value_car_close),
                        onPositiveClick = { showDialog.value = false },
                        negativeText = null,
                    )
                },
                onDismissRequest = { showDialog.value = false },
                content = {},
            )
        }
    }
}

@Composable
fun EditSection(
    modifier: Modifier = Modifier,
    onClickEdit: () -> Unit,
) {
    // clickable wraps the whole row, so tapping either the underlined label or the pencil icon
    // calls onClickEdit.
    Row(
        modifier = modifier
            .clickable { onClickEdit() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TGBodyBold(
            text = stringResource(R.string.edit_input),
            modifier = Modifier,
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.Center,
            color = TangramTheme.colors.TGtextPrimarySolid,
        )

        TGIcon(
            modifier = Modifier.padding(4.dp),
            painter = painterResource(R.drawable.ic_pencil),
            contentDescription = stringResource(R.string.edit_input),
            tint = TangramTheme.colors.TGtextPrimarySolid,
        )
    }
}
