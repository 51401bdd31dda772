/*
 * Holds the state that SellerActionsSection renders: the actions to offer and whether to show the
 * blocking loading dialog. The defaults give no rows and no dialog.
 */
package nz.co.fenrevel.selleractions

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SellerActionsUiData(
    val summaryActions: List<SellerActionMetaData> = emptyList(),
    val isLoading: Boolean = false,
) {

    @Instrumented
    companion object {
        /**
         * Sample state with seven actions, each given true for both flags and a no-op click, so
         * all seven rows render. SELL_SIMILAR is left out and isLoading is false.
         */
        val Test = SellerActionsUiData(
            listOf(
                SellerActionMetaData(ActionType.WITHDRAW_LISTING, true, true, { /* no-op */ }),
                SellerActionMetaData(ActionType.EDIT_LISTING, true, true, { /* no-op */ }),
                SellerActionMetaData(ActionType.ADD_LISTER_COMMENT, true, true, { /* no-op */ }),
                SellerActionMetaData(ActionType.RELIST_LISTING_WITH_EDIT, true, true, { /* no-op */ }),
                SellerActionMetaData(ActionType.RELIST_LISTING_WITHOUT_EDIT, true, true, { /* no-op */ }),
                SellerActionMetaData(ActionType.CREATE_FIXED_PRICE_OFFER_ON_LISTING, true, true, { /* no-op */ }),
                SellerActionMetaData(ActionType.REMOVE_HIGHEST_BID, true, true, { /* no-op */ }),
            ),
            false
        )
    }
}
