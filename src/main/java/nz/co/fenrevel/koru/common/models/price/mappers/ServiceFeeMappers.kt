/*
 * Maps the service-fee supporting-info fragment onto the ServiceFeeInfo price model.
 */
package nz.co.fenrevel.koru.common.models.price.mappers

import nz.co.fenrevel.koru.common.models.price.ServiceFeeInfo
import nz.co.fenrevel.koru.fragment.ServiceFeeSupportingInfoFragment

fun ServiceFeeSupportingInfoFragment.toServiceFeeInfo(): ServiceFeeInfo {
    // An absent learn-more component or icon URI becomes null, and the URI is kept as a string.
    return ServiceFeeInfo(
        text = this.text,
        learnMoreLink = this.learnMoreLink,
        learnMoreComponent = this.learnMoreComponent?.serviceFeeLearnMoreFragment?.toLearnMoreComponent(),
        iconType = this.icon.iconType,
        iconUri = this.icon.iconUri?.toString()
    )
}
