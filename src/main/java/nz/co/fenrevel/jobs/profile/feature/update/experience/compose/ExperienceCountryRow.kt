/*
 * Lays out a single row holding an inline autocomplete field for picking a country. The caller
 * owns the suggestion list and the chosen country, and receives search text and selections back
 * through the two callbacks.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.wrapper.model.CountrySuggestion

@Composable
fun ExperienceCountryRow(
    modifier: Modifier = Modifier,
    list: List<CountrySuggestion>?,
    suggestion: CountrySuggestion?,
    filterCountrySuggestions: (String) -> Unit,
    selectCountry: (CountrySuggestion) -> Unit,
    options: KeyboardOptions = KeyboardOptions.Default
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // isError is always false here, and onTextChange discards typed text, so only search
        // changes and selections reach the caller; list and suggestion pass through as given, null
        // included.
        ComposeAutoCompleteInline(label = "country", list = list, initialSuggestion = suggestion,
            onSuggestionSelected = selectCountry, onSearchTextChanged = filterCountrySuggestions,
            isError = false,
            errorMessage = stringResource(id = R.string.no_match_found),
            onTextChange = {},
            trailingContent = {},
            options = options
        )
    }
}
