package nz.co.fenrevel.motorshome

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Creates a [ComposeView] that is disposed with the view tree lifecycle and shows the [Composable] [content].
 */
@Instrumented
fun Fragment.setContent(content: @Composable () -> Unit): ComposeView = requireContext().let { context ->
    ComposeView(context).apply {
        // Disposing on view tree destruction ties the composition to the fragment's view, not the
        // fragment itself.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent(content)
    }
}
