/*
 * Shows a full-screen editor for one member detail (name, phone or email) and returns the edited
 * text to the caller. A companion starter puts the current value, the type and this fragment's
 * class into an intent for FullscreenDialogFragmentActivity and starts it for a result. When the
 * activity is created, the fragment passes the intent's text and type to the view model, which
 * then sets the title, hint, keyboard and field contents. The save, discard and change-check hooks
 * each copy the field into the view model first. Validation then decides whether to finish with a
 * result or show an error.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.changememberdetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputLayout
import com.newrelic.agent.android.instrumentation.Instrumented

import javax.inject.Inject

import nz.co.fenrevel.common.extension.observeNonNull
import nz.co.fenrevel.common.extension.viewBinding
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.BaseFullscreenDialogFragmentActivity
import nz.co.fenrevel.fenrevel.activity.FullscreenDialogFragmentActivity
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.FragmentBookTestDriveChangeMemberDetailsBinding
import nz.co.fenrevel.fenrevel.fragment.BaseFragment
import nz.co.fenrevel.fenrevel.util.getTextInputText
import nz.co.fenrevel.fenrevel.util.requireEditText
import nz.co.fenrevel.fenrevel.util.setTextInputText

@Instrumented
class BookTestDriveChangeMemberDetailsFragment :
    BaseFragment(),
    BaseFullscreenDialogFragmentActivity.FullscreenDialogInterface {

    companion object {

        /**
         * Request code 1700 matches what resultCode returns for NAME, so on a successful save the
         * caller sees the same number as both request code and result code.
         */
        fun startForName(activity: Activity, name: String) {
            val intent = Intent(activity, FullscreenDialogFragmentActivity::class.java)
            intent.putExtra("text", name)
            // The cast selects the Parcelable overload of putExtra, which onActivityCreated reads
            // back with getParcelable under the same "type" key.
            intent.putExtra("type", MemberDetailsType.NAME as Parcelable)
            intent.putExtra("fragment_class_to_attach", BookTestDriveChangeMemberDetailsFragment::class.java)
            activity.startActivityForResult(intent, 1700)
        }

        /**
         * Same as startForName but for a phone value, with request code 1701.
         */
        fun startForPhone(activity: Activity, phone: String) {
            val intent = Intent(activity, FullscreenDialogFragmentActivity::class.java)
            intent.putExtra("text", phone)
            intent.putExtra("type", MemberDetailsType.PHONE as Parcelable)
            intent.putExtra("fragment_class_to_attach", BookTestDriveChangeMemberDetailsFragment::class.java)
            activity.startActivityForResult(intent, 1701)
        }

        /**
         * Email variant, using request code 1702.
         */
        fun startForEmail(activity: Activity, email: String) {
            val intent = Intent(activity, FullscreenDialogFragmentActivity::class.java)
            intent.putExtra("text", email)
            intent.putExtra("type", MemberDetailsType.EMAIL as Parcelable)
            intent.putExtra("fragment_class_to_attach", BookTestDriveChangeMemberDetailsFragment::class.java)
            activity.startActivityForResult(intent, 1702)
        }
    }

    /**
     * inject must fill this before onCreate reads it; otherwise the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<BookTestDriveChangeMemberDetailsViewModel>

    private lateinit var viewModel: BookTestDriveChangeMemberDetailsViewModel

    /**
     * Binds lazily through requireView(), so it can only be read after onCreateView has returned a
     * view.
     */
    val binding by viewBinding { FragmentBookTestDriveChangeMemberDetailsBinding.bind(requireView()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(BookTestDriveChangeMemberDetailsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentBookTestDriveChangeMemberDetailsBinding
            .inflate(inflater, container, false)
            .root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This observer is registered before init, so the text that init puts into the LiveData
        // reaches the field once the observer is active; the view model supplies the field's
        // starting contents.
        viewModel.text.observeNonNull(this) { value ->
            binding.textInputLayout.setTextInputText(value)
        }
        // If the extras are missing, the text falls back to an empty string and the type to NAME.
        val text = requireActivity().intent.extras?.getString("text") ?: ""
        val type = requireActivity().intent.extras?.getParcelable<MemberDetailsType>("type") ?: MemberDetailsType.NAME
        viewModel.init(text = text, type = type)

        // Title, hint and input type are read after init so that they follow the type from the
        // intent.
        requireActivity().setTitle(titleResId(viewModel.type))
        binding.textInputLayout.hint = getString((hintResId(viewModel.type)))
        binding.textInputLayout.editText?.inputType = textInputType(viewModel.type)

        // Any edit clears a validation error that onSaveClicked placed on the layout.
        binding.textInputLayout
            .requireEditText()
            .addTextChangedListener(ValidationTextWatcher(binding.textInputLayout))
    }

    override fun inject() {
        DaggerInjectionUtil.getApplicationComponent(requireActivity()).inject(this)
    }

    /**
     * Copies the field into the view model first so the comparison uses what is on screen; for
     * example, opened with "Ann" and edited to "Anna" gives true, and edited back to "Ann" gives
     * false.
     */
    override fun contentsCustomised(): Boolean {
        updateViewModel()
        return viewModel.contentsCustomised()
    }

    override fun getSaveActionLabel(): String = getString(R.string.save_action_label)

    override fun getDiscardConfirmationMessage(): String = getString(R.string.discard_changes)

    override fun getDiscardActionLabel(): String = getString(R.string.discard)

    /**
     * A null validation result means the text is accepted: it goes back under the "text" extra
     * with the type's result code, a toast confirms the change and the activity closes. Otherwise
     * the error message is shown on the layout and focus moves to it.
     */
    override fun onSaveClicked() {
        updateViewModel()
        val validation = viewModel.validate()
        if (validation == null) {
            val intent = Intent().apply {
                putExtra("text", viewModel.text.value)
            }
            requireActivity().setResult(resultCode(viewModel.type), intent)
            Toast.makeText(context, getString(toastTextResId(viewModel.type)), Toast.LENGTH_LONG).show()
            requireActivity().finish()
        } else {
            binding.textInputLayout.error = getString(validation.messageResId)
            binding.textInputLayout.requestFocus()
        }
    }

    /**
     * This is the only path from the field into the view model, so the LiveData can lag behind
     * typing until save or the change check runs this.
     */
    private fun updateViewModel() {
        viewModel.text.value = binding.textInputLayout.getTextInputText()
    }

    @Instrumented
    private class ValidationTextWatcher(private val textInputLayout: TextInputLayout) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        /**
         * Turning the error off hides the message as soon as the user changes the text; the other
         * two callbacks are left empty.
         */
        override fun afterTextChanged(s: Editable) {
            textInputLayout.isErrorEnabled = false
        }
    }

    private fun titleResId(type: MemberDetailsType): Int =
        when (type) {
            MemberDetailsType.NAME -> R.string.book_test_drive_change_member_details_name_title
            MemberDetailsType.PHONE -> R.string.book_test_drive_change_member_details_phone_title
            MemberDetailsType.EMAIL -> R.string.book_test_drive_change_member_details_email_title
        }

    private fun hintResId(type: MemberDetailsType): Int =
        when (type) {
            MemberDetailsType.NAME -> R.string.book_test_drive_change_member_details_name_hint
            MemberDetailsType.PHONE -> R.string.book_test_drive_change_member_details_phone_hint
            MemberDetailsType.EMAIL -> R.string.book_test_drive_change_member_details_email_hint
        }

    private fun toastTextResId(type: MemberDetailsType): Int =
        when (type) {
            MemberDetailsType.NAME -> R.string.book_test_drive_change_member_details_name_changed
            MemberDetailsType.PHONE -> R.string.book_test_drive_change_member_details_phone_changed
            MemberDetailsType.EMAIL -> R.string.book_test_drive_change_member_details_email_changed
        }

    /**
     * Mirrors the request codes in the companion; for example, PHONE is started with 1701 and
     * finishes with result code 1701.
     */
    private fun resultCode(type: MemberDetailsType): Int =
        when (type) {
            MemberDetailsType.NAME -> 1700
            MemberDetailsType.PHONE -> 1701
            MemberDetailsType.EMAIL -> 1702
        }

    /**
     * Picks the keyboard: plain text for names and the phone keypad for phone numbers.
     */
    private fun textInputType(type: MemberDetailsType): Int =
        when (type) {
            MemberDetailsType.NAME -> InputType.TYPE_CLASS_TEXT
            MemberDetailsType.PHONE -> InputType.TYPE_CLASS_PHONE
            // The email variation is combined with the text class flag.
            MemberDetailsType.EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
}
