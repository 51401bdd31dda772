/*
 * Converts the purchase's supporting information items into UI states, keeping input order. An
 * item is treated as a text item if it has one, and otherwise as a service fee item. Items of
 * neither kind produce nothing, and so do service fee items whose fragment or converted info is
 * null.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.common.models.price.mappers.toServiceFeeInfo
import nz.co.fenrevel.koru.listingdetails.sections.delegate.MonetisationExperimentState
import nz.co.fenrevel.koru.listingdetails.sections.delegate.ServiceFeeState
import nz.co.fenrevel.koru.listingdetails.sections.delegate.SupportingInformationUi

@Instrumented
public class SupportingInfoStateMapper {
    public fun List<GetListingQuery.SupportingInformation>.toSupportInfoUiState(): List<SupportingInformationUi> {
        val supportingInformationList = mutableListOf<SupportingInformationUi>()
        forEach { supportingInfoField ->
            val textItem = supportingInfoField.onTextPurchaseSupportInformationItem
            // The text branch wins when an item has both parts, so a service fee part on the same
            // item is ignored.
            if (textItem != null) {
                supportingInformationList.add(MonetisationExperimentState(textItem.text))
            } else {
                supportingInfoField.onServiceFeePurchaseSupportInformationItem?.let {
                    it.serviceFeeSupportingInfoFragment?.toServiceFeeInfo()?.let { data ->
                        supportingInformationList.add(
                            ServiceFeeState(
                                data,
                                false
                            )
                        )
                    }
                }
            }
        }
        // The mutable list is returned typed as a List, and an empty input gives an empty list.
        return supportingInformationList
    }
}
