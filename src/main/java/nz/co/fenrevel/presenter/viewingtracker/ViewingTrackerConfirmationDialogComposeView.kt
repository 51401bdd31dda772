/*
 * Hosts the confirmation dialog in a classic Android View, wrapped in the app theme, so view code
 * or XML can show it. Title and caption are Compose state, so setting them redraws the dialog; the
 * done listener is a plain field.
 */
package nz.co.fenrevel.presenter.viewingtracker

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import nz.co.fenrevel.theme.FenreVelTheme

/**
 * listener for done button tapped on a ViewingTrackerDialog
 */
typealias onDoneTapped = () -> Unit

class ViewingTrackerConfirmationDialogComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Not Compose state, so a new listener is only picked up once Content recomposes.
     */
    var onDoneTapped: onDoneTapped? = null

    var title: String? by mutableStateOf(null)
    var caption: String? by mutableStateOf(null)

    @Composable
    override fun Content() {
        FenreVelTheme {
            ViewingTrackerConfirmationDialog(title, caption, onDoneTapped)
        }
    }
}
