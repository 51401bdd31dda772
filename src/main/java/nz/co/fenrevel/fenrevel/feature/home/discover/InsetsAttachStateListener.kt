/*
 * Listens for RecyclerView children being attached and, for LinearLayout children where
 * isNavBarTranslucent holds, pads their stripe title horizontally by the window's system-bar and
 * display-cutout insets. The padding is applied in a posted task, and then the stripe list's item
 * decorations are invalidated. Detaching a child does nothing.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.util.isNavBarTranslucent
import nz.co.fenrevel.fenrevel.R

@Instrumented
class InsetsAttachStateListener internal constructor() : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewAttachedToWindow(view: View) {
        if (view is LinearLayout && view.isNavBarTranslucent()) {
            // Deferred with post so the root window insets are read after the current pass; if
            // they are still null, the view is left unchanged.
            view.post {
                val windowInsets = ViewCompat.getRootWindowInsets(view)?.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
                windowInsets?.let { rootInsets ->
                    val stripeLayout = view.findViewById<View>(R.id.stripeTitleLayout)
                    stripeLayout?.apply {
                        // Only left and right come from the insets; top and bottom are forced to
                        // 0. For example, a left inset of 48 and right of 0 gives padding (48, 0,
                        // 0, 0).
                        setPadding(rootInsets.left, 0, rootInsets.right, 0)
                        visibility = View.VISIBLE
                    }
                    view.findViewById<View>(R.id.stripeLayout)?.findViewById<View>(R.id.stripeTitleLayout)?.apply {
                        setPadding(rootInsets.left, 0, rootInsets.right, 0)
                        visibility = View.VISIBLE
                    }
                    // Invalidating forces the stripe list to recompute its item decoration offsets
                    // after the padding change, again for both layout shapes.
                    view.findViewById<RecyclerView>(R.id.stripeRecyclerView)?.invalidateItemDecorations()
                    view.findViewById<View>(R.id.stripeLayout)?.findViewById<RecyclerView>(R.id.stripeRecyclerView)?.invalidateItemDecorations()
                }
            }
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
    }
}
