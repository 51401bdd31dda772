/*
 * Renders the next-role preference section: a header and caption, an optional validation message,
 * a tappable row showing how many role titles are selected, a divider, and an "open to anything"
 * switch row. The caller owns all state. Titles and the switch value come in as parameters, and
 * taps go back through updateNextRole and changeOpenToAnything. The same caller modifier is passed
 * to most top-level children, so whatever it carries applies to each of them. hasError turns the
 * header and labels to the validation-failure colour.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.wrapper.model.WorkNextRole
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.switches.TGSwitch
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster20

@Composable
fun NextRoleRow(
    modifier: Modifier = Modifier,
    existingTitles: List<WorkNextRole>,
    hasError: Boolean,
    updateNextRole: (List<WorkNextRole>) -> Unit,
    openToAnything: Boolean = false,
    changeOpenToAnything: (Boolean) -> Unit,
) {
    // A non-empty list shows the count through a plural-style format string, so three titles pass
    // 3 as the argument. An empty list shows the please-select prompt instead.
    val text = if (existingTitles.size >= 1) stringResource(R.string.number_selected, existingTitles.size) else stringResource(R.string.please_select)
    TGHeader3(stringResource(R.string.next_role),
              modifier = modifier,
              color = if (hasError) TangramTheme.colors.TGvalidationFail else TangramTheme.colors.TGtextPrimary)
    TGCaption(stringResource(R.string.next_role_explanation), modifier = modifier)
    // The extra prompt appears only in the error state. The header colour above changes too.
    if (hasError) {
        TGBodyCompact(stringResource(R.string.please_provide_a_next_role), modifier = modifier, color = TangramTheme.colors.TGvalidationFail)
    }
    Spacer(modifier = modifier.height(8.dp))
    // A tap anywhere in this block passes the current list unchanged. Editing the selection is
    // left to the caller.
    Column(
        modifier = modifier
            .clickable { updateNextRole(existingTitles) }
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this label whatever width remains after the count text, the 16dp
            // spacer and the icon.
            TGBody(stringResource(R.string.preferred_role_titles),
                   modifier = Modifier.weight(1f),
                   color = if (hasError) TangramTheme.colors.TGvalidationFail else TangramTheme.colors.TGtextPrimary)
            // The colour is chosen in priority order: error first, then secondary for an empty
            // selection, otherwise primary.
            TGBody(text,
                modifier = Modifier.fillMaxWidth(fraction = 0.45f),
                textAlign = TextAlign.End,
                color = if (hasError) TangramTheme.colors.TGvalidationFail else if (existingTitles.isEmpty()) TangramTheme.colors.TGtextSecondary else TangramTheme.colors.TGtextPrimary
            )
            Spacer(modifier = Modifier.width(16.dp))
            // The add icon has its own clickable, but it calls the same callback with the same
            // list as the surrounding column.
            Image(
                painter = painterResource(id = R.drawable.vd_add),
                contentDescription = stringResource(R.string.add_next_role_preference),
                modifier = Modifier
                    .clickable {
                        updateNextRole(existingTitles)
                    },
                colorFilter = ColorFilter.tint(
                    color = TangramTheme.colors.TGPrimary
                )
            )

        }
    }
    Spacer(modifier = modifier.height(16.dp))
    Divider(
        modifier = modifier.padding(),
        thickness = 1.dp,
        color = bluffoyster20
    )
    Spacer(modifier = modifier.height(16.dp))
    // A row tap sends the inverted current value. The switch sends its new checked state, so both
    // paths give the caller the same flipped value.
    Row(modifier = modifier
        .fillMaxWidth()
        .clickable { changeOpenToAnything(!openToAnything) }
        ,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This label also follows hasError, even though the error concerns the next-role
        // selection.
        TGBody(stringResource(R.string.open_to_anything),
            color = if (hasError) TangramTheme.colors.TGvalidationFail else TangramTheme.colors.TGtextPrimary,
            modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.width(8.dp))
        TGSwitch(
            checked = openToAnything,
            onCheckedChange = changeOpenToAnything
        )

    }
}
