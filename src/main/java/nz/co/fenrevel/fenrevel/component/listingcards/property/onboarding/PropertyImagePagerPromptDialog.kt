package nz.co.fenrevel.fenrevel.component.listingcards.property.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment

/**
 * Shows the property image pager onboarding; its content is built by
 * [PropertyImagePagerPromptDialogOnCreateThemeContent], which reports the acknowledgement to the
 * activity and dismisses this dialog.
 */
class PropertyImagePagerPromptDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                PropertyImagePagerPromptDialogOnCreateThemeContent(this@PropertyImagePagerPromptDialog).invoke()
            }
        }
    }
}
