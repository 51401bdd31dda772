package nz.co.fenrevel.enquiryform.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.enquiryform.data.model.ContactInfo
import nz.co.fenrevel.enquiryform.data.model.Enquiry
import nz.co.fenrevel.wrapper.model.Listing

/**
 * The enquiry form's state. [screenState] is a one-shot navigation request, consumed by the UI;
 * [statusTriggerRevealMessage] holds a message to reveal once, such as a failed request's
 * description.
 */
internal data class AppraisalState(
    val contactInfo: ContactInfo? = null,
    val userAddress: Async<String> = Async.Uninitialized,
    val screenState: AppraisalScreen = AppraisalScreen.UNINITIALIZED,
    val allowAppraisalRequest: Boolean = false,
    val listing: Listing? = null,
    val enquiryDataState: Enquiry = Enquiry(),
    val isSheetVisible: Boolean = false,
    val statusTriggerRevealMessage: Async<String?> = Async.Uninitialized,
    val showAppraisalFormToggle: Boolean = false,
    val isLoading: Boolean = false,
) : ChassisState
