/*
 * Pairs a RecentSearchEntity with a nullable CategoryEntity, and RecentSearchDao returns these
 * from its queries.
 */
package nz.co.fenrevel.recentsearch.data.room.table

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.database.CategoryEntity

@Instrumented
data class RecentSearchWithCategory(
    val recentSearchEntity: RecentSearchEntity,
    val categoryEntity: CategoryEntity?
)
