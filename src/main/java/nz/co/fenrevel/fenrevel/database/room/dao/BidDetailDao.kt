/*
 * Room queries for the biddetail table, adding a listing lookup and expiry cleanup to the batch
 * and upsert inserts inherited from BaseDao.
 */
package nz.co.fenrevel.fenrevel.database.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Maybe
import nz.co.fenrevel.fenrevel.database.room.tables.BidDetailEntity

@Instrumented
@Dao
interface BidDetailDao : BaseDao<BidDetailEntity> {

    @Query("Select * from biddetail where listingId = :listingId")
    fun getBidDetailByListingId(listingId: String): Maybe<BidDetailEntity?>

    /**
     * The comparison is strict less-than: with timeStamp 1000, a row ending at 1000 stays and one
     * ending at 999 is deleted. The return value is how many rows went.
     */
    @Query("delete from biddetail where listingEndTimestamp < :timeStamp")
    fun deleteBeforeTimeStamp(timeStamp: Long): Int
}
