/*
 * Runs once after the quick relist sheet first lays out. It removes itself, finds the bottom sheet
 * container in the fragment's dialog and sets the peek height to 80% of the screen height, so a
 * 2400 px tall display gives 1920 px.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.summary

import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R

@Instrumented
class SPOQuickRelistModalFragmentLayoutListener(
    private val view: View,
    private val fragment: SPOQuickRelistModalFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val dialog = fragment.dialog as BottomSheetDialog
        val layout = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // Without the container, the peek height keeps its default.
        if (layout != null) {
            val behavior = BottomSheetBehavior.from(layout)

            fragment.requireActivity().resources.displayMetrics?.let { displayMetrics ->
                behavior.peekHeight = (displayMetrics.heightPixels * 0.8).toInt()
            }
        }
    }
}
