/*
 * View-side contract that the enquiry presenter drives. The presenter reads form values and
 * validity through it and controls dialogs, switches, titles and messages. Only the four contact
 * fields are writable, which lets the presenter prefill them.
 */
package nz.co.fenrevel.view.viewingtracker

import com.trello.rxlifecycle3.LifecycleTransformer
import nz.co.fenrevel.presenter.viewingtracker.ViewingTrackerEnquiryPresenter
import retrofit2.Response

/**
 *  [ViewingTrackerEnquiryElement] interface is the view side contract of the viewing tracker enquiry form.
 */
interface ViewingTrackerEnquiryElement {
    var firstName: String

    var lastName: String

    var email: String

    var phoneNumber: String

    /**
     * These read-only values are the remaining user inputs that the presenter reads from the form.
     */
    val appraisalRequest: Boolean

    val comment: String

    val copyToSelf: Boolean

    val listingId: String

    /**
     * Supplies the transformer that binds Retrofit response streams to the view's lifecycle.
     */
    fun <T> getLifecycleTransformer(): LifecycleTransformer<Response<T>>

    fun isFirstNameValid(): Boolean

    fun isLastNameValid(): Boolean

    fun isEmailValid(): Boolean

    fun isPhoneNumberValid(): Boolean

    fun isCommentValid(): Boolean

    fun hideKeyboard()

    fun onActionFinished()

    fun setActionButtonText(text: Int)

    fun setTitle(title: Int)

    fun showAppraisalRequestSwitch(visible: Boolean)

    fun showCopyToSelfRequestSwitch(enable: Boolean)

    fun showErrorDialog(title: String, error: String)

    fun showProgressDialog(showDialog: Boolean)

    fun showRentiDisclaimer(enable: Boolean)

    fun showSnackbar(snackbarString: String)

    /**
     * Receives text that is already formatted, not a date.
     */
    fun showViewingTime(viewingTime: String)

    fun showViewingTrackerDialog(rentiMode: ViewingTrackerEnquiryPresenter.Mode)
}
