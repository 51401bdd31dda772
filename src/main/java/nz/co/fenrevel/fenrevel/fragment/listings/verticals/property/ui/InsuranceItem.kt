/*
 * Shows the insurance banner as a lazy-list item once its banner model has loaded, and shows
 * nothing otherwise.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.fenrevel.config.subconfig.InsuranceBannerModel
import nz.co.fenrevel.fenrevel.fragment.listings.ui.compose.InsuranceSection

internal class InsuranceItem(
    private val insuranceBannerModel: Async<InsuranceBannerModel>,
    private val onInsuranceClick: (String) -> Unit
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // Only the Success state renders anything. Every other Async state falls to the empty else
        // branch, so there is no placeholder or error UI.
        when (insuranceBannerModel) {
            is Async.Success -> {
                // The loaded model is read with invoke() inside the Success branch, and the String
                // argument of the click callback is supplied by InsuranceSection.
                InsuranceSection(
                    modifier = Modifier
                        .padding(top = 40.dp)
                        .padding(horizontal = 16.dp),
                    insuranceBannerModel = insuranceBannerModel.invoke(),
                    onInsuranceClick = onInsuranceClick,
                )
            }
            else -> {
                // Not shown
            }
        }
    }
}
