/*
 * Draws a card outline with three rounded corners and a top end corner that becomes a straight
 * diagonal cut when its size is larger than the top start size. Compose's CornerBasedShape turns
 * the four CornerSize values into pixels for the given size and passes them to createOutline. That
 * method traces the edges counterclockwise on screen, starting and ending at the top start corner.
 * copy, equals and hashCode all work from the same four corner sizes.
 */
package nz.norbenex.compose

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

/**
 * A card shape, with a fold on the top end corner.
 *
 */
class FoldingCornerCardShape (
    topStart: CornerSize,
    topEnd: CornerSize,
    bottomEnd: CornerSize,
    bottomStart: CornerSize
) : CornerBasedShape(topStart, topEnd, bottomEnd, bottomStart) {
    /**
     * Start corners are always drawn at x = 0 and end corners at x = width, because
     * layoutDirection is not read.
     */
    override fun createOutline(
        size: Size,
        topStart: Float,
        topEnd: Float,
        bottomEnd: Float,
        bottomStart: Float,
        layoutDirection: LayoutDirection
    ): Outline {
        // When every corner resolves to zero there is nothing to round, so a plain rectangle
        // outline is returned.
        return if (
            topStart + topEnd + bottomStart + bottomEnd == 0.0f
        ) {
            Outline.Rectangle(size.toRect())
        } else {
            val path = Path().apply {
                moveTo(0f, topStart)
                lineTo(0f, size.height - bottomStart * 2)

                // Each arc sits in a square twice the corner size, which makes a quarter circle of
                // that radius. With forceMoveTo false, the path draws a straight join to the arc's
                // start point, here (0, height - bottomStart).
                arcTo(
                    rect = Rect(
                        left = 0f,
                        top = size.height - bottomStart * 2,
                        right = bottomStart * 2,
                        bottom = size.height
                    ),
                    startAngleDegrees = 180f,
                    sweepAngleDegrees = -90f,
                    forceMoveTo = false
                )

                lineTo(
                    x = size.width - bottomEnd * 2,
                    y = size.height
                )

                // Sweeps from the bottom point (width - bottomEnd, height) to the right point
                // (width, height - bottomEnd).
                arcTo(
                    rect = Rect(
                        left = size.width - bottomEnd * 2,
                        top = size.height - bottomEnd * 2,
                        right = size.width,
                        bottom = size.height
                    ),
                    startAngleDegrees = 90f,
                    sweepAngleDegrees = -90f,
                    forceMoveTo = false
                )

                // The fold is drawn only when topEnd is strictly greater than topStart. For
                // example, topStart 4 and topEnd 50 give a diagonal from (width, 50) to (width -
                // 50, 0), while equal sizes fall through to a rounded corner.
                if (topEnd > topStart) {
                    lineTo(
                        x = size.width,
                        y = topEnd
                    )
                    lineTo(
                        x = size.width - topEnd,
                        y = 0f
                    )
                } else {
                    lineTo(
                        x = size.width,
                        y = topEnd * 2
                    )

                    // Quarter circle from the right point (width, topEnd) up to the top point
                    // (width - topEnd, 0).
                    arcTo(
                        rect = Rect(
                            left = size.width - topEnd * 2,
                            top = 0f,
                            right = size.width,
                            bottom = topEnd * 2
                        ),
                        startAngleDegrees = 0f,
                        sweepAngleDegrees = -90f,
                        forceMoveTo = false
                    )
                }

                lineTo(
                    x = topStart * 2,
                    y = 0f
                )

                // Ends at (0, topStart), the point where the path began, so close() adds no
                // visible segment.
                arcTo(
                    rect = Rect(
                        left = 0f,
                        top = 0f,
                        right = topStart * 2,
                        bottom = topStart * 2
                    ),
                    startAngleDegrees = 270f,
                    sweepAngleDegrees = -90f,
                    forceMoveTo = false
                )

                close()
            }

            Outline.Generic(path = path)
        }
    }

    /**
     * Returns this subtype, so variants that CornerBasedShape builds with some corners replaced
     * keep the fold drawing.
     */
    override fun copy(
        topStart: CornerSize,
        topEnd: CornerSize,
        bottomEnd: CornerSize,
        bottomStart: CornerSize
    ) = FoldingCornerCardShape(
        topStart = topStart,
        topEnd = topEnd,
        bottomEnd = bottomEnd,
        bottomStart = bottomStart
    )

    override fun toString(): String {
        return "FoldingCornerCardShape(topStart = $topStart, topEnd = $topEnd, " +
                "bottomEnd = $bottomEnd, bottomStart = $bottomStart)"
    }

    /**
     * Combines the same four corner sizes that equals compares, so equal shapes hash alike.
     */
    override fun hashCode(): Int {
        var result = topStart.hashCode()
        result = 31 * result + topEnd.hashCode()
        result = 31 * result + bottomEnd.hashCode()
        result = 31 * result + bottomStart.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FoldingCornerCardShape) return false

        if (topStart != other.topStart) return false
        if (topEnd != other.topEnd) return false
        if (bottomEnd != other.bottomEnd) return false
        if (bottomStart != other.bottomStart) return false

        return true
    }
}
