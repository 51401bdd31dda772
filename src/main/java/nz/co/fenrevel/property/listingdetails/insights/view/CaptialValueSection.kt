/*
 * Renders a council capital value block in Compose: an optional "Updated" caption, the headline
 * capital value beside an info button, and a land and improvement breakdown when a value is
 * present. A local boolean state controls an explanatory dialog. The button sets it true, and both
 * the dialog's close action and its dismiss request set it false. A null value still draws the
 * headline row, passing null to PrimaryInfo, but leaves out both captions and the breakdown.
 */
package nz.co.fenrevel.property.listingdetails.insights.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import nz.co.fenrevel.property.listingdetails.R
import nz.co.fenrevel.fenrevel.feature.property.insights.model.CapitalValue
import nz.norbenex.compose.R as TangramR
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.buttons.TGIconButton
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun CapitalValueSection(
    modifier: Modifier = Modifier,
    value: CapitalValue?
) {
    // remember keeps the flag across recompositions only; it is not saved, so the dialog starts
    // closed each time this section enters composition.
    var showInfo by remember { mutableStateOf(false) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caption appears only when both value and updatedAt are non-null, and the text is
        // used as given, so "10 Jun 2022" becomes "Updated 10 Jun 2022".
        value?.updatedAt?.let {
            TGCaption(text = "Updated $it", modifier = Modifier)
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With a null section value the safe call passes null here too, so this slot is
            // composed whether or not data exists.
            PrimaryInfo(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .testTag("CapitalValue"),
                title = null,
                value = value?.capitalValue
            )
            Spacer(modifier = Modifier.width(4.dp))
            // Tapping only opens the dialog; nothing here closes it.
            TGIconButton(
                painter = painterResource(TangramR.drawable.circle_info),
                contentDescription = "info",
                tint = TangramTheme.colors.TGPrimary,
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                onClick = { showInfo = true }
            )
            // The dialog is declared inside the Row but shows in its own window, so it does not
            // change the Row's layout.
            if (showInfo) {
                TGDialogBox(
                    heading = "Capital Value",
                    footer = {
                        TGDialogAction(
                            null,
                            negativeText = stringResource(R.string.close),
                            onNegativeClick = { showInfo = false }
                        )
                    },
                    properties = DialogProperties(
                        dismissOnBackPress = true,
                        dismissOnClickOutside = true,
                        usePlatformDefaultWidth = false
                    ),
                    onDismissRequest = { showInfo = false }
                ) {
                    TGBodyCompact(
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                        text = "The CV is set by and sourced from the relevant council," +
                            " and may be inaccurate or incomplete. We recommend you confirm" +
                            " directly with the relevant council.",
                        color = TangramTheme.colors.TGtextSecondary
                    )
                }
            }
        }
        // This null check smart-casts value, so the calls below read landValue and
        // improvementValue without safe calls.
        if (value != null) {
            TGCaption(text = "This is set by the relevant council.")
            Row(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both entries use weight(1f), so the full-width row is split into two equal
                // halves.
                SecondaryInfo(
                    modifier = Modifier
                        .testTag("LandValue")
                        .weight(1f),
                    title = "Land value",
                    value = value.landValue
                )
                SecondaryInfo(
                    modifier = Modifier
                        .testTag("ImprovementValue")
                        .weight(1f),
                    title = "Improvement value",
                    value = value.improvementValue
                )
            }
        }
    }
}

@Preview
@Composable
private fun CapitalValueSectionPreview() {
    TGSurface {
        CapitalValueSection(
            modifier = Modifier.padding(16.dp),
            value = CapitalValue("10 Jun 2022", "$1,100,000", "$1,000,000", "$100,000")
        )
    }
}

@Preview
@Composable
private fun CapitalValueSectionEmptyPreview() {
    TGSurface {
        // Shows the null case: the headline row and info button with no captions or breakdown.
        CapitalValueSection(modifier = Modifier.padding(16.dp), value = null)
    }
}
