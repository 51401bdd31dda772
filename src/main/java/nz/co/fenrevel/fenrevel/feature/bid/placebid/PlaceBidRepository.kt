/*
 * Reads and stores bid details for each listing through a BidDetailDataSource, using the injected
 * Clock to work out when old rows are removed.
 */
package nz.co.fenrevel.fenrevel.feature.bid.placebid

import io.reactivex.Completable
import io.reactivex.Maybe
import java.util.concurrent.TimeUnit
import nz.co.fenrevel.fenrevel.database.model.BidDetail
import nz.co.fenrevel.fenrevel.feature.bid.placebid.db.BidDetailDataSource
import nz.co.fenrevel.fenrevel.util.clock.Clock

class PlaceBidRepository(
    private val bidDetailDataSource: BidDetailDataSource,
    private val clock: Clock
) {

    /**
     * Any query error is turned into an empty completion, so callers see a failure the same way as
     * a listing with no stored detail.
     */
    fun retrieve(listingId: String): Maybe<BidDetail> {
        return bidDetailDataSource.queryByListingId(listingId)
                .onErrorComplete()
    }

    /**
     * The insert runs only after the delete succeeds, so a failed delete saves nothing. With
     * clock.millis() at 700,000,000 the cutoff is 700,000,000 minus 604,800,000, which is
     * 95,200,000.
     */
    fun save(bidDetail: BidDetail): Completable {
        // Purge records older than a week before storing the new one.
        return bidDetailDataSource.deleteBeforeInclusive(clock.millis() - TimeUnit.DAYS.toMillis(7))
                .flatMap { bidDetailDataSource.insertOrUpdate(bidDetail) }
                .toCompletable()
    }
}
