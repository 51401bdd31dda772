/*
 * Hosts the confirmation dialog composable inside a classic Android View so view-based screens can
 * show it. Title and caption are Compose state, so setting either one recomposes the content.
 * onDoneTapped is a plain field read during composition, so set it before the view composes.
 */
package nz.co.fenrevel.propertylistingdetails.viewingtracker.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import nz.co.fenrevel.theme.FenreVelTheme

class ViewingTrackerConfirmationDialogComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    var title: String? by mutableStateOf(null)

    var caption: String? by mutableStateOf(null)

    // Invoked when the done button is tapped
    var onDoneTapped: (() -> Unit)? = null

    @Composable
    override fun Content() {
        FenreVelTheme {
            ViewingTrackerConfirmationDialog(
                title = title,
                caption = caption,
                onDoneTapped = onDoneTapped
            )
        }
    }
}
