package nz.co.fenrevel.koru.questionsandanswers.view

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.ceil

/**
 * A right angle triangle with its right angle at the top right, [size] wide along the top edge
 * and reaching down the right side to the bottom of the enclosing rectangle.
 * */
internal class QuestionTriangleShape(private val size: Float) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {

        // Same dp to pixel rounding as the answer triangle: 8 at density 1.5 gives 12 px.
        val triangleSize = ceil(density.density * this.size)

        val path = Path().apply {
            moveTo(0f, 0f)
            lineTo(triangleSize, 0f)
            // Vertical edge sits at the right side, so the right angle is top right rather than
            // top left.
            lineTo(triangleSize, size.height)
            close()
        }

        return Outline.Generic(path)
    }
}
