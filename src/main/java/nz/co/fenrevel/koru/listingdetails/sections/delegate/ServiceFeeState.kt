/*
 * Pairs service fee details with a learn-more flag, as one kind of supporting information UI.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.common.models.price.ServiceFeeInfo

@Instrumented
data class ServiceFeeState(
    val serviceFeeInfo: ServiceFeeInfo,
    val learnMoreDataToShow: Boolean
) : SupportingInformationUi()
