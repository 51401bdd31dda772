/*
 * Room table of categories forming a tree through parentId, where null marks a root; CategoryDao
 * queries it by id, mcat, raw_path and parentId.
 */
package nz.co.fenrevel.fenrevel.database.room.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no tableName the table is named CategoryEntity, matching the DAO queries; because id is a
 * nullable Int, Room generates a key on insert only when id is null.
 */
@Entity
data class CategoryEntity(
    @PrimaryKey(autoGenerate = true) var id: Int? = 0,
    @ColumnInfo(name = "mcat") var mcat: String = "",
    @ColumnInfo(name = "name") var name: String = "",
    @ColumnInfo(name = "path") var path: String = "",
    @ColumnInfo(name = "restricted") var restricted: Boolean = false,
    @ColumnInfo(name = "has_classifieds") var hasClassifieds: Boolean = false,
    @ColumnInfo(name = "can_have_second_category") var canHaveSecondCategory: Boolean = false,
    @ColumnInfo(name = "can_be_second_category") var canBeSecondCategory: Boolean = false,
    @ColumnInfo(name = "parentId") var parentId: Int? = null,
    @ColumnInfo(name = "order_id") var orderId: Int = 0,
    @ColumnInfo(name = "is_leaf") var isLeaf: Boolean = false,
    @ColumnInfo(name = "area_of_business") var areaOfBusiness: Int = 0,
    @ColumnInfo(name = "raw_path") var rawPath: String = "",
    @ColumnInfo(name = "extended_name") var extendedName: String = ""
)
