package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel

import android.content.Context
import java.util.Locale
import nz.co.fenrevel.watchlist.R

/**
 * The vertical a collection's listings are narrowed to; [value] is the area-of-business name sent with
 * requests and analytics.
 */
enum class Vertical(val value: String) {
    ALL("all"),
    MARKETPLACE("marketplace"),
    MOTORS("motors"),
    PROPERTY("property"),
    JOBS("jobs"),
    SERVICES("services");

    companion object {
        /**
         * The refine chip's label: "Category" while no vertical is chosen, else the chosen
         * vertical's name.
         */
        fun getFilterChipText(vertical: Vertical, context: Context): String =
            if (vertical == ALL) {
                context.getString(R.string.category)
            } else {
                vertical.value.replaceFirstChar { it.titlecase(Locale.ROOT) }
            }
    }
}
