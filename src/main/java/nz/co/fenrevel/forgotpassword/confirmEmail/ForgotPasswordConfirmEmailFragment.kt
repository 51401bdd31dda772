/*
 * Shows the confirm email step. onAttach injects the view model factory, onCreate gets the view
 * model and feeds it the email and signed-in flag from the arguments, and onViewCreated wires the
 * views and renders each view state into the subheader text and the footer's visibility. The
 * binding exists only between onCreateView and onDestroyView, and the coordinator is read from the
 * host activity each time it is used.
 */
package nz.co.fenrevel.forgotpassword.confirmEmail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import nz.co.fenrevel.forgotpassword.ForgotPasswordCoordinator
import nz.co.fenrevel.forgotpassword.ForgotPasswordViewModelFactory
import nz.co.fenrevel.forgotpassword.databinding.FragmentForgotPasswordConfirmEmailBinding
import nz.co.fenrevel.forgotpassword.getForgotPasswordComponent

/**
 * The second step of the flow: tells the member where the reset instructions went, and lets them
 * go back to log in.
 */
class ForgotPasswordConfirmEmailFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ForgotPasswordViewModelFactory

    lateinit var viewModel: ForgotPasswordConfirmEmailViewModel

    var binding: FragmentForgotPasswordConfirmEmailBinding? = null
        private set

    /**
     * Null when the host activity is not a coordinator or the fragment is detached, so callers
     * must allow for a missing coordinator.
     */
    val coordinator: ForgotPasswordCoordinator?
        get() = activity as? ForgotPasswordCoordinator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreate, which reads the lateinit factory; reading it uninjected
        // throws.
        getForgotPasswordComponent(context).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model comes back after a configuration change
        // and the factory only runs when none exists yet.
        viewModel = ViewModelProvider(this, viewModelFactory)[ForgotPasswordConfirmEmailViewModel::class.java]
        // requireArguments throws if the fragment was not created with arguments as newInstance
        // does; a missing email becomes an empty string.
        viewModel.provideSuggestedEmail(requireArguments().getString(ARG_EMAIL).orEmpty())
        viewModel.provideIsLoggedIn(requireArguments().getBoolean(ARG_IS_LOGGED_IN))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentForgotPasswordConfirmEmailBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ForgotPasswordConfirmEmailViewSetup(view, this).invoke()

        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { viewState ->
            binding?.run {
                // titleString is a function of a context, so the text is resolved here, at render
                // time.
                subheaderTextView.text = viewState.titleString(requireContext())
                footerTextView.visibility = if (viewState.policyAndTermsVisible) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to stop holding the
        // destroyed views.
        binding = null
    }

    companion object {
        private const val ARG_EMAIL = "email"
        private const val ARG_IS_LOGGED_IN = "is_logged_in"

        fun newInstance(email: String, isLoggedIn: Boolean): ForgotPasswordConfirmEmailFragment =
            ForgotPasswordConfirmEmailFragment().apply {
                // Keys must match the ones read back in onCreate.
                arguments = bundleOf(ARG_EMAIL to email, ARG_IS_LOGGED_IN to isLoggedIn)
            }
    }
}
