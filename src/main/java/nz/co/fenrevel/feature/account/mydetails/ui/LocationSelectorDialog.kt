/*
 * Shows a dialog for picking one location from a list. While isLoading is true only a spinner
 * appears; otherwise a scrollable list of radio-labelled rows sits between two dividers. Tapping a
 * row passes that item's value, cast to Int, to onItemClicked, and Cancel or dismissing the dialog
 * calls onDialogCloseClicked. The dialog holds no selection or open state, so the caller decides
 * what a click does and when to stop showing it.
 */
package nz.co.fenrevel.feature.account.mydetails.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
  TGDialogBox(
    heading = heading,
    footer = { TGDialogAction(null, negativeText = "Cancel", onNegativeClick = { onDialogCloseClicked() }) },
    onDismissRequest = onDialogCloseClicked,
  ) {
    if (isLoading) {
      CircularProgressIndicator()
    } else {
      Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        TGDivider()
        LazyColumn(modifier = Modifier.fillMaxWidth(), contentPadding = PaddingValues(vertical = 8.dp)) {
          // items(count) supplies the row index, so each row reads dialogItems[item]; every value
          // must be an Int or the cast fails when tapped.
          items(dialogItems.size) { item ->
            TGCellCustom(
              modifier = Modifier,
              values = TGCellPaddingValues(0.dp, contentPadding = PaddingValues(start = 16.dp)),
              onClick = { onItemClicked(dialogItems[item].value as Int) },
            ) {
              // The radio button repeats the cell's click handler, so tapping either one reports
              // the same item value.
              TGRadioButtonWithLabel(
                text = TGTitleSubText(dialogItems[item].displayName),
                onClick = { onItemClicked(dialogItems[item].value as Int) },
              )
            }
          }
        }
        TGDivider()
      }
    }
  }
}
