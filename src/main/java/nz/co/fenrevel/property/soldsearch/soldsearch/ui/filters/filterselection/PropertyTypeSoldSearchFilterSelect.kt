/*
 * Renders a property-type filter as a column with one cell per option, showing the option's
 * localized name and a trailing radio button. Tapping the cell or its radio reports that option's
 * value through the given action, always with closeBottomSheet set to true. A radio appears
 * selected when its value equals the filter's current selection.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.filterselection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.PropertyTypeSoldSearchFilter
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.choices.TGRadioButton

@Composable
internal fun PropertyTypeSoldSearchFilterSelect(modifier: Modifier = Modifier, filter: PropertyTypeSoldSearchFilter, selectFilterAction: FilterSelectAction) {
    // Read once per composition so every radio in this pass compares against the same selection.
    val selectedOptionValue = filter.selectedOptionValue

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        filter.options.forEach { option ->
            TGCell(
                modifier = Modifier.clickable(onClick = { selectFilterAction.selectFilter(filter, option.value, true) }),
                mainComposable = {
                    TGBodyBold(text = stringResource(option.nameResourceId))
                },
                trailing = {
                    val radioAction = remember(selectFilterAction, filter, option) {
                        { selectFilterAction.selectFilter(filter, option.value, true) }
                    }
                    TGRadioButton(selected = selectedOptionValue == option.value, onClick = radioAction)
                },
                showDivider = false,
            )
        }
    }
}
