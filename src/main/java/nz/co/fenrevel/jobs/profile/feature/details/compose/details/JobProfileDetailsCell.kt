/*
 * Renders a job profile card with a header row that calls editDetails, then location, an optional
 * phone, the email and a visibility picker. The picker row shows the caller's current setting and
 * opens a popup that lists each selectable setting with its title and description. Choosing a row
 * calls updateStatus and closes the popup. Titles and descriptions are matched to settings by
 * position, so both string arrays must follow the order of visibilityOptions. The cell keeps only
 * the popup's open state; the chosen setting always comes from the caller.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.details

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import nz.co.fenrevel.wrapper.model.JobProfileVisibilitySettings
import nz.norbenex.R as TangramR
import nz.norbenex.compose.R as TangramComposeR
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun JobProfileDetailsCell(
    modifier: Modifier = Modifier,
    basics: JobProfileBasics,
    currentSetting: JobProfileVisibilitySettings,
    locationDisplay: String,
    editDetails: () -> Unit,
    updateStatus: (JobProfileVisibilitySettings) -> Unit,
) {

    // Toggled by the picker row, and cleared on dismiss or on a selection.
    var expanded by remember { mutableStateOf(false) }
    // Created outside the popup, so the list's scroll position is kept while the popup is closed
    // and reopened, for as long as the cell stays composed.
    val scrollState = rememberScrollState()
    val titles = stringArrayResource(R.array.profile_details_privacy_options_titles)
    // Rebuilt on every recomposition as all entries except UNKNOWN. The list is then reversed, so
    // the last declared entry other than UNKNOWN gets index 0 and is labelled by titles[0].
    val visibilityOptions = JobProfileVisibilitySettings.entries.toMutableList()
    visibilityOptions.remove(JobProfileVisibilitySettings.UNKNOWN)
    visibilityOptions.reverse()

    Column (
        modifier
            .fillMaxWidth()
            .padding(16.dp),
        Arrangement.Top,
        Alignment.Start
    ) {

        // The whole header row is clickable, not only the edit icon.
        Row (
            Modifier
                .fillMaxWidth()
                .clickable { editDetails() },
            Arrangement.SpaceBetween,
            Alignment.Top
        ) {
            TGHeader2(basics.name)

            TGIcon(
                iconId = TangramR.drawable.edit,
                contentDescription = "Edit Personal Details",
                tint = TangramTheme.colors.TGIcon
            )
        }

        // Location
        Spacer(modifier = Modifier.height(4.dp))
        TGBody(locationDisplay)

        Spacer(modifier = Modifier.height(8.dp))
        // A null phone, or a null display value, renders nothing, so the email caption follows the
        // spacer directly.
        basics.phone?.toDisplay()?.apply { TGCaption(this) }

        TGCaption(basics.email)

        Spacer(modifier = Modifier.height(8.dp))
        // Privacy / Visibility Selection
        TGCaption(stringResource(R.string.profile_details_privacy_title))

        // The popup below is anchored to this box, so it opens over the selector row.
        Box (
            contentAlignment = Alignment.TopStart
        ) {
            Row (
                Modifier
                    .fillMaxWidth()
                    .clickable { expanded = !expanded },
                Arrangement.SpaceBetween,
                Alignment.CenterVertically
            ) {
                /* UNKNOWN is not among the selectable options, so it gets its own label */
                val currentIndex =
                    if (currentSetting == JobProfileVisibilitySettings.UNKNOWN) {
                        stringResource(R.string.visibility_unknown)
                    }
                    else titles[visibilityOptions.indexOf(currentSetting)]

                // This holds the label text, not an index. Unlike the popup rows, the lookup above
                // has no bounds check, so titles needs an entry for every selectable setting.
                TGBodyCompact(
                    text = currentIndex,
                    color = TangramTheme.colors.TGPrimary
                )
                TGIcon(
                    iconId = TangramComposeR.drawable.arrow_down_16,
                    contentDescription = null,
                    tint = TangramTheme.colors.TGIcon
                )
            }

            // The popup exists only while expanded, so setting expanded to false removes it from
            // composition.
            if (expanded) {
                // TopCenter with a zero offset places the popup at the top of the box, over the
                // selector row. excludeFromSystemGesture keeps the popup's area out of system
                // gesture handling.
                Popup(
                    alignment = Alignment.TopCenter,
                    offset = IntOffset(0, 0),
                    onDismissRequest = { expanded = false },
                    properties = PopupProperties(excludeFromSystemGesture = true)
                ) {
                    // This array is read only while the popup is open.
                    val descriptions = stringArrayResource(R.array.profile_details_privacy_options_descriptions)
                    Column (
                        Modifier
                            .background(TangramTheme.colors.TGBackgroundColor)
                            .fillMaxWidth()
                            .verticalScroll(scrollState),
                        Arrangement.Top,
                        Alignment.Start
                    ) {
                        // This index lines up with both string arrays because they share the
                        // reversed order.
                        visibilityOptions.forEachIndexed { index, setting ->
                            Column(
                                Modifier
                                    .clickable {
                                        // The cell does not change currentSetting itself. The
                                        // highlight moves only when the caller recomposes with the
                                        // new value.
                                        updateStatus(setting)
                                        expanded = false
                                    }
                                    .background(
                                        if (setting == currentSetting) TangramTheme.colors.TGRowHighlight
                                        else TangramTheme.colors.TGBackgroundColor
                                    )
                                    .padding(16.dp),
                                Arrangement.Top,
                                Alignment.Start
                            ) {
                                // A missing title or description shows empty text instead of
                                // failing.
                                TGBody(if (index in titles.indices) titles[index] else "")
                                TGCaption(
                                    if (index in descriptions.indices) descriptions[index] else ""
                                )
                            }

                            // A divider follows every row, including the last.
                            TGDivider()
                        }
                    }
                }
            }
        }


    }
}
