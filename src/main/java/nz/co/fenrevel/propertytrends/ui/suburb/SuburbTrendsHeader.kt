/*
 * Shows a bold welcome line that names the suburb, or the city when the suburb is blank, then a
 * "suburb, city" caption only when a suburb is present.
 */
package nz.co.fenrevel.propertytrends.ui.suburb

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.propertytrends.R
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption

@Composable
fun SuburbTrendsHeader(
    displayCity: String,
    displaySuburb: String
) {
    TGBodyBold(
        text = stringResource(
            id = R.string.welcome_to,
            displaySuburb.ifBlank {
                displayCity
            }
        ),
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp
            )
    )

    // This uses the same blank test as the welcome line, so the caption appears only when the
    // welcome names the suburb.
    if (displaySuburb.isNotBlank()) {
        TGCaption(
            text = "$displaySuburb, $displayCity",
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp
                ),
        )
    }
}
