/*
 * Draws a collapsible work-type section: a header with the title, a count of chosen types or a
 * prompt, and an arrow, plus four checkboxes shown only while expanded. Each checkbox flag is kept
 * in local state seeded from the caller's booleans. Every tap flips that local flag and then
 * reports the new value through the matching update callback. The caller decides validation, and
 * hasError only changes the title colour.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference.compose.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import nz.co.fenrevel.jobs.profile.R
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
    hasError: Boolean // true indicates a validation error
) {
    // The four flags are seeded from the parameters and re-seeded whenever isFullTime or one of the
    // others changes, so values that arrive after the row first appears are shown.
    var fullTime by remember(isFullTime) { mutableStateOf(isFullTime) }
    // Because the key is the incoming value, a caller that echoes back the value just reported
    // keeps the same key, so the local flag is left as it is.
    var permanent by remember(isPermanent) { mutableStateOf(isPermanent) }
    var partTime by remember(isPartTime) { mutableStateOf(isPartTime) }
    var contract by remember(isContract) { mutableStateOf(isContract) }
    // Counts the flags that are true: for example, fullTime and contract set gives 2, which feeds
    // the selected-count text below.
    val counter = listOf(fullTime, permanent, partTime, contract).count { it }
    // Not keyed, so expansion survives recomposition and parameter changes; it starts false, so
    // the checkboxes are hidden until the header is tapped.
    var expanded by remember { mutableStateOf(false) }
    // Animates the arrow between 0 and 90 degrees each time expanded flips, rather than jumping.
    val rotation: Float by animateFloatAsState(
        if (expanded) 90f else 0f,
        label = ""
    )

    // The header and the first divider are always drawn; the options and the second divider depend
    // on expanded.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // header row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = { expanded = !expanded })
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the title reflects the error; the checkboxes and the count text keep their
            // normal colours.
            val titleColor = if (hasError) {
                TangramTheme.colors.TGvalidationFail
            } else {
                TangramTheme.colors.TGtextPrimary
            }
            // weight(1f) gives the title all the spare width, which pushes the count text and
            // arrow to the end of the row.
            TGBody(
                text = stringResource(R.string.work_type),
                modifier = Modifier.weight(1f),
                color = titleColor
            )
            // With any flag set, the count is formatted into number_selected; with none, the
            // secondary-coloured prompt is shown instead.
            if (counter > 0) {
                TGBody(
                    text = stringResource(R.string.number_selected,counter),
                    modifier = Modifier
                        .wrapContentWidth(Alignment.End)
                        .testTag("Selection display"),
                    textAlign = TextAlign.End
                )
            } else {
                // Shares the test tag of the count text, so tests find one node whichever branch
                // is drawn.
                TGBody(
                    text = stringResource(R.string.please_select),
                    modifier = Modifier
                        .wrapContentWidth(Alignment.End)
                        .testTag("Selection display"),
                    textAlign = TextAlign.End,
                    color = TangramTheme.colors.TGtextSecondary
                )
            }

            Spacer(Modifier.width(16.dp))
            // Turned by the animated rotation, so it shows whether the section is open.
            Image(
                painter = painterResource(R.drawable.basic_arrow_right_24),
                contentDescription = "toggle work types",
                modifier = Modifier
                    .size(24.dp)
                    .rotate(rotation),
                colorFilter = ColorFilter.tint(TangramTheme.colors.TGPrimary)
            )
        }
        // Lies outside the clickable row, so this gap does not respond to taps.
        Spacer(Modifier.height(16.dp))
        Divider(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            color = bluffoyster20,
            thickness = 1.dp
        )

        // checkbox options
        if (expanded) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The handler ignores the value the checkbox passes in and negates the local flag,
                // so the reported value is always the opposite of what was shown: unchecked
                // becomes true.
                TGCheckBox(
                    text = TGTitleSubText(stringResource(R.string.type_full_time)),
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .testTag("Full-time"),
                    checked = fullTime,
                    onCheckedChange = {
                        fullTime = !fullTime
                        updateFullTime(fullTime)
                    }
                )
                // Same flip-then-report pattern as full-time, using the permanent flag and
                // updatePermanent.
                TGCheckBox(
                    text = TGTitleSubText(stringResource(R.string.type_permanent)),
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .testTag("Permanent"),
                    checked = permanent,
                    onCheckedChange = {
                        permanent = !permanent
                        updatePermanent(permanent)
                    }
                )
                // Same flip-then-report pattern, using the partTime flag and updatePartTime.
                TGCheckBox(
                    text = TGTitleSubText(stringResource(R.string.type_part_time)),
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .testTag("Part-time"),
                    checked = partTime,
                    onCheckedChange = {
                        partTime = !partTime
                        updatePartTime(partTime)
                    }
                )
                // Same flip-then-report pattern, using the contract flag and updateContract.
                TGCheckBox(
                    text = TGTitleSubText(stringResource(R.string.type_contract_temp)),
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .testTag("Contract/Temp"),
                    checked = contract,
                    onCheckedChange = {
                        contract = !contract
                        updateContract(contract)
                    }
                )
            }
            // Closes the open options with a divider matching the one under the header; collapsing
            // removes it.
            Divider(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                color = bluffoyster20,
                thickness = 1.dp
            )
        }
    }
}
