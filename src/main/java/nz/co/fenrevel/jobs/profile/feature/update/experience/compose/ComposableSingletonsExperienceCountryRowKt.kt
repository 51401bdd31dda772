/*
 * Holds two composable lambdas in mutable static fields. One renders an ExperienceCountryRow fixed
 * on a single sample country, and the other draws the location drawable as an Image.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import nz.co.fenrevel.wrapper.model.CountrySuggestion
import nz.norbenex.R

object ComposableSingletonsExperienceCountryRowKt {
    /**
     * The selected country and the only list entry share the same id, name and flag, so the row's
     * selection is also its sole suggestion.
     */
    @JvmField
    internal var lambda1314601452: @Composable () -> Unit = {
        val list = listOf(
            CountrySuggestion(
                id = 9793,
                country = "Jordan Sample",
                flag = "ut",
            ),
        )
        ExperienceCountryRow(
            selectedCountry = CountrySuggestion(
                id = 9793,
                country = "Jordan Sample",
                flag = "ut",
            ),
            countryList = list,
            onValueChange = { /* no-op */ },
            onSelect = { /* no-op */ },
            keyboardOptions = KeyboardOptions.Default,
        )
    }

    @JvmField
    internal var lambda1697249293: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.location_1),
            contentDescription = "location icon",
        )
    }
}
