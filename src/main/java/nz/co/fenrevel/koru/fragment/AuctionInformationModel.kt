/*
 * Holds the bid data for one auction as an immutable Apollo fragment result: four bid lists plus
 * optional purchase and trade ids. Each list element is a small wrapper that pairs the GraphQL
 * __typename with a shared Bid or AutoBid fragment. Equality, hashing and string output are
 * written by hand and cover every constructor field. So two instances built from the same values
 * compare equal and hash alike. Nothing is changed after construction, so no call order is
 * required.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment

class AuctionInformationModel(
    val activeBids: List<AuctionInformationModel.ActiveBid>,
    val allBids: List<AuctionInformationModel.AllBid>,
    val autoBids: List<AuctionInformationModel.AutoBid>,
    val yourAutoBids: List<AuctionInformationModel.YourAutoBid>,
    val purchaseId: String?,
    val tradeId: String?
) : Fragment.Data {
    /**
     * Compares field by field and returns at the first difference. The list fields use List
     * equality, so the same bids in a different order make two models unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuctionInformationModel) return false
        if (activeBids != other.activeBids) return false
        if (allBids != other.allBids) return false
        if (autoBids != other.autoBids) return false
        if (yourAutoBids != other.yourAutoBids) return false
        if (purchaseId != other.purchaseId) return false
        if (tradeId != other.tradeId) return false
        return true
    }

    /**
     * Folds field hashes together with the multiplier 31, in the same field order as equals, so
     * equal models always hash alike. With four empty lists (hash 1 each) and both ids null the
     * steps are 1, 32, 993, 30784, 954304, 29583424.
     */
    override fun hashCode(): Int {
        var result = activeBids.hashCode()
        result = 31 * result + allBids.hashCode()
        result = 31 * result + autoBids.hashCode()
        result = 31 * result + yourAutoBids.hashCode()
        // A null id adds 0 rather than calling hashCode on null.
        result = 31 * result + (purchaseId?.hashCode() ?: 0)
        result = 31 * result + (tradeId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AuctionInformationModel(activeBids=$activeBids, allBids=$allBids, autoBids=$autoBids, yourAutoBids=$yourAutoBids, purchaseId=$purchaseId, tradeId=$tradeId)"
    }

    /**
     * An active bid for an auction
     */
    class ActiveBid(
        val __typename: String,
        val bid: Bid
    ) {
        /**
         * Two wrappers match only when both the type name and the wrapped Bid are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActiveBid) return false
            if (__typename != other.__typename) return false
            if (bid != other.bid) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + bid.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActiveBid(__typename=$__typename, bid=$bid)"
        }

    }

    /**
     * A bid for an auction
     */
    class AllBid(
        val __typename: String,
        val bid: Bid
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AllBid) return false
            if (__typename != other.__typename) return false
            if (bid != other.bid) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + bid.hashCode()
            return result
        }

        override fun toString(): String {
            return "AllBid(__typename=$__typename, bid=$bid)"
        }
    }

    /**
     * The fragment type is written out in full because this nested class's own name would
     * otherwise shadow it here.
     */
    class AutoBid(
        val __typename: String,
        val autoBid: nz.co.fenrevel.koru.fragment.AutoBid
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AutoBid) return false
            if (__typename != other.__typename) return false
            if (autoBid != other.autoBid) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + autoBid.hashCode()
            return result
        }

        override fun toString(): String {
            return "AutoBid(__typename=$__typename, autoBid=$autoBid)"
        }
    }

    /**
     * Same shape as AutoBid. Both wrap the shared AutoBid fragment and differ only in which list
     * of the model holds them.
     */
    class YourAutoBid(
        val __typename: String,
        val autoBid: nz.co.fenrevel.koru.fragment.AutoBid
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is YourAutoBid) return false
            if (__typename != other.__typename) return false
            if (autoBid != other.autoBid) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + autoBid.hashCode()
            return result
        }

        override fun toString(): String {
            return "YourAutoBid(__typename=$__typename, autoBid=$autoBid)"
        }
    }
}
