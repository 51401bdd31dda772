/*
 * Hosts Compose content in a material bottom sheet. The sheet's view is a ComposeView whose
 * content is the composable that each subclass supplies.
 */
package nz.co.fenrevel.fenrevel.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet whose content is the composable [SetComposeContent], disposed with the sheet's
 * view.
 */
abstract class ComposeBottomSheetDialogFragment : BottomSheetDialogFragment() {

    @Composable
    abstract fun SetComposeContent()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle is destroyed. This ties it to
        // the fragment's view, not the fragment, so it is released when the view is torn down even
        // if the fragment lives on.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { SetComposeContent() }
    }
}
