/*
 * Room relation result pairing one recent-search row with the category whose id equals the row's
 * category column, or null when none matches.
 */
package nz.co.fenrevel.fenrevel.database.embed

import androidx.room.Embedded
import androidx.room.Relation
import nz.co.fenrevel.categorymanager.api.database.CategoryEntity
import nz.co.fenrevel.fenrevel.database.room.tables.RecentSearchEntity

data class RecentSearchWithCategory(
    @Embedded val recentSearchEntity: RecentSearchEntity,
    @Relation(
        parentColumn = "category",
        entityColumn = "id"
    )
    val categoryEntity: CategoryEntity?
)
