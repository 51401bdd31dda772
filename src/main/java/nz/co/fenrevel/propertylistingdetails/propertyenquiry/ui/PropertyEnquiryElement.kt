/*
 * Declares what the enquiry presenter needs from its view: reading and filling the contact fields,
 * checking each field's validity, tying work to the view's lifecycle, and showing progress,
 * results and errors.
 */
package nz.co.fenrevel.propertylistingdetails.propertyenquiry.ui

import androidx.lifecycle.LifecycleCoroutineScope
import com.trello.rxlifecycle3.LifecycleTransformer
import retrofit2.Response

/**
 * View contract for the property enquiry form, driven by its presenter.
 */
interface PropertyEnquiryElement {

    fun getListingId(): String

    fun getLifecycleScope(): LifecycleCoroutineScope

    fun getFirstName(): String

    fun setFirstName(text: String)

    fun getLastName(): String

    fun setLastName(text: String)

    fun getEmail(): String

    fun setEmail(text: String)

    fun getPhoneNumber(): String

    fun setPhoneNumber(text: String)

    fun getAppraisalRequest(): Boolean

    fun getComment(): String

    fun getCopyToSelf(): Boolean

    /**
     * The title and the button text are passed as string resource ids rather than as text.
     */
    fun setTitle(title: Int)

    fun setActionButtonText(text: Int)

    fun showRentiDisclaimer(enable: Boolean)

    /**
     * Gives an RxLifecycle transformer for Retrofit Response streams of any body type, so a
     * request stops with the view's lifecycle.
     */
    fun <T : Any> getLifecycleTransformer(): LifecycleTransformer<Response<T>>

    fun hideKeyboard()

    fun onActionFinished()

    fun isFirstNameValid(): Boolean

    fun isLastNameValid(): Boolean

    fun isEmailValid(): Boolean

    fun isPhoneNumberValid(): Boolean

    fun showSnackbar(snackbarString: String)

    fun showProgressDialog(showDialog: Boolean)

    /**
     * Takes the presenter's Mode, so the confirmation dialog shown depends on that mode.
     */
    fun showPropertyEnquiryDialog(rentiMode: PropertyEnquiryPresenter.Mode)

    fun isCommentValid(): Boolean

    fun showCopyToSelfRequestSwitch(enable: Boolean)

    fun showAppraisalRequestSwitch(visible: Boolean)

    fun showViewingTime(viewingTime: String)

    fun showErrorDialog(title: String, error: String)
}
