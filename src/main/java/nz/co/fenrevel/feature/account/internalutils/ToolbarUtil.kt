/*
 * Installs a toolbar as an activity's support action bar with up and home enabled, then sets the
 * toolbar's elevation from a dimension resource or from a pixel value the caller gives. A null
 * toolbar does nothing.
 */
package nz.co.fenrevel.feature.account.internalutils

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import nz.co.fenrevel.feature.account.R

object ToolbarUtil {
    @JvmStatic
    fun enableActionBar(context: AppCompatActivity, toolbar: Toolbar?) {
        enableActionBar(context, context.resources.getDimensionPixelSize(R.dimen.elevation_toolbar), toolbar)
    }

    @JvmStatic
    fun enableActionBar(context: AppCompatActivity, elevationPx: Int, toolbar: Toolbar?) {
        setActionBar(toolbar, elevationPx, context)
    }

    private fun setActionBar(toolbar: Toolbar?, elevationPx: Int, context: AppCompatActivity) {
        if (toolbar != null) {
            // A NoClassDefFoundError in any step skips the steps after it, so the elevation can be
            // left unset even when the action bar was installed.
            try {
                context.setSupportActionBar(toolbar)

                val actionBar = context.supportActionBar
                if (actionBar != null) {
                    actionBar.setDisplayHomeAsUpEnabled(true)
                    actionBar.setHomeButtonEnabled(true)
                }

                ViewCompat.setElevation(toolbar, elevationPx.toFloat())
            } catch (e: NoClassDefFoundError) {
                // Ignored: the action bar is left unconfigured
            }
        }
    }
}
