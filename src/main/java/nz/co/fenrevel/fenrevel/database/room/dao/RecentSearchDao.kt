/*
 * Room DAO over RecentSearchEntity rows grouped by memberId, where an empty memberId groups rows
 * that mergeAnonymousRecentSearches can later hand to a member. Reads return rows newest first by
 * dateModified. The list reads are Flowables that emit again when the table changes, with each row
 * joined to its category. Trimming queries keep the ten newest rows of a group, and each
 * get-deletable query selects exactly the rows its matching delete removes, so calling it first
 * shows what will go.
 */
package nz.co.fenrevel.fenrevel.database.room.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable
import nz.co.fenrevel.fenrevel.database.embed.RecentSearchWithCategory
import nz.co.fenrevel.fenrevel.database.room.tables.RecentSearchEntity

@Dao
interface RecentSearchDao: BaseDao<RecentSearchEntity> {

    @Transaction
    @Query(
        """
            SELECT * FROM RecentSearchEntity
            WHERE memberId = ""
            ORDER BY dateModified DESC
        """
    )
    fun getAllAnonymousRecentSearches(): Flowable<List<RecentSearchWithCategory>>

    @Transaction
    @Query(
        """
            SELECT * FROM RecentSearchEntity
            WHERE (memberId = :memberId)
            ORDER BY dateModified DESC
        """
    )
    fun getAllRecentSearchesForMember(memberId: String): Flowable<List<RecentSearchWithCategory>>

    @Transaction
    @Query(
        """
            SELECT * FROM RecentSearchEntity
            WHERE (id = :id)
            LIMIT 1
        """
    )
    suspend fun getRecentSearchForId(id: Int): RecentSearchWithCategory?

    @Query(
        """ DELETE FROM RecentSearchEntity 
            WHERE (id = :id)
        """
    )
    /**
     * Returns the number of rows deleted: 1 when the id exists, 0 otherwise.
     */
    fun deleteRecentSearch(id: Int): Int

    @Query(
        """ UPDATE RecentSearchEntity
            SET memberId = :memberId
            WHERE memberId = ''
        """
    )
    /**
     * Reassigns every empty-memberId row to the given member; rows already owned by any member are
     * untouched.
     */
    fun mergeAnonymousRecentSearches(memberId: String)

    @Query(
        """ DELETE FROM RecentSearchEntity 
            WHERE id IN(
                SELECT id FROM RecentSearchEntity
                WHERE memberId = ''
                ORDER BY dateModified DESC
                LIMIT 90
                OFFSET 10
            )
        """
    )
    /**
     * Skips the 10 newest rows and deletes the next 90. With 105 rows, positions 11 to 100 go,
     * while 1 to 10 and 101 to 105 remain.
     */
    fun deleteOldestAnonymousRecentSearches()

    @Query(
        """ SELECT * FROM RecentSearchEntity
            WHERE id IN(
                SELECT id FROM RecentSearchEntity
                WHERE memberId = ''
                ORDER BY dateModified DESC
                LIMIT 90
                OFFSET 10
            )
        """
    )
    fun getOldestAnonymousDeletableRecentSearches(): List<RecentSearchEntity>


    @Query(
        """ DELETE FROM RecentSearchEntity 
            WHERE id IN(
                SELECT id FROM RecentSearchEntity
                WHERE memberId = :memberId
                ORDER BY dateModified DESC
                LIMIT 90
                OFFSET 10
            )
        """
    )
    fun deleteOldestRecentSearches(memberId: String)

    @Query(
        """ SELECT * FROM RecentSearchEntity
            WHERE id IN(
                SELECT id FROM RecentSearchEntity
                WHERE memberId = :memberId
                ORDER BY dateModified DESC
                LIMIT 90
                OFFSET 10
            )
        """
    )
    fun getOldestDeletableRecentSearches(memberId: String): List<RecentSearchEntity>
}
