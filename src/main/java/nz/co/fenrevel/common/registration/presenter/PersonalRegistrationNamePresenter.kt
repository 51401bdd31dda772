/*
 * Validates the name page. After the view copies its fields in, each trimmed name is checked, and
 * both errors are shown together rather than stopping at the first. Only when both names are
 * non-empty are the trimmed values stored in the shared model and the page reported valid.
 */
package nz.co.fenrevel.common.registration.presenter

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.registration.model.PersonalRegistrationModel
import org.greenrobot.eventbus.EventBus

/**
 * The name page: first and last name are both required.
 */
@Instrumented
class PersonalRegistrationNamePresenter(
    eventBus: EventBus
) : RegistrationBasePresenter<PersonalRegistrationModel,
        PersonalRegistrationNamePresenter.PersonalRegistrationNameView>(eventBus) {

    override val page: Int = 1

    var firstName: String? = null
    var lastName: String? = null

    override fun validateScreen() {
        val view = view ?: return
        view.requestFields()
        view.clearErrors()

        val first = firstName?.trim()
        val last = lastName?.trim()
        var valid = true
        // A name made only of spaces trims to empty and is rejected like a missing one.
        if (first.isNullOrEmpty()) {
            view.showFirstNameError()
            valid = false
        }
        if (last.isNullOrEmpty()) {
            view.showLastNameError()
            valid = false
        }
        if (valid) {
            model.firstName = first
            model.lastName = last
            validationSuccessful()
        }
    }

    @Instrumented
    interface PersonalRegistrationNameView : RegistrationView {
        fun clearErrors()
        fun showFirstNameError()
        fun showLastNameError()
    }
}
