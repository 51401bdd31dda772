/*
 * Renders a rounded, colour-themed chip with an optional tick, leading icon, single-line label,
 * drop-down caret and remove button, in that order from left to right. TGChip does all of the
 * drawing. TGRefineChip, TGTextChip and TGRemovableChip only forward a fixed subset of arguments
 * to it. Colours come from properties.chipColors(), and the selected flag picks between each
 * paired selected and unselected entry.
 */
package nz.norbenex.compose.chips

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.Res
import nz.norbenex.compose.theme.TGIcons
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.util.modifyIf

/**
 * Forwards every argument unchanged and fixes the leading icon to TGIcons.Refine.
 */
@Composable
fun TGRefineChip(
    text: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    active: Boolean = false,
    showDropDown: Boolean = false,
    style: TextStyle = TangramTheme.typography.caption,
    properties: TGChipProperties = TGChipProperties(),
    onRemoveClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    TGChip(
        text = text,
        modifier = modifier,
        selected = selected,
        active = active,
        showDropDown = showDropDown,
        icon = TGIcons.Refine,
        style = style,
        properties = properties,
        onRemoveClick = onRemoveClick,
        onClick = onClick
    )
}

@Composable
fun TGChip(
    text: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    active: Boolean = false,
    showDropDown: Boolean = false,
    icon: Int? = null,
    style: TextStyle = TangramTheme.typography.caption,
    properties: TGChipProperties = TGChipProperties(),
    onRemoveClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // The selected flag chooses between each pair in this palette: background, icon tint and text
    // colour.
    val color: TGChipColor = properties.chipColors()
    val chipModifier: Modifier =
        modifier
            .testTag("TGChip")
            .semantics { this[SemanticsProperties.Selected] = (selected || active) }
    val shape = RoundedCornerShape(properties.CornerRadius)
    val backgroundColor = if (selected) color.selected else color.unSelected

    // The click handler goes on the inner Row, not the surface, so the padded content is the
    // tappable area. Without onClick, no clickable is added and the chip exposes no click action.
    val chipBuilder: Modifier =
        if (onClick != null) {
            Modifier.clickable { onClick() }
        } else {
            Modifier
        }

    TGSurface(
        modifier = chipModifier,
        shape = shape,
        color = backgroundColor
    ) {
        Row(
            modifier = chipBuilder.padding(
                horizontal = properties.HorizontalRowPadding,
                vertical = properties.VerticalRowPadding
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The tick appears only when both flags are true. With selected=true and active=false,
            // no tick is drawn.
            if (selected && active) {
                Icon(
                    painter = Res.getIcon(TGIcons.Tick),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = properties.IconPadding),
                    tint = color.selectedIcon
                )
            }

            if (icon != null) {
                Icon(
                    painter = Res.getIcon(icon),
                    contentDescription = null,
                    modifier = Modifier
                        .modifyIf(
                            properties.LeftIconSize != null
                        ) { size(properties.LeftIconSize ?: DpSize(16.dp, 16.dp)) }
                        .padding(start = properties.IconPadding),
                    tint = if (selected) {
                        color.selectedIcon
                    } else {
                        color.unSelectedIcon
                    }
                )
            }

            // The label inherits the caller's style through ProvideTextStyle, while its colour is
            // set explicitly. maxLines = 1 keeps the chip one line tall even for long labels.
            ProvideTextStyle(value = style) {
                Text(
                    text = text,
                    modifier = Modifier
                        .padding(horizontal = properties.IconPadding),
                    color = if (selected) {
                        color.selectedText
                    } else {
                        color.unSelectedText
                    },
                    maxLines = 1
                )
            }

            // The caret's height is fixed by DropDownIconHeight, and its tint follows the same
            // selected rule as the other icons.
            if (showDropDown) {
                Icon(
                    painter = Res.getIcon(TGIcons.DropDownCaret),
                    contentDescription = "",
                    modifier = Modifier
                        .height(properties.DropDownIconHeight)
                        .padding(end = properties.IconPadding),
                    tint = if (selected) {
                        color.selectedIcon
                    } else {
                        color.unSelectedIcon
                    }
                )
            }

            // The remove icon has its own clickable, so tapping it runs onRemoveClick rather than
            // the Row's onClick. Clipping before clickable keeps the press ripple inside the
            // rounded corners.
            if (onRemoveClick != null) {
                Icon(
                    painter = Res.getIcon(TGIcons.Remove),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = properties.IconPadding)
                        .clip(RoundedCornerShape(properties.CornerRadius))
                        .clickable { onRemoveClick.invoke() },
                    tint = if (selected) {
                        color.selectedIcon
                    } else {
                        color.unSelectedIcon
                    }
                )
            }
        }
    }
}

/**
 * Builds a label-only chip with a required click handler. It has no icon, caret or remove button,
 * and active stays false, so the tick never shows.
 */
@Composable
fun TGTextChip(
    text: String,
    selected: Boolean = false,
    onClick: () -> Unit,
) {
    TGChip(
        text = text,
        selected = selected,
        onClick = onClick
    )
}

/**
 * The remove button is always shown because onRemoveClick is non-null. A tap on the chip body does
 * nothing unless onClick is given.
 */
@Composable
fun TGRemovableChip(
    text: String,
    selected: Boolean = false,
    icon: Int? = null,
    onRemoveClick: () -> Unit,
    onClick: (() -> Unit)? = null,
) {
    TGChip(
        text = text,
        selected = selected,
        icon = icon,
        onRemoveClick = onRemoveClick,
        onClick = onClick
    )
}
