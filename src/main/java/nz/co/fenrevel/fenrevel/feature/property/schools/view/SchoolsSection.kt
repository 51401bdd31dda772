/*
 * Renders the schools section of a property screen from a SchoolsSectionUiState. Only the Success
 * state draws anything; Loading and NoData draw nothing. For Success, the list shows a header, one
 * row per school with a divider after each, a "see all" button with the total count, and a closing
 * full-width divider. A click on that button goes straight to the caller's onClickMore callback.
 * Nothing is remembered here, so the output depends only on the state passed in.
 */
package nz.co.fenrevel.fenrevel.feature.property.schools.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.TangramTheme
import unnamed.TGButtonFlat

@Composable
internal fun SchoolsSection(
    modifier: Modifier = Modifier,
    uiState: SchoolsSectionUiState,
    onClickMore: () -> Unit,
) {
    // Loading and NoData share one branch that returns Unit, so the section takes no space until
    // data arrives. The when must stay exhaustive over the state's subtypes.
    when (uiState) {
        is SchoolsSectionUiState.Loading,
        SchoolsSectionUiState.NoData -> Unit
        is SchoolsSectionUiState.Success -> {
            // The caller's modifier goes only to the outer Column; the children build their own
            // modifiers.
            LocalSchoolsList(
                modifier = modifier,
                uiState = uiState,
                onClickMore = onClickMore,
            )
        }
    }
}

@Composable
fun LocalSchoolsList(
    modifier: Modifier = Modifier,
    uiState: SchoolsSectionUiState.Success,
    onClickMore: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TGHeader3(
            text = stringResource(R.string.schools),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 4.dp))
        // Test tags come from the list index, so the first school gets "SchoolRow0", and
        // reordering the schools changes which tag each one carries. An empty list leaves just the
        // header, the button and the closing divider.
        uiState.schools.forEachIndexed { index, school ->
            SchoolRow(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .testTag("SchoolRow$index"),
                school = school,
            )
            // This divider is inset 16dp at the start to line up with the row text, unlike the
            // full-width divider after the button.
            TGDivider(Modifier.padding(start = 16.dp))
        }

        // The count comes from totalNumberOfSchools, a field separate from the schools list, so it
        // is not worked out from the rows drawn above.
        MoreSchoolsButton(uiState = uiState, onClickMore = onClickMore)

        TGDivider()
    }
}

@Composable
private fun SchoolRow(modifier: Modifier = Modifier, school: School) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
        ) {
            // weight(1f) gives the name all the leftover width, which pushes the distance to the
            // right edge of the row.
            TGBodyCompact(
                text = school.name,
                modifier = Modifier
                    .padding(top = 6.dp)
                    .weight(1f),
            )
            TGBodyCompact(
                text = school.distance,
                modifier = Modifier.padding(start = 8.dp),
                color = TangramTheme.colors.TGtextSecondary,
            )
        }
    }
}

@Composable
private fun MoreSchoolsButton(
    modifier: Modifier = Modifier,
    uiState: SchoolsSectionUiState.Success,
    onClickMore: () -> Unit,
) {
    TGButtonFlat(
        modifier = modifier,
        onClick = onClickMore,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With 12 schools the label reads "See all 12 schools". Because %d needs an integer
            // argument, String.format throws at runtime if totalNumberOfSchools is not an integer
            // type.
            TGBodyCompactBold(
                text = @Suppress("TGFormattingDetector")
                String.format(
                    /* format = */ "See all %d schools",
                    /* ...args = */ uiState.totalNumberOfSchools,
                ),
                modifier = Modifier.weight(1f),
            )
            Icon(
                painter = painterResource(id = R.drawable.basic_arrow_right),
                contentDescription = null,
                modifier = Modifier.height(14.dp),
                tint = if (isSystemInDarkTheme()) {
                    Color(0x5CFFFFFF)
                } else {
                    Color(0x5C2F2C28)
                },
            )
        }
    }
}
