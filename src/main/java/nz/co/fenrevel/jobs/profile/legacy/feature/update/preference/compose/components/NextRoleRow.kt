/*
 * Renders the next-role preference section of a profile form as a stateless composable. It shows a
 * header, a caption and an optional error message, then a tappable row summarising how many role
 * titles are chosen, a divider, and an open-to-anything switch row. All state arrives as
 * parameters. Taps are reported through updateNextRole, which gets the current existingTitles
 * unchanged, and changeOpenToAnything, which gets the new switch value. showValidationError turns
 * the header and row labels to the failure colour and adds the error text.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.compose.components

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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.wrapper.model.WorkNextRole
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.switches.TGSwitch
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster20

@Composable
fun NextRoleRow(modifier: Modifier = Modifier,
                existingTitles: List<WorkNextRole>,
                showValidationError: Boolean,
                updateNextRole: (List<WorkNextRole>) -> Unit,
                openToAnything: Boolean = false,
                changeOpenToAnything: (Boolean  ) -> Unit) {
    // A non-empty list shows number_selected formatted with the count, so three titles pass 3 as
    // the format argument; an empty list shows please_select instead.
    val optionsLabel = if (existingTitles.size >= 1) {
        stringResource(id = R.string.number_selected, existingTitles.size)
    } else stringResource(
        id = R.string.please_select
    )
    val nextRoleMessage = stringResource(id = R.string.next_role)
    TGHeader3(
        text = nextRoleMessage,
        modifier = modifier,
        color = if (showValidationError) TangramTheme.colors.TGvalidationFail else TangramTheme.colors.TGtextPrimary
    )
    TGCaption(text = stringResource(R.string.next_role_explanation), modifier = modifier)
    if (showValidationError) {
        TGBodyCompact(
            text = stringResource(id = R.string.please_provide_a_next_role),
            modifier = modifier,
            color = TangramTheme.colors.TGvalidationFail
        )
    }
    // The caller's modifier is chained onto every top-level element, spacers and divider included,
    // so whatever is passed in applies to each one separately rather than to a wrapping container.
    Spacer(modifier = modifier.height(8.dp))
    Column(
        modifier = modifier
            .testTag("addNextRole")
            .clickable {
                // A tap anywhere in the column hands back the same list it received; this
                // composable never adds or removes titles itself.
                updateNextRole(
                    existingTitles
                )
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The weighted label gets the width left over after the count label, spacer and icon
            // have been measured.
            TGBody(
                text = stringResource(id = R.string.preferred_role_titles),
                modifier = Modifier.weight(1f),
                color = if (showValidationError) TangramTheme.colors.TGvalidationFail else TangramTheme.colors.TGtextPrimary
            )

            TGBody(
                text = optionsLabel,
                modifier = Modifier.fillMaxWidth(.45f),
                textAlign = TextAlign.End,
                color = when {
                    // Order matters: a validation error overrides the empty-list case, and only an
                    // empty list without an error uses the secondary colour.
                    showValidationError -> TangramTheme.colors.TGvalidationFail
                    existingTitles.isEmpty() -> TangramTheme.colors.TGtextSecondary
                    else -> TangramTheme.colors.TGtextPrimary
                }
            )

            Spacer(modifier = Modifier.width(16.dp))

            // The icon has its own clickable with the same callback, so a tap on the icon is
            // handled there and still reports the unchanged list.
            Image(
                painter = painterResource(id = R.drawable.vd_add),
                contentDescription = stringResource(id = R.string.add_next_role_preference),
                modifier = Modifier.clickable {
                    updateNextRole(
                        existingTitles
                    )
                },
                colorFilter = ColorFilter.tint(TangramTheme.colors.TGPrimary)
            )
        }    }
    Spacer(modifier = modifier.height(16.dp))
    Divider(
        modifier = modifier.padding(),
        color = bluffoyster20,
        thickness = 1.dp
    )
    Spacer(modifier = modifier.height(16.dp))

    // Tapping anywhere on this row sends the inverse of the current value; the displayed state
    // only changes once the caller passes the new openToAnything back in.
    Row(
        modifier = modifier.fillMaxWidth().clickable { changeOpenToAnything(!openToAnything) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        TGBody(
            text = stringResource(id = R.string.open_to_anything),
            modifier = Modifier.weight(1f),
            color = if (showValidationError) TangramTheme.colors.TGvalidationFail else TangramTheme.colors.TGtextPrimary
        )
        Spacer(modifier = Modifier.width(8.dp))

        // The switch reports its own new checked value directly through the same callback as the
        // row.
        TGSwitch(
            checked = openToAnything,
            onCheckedChange = changeOpenToAnything
        )
    }
}
