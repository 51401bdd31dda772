/*
 * Renders a car-value result's vehicle details as a header followed by five two-column rows, each
 * with a divider after it. ValueMyCarResultsDetails turns CarValueState fields into display text,
 * using a placeholder for missing values. It then passes each pair to the private DetailRow, which
 * lays them out as equal-width left and right columns. No state is kept: the output depends only
 * on the given CarValueState and string resources.
 */
package nz.co.fenrevel.valuemycar.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.motorshome.R
import nz.co.fenrevel.motorshome.presentation.CarValueState
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader3

/**
 * Rows appear in a fixed order: make and fuel type, model and transmission, variant and odometer,
 * year and registration, body type and doors. The caller's modifier applies only to the outer
 * Column, while each row gets its own full width and 16dp vertical padding.
 */
@Composable
fun ValueMyCarResultsDetails(
    modifier: Modifier = Modifier,
    carValueState: CarValueState
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TGHeader3(text = stringResource(id = R.string.details), modifier = Modifier.fillMaxWidth())
        // A null make or fuel type is shown as "_" instead of a blank cell.
        DetailRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            label1 = stringResource(id = R.string.make),
            value1 = carValueState.make ?: "_",
            label2 = stringResource(id = R.string.fuel_type),
            value2 = carValueState.fuelType ?: "_"
        )
        TGDivider()
        DetailRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            label1 = stringResource(id = R.string.model),
            value1 = carValueState.model ?: "_",
            label2 = stringResource(id = R.string.transmission),
            value2 = carValueState.transmission ?: "_"
        )
        TGDivider()
        // Variant uses "-" rather than "_", and treats an empty string the same as null. Odometer
        // is passed through unchanged, so it must already be display text.
        DetailRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            label1 = stringResource(id = R.string.variant),
            value1 = if (carValueState.subModel.isNullOrEmpty()) "-" else carValueState.subModel,
            label2 = stringResource(id = R.string.odometer_name),
            value2 = carValueState.odometer
        )
        TGDivider()
        // Year is an optional number turned into text, so 2015 becomes "2015" and null becomes
        // "_". Registration is passed through unchanged.
        DetailRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            label1 = stringResource(id = R.string.year),
            value1 = (carValueState.year?.toString() ?: "_"),
            label2 = stringResource(id = R.string.registration),
            value2 = carValueState.numberPlate
        )
        TGDivider()
        DetailRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            label1 = stringResource(id = R.string.body_type),
            value1 = carValueState.bodyType ?: "_",
            label2 = stringResource(id = R.string.doors),
            value2 = carValueState.doors?.toString() ?: "_"
        )
        // A divider also follows the last row, so the section ends with a line.
        TGDivider()
    }
}

/**
 * Shows two label/value pairs side by side, with each label as a caption above its value.
 */
@Composable
private fun DetailRow(
    modifier: Modifier,
    label1: String, value1: String,
    label2: String, value2: String
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) on both columns splits the row width equally, so a long value on one side
        // cannot crowd the other. Text wider than its half is cut to one line with an ellipsis.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TGCaption(label1, overflow = TextOverflow.Ellipsis, maxLines = 1)
            TGBody(value1, overflow = TextOverflow.Ellipsis, maxLines = 1)
        }
        // The right column aligns both its layout and its text to End, so the second pair sits
        // flush against the row's right edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            TGCaption(
                label2,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            TGBody(
                value2,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
