package nz.co.fenrevel.search.api.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.ui.platform.AbstractComposeView

/**
 * A compose view for the badges of a search card, drawn from the model set on it.
 */
abstract class SearchBadgesComposeView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * The model the badges are drawn from.
     */
    abstract var dataModel: T
}
