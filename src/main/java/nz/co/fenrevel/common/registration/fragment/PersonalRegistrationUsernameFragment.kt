/*
 * Username step of personal registration. Once the layout stub inflates, the fragment binds it,
 * sets the header text, limits what can be typed and starts watching the field. Each edit goes to
 * the presenter, and the presenter calls back to show errors, a tappable suggestion, a loading
 * spinner or an availability tick. All view access goes through a nullable binding, so calls made
 * before inflation or after the view is destroyed do nothing.
 */
package nz.co.fenrevel.common.registration.fragment

import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewStub
import android.widget.ScrollView
import androidx.core.view.isVisible
import java.util.Arrays
import nz.co.fenrevel.common.registration.R
import nz.co.fenrevel.common.registration.component.NewlineInputFilter
import nz.co.fenrevel.common.registration.dagger.RegistrationComponent
import nz.co.fenrevel.common.registration.databinding.PersonalRegistrationUsernameContentBinding
import nz.co.fenrevel.fenrevel.util.getTextInputText
import nz.co.fenrevel.common.registration.model.PersonalRegistrationModel
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationUsernamePresenter

class PersonalRegistrationUsernameFragment :
    RegistrationBaseFragment<PersonalRegistrationUsernamePresenter,
        PersonalRegistrationUsernamePresenter.PersonalRegistrationUsernameView,
        PersonalRegistrationModel>(),
    PersonalRegistrationUsernamePresenter.PersonalRegistrationUsernameView {

    /**
     * Null until onInflate and again after onDestroyView; every use goes through safe calls so
     * late presenter callbacks are ignored.
     */
    private var _binding: PersonalRegistrationUsernameContentBinding? = null
    private val binding get() = _binding

    override fun getLayoutRes() = R.layout.personal_registration_username_content

    override fun inject(registrationComponent: RegistrationComponent?) {
        registrationComponent?.inject(this)
    }

    /**
     * The binding is assigned first because the three setup helpers read it; the base class is
     * called last.
     */
    override fun onInflate(stub: ViewStub, inflated: View) {
        _binding =
            PersonalRegistrationUsernameContentBinding.bind(inflated)
        setupHeader()
        addFilters()
        attachTextWatchers()
        super.onInflate(stub, inflated)
    }

    /**
     * The watcher is removed while the binding still exists; once it is nulled, removeTextWatchers
     * could no longer reach the EditText.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        removeTextWatchers()
        _binding = null
    }

    private fun setupHeader() {
        binding?.usernameContentRegistrationHeaderLayout
            ?.headingTextView
            ?.setText(R.string.username_header_title)

        binding?.usernameContentRegistrationHeaderLayout
            ?.descriptionTextView
            ?.setText(R.string.username_header_description)
    }

    /**
     * Replaces any existing filters. The newline filter comes first, then the character whitelist.
     */
    private fun addFilters() {
        binding?.usernameTextInputLayout?.editText?.apply {
            filters = arrayOf(
                NewlineInputFilter(),
                usernameInputFilter
            )
        }
    }

    /**
     * Field ids handed to the base fragment; only the username field is listed.
     */
    override fun getTextFields(): List<Int> {
        return Arrays.asList(
            R.id.usernameEditText
        )
    }

    /**
     * Leaves presenter.username null if the view is not bound.
     */
    override fun requestFields() {
        presenter.username = binding
            ?.usernameTextInputLayout
            ?.getTextInputText()
    }

    override fun clearSuggestion() {
        binding?.suggestionTextView?.isVisible = false
    }

    /**
     * The error text is always set, but the suggestion line appears only for a non-null
     * suggestion. If the prompt string were 10 characters long, the space makes start 11, and an
     * 8-character suggestion gets a clickable span over 11 to 19.
     */
    override fun showUsernameTakenError(suggestion: String?) {
        binding?.usernameTextInputLayout?.error =
            getString(R.string.username_taken_error)
        if (suggestion != null) {
            val builder = SpannableStringBuilder(
                getString(R.string.username_suggestion)
            )
            builder.append(" ")
            val start = builder.length

            builder.append(suggestion)

            builder.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        presenter.onSuggestionClicked(suggestion)
                    }
                },
                start,
                start + suggestion.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Without a LinkMovementMethod the ClickableSpan gets no taps, so onSuggestionClicked
            // would never fire.
            binding?.suggestionTextView?.movementMethod = LinkMovementMethod()
            binding?.suggestionTextView?.text = builder
            binding?.suggestionTextView?.isVisible = true

            // Scrolls to the bottom 300 ms later. The lambda reads the binding again, so it does
            // nothing if the view is gone by then.
            binding?.scrollView?.postDelayed({
                binding?.scrollView?.fullScroll(ScrollView.FOCUS_DOWN)
            }, 300)
        }
    }

    override fun showUsernameLengthExceededError() {
        binding?.usernameTextInputLayout?.error =
            getString(R.string.username_length_exceeded_error)
    }

    override fun showUsernameEmptyError() {
        binding?.usernameTextInputLayout?.error =
            getString(R.string.username_empty_error)
    }

    override fun showUsernameContainsPasswordError() {
        binding?.usernameTextInputLayout?.error =
            getString(R.string.username_contents_error)
    }

    /**
     * The watcher is detached around setText, so filling in the name from code does not come back
     * as presenter.onUsernameChanged.
     */
    override fun setUsername(username: String) {
        clearError()
        removeTextWatchers()
        binding?.usernameTextInputLayout?.editText?.setText(username)
        attachTextWatchers()
    }

    private fun attachTextWatchers() {
        binding?.usernameTextInputLayout?.editText?.addTextChangedListener(suggestionTextWatcher)
    }

    private fun removeTextWatchers() {
        binding?.usernameTextInputLayout?.editText?.removeTextChangedListener(suggestionTextWatcher)
    }

    /**
     * Hides any visible suggestion while the check runs.
     */
    override fun showLoading() {
        binding?.suggestionProgressBar?.isVisible = true
        binding?.suggestionTextView?.isVisible = false
    }

    override fun hideLoading() {
        binding?.suggestionProgressBar?.isVisible = false
    }

    override fun showUsernameAvailable() {
        binding?.suggestionAvailableImageView?.isVisible = true
    }

    override fun hideUsernameAvailable() {
        binding?.suggestionAvailableImageView?.isVisible = false
    }

    /**
     * Hides the suggestion line as well as the field error.
     */
    override fun clearError() {
        binding?.usernameTextInputLayout?.error = null
        binding?.suggestionTextView?.isVisible = false
    }

    override fun getMVPView(): PersonalRegistrationUsernamePresenter.PersonalRegistrationUsernameView = this

    /**
     * Only afterTextChanged is used; it sends the full current text to the presenter on every
     * edit.
     */
    private val suggestionTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            presenter.onUsernameChanged(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // no-op
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // no-op
        }
    }

    // Rejects the input if any of the new characters is not a letter, digit or allowed symbol
    private val usernameInputFilter = InputFilter { source, start, end, _, _, _ ->
        val badCharacters = (start until end).mapNotNull {
            // Only the inserted range source[start, end) is checked; the existing text (dest) is
            // ignored.
            if (source[it].isLetterOrDigit() || source[it].isValidChar()) {
                null
            } else {
                it
            }
        }

        // Returning "" throws away the whole insertion, not just the bad characters: pasting "ab
        // c" flags index 2, so all four characters are dropped. Returning null accepts the input
        // unchanged.
        if (badCharacters.isNotEmpty()) {
            ""
        } else {
            null
        }
    }

    /**
     * Besides letters and digits, which Char.isLetterOrDigit accepts for any Unicode script, only
     * hyphen, underscore and dot are allowed.
     */
    private fun Char.isValidChar(): Boolean {
        return this == '-' || this == '_' || this == '.'
    }

    companion object {
        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance() = PersonalRegistrationUsernameFragment()
    }
}
