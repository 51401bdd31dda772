/*
 * Holds the basic sign up as one CreateBasicProfileState and changes it only through setState. The
 * input callbacks store each field, and onNextPressed acts on the step the screen reports.
 * Navigation, dismissal and links are shown as the step plus a one-off sideEffect for the activity
 * to use. Two steps call the repository on ioDispatcher: the email availability check, which moves
 * on to NAME, and the membership creation, which moves on to VERIFY. Each result updates the
 * loading flags and, on failure, registrationFailed and confirmError, while instrumentation is
 * told of the start, success and failures.
 */
package nz.co.fenrevel.common.registration.basicprofile.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.chassis.extensions.withState
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.registration.data.RegistrationRepository
import nz.co.fenrevel.common.registration.recaptcha.RecaptchaClientHandler
import nz.co.fenrevel.fenrevel.feature.privateenquiry.data.toErrorDescription
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.instrumentation.api.events.InstrumentationEvent

/**
 * Runs the basic sign up: the email is checked for availability, the name and password are
 * collected, and the basic membership is created from the email and password.
 */
@Instrumented
class CreateBasicProfileViewModel(
    private val registrationRepository: RegistrationRepository,
    private val recaptchaHandler: RecaptchaClientHandler,
    private val analytics: Analytics,
    private val instrumentationProvider: InstrumentationProvider,
    private val ioDispatcher: CoroutineDispatcher
) : ChassisViewModel<CreateBasicProfileState>(CreateBasicProfileState()) {

    init {
        // Tracked once for each instance, when it is created, before any step runs.
        instrumentationProvider.track(InstrumentationEvent.Registration.BasicSignupStarted)
    }

    fun backPress() {
        // E.g. PASSWORD goes back to NAME, while EMAIL stays EMAIL; the pending side effect is
        // dropped so it doesn't run after the move back.
        setState { copy(step = step?.backStep(), sideEffect = null) }
    }

    fun dismiss() {
        setState { copy(sideEffect = DismissBasicProfile) }
    }

    fun login() {
        setState { copy(sideEffect = LoginRequested) }
    }

    fun openPrivacyUrl() {
        setState { copy(sideEffect = PrivacyPolicyOpened) }
    }

    fun openTermsUrl() {
        setState { copy(sideEffect = TermsOpened) }
    }

    /** The screen has acted on the last side effect. */
    fun onSideEffectHandled() {
        setState { copy(sideEffect = null) }
    }

    fun onEmailEntered(email: String) {
        // A changed email has not been checked yet, so an earlier "unavailable" no longer holds.
        setState { copy(emailState = emailState.copy(emailAddress = email, isAvailable = true)) }
    }

    fun onFirstNameEntered(firstName: String) {
        setState { copy(firstName = firstName) }
    }

    fun onLastNameEntered(lastName: String) {
        setState { copy(lastName = lastName) }
    }

    fun onPasswordEntered(password: String) {
        setState { copy(password = password) }
    }

    /**
     * Acts on the step passed in, not on state.step; on VERIFY, Next dismisses the flow.
     */
    fun onNextPressed(step: BasicProfileSteps) {
        when (step) {
            BasicProfileSteps.EMAIL -> checkEmail()
            // Names are not checked here, so they may still be null when createProfile sends them.
            BasicProfileSteps.NAME -> setState { copy(step = BasicProfileSteps.PASSWORD) }
            BasicProfileSteps.PASSWORD -> createProfile()
            BasicProfileSteps.VERIFY -> setState { copy(sideEffect = DismissBasicProfile) }
        }
    }

    private fun checkEmail() {
        withState(this) { state ->
            val email = state.emailState.emailAddress?.trim()
            // A null, empty or all-space email sends no request and shows no loading.
            if (email.isNullOrEmpty()) return@withState
            suspend {
                // Runs on ioDispatcher; the block below maps each Async stage onto the state.
                registrationRepository.isEmailAvailable(email)
            }.execute(ioDispatcher) { async ->
                when (async) {
                    is Async.Loading -> copy(emailState = emailState.copy(isLoading = true))
                    is Async.Success -> if (async()) {
                        // An available email moves on to NAME and clears the loading flag.
                        copy(
                            step = BasicProfileSteps.NAME,
                            emailState = emailState.copy(isLoading = false, isAvailable = true)
                        )
                    } else {
                        // An unavailable email stays on EMAIL and is flagged; onEmailEntered
                        // resets the flag on the next edit.
                        copy(emailState = emailState.copy(isLoading = false, isAvailable = false))
                    }
                    is Async.Error -> {
                        // A thrown error is not an unavailable email: the email keeps isAvailable
                        // and the failure shows through registrationFailed and the message.
                        instrumentationProvider.track(InstrumentationEvent.Registration.BasicSignupAsyncError)
                        copy(
                            emailState = emailState.copy(isLoading = false),
                            registrationFailed = true,
                            confirmError = async.error.message.orEmpty()
                        )
                    }
                    else -> this
                }
            }
        }
    }

    private fun createProfile() {
        withState(this) { state ->
            val email = state.emailState.emailAddress?.trim() ?: return@withState
            // With no email or password in state, nothing is sent and the state doesn't change.
            val password = state.password ?: return@withState
            suspend {
                // The email is trimmed but the password is sent exactly as entered; missing names
                // go as null.
                registrationRepository.createBasicMembership(email, password, state.firstName, state.lastName)
            }.execute(ioDispatcher) { async ->
                when (async) {
                    is Async.Loading -> copy(isLoading = true, registrationFailed = false)
                    is Async.Success -> {
                        // Success here only means a response arrived, and the checks below still
                        // decide the outcome.
                        val response = async()
                        val body = response.body()
                        // Both checks are needed: e.g. HTTP 200 with success false, or a null
                        // body, counts as a failure.
                        if (response.isSuccessful && body?.success == true) {
                            instrumentationProvider.track(InstrumentationEvent.Registration.BasicSignupSuccess)
                            copy(isLoading = false, step = BasicProfileSteps.VERIFY)
                        } else {
                            instrumentationProvider.track(InstrumentationEvent.Registration.BasicSignupFailed)
                            // The error body's description comes first, then the body's
                            // description, then an empty string.
                            copy(
                                isLoading = false,
                                registrationFailed = true,
                                confirmError = response.errorBody()?.toErrorDescription()
                                    ?: body?.description.orEmpty()
                            )
                        }
                    }
                    is Async.Error -> {
                        // Reached when the call throws instead of returning a response.
                        instrumentationProvider.track(InstrumentationEvent.Registration.BasicSignupAsyncError)
                        copy(
                            isLoading = false,
                            registrationFailed = true,
                            confirmError = async.error.message.orEmpty()
                        )
                    }
                    else -> this
                }
            }
        }
    }

    /**
     * Hands out the single Lazy-provided instance whatever class is requested, so this factory
     * must only be used for CreateBasicProfileViewModel.
     */
    class Factory(
        private val viewModel: Lazy<CreateBasicProfileViewModel>
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return viewModel.get() as T
        }
    }
}
