package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * A page of the member's saved categories.
 */
@Instrumented
@Parcelize
data class FavouriteCategoriesContainer(
    val totalCount: Int = 0,
    val page: Int = 0,
    val pageSize: Int = 0,
    val favouriteCategories: List<FavouriteCategory> = emptyList()
) : Parcelable
