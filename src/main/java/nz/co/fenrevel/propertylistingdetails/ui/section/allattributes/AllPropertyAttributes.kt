/*
 * Renders a listing's attributes as an optional bold heading followed by a card holding one row
 * per attribute. Each row receives the shared tap callback and a flag telling it whether it is the
 * final row.
 */
package nz.co.fenrevel.propertylistingdetails.ui.section.allattributes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.fenrevel.fragment.listings.data.DetailsAttribute
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.theme.tempcolors.contentBackgroundColor

@Composable
fun AllPropertyAttributes(
    allDetailsAttributes: List<DetailsAttribute>,
    title: String?,
    onInfoTapped: (DetailsAttribute) -> Unit,
) {
    // A null, empty or whitespace-only title skips the heading entirely, so the card then follows
    // whatever precedes it directly.
    if (title != null && title.isNotBlank()) {
        TGBodyBold(
            text = title,
            modifier = Modifier
                .padding(horizontal = DEFAULT_PADDING, vertical = 0.dp)
                .padding(top = DEFAULT_PADDING)
        )
    }
    // The two padding calls stack: first 16 dp horizontal with no vertical padding, then 16 dp on
    // top. The result is 16 dp on the left, right and top, with nothing below.
    TGCard(
        modifier = Modifier
            .padding(horizontal = DEFAULT_PADDING, vertical = 0.dp).padding(top = DEFAULT_PADDING)
    ) {
        Column(
            modifier = Modifier
                .background(contentBackgroundColor()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // last() throws on an empty list, so callers must pass at least one attribute.
            val last = allDetailsAttributes.last()
            allDetailsAttributes.forEach {
                PropertyDetailsAttributeRow(
                    detailsAttribute = it,
                    isLast = it == last,
                    onInfoTapped = onInfoTapped,
                )
            }
        }
    }
}

private val DEFAULT_PADDING = 16.dp
