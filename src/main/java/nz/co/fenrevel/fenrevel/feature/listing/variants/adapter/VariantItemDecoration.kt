/*
 * Draws the standard vertical list dividers but clips them so they begin at the first keyline.
 * Padding is honoured when the list clips to padding.
 */
package nz.co.fenrevel.fenrevel.feature.listing.variants.adapter

import android.content.Context
import android.graphics.Canvas
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R

@Instrumented
class VariantItemDecoration(context: Context) : DividerItemDecoration(context, LinearLayoutManager.VERTICAL) {

    /**
     * Read once at construction, in pixels.
     */
    private val margin =
            context.resources.getDimensionPixelOffset(R.dimen.first_keyline)

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // For example, with a margin of 16 and a left padding of 8 under clipToPadding, dividers
        // start at x = 24.
        val left = margin + if (parent.clipToPadding) parent.paddingLeft else 0
        val right = parent.width - if (parent.clipToPadding) parent.paddingRight else 0

        // Keep dividers off the leading keyline
        canvas.save()
        canvas.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)

        super.onDraw(canvas, parent, state)
        // Restoring removes the clip so later drawing on this canvas is not cut off.
        canvas.restore()
    }
}
