/*
 * Renders property attribute groups as a vertical stack, each group shown as a bold heading above
 * a card of attribute cells. GroupedPropertyAttributes walks the groups in list order and hands
 * each one to GroupCard, which builds one cell per shown attribute. Each cell's overline is the
 * attribute's display name plus a label for its source, and it may carry an icon. A tap on a cell
 * passes that attribute back through onInfoTapped. No state is kept between recompositions.
 */
package nz.co.fenrevel.propertylistingdetails.ui.section.allattributes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.torvinex.attributes.propertyattributes.AttributeSource
import nz.co.fenrevel.torvinex.attributes.propertyattributes.PropertyAttributeGroup
import nz.co.fenrevel.torvinex.attributes.propertyattributes.PropertyDetailsAttribute
import nz.co.fenrevel.property.listingdetails.R
import nz.co.fenrevel.propertylistingdetails.data.attributeIcon
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellPaddingValues
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tempcolors.contentBackgroundColor

/**
 * An empty list gives an empty Column. Spacers go only between groups, so three groups get two
 * 16dp gaps.
 */
@Composable
internal fun GroupedPropertyAttributes(
    modifier: Modifier = Modifier,
    groupedAttributes: List<PropertyAttributeGroup>,
    onInfoTapped: (PropertyDetailsAttribute) -> Unit,
) {
    Column(modifier, Arrangement.Top) {
        groupedAttributes.forEachIndexed { index, propertyAttributeGroup ->
            if (index != 0) {
                // The spacer uses its own modifier, so only the Column carries what the
                // caller set.
                Spacer(
                    modifier = Modifier.padding(top = DEFAULT_PADDING),
                )
            }
            // The same onInfoTapped is passed to every group, so the caller tells taps apart only
            // by the attribute it receives.
            GroupCard(propertyAttributeGroup, onInfoTapped)
        }
    }

}

/**
 * The heading keeps 16dp side insets, the same as the card's horizontal padding, so its text lines
 * up with the card. It has 16dp above it and 12dp below it before the card.
 */
@Composable
internal fun GroupCard(
    group: PropertyAttributeGroup,
    onInfoTapped: (PropertyDetailsAttribute) -> Unit,
) {
    Column {
        TGBodyBold(
            text = group.groupName,
            modifier = Modifier
                .padding(
                    start = DEFAULT_PADDING,
                    end = DEFAULT_PADDING,
                    top = DEFAULT_PADDING,
                    bottom = SMALL_PADDING,
                ),
        )
        TGCard(
            modifier = Modifier.padding(horizontal = DEFAULT_PADDING),
            color = contentBackgroundColor(),
        ) {
            val attributes = group.groupAttributes
            val lastIndex = attributes.lastIndex
            Column {
                // For example, an AGENT attribute named "Land area" gets the overline "Land area".
                // A COUNCIL one gets "Land area (" plus the council_record string plus ")". The
                // when is used as a value, so it has to cover every AttributeSource.
                attributes.forEachIndexed { index, attribute ->
                    // The source label is resolved for every attribute, including hidden ones
                    val annotation = "${attribute.displayName}" + when (attribute.source) {
                        AttributeSource.AGENT -> ""
                        AttributeSource.INTERNET_NZ -> " (${stringResource(R.string.internet_nz)})"
                        AttributeSource.COUNCIL -> " (${stringResource(R.string.council_record)})"
                    }
                    // Conflicting council values are not shown
                    if (!(attribute.isConflictingAttribute && attribute.source == AttributeSource.COUNCIL)) {
                        TGCell(
                            modifier = Modifier.clickable {
                                onInfoTapped(
                                    attribute,
                                )
                            },
                            primaryText = attribute.value,
                            overlineText = annotation,
                            primaryMaxLines = 2,
                            leading = {
                                attribute.iconisedAttribute?.let {
                                    // The icon comes from mapping the attribute's icon through
                                    // attributeIcon. It uses the attribute's name, not its display
                                    // name, as the accessibility description.
                                    TGIcon(
                                        modifier = Modifier.size(24.dp),
                                        id = attributeIcon(it.icon),
                                        contentDescription = attribute.name,
                                        tint = TangramTheme.colors.TGtextPrimary,
                                    )
                                }
                            },
                            trailing = {},
                            values = TGCellPaddingValues(
                                if (attribute.iconisedAttribute != null) DEFAULT_PADDING else 0.dp,
                                8.dp,
                                PaddingValues(DEFAULT_PADDING),
                                DEFAULT_PADDING,
                            ),
                            showDivider = index != lastIndex,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shared by headings, cells, card insets and the gaps between groups.
 */
private val DEFAULT_PADDING = 16.dp
private val SMALL_PADDING = 12.dp
