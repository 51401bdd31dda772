/*
 * Immutable input for BuyerActionsSection: the candidate actions in display order and whether the
 * progress dialog shows. The defaults give an empty, idle state.
 */
package nz.co.fenrevel.buyeractions

data class BuyerActionsUiData(
    val summaryActions: List<BuyerActionMetaData> = emptyList(),
    val isLoading: Boolean = false
) {

    companion object {

        /**
         * Sample state holding one fixed-price-offer action whose click does nothing.
         */
        val Test: BuyerActionsUiData =
            BuyerActionsUiData(
                summaryActions = listOf(
                    BuyerActionMetaData(
                        actionType = BuyerActionType.REQUEST_FIXED_PRICE_OFFER,
                        true,
                        true,
                        onClick = {},
                    )
                )
            )
    }
}
