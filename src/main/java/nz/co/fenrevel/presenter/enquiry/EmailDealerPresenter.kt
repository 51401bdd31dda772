/*
 * Drives a form for emailing a dealer about a listing: it prefills the form, checks the user's
 * session, validates input and posts the enquiry. The host calls onCreate first, which stores the
 * listing, message, subject and analytics data. viewCreated and onReady then fill the view from
 * that state and the session summary. On sendClicked, each validator runs and shows or clears its
 * own error. If all pass, sendEmailRequest posts through the wrapper's listing API and reports
 * success or failure back to the view, tracking an analytics event on success.
 */
package nz.co.fenrevel.presenter.enquiry

import android.os.Bundle
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.regex.Pattern
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.analytics.constants.DealerEnquiryAnalyticsData
import nz.co.fenrevel.fenrevel.analytics.constants.MotorsListingEnquiryChannel
import nz.co.fenrevel.fenrevel.util.RxUtil.APICallSubscriber2
import nz.co.fenrevel.fenrevel.util.RxUtil.APICallTransformer
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.EmailRequest
import nz.co.fenrevel.wrapper.model.request.EmailRequest.EnquiryType
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import retrofit2.Response

/**
 * Every view call goes through a nullable view, so results that arrive after the view detaches do
 * nothing there.
 */
@Instrumented
class EmailDealerPresenter(
    private var wrapper: FenreVelWrapper,
    private val sessionManager: SessionManager,
    private val analytics: Analytics
) : MVPPresenter<EmailDealerPresenter.EmailDealerView>() {

    /**
     * Set before a send starts and cleared in both callbacks, so at most one request is pending at
     * a time.
     */
    private var requestInProgress: Boolean = false
    /**
     * When false, the SpecialOffer subject is left out of the picker.
     */
    private var hasSpecialOffer = false

    /**
     * These lateinit fields must be set by onCreate before viewCreated, onReady or a send runs;
     * reading one earlier throws.
     */
    private lateinit var listingId: String
    private lateinit var message: String
    private lateinit var subject: EnquiryType
    private lateinit var dealerEnquiryAnalyticsData: DealerEnquiryAnalyticsData
    private lateinit var sourceScreenName: String

    /**
     * Holds each pending request so onDestroy can cancel it; RxJava disposes anything added after
     * that at once.
     */
    private val disposables = CompositeDisposable()

    interface EmailDealerView : MVPView {

        fun populateSubjectPicker(subjects: List<String>)
        fun selectSubject(subjectPosition: Int)
        fun populateName(name: String?)
        fun populateEmail(email: String?)
        fun populatePhone(phone: String?)
        fun populateMessage(message: String)
        fun showLoading()
        fun showUpgradeFlow(subject: EnquiryType)
        fun emailSent()
        fun showLoginScreen(subject: EnquiryType?)
        fun cancelEmail()
        fun showRequiredMessageError()
        fun hideMessageError()
        fun showInvalidEmailError()
        fun hideEmailError()
        fun showInvalidPhoneError()
        fun showEnterPhoneOrEmailError()
        fun hidePhoneError()
        fun displayErrorMessage(response: Response<GenericResponse>?, error: Throwable?)
    }

    fun onCreate(listingId: String, message: String, subject: EnquiryType, dealerEnquiryAnalyticsData: DealerEnquiryAnalyticsData, sourceScreenName: String, savedInstanceState: Bundle?, hasSpecialOffer: Boolean) {
        this.listingId = listingId
        this.message = message
        this.subject = subject
        this.dealerEnquiryAnalyticsData = dealerEnquiryAnalyticsData
        this.sourceScreenName = sourceScreenName
        this.hasSpecialOffer = hasSpecialOffer

        // Android passes a null Bundle only on first creation, so the login or upgrade prompt is
        // not shown again after recreation.
        if (savedInstanceState == null) {
            checkLoginStatus(subject)
        }
    }

    fun viewCreated() {
        populateFields()
    }

    override fun onDestroy() {
        disposables.dispose()
    }

    fun onReady(subject: EnquiryType) {
        this.subject = subject
        populateFields()
    }

    fun onCanceled() {
        view?.cancelEmail()
    }

    /**
     * The subject arrives as the picker's display string and is turned back into an enum before
     * sending.
     */
    fun sendClicked(subject: String, phoneNumber: String?, email: String?, message: String?, sendMeACopy: Boolean, name: String?) {
        val enquiryType = EnquiryType.fromString(subject)

        // All four validators run even after one fails, so every field shows its error or clears
        // it in one pass. The in-progress flag blocks a second send while a request is pending.
        if (!requestInProgress && validateFields(phoneNumber, email, message)) {
            requestInProgress = true
            view?.showLoading()
            // Safe to assert here because validateMessage has already rejected a null or blank
            // message.
            sendEmailRequest(
                enquiryType,
                phoneNumber,
                email,
                requireNotNull(message) { "The message is null. Did you forget calling the `validateMessage` method? " },
                sendMeACopy,
                name
            )
        }
    }

    /**
     * Without a session the user is sent to log in. With a basic-account summary, a non-null
     * subject opens the upgrade flow. With no summary, nothing happens.
     */
    private fun checkLoginStatus(subjectType: EnquiryType?) {
        if ((!sessionManager.isSessionInitialised)) {
            view?.showLoginScreen(subjectType)
        } else {
            sessionManager.summary?.let {
                if (it.isBasic() && (subjectType != null)) {
                    view?.showUpgradeFlow(subjectType)
                }
            }
        }
    }

    /**
     * Refills every field, including the message stored in onCreate, so anything already typed in
     * those fields is replaced.
     */
    private fun populateFields() {
        val options = generateSubjectOptions()
        val subjectPosition = resetSubjectToGeneralIfSubjectDoesNotExist(options)
        view?.apply {
            populateSubjectPicker(options)
            selectSubject(subjectPosition)
            populateName(sessionManager.summary?.getFirstName())
            populateEmail(sessionManager.summary?.getEmail())
            populatePhone(sessionManager.summary?.getMobilePhoneNumber())
            populateMessage(message)
        }
    }

    /**
     * If hasSpecialOffer is false and subject is SpecialOffer, indexOf returns -1, so position 0
     * (the first option kept) is selected. The field subject itself is left unchanged.
     */
    private fun resetSubjectToGeneralIfSubjectDoesNotExist(subjectOptions: List<String>): Int {
        var subjectPosition: Int = subjectOptions.indexOf(subject.stringValue)
        if (subjectPosition == -1) {
            subjectPosition = 0
        }

        return subjectPosition
    }

    /**
     * Options follow the enum's declaration order; Unknown is always dropped.
     */
    private fun generateSubjectOptions(): List<String> {
        return EnquiryType.values().asSequence()
            .filter {
                if (hasSpecialOffer) it != EnquiryType.Unknown
                else it != EnquiryType.Unknown && it != EnquiryType.SpecialOffer
            }
            .map { it -> it.stringValue }
            .toList()
    }

    /**
     * Uses no short-circuiting, so later validators still run and update their errors after an
     * earlier one fails.
     */
    private fun validateFields(phoneNumber: String?, email: String?, message: String?): Boolean {
        var valid = true

        if (!validatePhoneNumber(phoneNumber)) {
            valid = false
        }

        if (!validateEmailAddress(email)) {
            valid = false
        }

        if (!validateMessage(message)) {
            valid = false
        }

        if (!validateContactIsPresent(phoneNumber, email)) {
            valid = false
        }

        return valid
    }

    /**
     * Fails only when both fields are null or blank, for example phone "" and email null. It only
     * shows an error and never clears it.
     */
    fun validateContactIsPresent(phoneNumber: String?, email: String?): Boolean {
        val isValid = !(phoneNumber.isNullOrBlank() && email.isNullOrBlank())

        if (!isValid) {
            view?.showEnterPhoneOrEmailError()
        }

        return isValid
    }

    /**
     * A null phone counts as valid and leaves the error display untouched.
     */
    fun validatePhoneNumber(number: String?): Boolean {
        if (number == null) return true

        // Empty, or 6 to 22 digits once whitespace is removed
        val valid = Pattern.compile("^$|^[0-9]{6,22}$")
            .matcher(number.replace("\\s".toRegex(), ""))
            .matches()

        if (!valid) {
            view?.showInvalidPhoneError()
        } else {
            view?.hidePhoneError()
        }

        return valid
    }

    fun validateEmailAddress(email: String?): Boolean {
        if (email == null) return true

        // matches() needs the whole string to fit, so the missing end anchor still rejects
        // trailing text. An empty string is valid, and missing contact details are left to
        // validateContactIsPresent.
        val valid = Pattern.compile("^$|^[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")
            .matcher(email)
            .matches()
        if (!valid) {
            view?.showInvalidEmailError()
        } else {
            view?.hideEmailError()
        }
        return valid
    }

    /**
     * Unlike the other validators, a null message is an error here, since the message is required.
     */
    fun validateMessage(message: String?): Boolean {
        val valid = !message.isNullOrBlank()

        if (!valid) {
            view?.showRequiredMessageError()
        } else {
            view?.hideMessageError()
        }

        return valid
    }

    private fun sendEmailRequest(
        subject: EnquiryType,
        phoneNumber: String?,
        email: String?,
        message: String,
        sendMeACopy: Boolean,
        name: String?
    ) {
        // Copy flag, message and enquiry type are always sent. Name, email and phone are added
        // only when non-empty.
        val requestBuilder = EmailRequest.Builder()
            .setCopyToSelf(sendMeACopy)
            .setMessage(message)
            .setEnquiryType(subject)

        if (!name.isNullOrEmpty()) {
            requestBuilder.setFirstName(name)
        }

        if (!email.isNullOrEmpty()) {
            requestBuilder.setEmailAddress(email)
        }

        if (!phoneNumber.isNullOrEmpty()) {
            requestBuilder.setPhoneNumber(phoneNumber!!)
        }
        // The transformer is applied before subscribing, and the subscriber gets one callback for
        // success and one for failure, which receives the response and/or the throwable.
        wrapper.listingApi
            .emailSellerRx(listingId, requestBuilder.build())
            .compose(APICallTransformer())
            .subscribeWith(APICallSubscriber2(
                { _ ->
                    requestInProgress = false
                    emailSent()
                    // Writes into the shared analytics object given to onCreate, so it carries the
                    // latest copy choice.
                    dealerEnquiryAnalyticsData.sendMeCopy = sendMeACopy
                    analytics.track(Event.DealerEnquiry(
                        dealerEnquiryAnalyticsData,
                        subject.getAsListingEnquiryChannel(),
                        sourceScreenName
                    ))
                },
                { response, error ->
                    requestInProgress = false
                    // The flag was cleared just above, so the user can press send again to retry.
                    view?.displayErrorMessage(response, error)
                }
            ))
            .addTo(disposables)
    }

    private fun emailSent() {
        view?.emailSent()
    }
}

/**
 * TestDrive maps to the arrange-viewing channel. Any type not listed, such as Unknown, falls back
 * to the general-enquiry channel.
 */
private fun EnquiryType.getAsListingEnquiryChannel(): MotorsListingEnquiryChannel {
    return when (this) {
        EnquiryType.General -> MotorsListingEnquiryChannel.DealerGeneralEnquiry
        EnquiryType.TestDrive -> MotorsListingEnquiryChannel.DealerArrangeViewing
        EnquiryType.SpecialOffer -> MotorsListingEnquiryChannel.DealerSpecialOffer
        else -> MotorsListingEnquiryChannel.DealerGeneralEnquiry
    }
}
