/*
 * Renders a property's schools section in Compose, but only when the state is Success.
 * LocalSchoolsList stacks a header, one SchoolRow per school with an inset divider after each,
 * then a flat button that invokes the caller's onClickMore, then a full-width divider.
 */
package nz.co.fenrevel.property.schools.view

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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.schools.view.SchoolsSectionUiState.NoData
import nz.co.fenrevel.property.schools.view.SchoolsSectionUiState.Success
import nz.torvinex.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tempcolors.iconTintOnBackground
import unnamed.TGButtonFlat

@Composable
public fun SchoolsSection(
  modifier: Modifier = Modifier,
  uiState: SchoolsSectionUiState,
  onClickMore: () -> Unit
) : Unit {
  when(uiState) {
    is Success -> LocalSchoolsList(
      modifier, uiState, onClickMore
    )
    // NoData emits nothing, so the section takes no space, not even its header.
    NoData -> {}
  }
}

@Composable
public fun LocalSchoolsList(
  modifier: Modifier = Modifier,
  uiState: Success,
  onClickMore: () -> Unit
) : Unit {
  Column(modifier, Arrangement.Top, Alignment.Start) {
    TGHeader3(stringResource(R.string.schools), Modifier.padding(horizontal = 16.dp).padding(bottom = 4.dp))
    // Test tags come from the list index, so the third school is tagged "SchoolRow2".
    uiState.schools.forEachIndexed { index, ls ->
      SchoolRow(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp).testTag("SchoolRow" + index), school = ls)
      TGDivider(Modifier.padding(start = 16.dp))
    }
    MoreSchoolsButton(success = uiState, onClickMore = onClickMore)
    TGDivider()
  }
}

@Composable
private fun MoreSchoolsButton(modifier: Modifier = Modifier, success: Success, onClickMore: () -> Unit) {
  TGButtonFlat(modifier, onClick = onClickMore) {
    Row(Modifier.fillMaxWidth(),
      Arrangement.Start, Alignment.CenterVertically) {
      // The count comes from totalNumberOfSchools, not from the shown list, so it can exceed the
      // number of rows above; weight(1f) pushes the arrow to the row's end.
      TGBodyCompactBold("See all %d schools".format(success.totalNumberOfSchools), Modifier.weight(1f))
      Icon(
        modifier = Modifier.height(14.dp),
        painter = painterResource(id = R.drawable.basic_arrow_right_16),
        contentDescription = null,
        tint = iconTintOnBackground()
      )
    }

  }
}

@Composable
private fun SchoolRow(modifier: Modifier = Modifier, school: School) : Unit {
  Column(modifier, Arrangement.Top, Alignment.Start) {
    Row(Modifier.fillMaxWidth(),
      Arrangement.Start, Alignment.Bottom) {
      // The name takes the remaining width, leaving the distance at its natural width at the right
      // edge.
      TGBodyCompact(school.name, Modifier.padding(top = 6.dp).weight(1f))
      TGBodyCompact(school.distance, Modifier.padding(start = 8.dp), textColor = TangramTheme.colors.TGtextSecondary)
    }
  }
}
