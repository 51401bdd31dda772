/*
 * Embeds the Compose ShowMore footer in a View layout, passing it the async load state and a click
 * callback inside FenreVelTheme. showMoreUIData is snapshot state, so each new assignment
 * recomposes ShowMore.
 */
package nz.co.fenrevel.fenrevel.fragment.mapsearch.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.theme.FenreVelTheme

class ShowMoreComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Starts as Async.Uninitialized until a caller assigns a state.
     */
    var showMoreUIData: Async<LoadMoreUIData> by mutableStateOf(Async.Uninitialized)
    /**
     * Plain field, read only when Content composes.
     */
    var showMoreClickListener: (() -> Unit)? = null

    @Composable
    override fun Content() {
        FenreVelTheme {
            ShowMore(
                data = showMoreUIData,
                showMoreClickListener = showMoreClickListener
            )
        }
    }

}
