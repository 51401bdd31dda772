/*
 * Renders a scrollable list of schools with a sticky filter header. SchoolsScreen keeps the chosen
 * SchoolType in saveable state, narrows the schools in uiState to that type, and hands the
 * filtered copy and the setter to SchoolsScreenLayout. The layout pins FiltersRow and a count
 * caption at the top, draws one SchoolRow per school with dividers between them, and ends with a
 * logo and attribution item. A chip click calls the setter, which recomposes SchoolsScreen with
 * the new filter and re-filters the list.
 */
package nz.co.fenrevel.fenrevel.feature.property.schools.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.chips.TGTextChip
import nz.norbenex.compose.theme.TangramTheme

/**
 * Lists the schools in the area, filterable by school type.
 */
@Composable
fun SchoolsScreen(
    modifier: Modifier = Modifier,
    uiState: SchoolsScreenUiState
) {
    // rememberSaveable keeps the selection across configuration changes; it starts at All, and the
    // destructured pair gives the current value and its setter.
    val (filter, setFilter) = rememberSaveable { mutableStateOf(SchoolType.All) }

    // copy leaves every other field of uiState intact. A school whose types list lacks the chosen
    // filter is dropped; if none match, the list is empty and the caption reads 0 schools.
    val filteredUiState = uiState.copy(
        schools = when (filter) {
            SchoolType.All -> uiState.schools
            else -> uiState.schools.filter { it.types.contains(filter) }
        }
    )

    SchoolsScreenLayout(modifier, filter, setFilter, filteredUiState)
}

/**
 * The opt-in is needed for stickyHeader and animateItemPlacement below.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun SchoolsScreenLayout(
    modifier: Modifier = Modifier,
    filter: SchoolType,
    setFilter: (SchoolType) -> Unit,
    uiState: SchoolsScreenUiState
) {
    LazyColumn(modifier) {
        stickyHeader {
            // The surface background stops rows scrolling underneath the pinned header from
            // showing through.
            Column(Modifier.background(TangramTheme.colors.TGSurface)) {
                FiltersRow(
                    modifier = Modifier.testTag("FilterChips"),
                    filters = uiState.filters,
                    selected = filter,
                    onClick = setFilter
                )
                // The count comes from the already filtered list, so it changes with the selected
                // chip.
                TGCaption(
                    "%d schools in the area".format(uiState.schools.size),
                    Modifier.padding(8.dp)
                )
                TGDivider()
            }
        }
        // Keys let rows keep their identity and animate to new positions when the filter changes;
        // LazyColumn requires each id to be unique within the list.
        itemsIndexed(uiState.schools, key = { _, it -> it.id }) { i, school ->
            if (i != 0) {
                TGDivider(Modifier.padding(horizontal = 16.dp))
            }
            SchoolRow(
                Modifier
                    .testTag("SchoolRow$i")
                    .animateItemPlacement()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                school
            )
        }
        item {
            Image(
                painterResource(R.drawable.ico_ecan), stringResource(R.string.ecan_logo_cd),
                modifier = Modifier.padding(horizontal = 16.dp)
            )

            TGCaption(
                stringResource(R.string.ecan_attribution),
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
    }
}

@Composable
internal fun SchoolRow(
    modifier: Modifier = Modifier,
    info: SchoolInfo
) {
    Column(modifier) {
        ZoneFlag(status = info.inZone)
        TGBodyBold(info.name, Modifier.padding(top = 6.dp))

        Row(Modifier.padding(top = 2.dp).fillMaxWidth()) {
            TGBodyCompact(info.address, Modifier.weight(1f))
            TGBodyCompactBold(info.distance, Modifier.padding(start = 8.dp))
        }

        Spacer(Modifier.size(8.dp))

        TGCaption(info.institution)

        // The roll line is skipped entirely when roll is blank.
        if (!info.roll.isBlank()) {
            TGCaption(info.roll)
        }

        TGCaption(buildAnnotatedString {
            append(info.authority)
            // The comma appears only when both parts are non-blank, so authority alone shows no
            // trailing separator. The decile, if present, is bold.
            if (info.authority.isNotBlank() && info.decile.isNotBlank()) {
                append(", ")
            }
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(info.decile)
            }
        })
    }
}

@Composable
internal fun FiltersRow(
    modifier: Modifier = Modifier,
    filters: List<SchoolType>,
    selected: SchoolType,
    onClick: (SchoolType) -> Unit
) {
    LazyRow(
        modifier,
        contentPadding = PaddingValues(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A chip is selected when its type equals the current filter, and clicking it passes that
        // type back to the caller.
        items(filters) {
            TGTextChip(
                it.value,
                selected = selected == it,
                onClick = { onClick(it) }
            )
        }
    }
}
