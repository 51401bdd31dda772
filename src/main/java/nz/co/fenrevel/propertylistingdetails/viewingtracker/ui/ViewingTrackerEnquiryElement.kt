/*
 * Defines what a viewing-tracker enquiry screen exposes. It has writable contact fields, read-only
 * comment and switch values, per-field validity checks, a coroutine scope and an Rx transformer
 * for Retrofit responses. It also has commands to show titles, progress, snackbars, errors, the
 * viewing time and a dialog chosen by ViewingTrackerEnquiryPresenter.Mode.
 */
package nz.co.fenrevel.propertylistingdetails.viewingtracker.ui

import androidx.lifecycle.LifecycleCoroutineScope
import com.trello.rxlifecycle3.LifecycleTransformer
import retrofit2.Response

interface ViewingTrackerEnquiryElement {

    val listingId: String

    val lifecycleScope: LifecycleCoroutineScope

    var firstName: String

    var lastName: String

    var email: String

    var phoneNumber: String

    val appraisalRequest: Boolean

    val comment: String

    val copyToSelf: Boolean

    fun setTitle(title: Int)

    fun setActionButtonText(text: Int)

    fun showRentiDisclaimer(enable: Boolean)

    /**
     * The type parameter is chosen per call, so one view can bind requests whose responses carry
     * different body types.
     */
    fun <T> getLifecycleTransformer(): LifecycleTransformer<Response<T>>

    fun hideKeyboard()

    fun onActionFinished()

    fun isFirstNameValid(): Boolean

    fun isLastNameValid(): Boolean

    fun isEmailValid(): Boolean

    fun isPhoneNumberValid(): Boolean

    fun showSnackbar(snackbarString: String)

    fun showProgressDialog(showDialog: Boolean)

    fun showViewingTrackerDialog(rentiMode: ViewingTrackerEnquiryPresenter.Mode)

    fun isCommentValid(): Boolean

    fun showCopyToSelfRequestSwitch(enable: Boolean)

    fun showAppraisalRequestSwitch(visible: Boolean)

    fun showViewingTime(viewingTime: String)

    fun showErrorDialog(title: String, error: String)
}
