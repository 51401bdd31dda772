package nz.co.fenrevel.photopicker.view

import android.graphics.Canvas
import android.graphics.Point
import android.view.View

/**
 * Drag shadow for the large main photo: the view drawn at [SCALE] of its size, held at its centre,
 * so it is about the size of a strip thumbnail while it is dragged.
 */
internal class ScaledShadowBuilder(view: View) : View.DragShadowBuilder(view) {

    override fun onProvideShadowMetrics(outShadowSize: Point, outShadowTouchPoint: Point) {
        val width = (view.width * SCALE).toInt().coerceAtLeast(1)
        val height = (view.height * SCALE).toInt().coerceAtLeast(1)
        outShadowSize.set(width, height)
        outShadowTouchPoint.set(width / 2, height / 2)
    }

    override fun onDrawShadow(canvas: Canvas) {
        canvas.scale(SCALE, SCALE)
        view.draw(canvas)
    }

    private companion object {
        const val SCALE = 0.5f
    }
}
