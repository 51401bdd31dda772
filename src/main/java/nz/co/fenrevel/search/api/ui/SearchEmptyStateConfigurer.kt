package nz.co.fenrevel.search.api.ui

import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton

/**
 * Configures the empty state.
 */
interface SearchEmptyStateConfigurer {

    /**
     * Configure the empty state.
     */
    fun configureEmptyState(
        emptyStateImage: ImageView,
        emptyStateTitle: TextView,
        emptyStateBody: TextView,
        emptyStateButton: MaterialButton
    )
}
