package nz.co.fenrevel.koru.questionsandanswers.view

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.ceil

/**
 * A right angle triangle with its right angle at the top left, [size] wide along the top edge
 * and reaching down the left side to the bottom of the enclosing rectangle.
 * */
internal class AnswerTriangleShape(private val size: Float) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {

        // Converts the dp width to pixels and rounds up, e.g. 8 at density 2.625 gives 21 px, so
        // the edge stays whole pixels.
        val triangleSize = ceil(density.density * this.size)

        val path = Path().apply {
            moveTo(0f, 0f)
            lineTo(triangleSize, 0f)
            // Hypotenuse runs from the top right corner back down to the bottom left, using the
            // full height of the box.
            lineTo(0f, size.height)
            close()
        }

        return Outline.Generic(path)
    }
}
