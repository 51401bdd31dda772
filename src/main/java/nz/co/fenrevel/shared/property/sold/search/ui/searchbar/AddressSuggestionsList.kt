/*
 * Renders a scrollable column of address suggestions, each a tappable two-line row: the first
 * address line with the matched search text in bold, and the second line below it. A tap sends the
 * combined text "line1, line2" to the optional callback first, then passes the suggestion object
 * to the required callback.
 */
package nz.co.fenrevel.shared.property.sold.search.ui.searchbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.platform.property.sold.model.AddressSuggestion
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption

/**
 * Rows appear in list order; an empty list leaves only the padded, empty scroll column.
 */
@Composable
fun AddressSuggestionsList(
    modifier: Modifier = Modifier,
    suggestions: List<AddressSuggestion>,
    onSuggestionTextTapped: ((textFieldValue: String) -> Unit)?,
    onAddressSuggestionTapped: (AddressSuggestion) -> Unit,
    highlight: String,
) {
    // The -16dp y offset moves the drawn column up past its own 8dp top padding without changing
    // the space it takes in layout.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(vertical = 8.dp, horizontal = 0.dp)
            .offset(y = -16.dp, x = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        for (addressSuggestion in suggestions) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Skipped when the callback is null, e.g. "12 Main St" and "Ponsonby"
                        // become "12 Main St, Ponsonby".
                        onSuggestionTextTapped?.invoke(
                            addressSuggestion.addressLine1 + ", " + addressSuggestion.addressLine2,
                        )
                        onAddressSuggestionTapped(addressSuggestion)
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Bold the first case-insensitive match of the highlight text
                val highlighted = buildAnnotatedString {
                    // When nothing matches, the index is -1 and the line shows unstyled; an empty
                    // highlight gives index 0, so the bold span is empty and the line also looks
                    // unstyled.
                    when (val index = addressSuggestion.addressLine1.indexOf(highlight, ignoreCase = true)) {
                        -1 -> append(addressSuggestion.addressLine1)
                        else -> {
                            // With line "12 Main St" and highlight "main", the index is 3, so "12
                            // " stays plain, "Main" (characters 3 to 7) is bold and " St" stays
                            // plain, keeping the line's own casing.
                            append(addressSuggestion.addressLine1.substring(0, index))
                            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                append(addressSuggestion.addressLine1.substring(index, index + highlight.length))
                            }
                            append(addressSuggestion.addressLine1.substring(index + highlight.length))
                        }
                    }
                }
                // One line with an ellipsis keeps every row exactly two text lines tall, however
                // long the address.
                TGBodyCompact(
                    text = highlighted,
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 8.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                TGCaption(
                    text = addressSuggestion.addressLine2,
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}
