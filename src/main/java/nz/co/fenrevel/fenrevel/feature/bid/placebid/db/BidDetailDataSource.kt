package nz.co.fenrevel.fenrevel.feature.bid.placebid.db

import io.reactivex.Maybe
import io.reactivex.Single
import nz.co.fenrevel.fenrevel.database.model.BidDetail
import nz.co.fenrevel.fenrevel.feature.bid.placebid.db.transactions.TransactionResult

/**
 * An interface for manipulating stored bid details.
 */
interface BidDetailDataSource {

    /**
     * Add if new.  Update if already present.
     */
    fun insertOrUpdate(bidDetail: BidDetail): Single<TransactionResult>

    /**
     * Return the BidDetail associated with the given [listingId], if it exists.
     */
    fun queryByListingId(listingId: String): Maybe<BidDetail>

    /**
     * Bulk clean up, given the max timestamp.  i.e. Needs to the Unix timestamp in milli seconds.  For example, to
     * delete records older than 24 hours, this function should by given the Unix timestamp in milli seconds of the moment
     * 24 hours ago.
     * @return The rows affected.
     */
    fun deleteBeforeInclusive(maxTimestamp: Long): Single<TransactionResult>
}
