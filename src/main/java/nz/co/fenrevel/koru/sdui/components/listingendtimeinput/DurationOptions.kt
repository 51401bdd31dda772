/*
 * Shows a horizontal scrolling row of chips, one for each date option. The chip whose key equals
 * selectedValue is marked as selected, and tapping a chip reports its key through onValueChanged.
 * The selected index is recomputed only when the selection or the list changes, and an effect
 * keyed on that index scrolls the row so the chip is in view. When useCustomTime is true, every
 * chip is dimmed and taps are ignored.
 */
package nz.co.fenrevel.koru.sdui.components.listingendtimeinput

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.chips.TGChip
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun DurationOptions(
    list: List<ListingEndTimeSelectInputModel.DateOption>?,
    selectedValue: String?,
    useCustomTime: Boolean,
    onValueChanged: (String) -> Unit,
) {
    val modifier: Modifier = Modifier
    val state = rememberLazyListState()

    // indexOfFirst returns -1 when no key matches, and a null list also falls back to -1. For
    // example, keys [a, b, c] with selectedValue "b" give 1.
    val selectedIndex: Int = remember(selectedValue, list) {
        list?.indexOfFirst { it.key == selectedValue } ?: -1
    }

    // Bring the selected option into view
    LaunchedEffect(selectedIndex) {
        // A value of -1 means nothing is selected, so scrolling is skipped instead of being asked
        // for a negative index.
        if (selectedIndex != -1) {
            state.scrollToItem(selectedIndex)
        }
    }

    LazyRow(
        state = state,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A null list leaves the row empty.
        list?.let {
            items(it) { dateOption ->
                TGChip(
                    text = dateOption.value,
                    modifier = modifier
                        .alpha(if (useCustomTime) 0.5f else 1.0f)
                        .testTag(dateOption.key),
                    style = TangramTheme.typography.bodyCompactBold,
                    selected = dateOption.key == selectedValue,
                    onClick = {
                        if (!useCustomTime) {
                            // Reached only while custom time is off, so dimmed chips cannot change
                            // the value.
                            onValueChanged(dateOption.key)
                        }
                    },
                )
            }
        }
    }
}
