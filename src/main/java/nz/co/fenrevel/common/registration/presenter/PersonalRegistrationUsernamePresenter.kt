/*
 * Checks the username page as the member types. Each change resets the taken flag, the suggestion
 * and the view state, then looks the name up by nickname off the main thread and records whether
 * it is taken, along with the API's suggestion. validateScreen reads the name the view copied in
 * and rejects, in this order, an empty name, a name over the length limit, a name containing the
 * password from the email page, and a name the last lookup found taken. Picking a suggestion puts
 * it in the field and runs the same lookup.
 */
package nz.co.fenrevel.common.registration.presenter

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.common.registration.model.PersonalRegistrationModel
import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.wrapper.api.MembershipApi
import org.greenrobot.eventbus.EventBus

/**
 * The username page: each change is checked against the members' nicknames, a taken name shows
 * the suggestion the API offers, and the page is valid once the name is free and allowed.
 */
@Instrumented
class PersonalRegistrationUsernamePresenter(
    eventBus: EventBus,
    private val membershipApi: MembershipApi
) : RegistrationBasePresenter<PersonalRegistrationModel,
        PersonalRegistrationUsernamePresenter.PersonalRegistrationUsernameView>(eventBus) {

    override val page: Int = 2

    /** The field's text, as the view last handed it over. */
    var username: String? = null

    private var usernameTaken: Boolean = false
    private var suggestion: String? = null
    private var availabilitySubscription: Disposable? = null

    override fun viewDetached() {
        availabilitySubscription?.dispose()
    }

    fun onUsernameChanged(name: String) {
        val view = view ?: return
        // Cancels the previous lookup so a late answer for an older name cannot mark the new one
        // as taken.
        availabilitySubscription?.dispose()
        usernameTaken = false
        suggestion = null
        view.clearError()
        view.clearSuggestion()
        view.hideUsernameAvailable()
        view.hideLoading()
        // Names of fewer than two characters are not looked up.
        if (name.length <= 1) return

        view.showLoading()
        availabilitySubscription = membershipApi.retrieveMemberIdForNicknameRx(name, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            this.view?.hideLoading()
                            // A response with no body only hides the loading state, leaving the
                            // name marked as neither available nor taken.
                            val body = response.body() ?: return@subscribe
                            // An id of 0 means no member has this nickname.
                            if (body.memberId == 0) {
                                this.view?.showUsernameAvailable()
                            } else {
                                // The flag is kept for validateScreen, which shows this same error
                                // again with the stored suggestion.
                                usernameTaken = true
                                suggestion = body.suggestion
                                this.view?.showUsernameTakenError(body.suggestion)
                            }
                        },
                        { this.view?.hideLoading() })
    }

    fun onSuggestionClicked(suggestion: String) {
        view?.setUsername(suggestion)
        // Setting the field directly means username holds the suggestion without waiting for the
        // view to report the change.
        username = suggestion
        onUsernameChanged(suggestion)
    }

    override fun validateScreen() {
        val view = view ?: return
        view.requestFields()
        view.clearError()

        val name = username?.trim()
        val password = model.password
        when {
            StringUtil.isEmpty(name) -> view.showUsernameEmptyError()
            // With a limit of 15, a 16-character name is rejected here, before the password and
            // taken checks run.
            name!!.length > MAX_USERNAME_LENGTH -> view.showUsernameLengthExceededError()
            // The password check ignores case. It is skipped when no password was stored, so a
            // name is never tested against an empty password.
            !password.isNullOrEmpty() && name.contains(password, ignoreCase = true) ->
                view.showUsernameContainsPasswordError()
            usernameTaken -> view.showUsernameTakenError(suggestion)
            else -> {
                model.username = name
                validationSuccessful()
            }
        }
    }

    @Instrumented
    interface PersonalRegistrationUsernameView : RegistrationView {
        fun clearSuggestion()
        fun showUsernameTakenError(suggestion: String?)
        fun showUsernameLengthExceededError()
        fun showUsernameEmptyError()
        fun showUsernameContainsPasswordError()
        fun setUsername(username: String)
        fun showLoading()
        fun hideLoading()
        fun showUsernameAvailable()
        fun hideUsernameAvailable()
        fun clearError()
    }

    private companion object {
        /** As the upgrade's username screen allows. */
        const val MAX_USERNAME_LENGTH = 15
    }
}
