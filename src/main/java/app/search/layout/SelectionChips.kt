/*
 * Shows the selected items as removable chips that wrap onto at most maxLines rows, and slides
 * them in from above while the list is non-empty. A SubcomposeLayout measures every chip and a
 * sample overflow chip at natural size, then walks the widths to find how many chips fit. When
 * some don't fit, the hidden tail is replaced by a "+N" chip measured with the real hidden count.
 * The same wrapping rule then assigns x and y positions, and the height is the content plus
 * vertical padding on both sides.
 */
package app.search.layout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

import nz.norbenex.R
import nz.norbenex.compose.chips.TGRemovableChip
import nz.norbenex.compose.chips.TGTextChip

@Composable
internal fun SelectionChips(
    selectedItems: List<SelectionChipItem>,
    onRemove: (SelectionChipItem) -> Unit,
    modifier: Modifier = Modifier,
    maxLines: Int = 3,
) {
    // Only an empty list hides the chips, so the layout below never runs with zero items while
    // visible.
    val isVisible = selectedItems.isNotEmpty()
    AnimatedVisibility(
        visible = isVisible,
        enter = slideInVertically { height -> -height },
        exit = slideOutVertically { height -> -height }
    ) {
        SelectionChipsLayout(
            list = selectedItems,
            onRemove = onRemove,
            modifier = modifier.padding(horizontal = 8.dp),
            maxLines = maxLines
        )
    }
}

@Composable
internal fun SelectionChipsLayout(
    list: List<SelectionChipItem>,
    onRemove: (SelectionChipItem) -> Unit,
    modifier: Modifier,
    maxLines: Int,
) {
    SubcomposeLayout(
        modifier = modifier.fillMaxWidth()
    ) { constraints ->
        measureChips(maxLines, list, onRemove, constraints)
    }
}

internal fun SubcomposeMeasureScope.measureChips(
    maxLines: Int,
    list: List<SelectionChipItem>,
    onRemove: (SelectionChipItem) -> Unit,
    constraints: Constraints
): MeasureResult {
    // availableWidth is the incoming max width less 16dp per side, and every wrap test compares
    // against it.
    val config = LayoutConfig(
        maxLines,
        16.dp.roundToPx(),
        16.dp.roundToPx(),
        16.dp.roundToPx(),
        8.dp.roundToPx(),
        constraints.maxWidth - 16.dp.roundToPx() * 2
    )

    // Phase 1: Measure all chip composables
    val measuredChips = list.mapIndexed { index, chip ->
        subcompose("chip-$index") { SelectionChip(chip, onRemove) }
            .first()
            .measure(Constraints())
    }

    // Measure overflow button for layout calculations
    val overflowMeasureButton = subcompose("overflow-measure") { OverflowMeasureContent() }
        .first()
        .measure(Constraints())

    // Phase 2: Calculate layout
    val chipWidths = measuredChips.map { it.width }
    val overflowButtonWidth = overflowMeasureButton.width

    // An empty list yields zero visible chips and no overflow chip, giving a layout of padding
    // only.
    val overflowResult = if (chipWidths.isEmpty()) {
        OverflowResult(0, false)
    } else {
        var lineWidth = 0
        var lineCount = 1
        var result = OverflowResult(chipWidths.size, false)
        for ((index, width) in chipWidths.withIndex()) {
            // Wraps only when the line already holds a chip, so a chip wider than availableWidth
            // still sits alone on its own line. For example, with availableWidth 300, spacing 8,
            // chips of 100 each and maxLines 1, the third chip gives 8+216+100=324>300, so two
            // chips are visible.
            if (lineWidth != 0 && config.horizontalSpacingPx + lineWidth + width > config.availableWidth) {
                lineCount++
                if (lineCount > config.maxLines) {
                    result = OverflowResult(index, true)
                    break
                }
                lineWidth = 0
            }
            // On the last allowed line, keep room for the overflow chip
            if (lineCount == config.maxLines && index < chipWidths.size - 1 &&
                config.horizontalSpacingPx + lineWidth + width + config.horizontalSpacingPx + overflowButtonWidth > config.availableWidth
            ) {
                // A non-final chip stops the walk when it, a spacer and the sample overflow chip
                // won't fit on the last allowed line. The final chip is exempt, since nothing
                // would be left to count.
                result = OverflowResult(index, true)
                break
            }
            lineWidth += width + config.horizontalSpacingPx
        }
        result
    }

    // Phase 3: Set up chips to place
    val chipsToPlace = if (overflowResult.shouldShowOverflow) {
        // The real "+N" chip is subcomposed under its own key, separate from the 99 sample, so its
        // width matches the actual count.
        val remainingCount = list.size - overflowResult.visibleCount
        val overflowButton = subcompose("overflow-actual") { OverflowChip(remainingCount) }
            .first()
            .measure(Constraints())
        measuredChips.take(overflowResult.visibleCount) + overflowButton
    } else {
        measuredChips
    }

    // Phase 4: Calculate positions
    val chipPositions = ArrayList<ChipPosition>()
    var positionX = 0
    var lineHeight = 0
    var positionY = 0
    for (placeable in chipsToPlace) {
        // This repeats the phase-2 wrap rule, so the rows placed here are the same rows that were
        // counted there.
        if (positionX != 0 && config.horizontalSpacingPx + positionX + placeable.width > config.availableWidth) {
            positionY += lineHeight + config.verticalSpacingPx
            positionX = 0
            lineHeight = 0
        }
        chipPositions.add(ChipPosition(placeable, positionX, positionY))
        positionX += placeable.width + config.horizontalSpacingPx
        lineHeight = maxOf(lineHeight, placeable.height)
    }

    // Phase 5: Calculate final dimensions
    val contentHeight = chipPositions.maxOfOrNull { it.y + it.placeable.height } ?: 0
    // Row height is the tallest chip in the row, and contentHeight is the lowest chip bottom.
    val layoutHeight = config.verticalPaddingPx * 2 + contentHeight

    // Phase 6: Place all elements
    return layout(constraints.maxWidth, layoutHeight) {
        chipPositions.forEach { chipPosition ->
            chipPosition.placeable.place(
                x = config.horizontalPaddingPx + chipPosition.x,
                y = chipPosition.y + config.verticalPaddingPx
            )
        }
    }
}

@Composable
internal fun SelectionChip(
    chip: SelectionChipItem,
    onRemove: (SelectionChipItem) -> Unit
) {
    TGRemovableChip(
        text = chip.name,
        selected = true,
        icon = R.drawable.tg_tick,
        onRemoveClick = { onRemove(chip) }
    )
}

@Composable
fun OverflowChip(overflowCount: Int) {
    TGTextChip(
        text = "+$overflowCount",
        selected = true,
        onClick = {}
    )
}

/**
 * Stands in for the overflow chip while the layout is measured, before the hidden count is known;
 * sized for a two-digit count.
 */
@Composable
internal fun OverflowMeasureContent() {
    OverflowChip(overflowCount = 99)
}
