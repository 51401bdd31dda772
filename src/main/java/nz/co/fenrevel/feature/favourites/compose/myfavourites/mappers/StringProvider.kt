/*
 * Formats listing-count labels from a plural resource, choosing the form by count and inserting
 * the number; a null count returns null.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.mappers

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.favourites.compose.R

@Instrumented
class StringProvider(private val context: Context) {

    fun getListingsLabel(count: Int?): String? = count?.let { count ->
        context.resources.getQuantityString(R.plurals.listings_label, count, count)
    }
}
