/*
 * Builds list-style cells by composing a central content block and handing it, with optional
 * leading and trailing slots, padding values and divider settings, to TGCellImpl. The text
 * variants stack up to three lines in a Column: an optional caption overline, a body primary line
 * and an optional caption secondary line. TGCellHeadingCaption reverses the two text styles, and
 * TGCellCustom wraps caller content in a top-aligned Column. Only TGCellWithRightClick and
 * TGCellCustom pass click and right-click handlers on. No state is shared between calls, and each
 * function forwards its divider and padding arguments unchanged.
 */
package nz.norbenex.compose.cells

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption

/**
 * The general text cell, and the only variant that lets callers set line limits. The overline and
 * secondary lines are emitted only when their strings are non-null.
 */
@Composable
fun TGCell(
    modifier: Modifier = Modifier,
    primaryText: String,
    secondaryText: String? = null,
    overlineText: String? = null,
    overlineVisible: Boolean = false,
    primaryMaxLines: Int = 1,
    secondaryMaxLines: Int = 1,
    leading: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    values: TGCellPaddingValues = TGCellPaddingValues(),
    showDivider: Boolean = true,
    dividerStartingIndent: Dp = TGCellDefaultProperties.DividerStartingIndentFull,
) {
    TGCellImpl(
        modifier = modifier,
        mainComposable = {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                if (overlineText != null) {
                    // overlineVisible has no effect unless overlineText is non-null. When true, a
                    // long overline can wrap onto a second line and is not cut. When false, it is
                    // truncated to one line with an ellipsis.
                    if (overlineVisible) {
                        TGCaption(
                            text = overlineText,
                            maxLines = 2,
                            overflow = TextOverflow.Visible
                        )
                    } else {
                        TGCaption(
                            text = overlineText,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
                // The primary line is always emitted. primaryMaxLines defaults to 1, so text that
                // needs two lines is cut with an ellipsis unless the caller passes 2 or more.
                TGBody(
                    text = primaryText,
                    maxLines = primaryMaxLines,
                    overflow = TextOverflow.Ellipsis
                )
                // secondaryMaxLines only matters when secondaryText is present. Passing null
                // removes the caption entirely, so no blank row is kept.
                if (secondaryText != null) {
                    TGCaption(
                        text = secondaryText,
                        maxLines = secondaryMaxLines,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        },
        leading = leading,
        trailing = trailing,
        values = values,
        showDivider = showDivider,
        dividerStartingIndent = dividerStartingIndent)
}

/**
 * Overload for fully custom content. mainComposable goes to TGCellImpl as-is, with no Column
 * wrapper, so the caller controls its own arrangement and alignment. No click handlers are passed.
 */
@Composable
fun TGCell(
    modifier: Modifier = Modifier,
    mainComposable: @Composable () -> Unit,
    leading: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    values: TGCellPaddingValues = TGCellPaddingValues(),
    showDivider: Boolean = true,
    dividerStartingIndent: Dp = TGCellDefaultProperties.DividerStartingIndentFull,
) {
    TGCellImpl(
        modifier = modifier,
        mainComposable = mainComposable,
        leading = leading,
        trailing = trailing,
        values = values,
        showDivider = showDivider,
        dividerStartingIndent = dividerStartingIndent)
}

/**
 * Text cell with required onClick and onRightClick handlers. It has no line-limit or
 * overlineVisible options, so every line is fixed to one line with an ellipsis.
 */
@Composable
fun TGCellWithRightClick(
    modifier: Modifier = Modifier,
    primaryText: String,
    secondaryText: String? = null,
    overlineText: String? = null,
    leading: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
    onRightClick: () -> Unit,
    values: TGCellPaddingValues = TGCellPaddingValues(),
    showDivider: Boolean = true,
    dividerStartingIndent: Dp = TGCellDefaultProperties.DividerStartingIndentFull,
) {
    // Unlike the plain TGCell, this call passes onClick and onRightClick to TGCellImpl.
    TGCellImpl(
        modifier = modifier,
        mainComposable = {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                if (overlineText != null) {
                    TGCaption(
                        text = overlineText,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                TGBody(
                    text = primaryText,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                if (secondaryText != null) {
                    TGCaption(
                        text = secondaryText,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        },
        leading = leading,
        trailing = trailing,
        values = values,
        onClick = onClick,
        onRightClick = onRightClick,
        showDivider = showDivider,
        dividerStartingIndent = dividerStartingIndent)
}

/**
 * Heading-style variant that renders primaryText in caption style and secondaryText in body style,
 * the reverse of TGCell. It has no overline.
 */
@Composable
fun TGCellHeadingCaption(
    modifier: Modifier = Modifier,
    primaryText: String,
    secondaryText: String? = null,
    leading: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    values: TGCellPaddingValues = TGCellPaddingValues(),
    showDivider: Boolean = true,
    dividerStartingIndent: Dp = TGCellDefaultProperties.DividerStartingIndentFull,
) {
    TGCellImpl(
        modifier = modifier,
        mainComposable = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TGCaption(
                    text = primaryText,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                if (secondaryText != null) {
                    TGBody(
                        text = secondaryText,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        },
        leading = leading,
        trailing = trailing,
        values = values,
        showDivider = showDivider,
        dividerStartingIndent = dividerStartingIndent)
}

/**
 * content is the last parameter, so callers can pass it as a trailing lambda. onClick and
 * onRightClick default to empty lambdas, which lets a cell be built without handlers while both
 * are still passed on.
 */
@Composable
fun TGCellCustom(
    modifier: Modifier = Modifier,
    leading: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    values: TGCellPaddingValues = TGCellPaddingValues(),
    showDivider: Boolean = true,
    dividerStartingIndent: Dp = TGCellDefaultProperties.DividerStartingIndentFull,
    onClick: () -> Unit = {},
    onRightClick: () -> Unit = {},
    content: @Composable () -> Unit
) {
    TGCellImpl(
        modifier = modifier,
        mainComposable = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Whatever content emits is stacked vertically and start-aligned, because it is
                // called inside this top-arranged Column.
                content()
            }
        },
        leading = leading,
        trailing = trailing,
        values = values,
        onClick = onClick,
        onRightClick = onRightClick,
        showDivider = showDivider,
        dividerStartingIndent = dividerStartingIndent)
}
