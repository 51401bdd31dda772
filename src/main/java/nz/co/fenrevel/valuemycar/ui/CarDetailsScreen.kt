/*
 * Lays out the valuation result screen as a header with the result illustration above a results
 * card, with 16dp gaps between them. It holds no state: the car value state, the valuation reason
 * and the three click callbacks go straight to ValueMyCarResultsCard, and color only tints the
 * header icon.
 */
package nz.co.fenrevel.valuemycar.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.motorshome.R
import nz.co.fenrevel.motorshome.presentation.CarValueState

@Composable
fun CarDetailsScreen(
    modifier: Modifier = Modifier,
    carValueState: CarValueState,
    color: Color = Color.Unspecified,
    valuationReason: ReasonForValuation,
    onClickSellMyCar: () -> Unit,
    onClickEdit: () -> Unit,
    onClickSearchSimilar: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // The header texts and the illustration are fixed resources, so only the icon tint changes
        // from one valuation to the next.
        ValueMyCarHeader(
            overline = stringResource(id = R.string.value_my_car_title_result),
            heading = stringResource(id = R.string.value_my_car_title),
            description = stringResource(id = R.string.value_my_car_subtitle_result),
            icon = R.drawable.value_my_car_illustration_result,
            iconTint = color
        )

        // No modifier is passed here, so the card keeps its own default sizing inside the column.
        ValueMyCarResultsCard(
            carValueState = carValueState,
            valuationReason = valuationReason,
            onClickSellMyCar = onClickSellMyCar,
            onClickEdit = onClickEdit,
            onClickSearchSimilar = onClickSearchSimilar
        )
    }
}
