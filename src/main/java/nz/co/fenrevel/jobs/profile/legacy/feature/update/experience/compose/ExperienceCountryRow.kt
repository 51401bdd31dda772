/*
 * Wraps the inline autocomplete in a vertically centred row for choosing a country. Typed filter
 * text goes out through filterCountrySuggestions, and the caller supplies the suggestions and the
 * current selection.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import nz.co.fenrevel.jobs.profile.feature.update.experience.compose.ComposeAutoCompleteInline
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.wrapper.model.CountrySuggestion

@Composable
fun ExperienceCountryRow(
    modifier: Modifier = Modifier,
    suggestions: List<CountrySuggestion>?,
    selectedSuggestion: CountrySuggestion?,
    filterCountrySuggestions: (String) -> Unit,
    selectCountry: (CountrySuggestion) -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Suggestions may be null and are passed through unchanged.
        ComposeAutoCompleteInline(
            testTag = "country",
            options = suggestions,
            selectedOption = selectedSuggestion,
            onValueChange = { it?.let(selectCountry) },
            onFilterChange = filterCountrySuggestions,
            defaultNotFoundText = stringResource(R.string.no_match_found),
            setFreeText = {},
            keyboardOptions = keyboardOptions
        )
    }
}
