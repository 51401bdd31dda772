package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * A page of the member's saved searches.
 */
@Instrumented
@Parcelize
data class FavouriteSearchesContainer(
    val totalCount: Int = 0,
    val page: Int = 0,
    val pageSize: Int = 0,
    val favouriteSearches: List<FavouriteSearch>? = null
) : Parcelable
