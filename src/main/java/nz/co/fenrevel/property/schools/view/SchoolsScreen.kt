/*
 * Shows a list of schools that the user can narrow by school type. SchoolsScreen keeps the chosen
 * type in saveable state and filters uiState.schools by it. It then passes SchoolsScreenLayout a
 * copy of the state that holds only the matching schools. The layout pins the filter chips and a
 * count caption in a sticky header above one row per school. Tapping a chip calls back into
 * SchoolsScreen to change the type, which filters the list again and recomposes it.
 */
package nz.co.fenrevel.property.schools.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.chips.TGTextChip
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun SchoolsScreen(
    modifier: Modifier = Modifier,
    uiState: SchoolsScreenUiState,
) {
    // rememberSaveable keeps the chosen filter across configuration changes, and the filter starts
    // at All.
    var type by rememberSaveable {
        mutableStateOf(SchoolType.All)
    }

    // All skips filtering. Any other type keeps only schools whose types contain it, so a type
    // that no school lists gives an empty list and a count of 0.
    val schools = when (type) {
        SchoolType.All -> uiState.schools
        else -> uiState.schools.filter { school -> type in school.types }
    }

    // Only schools is replaced in the copy. Filters still come from the original state, so every
    // chip stays on screen whatever is selected.
    SchoolsScreenLayout(
        modifier = modifier,
        type = type,
        onTypeSelected = { type = it },
        uiState = uiState.copy(
            schools = schools,
        ),
    )
}

@Composable
private fun SchoolsScreenLayout(
    modifier: Modifier = Modifier,
    type: SchoolType,
    onTypeSelected: (SchoolType) -> Unit,
    uiState: SchoolsScreenUiState,
) {
    LazyColumn(modifier = modifier) {
        stickyHeader {
            // The header needs its own background because it stays pinned over rows that scroll
            // beneath it.
            Column(modifier = Modifier.background(TangramTheme.colors.TGSurface)) {
                FiltersRow(
                    modifier = Modifier.testTag("FilterChips"),
                    list = uiState.filters,
                    type = type,
                    onClick = onTypeSelected,
                )
                // The count comes from the filtered list, not from every school in the original
                // state.
                TGCaption(
                    text = "%d schools in the area".format(uiState.schools.count()),
                    modifier = Modifier.padding(8.dp),
                )
                TGDivider()
            }
        }
        // Rows are keyed by school id so animateItem can follow each row when the filter changes.
        // Ids must be unique within the list, because LazyColumn rejects duplicate keys.
        itemsIndexed(
            items = uiState.schools,
            key = { _, school -> school.id },
        ) { idx, info ->
            if (idx != 0) {
                // Dividers go only between rows, so nothing is drawn above the first row.
                TGDivider(modifier = Modifier.padding(horizontal = 16.dp))
            }
            SchoolRow(
                modifier = Modifier
                    .testTag("SchoolRow$idx")
                    .animateItem()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                info = info,
            )
        }
        // The trailing spacer leaves room below the last row.
        item {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
internal fun SchoolRow(
    modifier: Modifier = Modifier,
    info: SchoolInfo,
) {
    Column(modifier = modifier) {
        ZoneFlag(inZone = info.inZone)

        TGBodyBold(text = info.name, modifier = Modifier.padding(top = 6.dp))

        Row(
            modifier = Modifier
                .padding(top = 2.dp)
                .fillMaxWidth(),
        ) {
            // weight(1f) gives the address the width that is left over, so the distance keeps its
            // full width at the right edge.
            TGBodyCompact(
                text = info.address,
                modifier = Modifier.weight(1f),
            )
            TGBodyCompactBold(
                text = info.distance,
                modifier = Modifier.padding(start = 8.dp),
            )
        }

        Spacer(modifier = Modifier.size(8.dp))

        TGCaption(text = info.institution)

        // The roll line is left out entirely when it is blank.
        if (info.roll.isNotBlank()) {
            TGCaption(text = info.roll)
        }

        TGCaption(
            text = buildAnnotatedString {
                append(info.authority)
                // The comma goes in only when both parts are non-blank. With a blank authority the
                // caption is just the bold decile, and with a blank decile it is just the
                // authority with no trailing comma.
                if (info.authority.isNotBlank() && info.decile.isNotBlank()) {
                    append(", ")
                }
                withStyle(
                    style = SpanStyle(fontWeight = FontWeight.Bold),
                ) {
                    append(info.decile)
                }
            },
        )
    }
}

@Composable
private fun FiltersRow(
    modifier: Modifier = Modifier,
    list: List<SchoolType>,
    type: SchoolType,
    onClick: (SchoolType) -> Unit,
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A chip shows as selected when its filter equals the current type, and a click sends that
        // filter up through onClick.
        items(list) { filter ->
            TGTextChip(
                text = filter.value,
                selected = type == filter,
                onClick = { onClick(filter) },
            )
        }
    }
}
