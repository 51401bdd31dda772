/*
 * Holds two composable lambdas as fields of one object. The first draws the location drawable as
 * an image. The second renders ExperienceCountryRow with a one-entry suggestion list, no-op
 * callbacks and default keyboard options.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import nz.co.fenrevel.wrapper.model.CountrySuggestion
import nz.norbenex.R

internal object ComposableSingletonsExperienceCountryRow {

    @JvmField
    val lambda_258518800: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.location_1),
            contentDescription = "location icon",
        )
    }

    /**
     * The same suggestion fills both the list and displayValue, so the shown country is also a
     * listed choice.
     */
    @JvmField
    val lambda_1876886263: @Composable () -> Unit = {
        ExperienceCountryRow(
            suggestions = listOf(
                CountrySuggestion(
                    id = 9793,
                    title = "Casey Sample",
                    description = "ut",
                ),
            ),
            displayValue = CountrySuggestion(
                id = 9793,
                title = "Casey Sample",
                description = "ut",
            ),
            onCountryUpdate = {},
            onInputChange = {},
            keyboardOptions = KeyboardOptions.Default,
        )
    }
}
