/*
 * Wraps the Material TopAppBar in themed variants that place the bar in a Column with an optional
 * TGDivider under it. Two overloads differ only in the title: one takes a composable slot, the
 * other a string drawn with TGHeader3 and its line limits. A transparent variant fixes the
 * background and elevation, and AppBarIcon gives a tinted, clickable icon that can be passed as a
 * navigation icon or action.
 */
package nz.norbenex.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.theme.TangramTheme

/**
 * Kotlin evaluates the defaults in order, so when only backgroundColor is overridden, the default
 * contentColor is derived from that new background.
 */
@Composable
fun TGTopAppBar(
    title: @Composable() () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable (() -> Unit)? = null,
    backgroundColor: Color = TangramTheme.colors.TGSurface,
    elevation: Dp = 0.dp,
    actions: @Composable RowScope.() -> Unit = {},
    contentColor: Color = contentColorFor(backgroundColor),
    showDivider: Boolean = true,
    dividerModifier: Modifier = Modifier,
) {
    Column {
        // The modifier goes to the bar rather than the Column, so it never reaches the divider;
        // dividerModifier styles the divider on its own.
        TopAppBar(
            title = title,
            modifier = modifier,
            navigationIcon = navigationIcon,
            actions = actions,
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            elevation = elevation
        )
        if (showDivider) {
            TGDivider(modifier = dividerModifier)
        }
    }
}

@Composable
fun TGTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable (() -> Unit)? = null,
    backgroundColor: Color = TangramTheme.colors.TGSurface,
    titleColor: Color? = null,
    elevation: Dp = 0.dp,
    actions: @Composable RowScope.() -> Unit = {},
    contentColor: Color = contentColorFor(backgroundColor),
    showDivider: Boolean = true,
    dividerModifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip
) {
    Column {
        // Because maxLines defaults to Int.MAX_VALUE with Clip, a long title wraps over several
        // lines unless the caller limits it.
        TopAppBar(
            title = {
                TGHeader3(title, color = titleColor, overflow = overflow, maxLines = maxLines)
            },
            modifier = modifier,
            navigationIcon = navigationIcon,
            actions = actions,
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            elevation = elevation
        )
        if (showDivider) {
            TGDivider(modifier = dividerModifier)
        }
    }
}

@Composable
fun TGTransparentTopAppBar(
    title: String?,
    modifier: Modifier = Modifier,
    showDivider: Boolean = false,
    navigationIcon: @Composable (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {}
) {
    // Unlike the other variants, modifier here wraps both bar and divider. The divider is off by
    // default and takes no modifier.
    Column(modifier = modifier) {
        TopAppBar(
            title = {
                title?.let { TGHeader3(it) }
            },
            navigationIcon = navigationIcon,
            actions = actions,
            backgroundColor = Color.Transparent,
            elevation = 0.dp
        )
        if (showDivider) {
            TGDivider()
        }
    }
}

@Composable
fun AppBarIcon(@DrawableRes iconId: Int, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The padding is chained after the caller's modifier, and clickable after the padding, so the
    // 16dp start gap stays outside the click and ripple area.
    val newModifier = modifier.padding(start = 16.dp)
    Icon(
        painter = painterResource(id = iconId),
        contentDescription = "",
        modifier = newModifier.clickable(
            interactionSource = remember {
                MutableInteractionSource()
            },
            indication = ripple(false),
            onClick = onClick
        ),
        tint = TangramTheme.colors.TGPrimary
    )
}
