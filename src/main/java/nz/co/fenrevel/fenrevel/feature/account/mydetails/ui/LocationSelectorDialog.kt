/*
 * Shows a picker dialog that displays either a loading spinner or a scrollable list of
 * radio-labelled items. Tapping any row reports that item's value, cast to Int, through
 * onItemClicked. The Cancel button and dismissing the dialog both go through onDialogCloseClicked.
 * Choosing an item does not close the dialog, so the caller decides when to close it.
 */
package nz.co.fenrevel.fenrevel.feature.account.mydetails.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.activity.dialog.GenericCheckableDialogItem
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.cells.TGCellCustom
import nz.norbenex.compose.cells.TGCellPaddingValues
import nz.norbenex.compose.choices.TGRadioButtonWithLabel
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.model.TGTitleSubText

@Composable
fun LocationSelectorDialog(
    heading: String,
    isLoading: Boolean,
    dialogItems: List<GenericCheckableDialogItem>,
    onDialogCloseClicked: () -> Unit,
    onItemClicked: (Int) -> Unit,
) {
    // The footer has only a negative action, so Cancel is the one button.
    TGDialogBox(
        heading = heading,
        footer = { TGDialogAction(null, negativeText = "Cancel", onNegativeClick = { onDialogCloseClicked() }) },
        onDismissRequest = onDialogCloseClicked,
    ) {
        // While loading, only the spinner is composed, with no list or dividers.
        if (isLoading) {
            CircularProgressIndicator()
        } else {
            Column {
                TGDivider()
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(top = 8.dp, bottom = 8.dp),
                ) {
                    // Both the whole cell and its radio button pass dialogItems[index].value as
                    // Int, so either tap gives the same callback. Each item's value must therefore
                    // hold an Int.
                    items(dialogItems.size) { index ->
                        TGCellCustom(
                            modifier = Modifier,
                            values =
                                TGCellPaddingValues(
                                    0.dp,
                                    contentPadding = PaddingValues(start = 16.dp),
                                ),
                            onClick = { onItemClicked(dialogItems[index].value as Int) },
                            content = {
                                TGRadioButtonWithLabel(
                                    text = TGTitleSubText(dialogItems[index].displayName),
                                    onClick = { onItemClicked(dialogItems[index].value as Int) },
                                )
                            },
                        )
                    }
                }
                // The top and bottom dividers frame the scrolling list.
                TGDivider()
            }
        }
    }
}
