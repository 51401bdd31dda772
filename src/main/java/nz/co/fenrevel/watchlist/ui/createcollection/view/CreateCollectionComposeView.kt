/*
 * Hosts the create-collection card inside a classic Android View, so XML layouts or view code can
 * place it. Inside the app theme, it fills in the title, subtitle and plus icon from resources.
 * Taps are forwarded to clickListener.
 */
package nz.co.fenrevel.watchlist.ui.createcollection.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.painterResource
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.ui.theme.WatchlistTheme

@Instrumented
class CreateCollectionComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * This is a plain var, not Compose state, and it is only read during composition. Assign it
     * before the view is first composed, or later changes will not reach the card.
     */
    var clickListener: (() -> Unit)? = null

    @Composable
    override fun Content() {
        WatchlistTheme {
            // The card is always drawn with a bordered icon. A null listener leaves it with no
            // click behaviour.
            CreateCollectionButton(
                title = context.getString(R.string.organise_saved_listings),
                subtitle = context.getString(R.string.group_listings),
                icon = painterResource(R.drawable.ic_plus_24),
                bordered = true,
                onClick = clickListener
            )
        }
    }
}
