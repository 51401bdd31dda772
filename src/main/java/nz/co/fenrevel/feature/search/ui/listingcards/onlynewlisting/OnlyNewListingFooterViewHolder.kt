/*
 * The ComposeView is created and attached once per holder and reused across binds. Each configure
 * call replaces its content with strings resolved beforehand. The composition is dropped on window
 * detach or pool release, or at once through disposeComposition.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.onlynewlisting

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import app.ui.onlynewlisting.OnlyNewListingFooter
import nz.co.fenrevel.fenrevel.databinding.CellNewListingFooterBinding
import nz.norbenex.compose.theme.TangramTheme

/**
 * Closes a new-listings-only result list: a title, a subtitle and a button that leaves the
 * restricted search. The composition lives in a ComposeView added to the cell's bare FrameLayout.
 */
class OnlyNewListingFooterViewHolder(
    binding: CellNewListingFooterBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The view is added to the root once, at construction, so rebinding never stacks extra views.
     */
    private val composeView = ComposeView(binding.root.context).also { binding.root.addView(it) }

    init {
        // While the holder sits in the RecyclerView pool, the composition is kept. It is disposed
        // when the pool releases the holder, or when the view detaches outside a pool.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
    }

    fun configure(
        context: Context,
        @StringRes title: Int,
        @StringRes subTitle: Int,
        @StringRes buttonText: Int,
        onClick: () -> Unit,
    ) {
        // The strings are resolved before setContent, so the composable captures plain text rather
        // than resource ids.
        val titleText = context.getString(title)
        val subTitleText = context.getString(subTitle)
        val actionText = context.getString(buttonText)
        composeView.setContent {
            TangramTheme {
                OnlyNewListingFooter(
                    title = titleText,
                    subtitle = subTitleText,
                    actionText = actionText,
                    action = onClick,
                )
            }
        }
    }

    /**
     * Drops the composition at once instead of waiting for detach. A later configure composes
     * again.
     */
    fun disposeComposition() {
        composeView.disposeComposition()
    }
}
