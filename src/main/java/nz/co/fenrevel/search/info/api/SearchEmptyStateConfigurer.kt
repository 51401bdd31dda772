package nz.co.fenrevel.search.info.api

import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton

/**
 * A search info that sets up the empty state of its own results.
 */
interface SearchEmptyStateConfigurer {

    fun configureEmptyState(
        emptyStateImage: ImageView,
        emptyStateTitle: TextView,
        emptyStateBody: TextView,
        emptyStateButton: MaterialButton
    )
}
