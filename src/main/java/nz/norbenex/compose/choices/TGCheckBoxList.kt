package nz.norbenex.compose.choices

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.model.TGTitleSubText

/**
 * A column of checkboxes, one per item. The caller owns the selection: each change reports the
 * whole new list of selected indices, in the order they were selected, and the boxes show
 * whatever [selectedIndices] is passed back.
 */
@Composable
fun TGCheckBoxList(
    modifier: Modifier = Modifier,
    items: List<TGTitleSubText>,
    selectedIndices: List<Int>,
    enabled: Boolean = true,
    onItemSelectionChanged: (List<Int>) -> Unit,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        items.forEachIndexed { index, item ->
            TGCheckBox(
                text = item,
                checked = index in selectedIndices,
                enabled = enabled,
                onCheckedChange = { checked ->
                    onItemSelectionChanged(if (checked) selectedIndices + index else selectedIndices - index)
                }
            )
        }
    }
}
