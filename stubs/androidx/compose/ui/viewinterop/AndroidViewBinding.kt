// Stands in for androidx.compose.ui:ui-viewbinding (not served at any version): shows a view-binding
// layout inside Compose and runs [update] on the binding at each recomposition.
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {},
) {
    val binding = remember { arrayOfNulls<ViewBinding>(1) }
    AndroidView(
        factory = { context ->
            // A parent is passed only so the root gets layout params; it is not attached to it.
            factory(LayoutInflater.from(context), FrameLayout(context), false).also { binding[0] = it }.root
        },
        modifier = modifier,
        update = {
            @Suppress("UNCHECKED_CAST")
            (binding[0] as T).update()
        },
    )
}
