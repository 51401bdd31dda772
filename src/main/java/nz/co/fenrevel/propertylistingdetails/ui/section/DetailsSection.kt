/*
 * Lays out the details block of a property listing as one top-aligned column: a header, the icon
 * attributes, an optional title, an optional description and, if any exist, the promoted
 * attributes. The title and description come from the nullable DetailsSectionUiData, so a null
 * data object drops both while the attribute rows stay. The description sits in a selection
 * container with theme-coloured handles so the user can select and copy it. The caller handles the
 * see-all action, receiving only a callback when it fires.
 */
package nz.co.fenrevel.propertylistingdetails.ui.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.fragment.listings.data.DetailsAttribute
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.DetailsSectionUiData
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.WindowSizeClass
import nz.norbenex.compose.text.TGExpandableBodyCompact
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun DetailsSection(
    data: DetailsSectionUiData?,
    attributes: List<DetailsAttribute>,
    promotedAttributes: List<DetailsAttribute>,
    modifier: Modifier = Modifier,
    type: WindowSizeClass.WindowType = WindowSizeClass.WindowType.COMPACT,
    onViewAllAttributesClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        TGHeader3(stringResource(R.string.details))
        Spacer(modifier = Modifier.height(16.dp))
        // The count is the whole list size, and windowType is passed on unchanged from the
        // caller's type.
        IconAttributesSection(
            count = attributes.size,
            attributes = attributes,
            useRawValues = false,
            seeAllClick = { onViewAllAttributesClick() },
            windowType = type
        )
        // Without a title a smaller gap is used instead of the header
        data?.title?.let { title ->
            Spacer(modifier = Modifier.height(24.dp))
            TGHeader3(title)
        } ?: Spacer(modifier = Modifier.height(8.dp))
        data?.details?.let { detail ->
            Spacer(modifier = Modifier.height(16.dp))
            // The handles use the primary colour, and the selection highlight uses the same colour
            // at 40% opacity.
            val selectionColors = TextSelectionColors(
                handleColor = TangramTheme.colors.TGPrimary,
                backgroundColor = TangramTheme.colors.TGPrimary.copy(alpha = 0.4f),
            )
            CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
                SelectionContainer {
                    // Cuts the description to 6 lines, with read-more and see-less labels to
                    // expand and collapse it.
                    TGExpandableBodyCompact(
                        text = detail,
                        maxLines = 6,
                        showMoreText = stringResource(R.string.read_more),
                        showLessText = stringResource(R.string.see_less)
                    )
                }
            }
        }
        // This trailing gap is drawn even when there are no promoted attributes.
        Spacer(modifier = Modifier.height(16.dp))
        // An empty promoted list adds nothing to the column.
        if (promotedAttributes.isNotEmpty()) {
            PromotedAttributesSection(
                attributes = promotedAttributes
            )
        }
    }
}
