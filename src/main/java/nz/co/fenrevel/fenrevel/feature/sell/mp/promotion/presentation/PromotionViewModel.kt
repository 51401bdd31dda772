package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation

import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.FeeItem
import nz.co.fenrevel.wrapper.model.listing.sell.response.MemberLedgerItem

/**
 * Null description becomes empty text and a null debit counts as zero fees.
 */
private fun MemberLedgerItem.toFeeItem(): FeeItem = FeeItem(
    type = type,
    description = description ?: "",
    fees = debit ?: 0.0
)
