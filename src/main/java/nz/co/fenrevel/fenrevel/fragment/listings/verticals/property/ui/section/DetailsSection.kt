/*
 * Renders a property listing's details block as one column: a fixed header, the icon attribute
 * section, an optional title and selectable expandable description from the nullable data, then
 * promoted attributes when any exist. It keeps no state of its own, and the view-all click is
 * passed straight through to the attribute section.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui.section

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
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.data.DetailsAttribute
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.DetailsSectionUiData
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.WindowSizeClass
import nz.norbenex.compose.text.TGExpandableBodyCompact
import nz.norbenex.compose.theme.TangramTheme

/**
 * When data is null, only the header, attribute section and spacers appear; type defaults to
 * compact and is used only by the attribute section.
 */
@Composable
internal fun DetailsSection(
    data: DetailsSectionUiData?,
    attributes: List<DetailsAttribute>,
    promotedAttributes: List<DetailsAttribute>,
    modifier: Modifier = Modifier,
    type: WindowSizeClass.WindowType = WindowSizeClass.WindowType.COMPACT,
    onViewAllAttributesClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TGHeader3(stringResource(R.string.details))
        Spacer(modifier = Modifier.height(16.dp))
        IconAttributesSection(
            attributes = attributes,
            windowType = type,
            seeAllClick = { onViewAllAttributesClick() }
        )
        // If data or its title is null, a single 8 dp spacer takes the place of the 24 dp gap and
        // title header.
        data?.title?.let {
            Spacer(modifier = Modifier.height(24.dp))
            TGHeader3(it)
        } ?: Spacer(modifier = Modifier.height(8.dp))
        data?.details?.let {
            Spacer(modifier = Modifier.height(16.dp))
            // The selection colours come from the theme's primary colour, with the background at
            // 40% alpha, and apply only to the description inside this provider.
            CompositionLocalProvider(
                LocalTextSelectionColors provides
                    TextSelectionColors(
                        handleColor = TangramTheme.colors.TGPrimary,
                        backgroundColor = TangramTheme.colors.TGPrimary.copy(alpha = 0.4f)
                    )
            ) {
                SelectionContainer {
                    TGExpandableBodyCompact(
                        text = it,
                        maxLines = 6,
                        showMoreText = stringResource(R.string.read_more),
                        showLessText = stringResource(R.string.see_less),
                    )
                }
            }
        }
        // This trailing spacer is always drawn, even when no promoted attributes follow.
        Spacer(modifier = Modifier.height(16.dp))
        if (promotedAttributes.isNotEmpty()) {
            PromotedAttributesSection(attributes = promotedAttributes)
        }
    }
}
