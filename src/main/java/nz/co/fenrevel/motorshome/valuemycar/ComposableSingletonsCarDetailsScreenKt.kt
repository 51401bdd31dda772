/*
 * Keeps Compose content as lambdas that are created once in an object. contentLambda draws
 * CarDetailsScreen with a fixed sample CarValueState and an empty second argument. lambda places
 * that content inside TGSurface. descriptionLambda draws the how_do_value_car_desc string in
 * TGBody.
 */
package nz.co.fenrevel.motorshome.valuemycar

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.motorshome.R
import nz.co.fenrevel.motorshome.presentation.CarValueState
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGSurface

internal object ComposableSingletonsCarDetailsScreenKt {

    // Sample state for the screen preview
    private val contentLambda: @Composable () -> Unit = {
        CarDetailsScreen(
            CarValueState(
                bodyType = "Hatchback",
                engineDisplacement = "1.5L",
                fuelType = "Petrol",
                numberPlate = "MBQ712",
                odometer = "12000km",
                transmission = "Automatic",
                year = 2004,
                averagePrice = 7291,
                highPrice = 8541,
                lowPrice = 6291,
                title = "Mazda Verisa",
                subTitle = "Petrol, Automatic, 1.5L"
            ),
            {}
        )
    }

    private val lambda: @Composable () -> Unit = {
        TGSurface {
            contentLambda()
        }
    }

    /**
     * This lambda is created once with the object, so every caller shares the same instance. Its
     * padding is 16dp at each side and 4dp below, with none above.
     */
    internal val descriptionLambda: @Composable () -> Unit = {
        TGBody(
            text = stringResource(R.string.how_do_value_car_desc),
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 4.dp
            )
        )
    }
}
