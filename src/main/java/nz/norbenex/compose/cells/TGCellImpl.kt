/*
 * Draws a list cell as a column holding one row: an optional leading slot, a main slot that fills
 * the free width, an optional trailing slot, and then an optional 1dp divider. Both overloads lay
 * this out the same way and read every gap from the same TGCellPaddingValues. The second overload
 * also adds debounced click handling, with one handler on the whole cell and another on the
 * trailing slot.
 */
package nz.norbenex.compose.cells

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.debounceClickable

/**
 * Overload with no click handling; the cell only displays its slots.
 */
@Composable
fun TGCellImpl(
    modifier: Modifier = Modifier,
    leading: (@Composable () -> Unit)? = null,
    mainComposable: @Composable () -> Unit,
    trailing: (@Composable () -> Unit)? = null,
    values: TGCellPaddingValues,
    showDivider: Boolean,
    dividerStartingIndent: Dp,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The minimum height keeps short content from shrinking the cell below
        // TGCellDefaultProperties.MinHeight. Each child sets its own CenterVertically alignment,
        // which overrides the row's Top alignment, so slots sit centred in the taller row.
        Row(
            modifier = Modifier.heightIn(min = TGCellDefaultProperties.MinHeight),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // When leading is null, no box and no leading padding are added, so the main slot
            // begins at the row's start edge plus its own content padding.
            if (leading != null) {
                // Padding is set on the start, top and bottom only; any space between the leading
                // slot and the main slot comes from contentPadding.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(
                            start = values.leadingComposableLeftPadding,
                            top = values.leadingComposableVerticalPadding,
                            bottom = values.leadingComposableVerticalPadding,

                        ),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    leading()
                }
            }

            // weight(1F) makes the row measure the leading and trailing boxes first and give this
            // box the width that is left, so wide main content cannot push the trailing slot out
            // of the row.
            Box(
                modifier = Modifier
                    .weight(1F)
                    .align(Alignment.CenterVertically)
                    .padding(
                        values.contentPadding,
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                mainComposable()
            }

            if (trailing != null) {
                // Only end padding is set; the gap before the trailing slot comes from the main
                // box's contentPadding.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(
                            end = values.trailingComposableRightPadding
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    trailing()
                }
            }
        }

        // The divider sits below the row inside the column, so it runs the full cell width except
        // for dividerStartingIndent at its start.
        if (showDivider) {
            TGDivider(
                startIndent = dividerStartingIndent,
                thickness = 1.dp
            )
        }
    }
}

/**
 * Overload that wraps the same layout with click handlers.
 */
@Composable
fun TGCellImpl(
    modifier: Modifier = Modifier,
    leading: (@Composable () -> Unit)? = null,
    mainComposable: @Composable () -> Unit,
    trailing: (@Composable () -> Unit)? = null,
    values: TGCellPaddingValues,
    onClick: () -> Unit,
    onRightClick: () -> Unit,
    showDivider: Boolean,
    dividerStartingIndent: Dp,
) {
    // The click area is the whole column, which includes the row's padding and the divider.
    Column(
        modifier = modifier.debounceClickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.heightIn(min = TGCellDefaultProperties.MinHeight),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            if (leading != null) {
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(
                            start = values.leadingComposableLeftPadding,
                            top = values.leadingComposableVerticalPadding,
                            bottom = values.leadingComposableVerticalPadding,

                        ),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    leading()
                }
            }

            Box(
                modifier = Modifier
                    .weight(1F)
                    .align(Alignment.CenterVertically)
                    .padding(
                        values.contentPadding,
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                mainComposable()
            }

            if (trailing != null) {
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(
                            end = values.trailingComposableRightPadding
                        )
                        .debounceClickable(onClick = onRightClick),
                    contentAlignment = Alignment.TopStart,
                ) {
                    trailing()
                }
            }
        }

        if (showDivider) {
            TGDivider(
                startIndent = dividerStartingIndent,
                thickness = 1.dp
            )
        }
    }
}
