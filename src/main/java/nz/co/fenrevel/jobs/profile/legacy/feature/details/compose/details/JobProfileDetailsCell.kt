/*
 * Renders a job profile summary card with a tappable name row for editing, then location, an
 * optional phone number, the email and a privacy selector. The selector label is the current
 * visibility setting's title, found by its position among the non-UNKNOWN settings. Tapping the
 * label toggles a popup that lists each of those settings with a title and description. Picking
 * one reports it through updateStatus and closes the popup. Because the caller owns the setting,
 * the label and highlight change only when a new currentSetting comes back in.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.details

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import nz.co.fenrevel.wrapper.model.JobProfileVisibilitySettings
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * Reads basics, currentSetting and locationDisplay without changing them, and reports user intents
 * only through the editDetails and updateStatus callbacks.
 */
@Composable
fun JobProfileDetailsCell(
    modifier: Modifier = Modifier,
    basics: JobProfileBasics,
    currentSetting: JobProfileVisibilitySettings,
    locationDisplay: String,
    editDetails: () -> Unit,
    updateStatus: (JobProfileVisibilitySettings) -> Unit
) {
    // Open flag for the popup, kept across recompositions. The selector row toggles it, and both
    // dismissal and a selection set it to false.
    val dropdownExpanded = remember { mutableStateOf(false) }
    // Remembered at cell level rather than inside the popup, so the list's scroll position lasts
    // while the popup is closed and reopened.
    val scrollState = rememberScrollState()

    // Privacy options and associated descriptions
    val options = stringArrayResource(id = R.array.profile_details_privacy_options_titles).toList()
    // UNKNOWN is removed and the rest are put in reverse declaration order. Index i here pairs
    // with title i and description i, so this order must match both string arrays. For example, if
    // the entries were declared X, Y, Z, UNKNOWN, the list becomes Z, Y, X, and Z takes the first
    // title.
    val visibilitySettings =
        JobProfileVisibilitySettings.entries.filter { it != JobProfileVisibilitySettings.UNKNOWN }
            .reversed()
    val optionDescriptions = stringArrayResource(
        id = R.array.profile_details_privacy_options_descriptions
    ).toList()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // Name and edit link
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { editDetails() },
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The name and edit icon share one full-width clickable row, so a tap anywhere across
            // it calls editDetails.
            TGHeader2(text = basics.name)
            TGIcon(
                id = nz.norbenex.R.drawable.edit,
                contentDescription = "Edit Personal Details",
                tint = TangramTheme.colors.TGIcon
            )
        }
        Spacer(modifier = Modifier.height(4.dp))

        TGBody(text = locationDisplay)
        Spacer(modifier = Modifier.height(8.dp))

        // When phone is null, no phone line is shown. The email line below is always shown.
        basics.phone?.let {
            TGCaption(text = it.toDisplay())
        }
        TGCaption(text = basics.email)

        Spacer(modifier = Modifier.height(8.dp))

        // Privacy section
        TGCaption(text = stringResource(id = R.string.profile_details_privacy_title))
        // The Box anchors the popup to the selector row, so the dropdown opens over this spot.
        Box(contentAlignment = Alignment.TopStart) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { dropdownExpanded.value = !dropdownExpanded.value },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // UNKNOWN has no slot in visibilitySettings, so it gets its own string. Any other
                // value uses indexOf, which relies on options having an entry at that index.
                val setting = if (currentSetting == JobProfileVisibilitySettings.UNKNOWN) {
                    stringResource(id = R.string.visibility_unknown)
                } else {
                    options[visibilitySettings.indexOf(currentSetting)]
                }
                TGBodyCompact(
                    text = setting,
                    color = TangramTheme.colors.TGPrimary
                )
                TGIcon(
                    id = nz.norbenex.compose.R.drawable.arrow_down_16,
                    contentDescription = null,
                    tint = TangramTheme.colors.TGIcon
                )
            }
            // Privacy options dropdown
            if (dropdownExpanded.value) {
                // Dismissing the popup, for instance by tapping outside it, only closes it and
                // leaves the setting unchanged.
                Popup(
                    alignment = Alignment.TopCenter,
                    onDismissRequest = { dropdownExpanded.value = false },
                    properties = PopupProperties(
                        clippingEnabled = true
                    )
                ) {
                    // When the clipped popup is shorter than the list, vertical scrolling keeps
                    // every option reachable.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .background(TangramTheme.colors.TGBackgroundColor)
                            .fillMaxWidth()
                            .verticalScroll(scrollState)
                    ) {
                        visibilitySettings.forEachIndexed { index, privacyOption ->
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                                modifier = Modifier
                                    .clickable {
                                        // The callback fires first, then the popup closes. The new
                                        // choice is highlighted only once the caller passes it
                                        // back as currentSetting.
                                        updateStatus(privacyOption)
                                        dropdownExpanded.value = false
                                    }
                                    .background(
                                        if (privacyOption == currentSetting) {
                                            TangramTheme.colors.TGRowHighlight
                                        } else {
                                            TangramTheme.colors.TGBackgroundColor
                                        }
                                    )
                                    .padding(16.dp)
                            ) {
                                // If an array is shorter than visibilitySettings, the index checks
                                // show empty text for the missing title or description instead of
                                // failing.
                                TGBody(text = if (index in options.indices) options[index] else "")
                                TGCaption(text = if (index in optionDescriptions.indices) optionDescriptions[index] else "")
                            }
                            // A divider follows every option, including the last.
                            TGDivider()
                        }
                    }
                }
            }
        }
    }
}
