/*
 * Shows a collapsible "work type" picker that lets the user choose any combination of four work
 * types: full-time, permanent, part-time and contract/temp. A header row shows the label, the
 * number chosen (or a placeholder when none is chosen) and an arrow that rotates as the section
 * opens. Local state mirrors the four Boolean parameters. Each checkbox click flips its local flag
 * first, then reports the new value through the matching callback, so the row updates at once
 * while the caller stores the choice. Whether the section is open lives only in this composable.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.compose.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.choices.TGCheckBox
import nz.norbenex.compose.model.TGTitleSubText
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster20

@Composable
fun WorkTypeRow(
  modifier: Modifier = Modifier,
  isFullTime: Boolean,
  isPermanent: Boolean,
  isPartTime: Boolean,
  isContract: Boolean,
  updateFullTime: (Boolean) -> Unit,
  updatePermanent: (Boolean) -> Unit,
  updatePartTime: (Boolean) -> Unit,
  updateContract: (Boolean) -> Unit,
  hasError: Boolean,
) {
  // Each flag is seeded from its parameter and re-seeded when the caller changes isFullTime (or
  // one of the other three), so values that arrive after the row first appears are shown.
  var fullTimeSelected by remember(isFullTime) { mutableStateOf(isFullTime) }
  var permanentSelected by remember(isPermanent) { mutableStateOf(isPermanent) }
  var partTimeSelected by remember(isPartTime) { mutableStateOf(isPartTime) }
  var contractSelected by remember(isContract) { mutableStateOf(isContract) }

  // Recomputed on every recomposition from the local flags, so the header count changes as soon as
  // a box is clicked, without waiting for the caller. For example, full-time and contract checked
  // gives 2.
  val numSelected =
    listOf(fullTimeSelected, permanentSelected, partTimeSelected, contractSelected).count { it }

  // Not keyed, so the section starts collapsed and stays open or closed when any of the four flags
  // change.
  var selectionSectionIsOpen by remember { mutableStateOf(false) }
  // Animates the arrow between 0 and 90 degrees instead of snapping when the section toggles.
  val arrowRotation by
    animateFloatAsState(
        targetValue = if (selectionSectionIsOpen) 90f else 0f,
        label = "",
    )

  Column(
    modifier =
      modifier
        .fillMaxWidth(),
  ) {
    // A fresh Modifier here, so the caller's modifier applies to the outer Column only.
    Row(
      modifier =
        Modifier.fillMaxWidth()
          .clickable { selectionSectionIsOpen = !selectionSectionIsOpen }
          .padding(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp,
          ),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // weight(1f) gives the label all width left over, which pushes the count and the arrow to
      // the end. The label switches to the validation-fail colour while hasError is true.
      TGBody(
        text = stringResource(id = R.string.work_type),
        modifier = Modifier.weight(1f),
        color = if (hasError) TangramTheme.colors.TGvalidationFail else TangramTheme.colors.TGtextPrimary
      )

      // Both branches use the same test tag, so tests find the display whether it shows a count or
      // the placeholder.
      if (numSelected > 0) {
        TGBody(
          text = stringResource(id = R.string.number_selected, numSelected),
          modifier = Modifier.wrapContentWidth(Alignment.End).testTag("Selection display"),
          textAlign = TextAlign.End,
        )
      } else {
        TGBody(
          text = stringResource(id = R.string.please_select),
          modifier = Modifier.wrapContentWidth(Alignment.End).testTag("Selection display"),
          textAlign = TextAlign.End,
          color = TangramTheme.colors.TGtextSecondary,
        )
      }
      Spacer(modifier = Modifier.width(16.dp))
      Image(
        painter = painterResource(R.drawable.basic_arrow_right_24),
        contentDescription = "toggle work types",
        modifier =
          Modifier
            .size(24.dp)
            .rotate(arrowRotation),
        colorFilter = ColorFilter.tint(TangramTheme.colors.TGPrimary),
      )
    }

    // The space and the divider below the header are drawn whether the section is open or closed.
    Spacer(modifier = Modifier.height(16.dp))
    Divider(
      color = bluffoyster20,
      startIndent = 0.dp,
      thickness = 1.dp,
      modifier = Modifier.padding(start = 16.dp, end = 16.dp),
    )

    // The checkboxes are composed only while the section is open. Closing it drops them, but their
    // values survive in the state held above.
    if (selectionSectionIsOpen) {
      Column(
        modifier =
          Modifier
            .fillMaxWidth()
            .padding(16.dp),
      ) {
        TGCheckBox(
            TGTitleSubText(stringResource(id = R.string.type_full_time)),
            modifier = Modifier.padding(start = 2.dp).testTag("Full-time"),
            checked = fullTimeSelected,
        ) {
          // The flag is flipped before the callback, so the callback gets the value after the
          // toggle: unchecked to checked passes true. Swapping the two lines would report the old
          // value.
          fullTimeSelected = !fullTimeSelected
          updateFullTime(fullTimeSelected)
        }
        TGCheckBox(
            TGTitleSubText(stringResource(id = R.string.type_permanent)),
            modifier = Modifier.padding(start = 2.dp).testTag("Permanent"),
            checked = permanentSelected,
        ) {
          // Same flip-then-report order as full-time, so the caller gets the new permanent value.
          permanentSelected = !permanentSelected
          updatePermanent(permanentSelected)
        }
        TGCheckBox(
            TGTitleSubText(stringResource(id = R.string.type_part_time)),
            modifier = Modifier.padding(start = 2.dp).testTag("Part-time"),
            checked = partTimeSelected,
        ) {
          // Same flip-then-report order, so the caller gets the new part-time value.
          partTimeSelected = !partTimeSelected
          updatePartTime(partTimeSelected)
        }
        TGCheckBox(
            TGTitleSubText(stringResource(R.string.type_contract_temp)),
            modifier = Modifier.padding(start = 2.dp).testTag("Contract/Temp"),
            checked = contractSelected,
        ) {
          // Same flip-then-report order, so the caller gets the new contract value.
          contractSelected = !contractSelected
          updateContract(contractSelected)
        }
      }

      // This second divider appears only while the section is open and closes off the list of
      // checkboxes.
      Divider(
        color = bluffoyster20,
        startIndent = 0.dp,
        thickness = 1.dp,
        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
      )
    }
  }
}
