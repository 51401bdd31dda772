/*
 * Lets the member edit contact details and passes the edited details back to the fragment that
 * opened the screen. startForResult adds the screen over the caller and makes the caller its
 * target. onCreate injects and logs. onViewCreated wires the two buttons, observes the view
 * model's state and asks it to load the passed details once. initialize fills and validates the
 * fields from a state. submit checks every field, builds trimmed details, hands them to the target
 * and then pops the back stack.
 */
package nz.co.fenrevel.jobs.apply.feature.changecontactdetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.jobs.apply.dagger.jobApplicationComponent
import nz.co.fenrevel.jobs.apply.databinding.FragmentChangeContactDetailsBinding
import nz.co.fenrevel.jobs.apply.feature.model.ContactDetails

/**
 * Edits the contact details sent with a job application. It is shown over the application screen
 * and hands the edited details back to its target fragment's onActivityResult under
 * "contactDetails".
 */
class ChangeContactDetailsFragment : Fragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory<ChangeContactDetailsViewModel>

    /**
     * Created lazily through the injected factory on first read, and kept across configuration
     * changes for this fragment.
     */
    private val viewModel: ChangeContactDetailsViewModel by viewModels { viewModelFactory }

    /**
     * Holds the views only between onCreateView and onDestroyView. binding stays nullable, so code
     * that runs outside that window returns without touching views.
     */
    private var _binding: FragmentChangeContactDetailsBinding? = null
    private val binding get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must finish before viewModel is first read.
        requireActivity().jobApplicationComponent.inject(this)
        // Logs the page view only on first creation, not when the fragment is recreated from saved
        // state.
        if (savedInstanceState == null) {
            viewModel.logPageView()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        val binding = FragmentChangeContactDetailsBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.backCta?.setOnClickListener { close() }
        binding?.updateCta?.setOnClickListener { submit() }
        // Tied to viewLifecycleOwner, so the observer is removed with the view and added again
        // when a new view is made.
        viewModel.contactDetailsState.observe(viewLifecycleOwner, ChangeContactDetailsStateObserver(this))
        // Loads from the arguments only while the state has no value, so a view rebuilt on the
        // same view model keeps the details already loaded. The argument may be null, because
        // startForResult accepts null details.
        if (viewModel.contactDetailsState.value == null) {
            @Suppress("DEPRECATION")
            viewModel.loadContactDetails(arguments?.getParcelable(ARG_CONTACT_DETAILS))
        }
    }

    /**
     * Fills the fields from the state and gives each one its validator.
     */
    internal fun initialize(contactDetailsState: ContactDetailsState) {
        // Skips the update when no view exists. Null details leave all four fields with null text,
        // and both name fields share one validator.
        val binding = binding ?: return
        val contactDetails = contactDetailsState.contactDetails
        binding.firstNameInputField.text = contactDetails?.firstName
        binding.lastNameInputField.text = contactDetails?.lastName
        binding.emailInputField.text = contactDetails?.email
        binding.contactNumberInputField.text = contactDetails?.contactNumber
        binding.firstNameInputField.setValidator(contactDetailsState.nameValidator)
        binding.lastNameInputField.setValidator(contactDetailsState.nameValidator)
        binding.emailInputField.setValidator(contactDetailsState.emailValidator)
        binding.contactNumberInputField.setValidator(contactDetailsState.contactNumberValidator)
    }

    /**
     * Every field is validated so each shows its own error; the details are returned only when all
     * of them pass.
     */
    private fun submit() {
        val binding = binding ?: return
        val fields = listOf(
            binding.firstNameInputField,
            binding.lastNameInputField,
            binding.emailInputField,
            binding.contactNumberInputField
        )
        fields.forEach { it.validate() }
        // Validity is worked out again by running each field's validator on its text. Null text
        // counts as an empty string, and a field without a validator counts as valid. Validators
        // see the untrimmed text, while the values built below are trimmed.
        val allValid = fields.all { field -> field.getValidator()?.invoke(field.text?.toString().orEmpty()) ?: true }
        if (!allValid) return

        // Each value is trimmed, and a field with null text gives a null value.
        val contactDetails = ContactDetails(
            firstName = binding.firstNameInputField.text?.toString()?.trim(),
            lastName = binding.lastNameInputField.text?.toString()?.trim(),
            email = binding.emailInputField.text?.toString()?.trim(),
            contactNumber = binding.contactNumberInputField.text?.toString()?.trim()
        )
        // The result goes straight to the target's onActivityResult, with targetRequestCode and
        // RESULT_OK, before the screen closes. With no target fragment nothing is delivered, but
        // the screen still closes.
        @Suppress("DEPRECATION")
        targetFragment?.onActivityResult(
            targetRequestCode,
            Activity.RESULT_OK,
            Intent().putExtra(EXTRA_CONTACT_DETAILS, contactDetails)
        )
        close()
    }

    private fun close() {
        // Pops the top back stack entry, which is this screen's transaction when startForResult
        // opened it.
        parentFragmentManager.popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views so the fragment does not keep them after its view is gone.
        _binding = null
    }

    companion object {
        /**
         * The argument key and the result extra share one string, but they are read in separate
         * places: the arguments here, the result Intent by the target.
         */
        private const val ARG_CONTACT_DETAILS = "contactDetails"
        private const val EXTRA_CONTACT_DETAILS = "contactDetails"
        /**
         * Serves as both the fragment tag and the back stack entry name.
         */
        private const val TAG = "change_contact_details"

        /**
         * Shows the screen over the activity's content; the edited details come back to the given
         * fragment's onActivityResult with requestCode.
         */
        fun startForResult(fragment: Fragment, contactDetails: ContactDetails?, requestCode: Int) {
            val changeContactDetailsFragment = ChangeContactDetailsFragment().apply {
                arguments = Bundle().apply { putParcelable(ARG_CONTACT_DETAILS, contactDetails) }
            }
            // submit reads the target and request code back through targetFragment and
            // targetRequestCode.
            @Suppress("DEPRECATION")
            changeContactDetailsFragment.setTargetFragment(fragment, requestCode)
            // Uses the caller's parentFragmentManager and adds rather than replaces, so the caller
            // stays under android.R.id.content and back pops this screen.
            fragment.parentFragmentManager.beginTransaction()
                .add(android.R.id.content, changeContactDetailsFragment, TAG)
                .addToBackStack(TAG)
                .commit()
        }
    }
}
