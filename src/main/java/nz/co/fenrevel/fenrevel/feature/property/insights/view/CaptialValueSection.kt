/*
 * Renders a property's capital value block from top to bottom: an optional "Updated" caption, the
 * capital value as primary info, land and improvement values side by side, and a closing council
 * disclaimer. A null value passes null text to every info item and drops the caption.
 */
package nz.co.fenrevel.fenrevel.feature.property.insights.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.feature.property.insights.model.CapitalValue
import nz.norbenex.compose.TGCaption

@Composable
fun CapitalValueSection(
    modifier: Modifier = Modifier,
    value: CapitalValue? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caption appears only when both value and its updatedAt are non-null; otherwise the
        // capital value sits at the top with no gap above it.
        value?.updatedAt?.let {
            TGCaption(
                text = "Updated: $it",
                modifier = Modifier.padding(
                    bottom = 18.dp,
                ),
            )
        }
        PrimaryInfo(
            modifier = Modifier.testTag("CapitalValue"),
            title = "Capital Value",
            text = value?.capitalValue,
        )
        Row(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Giving both items weight 1f splits the row's full width into equal halves, which
            // relies on the row filling the maximum width.
            SecondaryInfo(
                modifier = Modifier
                    .testTag("LandValue")
                    .weight(1f),
                title = "Land value",
                text = value?.landValue,
            )
            SecondaryInfo(
                modifier = Modifier
                    .testTag("ImprovementValue")
                    .weight(1f),
                title = "Improvement value",
                text = value?.improvementValue,
            )
        }
        // The disclaimer is always shown, even when value is null.
        TGCaption(
            text = "This is set by the relevant council. Please confirm directly with the council before making any decisions based on this data.",
            modifier = Modifier.padding(top = 24.dp),
        )
    }
}
