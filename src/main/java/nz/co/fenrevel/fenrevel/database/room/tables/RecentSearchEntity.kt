/*
 * Room table storing one saved search per row, with dateModified used to order rows in the DAO
 * queries.
 */
package nz.co.fenrevel.fenrevel.database.room.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date
import java.util.HashMap

/**
 * A null id lets Room generate the key on insert; category is indexed and is matched against
 * CategoryEntity.id by RecentSearchWithCategory.
 */
@Entity
data class RecentSearchEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int?,
    @ColumnInfo(index = true)
    val category: String?,
    val memberId: String?,
    val parameterState: HashMap<String, String>?,
    val displayState: HashMap<String, String>?,
    val promotionName: String?,
    val title: String,
    val categoryPath: String?,
    val imageFilePath: String?,
    val dateModified: Date
)
