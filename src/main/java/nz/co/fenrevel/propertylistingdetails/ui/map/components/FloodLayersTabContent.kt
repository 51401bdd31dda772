/*
 * Draws the flood map layer tab: a header, a card of checkbox rows built from layerStates, a
 * flood-risk link, and a disclaimer with a learn-more caption. FloodLayersTabContent drops the
 * overflow dataset unless showOverflowData is true, then draws one MapLayerRow for each remaining
 * entry in the map's iteration order. A tap on a row sends its dataset and requested value up
 * through onLayerCheckChange. The checked state lives only in the caller's map, so a box changes
 * only after the caller passes in an updated layerStates.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.propertylistingdetails.ui.map.Datasets
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.choices.TGCheckBox
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tempcolors.contentBackgroundColor

@Composable
fun FloodLayersTabContent(
    modifier: Modifier = Modifier,
    showOverflowData: Boolean,
    layerStates: Map<Datasets, Boolean>,
    onLayerCheckChange: (Datasets, Boolean) -> Unit,
    onLearnMoreFloodRisksTapped: () -> Unit,
    onLearnMoreTapped: () -> Unit
) {
    // The overflow layer is only listed when overflow data is shown
    val displayedLayers =
        layerStates.filter {
            // For example, with showOverflowData false, {OVERFLOW_DATA: true, X: false} keeps only
            // X, whatever the overflow entry's checked value is.
            val shouldExclude =
                it.key == Datasets.OVERFLOW_DATA && !showOverflowData
            !shouldExclude
        }.entries

    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        TGHeader3(
            text = stringResource(R.string.flood_map_types)
        )
        TGCard(
            modifier = Modifier.fillMaxWidth(),
            color = contentBackgroundColor()
        ) {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Each map entry is split into its dataset and checked flag, and the row's
                // callback captures that dataset.
                displayedLayers.forEachIndexed { index, (dataset, isChecked) ->
                    MapLayerRow(
                        checked = isChecked,
                        dataset = dataset,
                        onCheckedChange = { checked ->
                            onLayerCheckChange.invoke(dataset, checked)
                        }
                    )
                    // A divider goes only between rows: three layers give dividers after indexes 0
                    // and 1, and an empty map gives no rows and no dividers.
                    if (index != displayedLayers.count() - 1) {
                        TGDivider()
                    }
                }
            }
        }
        TGBody(
            text =
            stringResource(
                R.string.learn_about_flood_maps
            ),
            modifier = Modifier.clickable {
                onLearnMoreFloodRisksTapped()
            },
            color = TangramTheme.colors.TGPrimary
        )
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            TGCaption(
                text =
                stringResource(
                    R.string.flood_maps_disclaimer_text
                ),
                color = TangramTheme.colors.TGDisabled
            )
            // This string comes from a different R class than the other strings here. The minimum
            // interactive size enlarges the touch target of the small caption text.
            TGCaption(
                text =
                stringResource(
                    nz.co.fenrevel.property.listingdetails.R.string.learn_more
                ),
                modifier = Modifier
                    .clickable { onLearnMoreTapped() }
                    .minimumInteractiveComponentSize(),
                textDecoration = TextDecoration.Underline,
            )
        }
    }
}

@Composable
fun MapLayerRow(modifier: Modifier = Modifier, checked: Boolean, dataset: Datasets, onCheckedChange: (Boolean) -> Unit) {
    // getFillColor and getLabel both take a Context, so it is read once here for the whole row.
    val context = LocalContext.current
    // The callback ignores the value the checkbox reports and sends !checked instead, so each tap
    // requests the opposite of the value passed in.
    TGCheckBox(content = {
        Column(Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A 24dp circle inside 16dp of padding, filled with the dataset's colour for
                    // the NORMAL map type, acts as the layer's legend swatch.
                    Box(
                        Modifier
                            .padding(16.dp)
                            .size(24.dp)
                            .clip(CircleShape)
                            .background(Color(dataset.getFillColor(context, MapTypeOption.NORMAL)))
                    )
                    TGBody(text = dataset.getLabel(context))
                }
            }
        }
    }, modifier = modifier, checked = checked, onCheckedChange = {
        onCheckedChange(!checked)
    })
}
