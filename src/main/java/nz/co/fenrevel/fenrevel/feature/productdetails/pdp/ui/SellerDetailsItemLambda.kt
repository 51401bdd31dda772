/*
 * Shows the seller details block as a lazy list row by handing the seller view state to
 * ProductDetailsSellerDetails. It passes three click callbacks, one each for the member, feedback
 * and other-listings cells, all fixed at construction.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.SellerViewState

internal class SellerDetailsItemLambda(
    private val sellerViewState: SellerViewState,
    private val onSellerClicked: () -> Unit,
    private val onSellerFeedbackClicked: () -> Unit,
    private val onSellerOtherListingsClicked: () -> Unit,
) {
    @Composable
    fun invoke(
            scope: LazyItemScope,
    ) {
        ProductDetailsSellerDetails(
                sellerViewState=sellerViewState,
                onMemberCellClicked=onSellerClicked,
                onFeedbackCellClicked=onSellerFeedbackClicked,
                onOtherListingsCellClicked=onSellerOtherListingsClicked,
        )
    }
}
