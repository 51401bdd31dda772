/*
 * Immutable state for the private seller enquiry flow, used as a ChassisState; every field has a
 * default, so the no-argument constructor gives the starting state.
 */
package nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.wrapper.model.response.GenericResponse

data class PrivateSellerEnquiryState(
    val vehicleDetails: VehicleDetails? = null,
    val inProgress: Boolean = false,
    val sendEmailState: Async<GenericResponse> = Async.Uninitialized,
    val showFinanceForm: Boolean = false,
    val uiEvent: PrivateSellerEnquiryEvent = PrivateSellerEnquiryEvent.Uninitialized,
    val loanAmount: String? = null,
    val financeEstimateState: FinanceEstimateState? = null,
    val drivaDetails: DrivaDetails = DrivaDetails(),
    val showPersonalDetailsSection: Boolean = false,
    val personalDetails: PersonalDetailsData = PersonalDetailsData()
) : ChassisState
