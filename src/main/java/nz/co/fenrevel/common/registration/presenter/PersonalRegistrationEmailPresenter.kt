/*
 * Validates the email page. The view first copies its fields into email and password. The email
 * must match Android's address pattern and the password must pass the ordered rules in
 * passwordError; only then is the address checked with the private API off the main thread. A free
 * address is stored in the shared model and the page reports itself valid, while a taken address,
 * an error or an empty result only changes what the view shows. The pending check is disposed when
 * the view detaches or a new check starts.
 */
package nz.co.fenrevel.common.registration.presenter

import android.util.Patterns
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxMaybe
import nz.co.fenrevel.common.registration.model.PersonalRegistrationModel
import nz.co.fenrevel.wrapper.api.FenreVelPrivateApi
import nz.co.fenrevel.wrapper.model.membership.MemberEmailAvailabilityRequest
import org.greenrobot.eventbus.EventBus

/**
 * The email page: a well-formed email that no member holds yet, and a password that passes the
 * same rules as the basic sign up's.
 */
@Instrumented
class PersonalRegistrationEmailPresenter(
    eventBus: EventBus,
    private val privateApi: FenreVelPrivateApi
) : RegistrationBasePresenter<PersonalRegistrationModel,
        PersonalRegistrationEmailPresenter.PersonalRegistrationEmailView>(eventBus) {

    override val page: Int = 0

    var email: String? = null
    var password: String? = null

    private var availabilitySubscription: Disposable? = null

    override fun viewDetached() {
        availabilitySubscription?.dispose()
    }

    override fun validateScreen() {
        val view = view ?: return
        view.requestFields()
        view.clearErrors()

        // Only the email is trimmed. The password is checked as typed, so a leading or trailing
        // space fails the SPACE rule once the length is in range.
        val email = email?.trim().orEmpty()
        val password = password.orEmpty()
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            view.showInvalidEmailError()
            return
        }
        val passwordError = password.passwordError()
        if (passwordError != null) {
            view.showPasswordError(passwordError)
            return
        }

        // Disposing the previous check first keeps a slower, earlier response from acting after a
        // newer one.
        availabilitySubscription?.dispose()
        view.showLoading()
        availabilitySubscription = rxMaybe { privateApi.emailAvailabilityCheck(MemberEmailAvailabilityRequest(email)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            this.view?.hideLoading()
                            if (response.isAvailable) {
                                // The trimmed values captured above are stored, not the fields,
                                // which the view may change while the request runs.
                                model.email = email
                                model.password = password
                                validationSuccessful()
                            } else {
                                this.view?.showEmailUnavailableError()
                            }
                        },
                        { throwable ->
                            this.view?.hideLoading()
                            this.view?.displayErrorForThrowable(throwable)
                        },
                        {
                            // No body: the availability is unknown, so the page stays.
                            this.view?.hideLoading()
                        })
    }

    /** The first rule the password breaks, in the basic sign up's order, or null. */
    private fun String.passwordError(): PasswordError? = when {
        // The first matching branch wins, so a 7-character password containing a space reports
        // TOO_SHORT, not SPACE.
        isEmpty() -> PasswordError.EMPTY
        length < MIN_PASSWORD_LENGTH -> PasswordError.TOO_SHORT
        length > MAX_PASSWORD_LENGTH -> PasswordError.TOO_LONG
        contains(" ") -> PasswordError.SPACE
        contains(other = "password", ignoreCase = true) -> PasswordError.CONTAINS_PASSWORD
        contains(other = "examplemarket", ignoreCase = true) -> PasswordError.CONTAINS_SITE_NAME
        // The straight apostrophe and the curly left and right single quotes all count.
        contains('\'') || contains('‘') || contains('’') -> PasswordError.QUOTES
        else -> null
    }

    enum class PasswordError {
        EMPTY, TOO_SHORT, TOO_LONG, SPACE, CONTAINS_PASSWORD, CONTAINS_SITE_NAME, QUOTES
    }

    @Instrumented
    interface PersonalRegistrationEmailView : RegistrationView {
        fun clearErrors()
        fun showInvalidEmailError()
        fun showEmailUnavailableError()
        fun showPasswordError(error: PasswordError)
        fun showLoading()
        fun hideLoading()
        fun displayErrorForThrowable(throwable: Throwable)
    }

    @Instrumented
    companion object {
        /** The basic sign up's password limits. */
        const val MIN_PASSWORD_LENGTH = 8
        const val MAX_PASSWORD_LENGTH = 100
    }
}
