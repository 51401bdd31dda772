/*
 * The first-and-last-name page of the personal registration pager. onInflate caches both input
 * layouts, puts a NewlineInputFilter on their edit texts and sets the shared header's texts before
 * calling the base. requestFields copies the current text into the presenter. The presenter
 * reports problems back through showFirstNameError and showLastNameError, and clearErrors removes
 * both together.
 */
package nz.co.fenrevel.common.registration.fragment

import android.view.View
import android.view.ViewStub
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import nz.co.fenrevel.common.registration.R
import nz.co.fenrevel.common.registration.component.NewlineInputFilter
import nz.co.fenrevel.common.registration.dagger.RegistrationComponent
import nz.co.fenrevel.common.registration.model.PersonalRegistrationModel
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationNamePresenter
import nz.co.fenrevel.fenrevel.util.getTextInputText

class PersonalRegistrationNameFragment :
    RegistrationBaseFragment<PersonalRegistrationNamePresenter,
        PersonalRegistrationNamePresenter.PersonalRegistrationNameView,
        PersonalRegistrationModel>(),
    PersonalRegistrationNamePresenter.PersonalRegistrationNameView {

    private var firstNameTextInputLayout: TextInputLayout? = null
    private var lastNameTextInputLayout: TextInputLayout? = null

    override fun getLayoutRes() = R.layout.personal_registration_name_content

    /**
     * A null component leaves the presenter uninjected without any report.
     */
    override fun inject(registrationComponent: RegistrationComponent?) {
        registrationComponent?.inject(this)
    }

    override fun onInflate(stub: ViewStub, inflated: View) {
        firstNameTextInputLayout = inflated.findViewById(R.id.firstNameTextInputLayout)
        lastNameTextInputLayout = inflated.findViewById(R.id.lastNameTextInputLayout)
        listOf(firstNameTextInputLayout, lastNameTextInputLayout).forEach {
            // Assigning filters replaces any filters the layout set, such as a length limit, so
            // after this only the newline filter remains on each field.
            it?.editText?.filters = arrayOf(NewlineInputFilter())
        }
        inflated.findViewById<View>(R.id.name_content_registration_header_layout)?.let { header ->
            header.findViewById<TextView>(R.id.headingTextView)?.setText(R.string.name_header_title)
            header.findViewById<TextView>(R.id.descriptionTextView)?.setText(R.string.name_header_subtitle)
        }
        super.onInflate(stub, inflated)
    }

    override fun onDestroyView() {
        // The base tears down first, then the references are dropped so the destroyed views are
        // not held.
        super.onDestroyView()
        firstNameTextInputLayout = null
        lastNameTextInputLayout = null
    }

    override fun getTextFields(): List<Int> = listOf(R.id.firstNameEditText, R.id.lastNameEditText)

    override fun requestFields() {
        // A missing layout gives null, so the presenter's name fields must accept null.
        presenter.firstName = firstNameTextInputLayout?.getTextInputText()
        presenter.lastName = lastNameTextInputLayout?.getTextInputText()
    }

    override fun clearErrors() {
        // Both errors are cleared together before a new check, so a fixed field loses its old
        // message even if the other is still wrong.
        firstNameTextInputLayout?.error = null
        lastNameTextInputLayout?.error = null
    }

    override fun showFirstNameError() {
        firstNameTextInputLayout?.error = getString(R.string.first_name_error_message)
    }

    override fun showLastNameError() {
        lastNameTextInputLayout?.error = getString(R.string.last_name_error_message)
    }

    override fun getMVPView(): PersonalRegistrationNamePresenter.PersonalRegistrationNameView = this

    companion object {
        fun newInstance() = PersonalRegistrationNameFragment()
    }
}
