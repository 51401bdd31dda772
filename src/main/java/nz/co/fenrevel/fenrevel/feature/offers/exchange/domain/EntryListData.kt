package nz.co.fenrevel.fenrevel.feature.offers.exchange.domain

import nz.co.fenrevel.wrapper.model.offers.LimitedMember

/**
 * Data class model wrapping both the entries and offer data.
 *
 * @param maxOffers Int
 * @param noOfBuyerOffers Int
 * @param seller [LimitedMember]
 * @param buyer [LimitedMember]
 * @param entryGroupList [List]<[EntryGroup]>
 * @param isClassified Boolean
 */
data class EntryListData(

    val maxOffers: Int,

    val noOfBuyerOffers: Int,

    val seller: LimitedMember,

    val buyer: LimitedMember,

    val entryGroupList: List<EntryGroup>,

    val isClassified: Boolean

)
