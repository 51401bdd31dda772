/*
 * Shows an address as three stacked text lines, one bold above two compact ones, each kept to a
 * single line ending in an ellipsis when too long.
 */
package nz.co.fenrevel.addresspicker.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact

@Composable
fun AddressListItem(
    modifier: Modifier = Modifier,
    primaryText: String = "",
    secondaryText: String = "",
    tertiaryText: String = "",
) {
    // The caller's modifier comes first, then full width, then 8 dp padding, so the padding sits
    // inside the full-width bounds; lines start-aligned, 2 dp apart.
    Column(
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp),
    ) {
        TGBodyBold(
            text = primaryText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // Each line is emitted even when its text is the empty default, so the column always holds
        // three children.
        TGBodyCompact(
            text = secondaryText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // Like the lines above, a long third line is cut to one line with an ellipsis rather than
        // wrapping.
        TGBodyCompact(
            text = tertiaryText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
