/*
 * Implements BidDetailDataSource on the Room DAO, which is fetched from Database on every call.
 * Insert and delete run inside Single.fromCallable, so the DAO work happens only on subscription.
 * Every DAO error is wrapped in a TransactionException, and results come back as
 * SimpleTransactionResult counts. Private extension functions convert between BidDetail and
 * BidDetailEntity.
 */
package nz.co.fenrevel.fenrevel.feature.bid.placebid.db.room

import io.reactivex.Maybe
import io.reactivex.Single
import nz.co.fenrevel.fenrevel.database.model.BidDetail
import nz.co.fenrevel.fenrevel.database.room.Database
import nz.co.fenrevel.fenrevel.database.room.tables.BidDetailEntity
import nz.co.fenrevel.fenrevel.feature.bid.placebid.db.BidDetailDataSource
import nz.co.fenrevel.fenrevel.feature.bid.placebid.db.transactions.SimpleTransactionResult
import nz.co.fenrevel.fenrevel.feature.bid.placebid.db.transactions.TransactionException
import nz.co.fenrevel.fenrevel.feature.bid.placebid.db.transactions.TransactionResult

/**
 * An implementation of [BidDetailDataSource] backed by the Room database.
 */
class BidDetailDataSourceRoom(
    private val database: Database
) : BidDetailDataSource {

    override fun insertOrUpdate(bidDetail: BidDetail): Single<TransactionResult> {
        // The DAO's return value is discarded, and the result always reports one row, whether the
        // row was inserted or updated.
        return Single.fromCallable { database.bidDetailDao().insertOrUpdate(bidDetail.toRoomBidDetail()) }
                .onErrorResumeNext { t: Throwable -> Single.error(TransactionException(t)) }
                .map { SimpleTransactionResult(1) }
    }

    override fun queryByListingId(listingId: String): Maybe<BidDetail> {
        // Unlike the other two methods, this calls the DAO as soon as the method runs. An empty
        // DAO result stays empty.
        return database.bidDetailDao().getBidDetailByListingId(listingId)
                .onErrorResumeNext { t: Throwable -> Maybe.error(TransactionException(t)) }
                .map { it.toBidDetail() }
    }

    override fun deleteBeforeInclusive(maxTimestamp: Long): Single<TransactionResult> {
        // The number returned by the DAO is passed through unchanged as the affected-row count.
        return Single.fromCallable { database.bidDetailDao().deleteBeforeTimeStamp(maxTimestamp) }
                .onErrorResumeNext { t: Throwable -> Single.error(TransactionException(t)) }
                .map { SimpleTransactionResult(it) }
    }

    /**
     * Maps the domain timeStamp into the entity's listingEndTimestamp; toBidDetail below maps it
     * back, so a round trip keeps all three fields.
     */
    private fun BidDetail.toRoomBidDetail() = BidDetailEntity(
            listingId = listingId,
            shippingOptionId = shippingOptionId,
            listingEndTimestamp = timeStamp
    )

    private fun BidDetailEntity.toBidDetail() = BidDetail(
            listingId = listingId,
            shippingOptionId = shippingOptionId,
            timeStamp = listingEndTimestamp
    )
}
