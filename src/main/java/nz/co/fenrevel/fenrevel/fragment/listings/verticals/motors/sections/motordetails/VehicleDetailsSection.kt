/*
 * Lays out the vehicle-details block of a motors listing as a Compose column driven by a
 * VehicleDetailsState. Car listings get a bordered summary card from CarDetailsSection, whose
 * see-all action is forwarded as FeatureTabs.DETAILS. Other categories get one SingleAttributeRow
 * per attribute pair instead. Features and description follow only when non-null, each titled
 * either as a header or as secondary-coloured body text depending on useHeaderStyle. Clicks are
 * hoisted to the caller through the two callbacks.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.motordetails

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.motors.ui.CertifiedPreOwnedButton
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.text.TGExpandableText
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun VehicleDetailsSection(
    modifier: Modifier = Modifier,
    vehicleDetailsState: VehicleDetailsState,
    useHeaderStyle: Boolean,
    onCertifiedPreOwnedClick: () -> Unit,
    onSeeAllClicked: (FeatureTabs) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The branches are exclusive: carAttributes is read only for car categories and
        // allAttributes only otherwise, so the state must fill whichever field matches its
        // category.
        if (vehicleDetailsState.isCarCategory) {
            TGHeader3(
                text = stringResource(R.string.basic_details),
                modifier = Modifier.fillMaxWidth()
            )
            // Bordered card holding the car attribute summary
            Column(
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 16.dp)
                    .fillMaxWidth()
                    .border(
                        BorderStroke(1.dp, SolidColor(TangramTheme.colors.TGdivider)),
                        RoundedCornerShape(8.dp)
                    )
            ) {
                // A bare Modifier is passed so that the padding and rounded border stay on the
                // wrapping Column. The trailing lambda turns the child's see-all action into a
                // request for the DETAILS tab.
                CarDetailsSection(
                    Modifier,
                    vehicleDetailsState.carAttributes
                ) {
                    onSeeAllClicked(FeatureTabs.DETAILS)
                }
            }
        } else {
            // Each element is destructured into a name and a value and rendered in iteration
            // order; an empty collection renders no rows.
            vehicleDetailsState.allAttributes.forEach { (attr, value) ->
                SingleAttributeRow(
                    displayName = attr,
                    displayValue = value
                )
            }
        }

        // A null features value skips both the title and the text. An empty string still shows the
        // title above an empty body.
        vehicleDetailsState.features?.let { features ->
            if (useHeaderStyle) {
                TGHeader3(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    text = stringResource(R.string.features)
                )
            } else {
                TGBody(
                    text = stringResource(R.string.features),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    color = TangramTheme.colors.TGtextSecondary
                )
            }
            TGBody(
                text = features,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
            )
        }

        vehicleDetailsState.description?.let { description ->
            if (useHeaderStyle) {
                TGHeader3(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    text = stringResource(R.string.description)
                )
            } else {
                TGBody(
                    text = stringResource(R.string.description),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    color = TangramTheme.colors.TGtextSecondary
                )
            }

            // The button sits inside the description block, so it appears only when description is
            // non-null, even if isCertifiedPreOwnedEnabled is true.
            if (vehicleDetailsState.isCertifiedPreOwnedEnabled) {
                CertifiedPreOwnedButton(
                    onClick = onCertifiedPreOwnedClick,
                    modifier = Modifier.padding(bottom = 12.dp),
                )
            }

            // Text longer than six lines is collapsed behind a read-more toggle that can then be
            // collapsed again. The toggle uses the same body typography as the text itself.
            TGExpandableText(
                text = description,
                style = TangramTheme.typography.body,
                linkStyle = TangramTheme.typography.body,
                maxLines = 6,
                showMoreText = stringResource(R.string.read_more),
                showLessText = stringResource(R.string.see_less)
            )
        }
    }
}

/**
 * Renders a label and its value side by side as two equal halves, with the label in displayColor,
 * which defaults to the secondary text colour.
 */
@Composable
fun SingleAttributeRow(
    modifier: Modifier = Modifier,
    displayColor: Color = TangramTheme.colors.TGtextSecondary,
    displayName: String,
    displayValue: String
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // Both children have weight 1f, so together they take the whole row width and SpaceEvenly
        // has no spare room to spread. A long value wraps within its half instead of squeezing the
        // label.
        TGBody(
            text = displayName,
            modifier = Modifier.weight(1f),
            color = displayColor
        )

        TGBody(
            text = displayValue,
            modifier = Modifier.weight(1f)
        )
    }
}
