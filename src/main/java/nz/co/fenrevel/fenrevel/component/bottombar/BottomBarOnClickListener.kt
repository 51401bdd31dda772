package nz.co.fenrevel.fenrevel.component.bottombar

import android.view.View

/**
 * Represents a [View.OnClickListener] that bridges traditional Java callbacks with Kotlin lambdas.
 */
internal class BottomBarOnClickListener(private val function: (View) -> Unit) :
    View.OnClickListener {

    /**
     * The clicked view is passed through unchanged, so one lambda can serve several views and tell
     * them apart.
     */
    override fun onClick(view: View) {
        function(view)
    }
}
