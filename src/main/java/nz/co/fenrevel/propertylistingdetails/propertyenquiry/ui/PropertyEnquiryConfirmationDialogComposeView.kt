/*
 * Shows the enquiry confirmation as a Compose view inside a view layout. The title, caption and
 * done action are each Compose state, so setting any of them after the view is attached recomposes
 * Content with the new value.
 */
package nz.co.fenrevel.propertylistingdetails.propertyenquiry.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import nz.co.fenrevel.theme.FenreVelTheme

/**
 * Hosts the property enquiry confirmation in the enquiry fragment's view layout.
 */
class PropertyEnquiryConfirmationDialogComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    var title: String? by mutableStateOf(null)

    var caption: String? by mutableStateOf(null)

    /**
     * This is held as state so that a callback set after the view is shown still reaches the
     * dialog. It is null until setOnDoneTapped is called.
     */
    private var doneAction: (() -> Unit)? by mutableStateOf(null)

    // Invoked when the done button is tapped
    fun setOnDoneTapped(onDone: () -> Unit) {
        doneAction = onDone
    }

    @Composable
    override fun Content() {
        // The theme wrapper makes the dialog draw with the app's theme even though it sits in a
        // plain view layout.
        FenreVelTheme {
            PropertyEnquiryConfirmationDialog(
                title = title,
                caption = caption,
                onDone = doneAction
            )
        }
    }
}
