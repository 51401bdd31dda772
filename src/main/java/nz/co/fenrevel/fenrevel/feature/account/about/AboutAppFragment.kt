/*
 * Builds the About screen of the account area: the version label, links to the legal web pages,
 * open source licenses, acknowledgements, store rating, feedback and an internal testing sign-up
 * cell. inject() fills the lateinit dependencies and creates the view model, so it has to run
 * before onActivityCreated reads viewModel, analytics or appConfig. onActivityCreated attaches
 * every click listener once and asks the view model to fetch the staff status. The view model's
 * isStaff value then picks the feedback route, and its testingSignUpState stream decides whether
 * the beta cell appears. The companion start hosts this fragment inside a generic toolbar
 * activity.
 */
package nz.co.fenrevel.fenrevel.feature.account.about

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity

import dagger.Lazy

import nz.co.fenrevel.alpha.signup.SignUpActivity
import nz.co.fenrevel.alpha.signup.SignUpConfig
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feedback.form.view.FeedbackActivity
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView
import nz.co.fenrevel.fenrevel.config.AppConfig
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.AccountAboutFragmentBinding
import nz.co.fenrevel.fenrevel.feature.account.about.acknowledgements.AcknowledgementsActivity
import nz.co.fenrevel.fenrevel.feature.account.about.contributions.SignificantContributionsFragment
import nz.co.fenrevel.fenrevel.fragment.BaseFragment
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.util.IntentUtil
import nz.co.fenrevel.fenrevel.util.observeNonNull
import nz.co.fenrevel.fenrevel.util.viewBinding
import nz.co.fenrevel.fenrevel.util.webview.WebFlow
import nz.co.fenrevel.fenrevel.util.webview.WebViewUtil

/**
 * Fragment showing information about the app.
 */
class AboutAppFragment : BaseFragment() {

    /**
     * When the lambda runs it calls requireView(), which throws if the fragment has no view, so
     * binding is only usable between onCreateView and view destruction.
     */
    private val binding by viewBinding { AccountAboutFragmentBinding.bind(requireView()) }

    // region VM
    lateinit var appConfig: Lazy<AppConfig>
    lateinit var analytics: Analytics
    lateinit var sessionManager: SessionManager
    /**
     * Read only in inject() to build the view model below.
     */
    lateinit var viewModelFactory: ViewModelFactory<AboutAppViewModel>
    private lateinit var viewModel: AboutAppViewModel
    // endregion

    override fun inject() {
        // Fills the lateinit fields above; it has to come before the ViewModelProviders call
        // because that call reads viewModelFactory.
        DaggerInjectionUtil
            .getApplicationComponent(requireActivity())
            .inject(this)

        // Scoping to this fragment keeps one view model instance across configuration changes, so
        // isStaff and testingSignUpState keep their values.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(AboutAppViewModel::class.java)
    }

    /**
     * Inflates without attaching; binding later binds to the returned view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.account_about_fragment, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // fetch whether the user is a staff member
        viewModel.fetchIsStaffStatus()

        requireActivity().title = getString(R.string.account_about_title)

        // Formats the literal "153.0" through account_about_version; the feedback form at the
        // staff branch receives the same literal.
        binding.versionTextView.text = getString(
            R.string.account_about_version,
            "153.0"
        )

        // The three legal links share one pattern: track a screen view, then open the URL from
        // appConfig in the HELP web flow with a titled page, and WebViewUtil picks the launch path
        // from the login state. appConfig.get() resolves the Dagger Lazy on the first tap, and
        // later taps reuse that instance.
        binding.termsAndConditionsTextView.setOnClickListener {
            analytics.track(ScreenView.TermsAndConditions)

            WebViewUtil.launchWebFlowDependsOnUserLogin(
                requireActivity(),
                appConfig.get().misc.termsAndConditionsUrl,
                WebFlow.HELP,
                true,
                getString(R.string.terms_and_conditions)
            )
        }

        binding.privacyPolicyTextView.setOnClickListener {
            analytics.track(ScreenView.PrivacyPolicy)

            WebViewUtil.launchWebFlowDependsOnUserLogin(
                requireActivity(),
                appConfig.get().misc.privacyPolicyUrl,
                WebFlow.HELP,
                true,
                getString(R.string.privacy_policy)
            )
        }

        binding.codeOfConductTextView.setOnClickListener {
            analytics.track(ScreenView.CodeOfConduct)

            WebViewUtil.launchWebFlowDependsOnUserLogin(
                requireActivity(),
                appConfig.get().misc.codeOfConductUrl,
                WebFlow.HELP,
                true,
                getString(R.string.code_of_conduct)
            )
        }

        binding.openSourceLicensesTextView.setOnClickListener {
            analytics.track(ScreenView.OpenSourceLicenses)
            startActivity(Intent(activity, OssLicensesMenuActivity::class.java))
        }

        // hide rate our app if the store intent is unavailable
        binding.rateOurAppCell.isVisible = nz.co.fenrevel.common.util.IntentUtil
            .isIntentAvailable(requireContext(), IntentUtil.getStoreIntent())

        // Reached only when the cell is visible, which the check above ties to some app being able
        // to handle the store intent.
        binding.rateOurAppCell.setOnClickListener {
            startActivity(IntentUtil.getStoreIntent())
        }

        // isStaff.value == true counts null as non-staff, so a tap before the staff fetch has
        // delivered a value takes the else branch.
        binding.giveUsFeedbackCell.setOnClickListener {
            // staff members get the in-app feedback form, everyone else
            // gets the app feedback intent.
            if (viewModel.isStaff.value == true) {
                // The user_name extra joins first and last name with one space, for example "Ana
                // Ruiz".
                val intent = Intent(context, FeedbackActivity::class.java)
                intent.putExtra("app_version", "153.0")
                intent.putExtra(
                    "user_name",
                    "${sessionManager.requireSummary().firstName} ${sessionManager.requireSummary().lastName}"
                )
                startActivity(intent)
            } else {
                // Only launch the feedback intent if some app can handle it.
                val intent = IntentUtil.getAppFeedbackIntent(
                    resources,
                    sessionManager.requireSummary().nickname
                )

                // A null result means no app can handle the intent; skipping startActivity then
                // avoids an ActivityNotFoundException, and the tap does nothing.
                if (intent.resolveActivity(requireContext().packageManager) != null) {
                    startActivity(intent)
                }
            }
        }

        // Updates arrive while this fragment's lifecycle is active, and observeNonNull passes on
        // only non-null states.
        viewModel.testingSignUpState.observeNonNull(this, ::renderBetaSignUp)

        binding.acknowledgementsTextView.setOnClickListener {
            startActivity(Intent(requireContext(), AcknowledgementsActivity::class.java))
        }

        // Visible only while this didYouKnow config flag is true; the layout otherwise keeps the
        // cell hidden.
        binding.significantContributionsTextView.isVisible = appConfig.get().didYouKnow.isNickFarewellEnabled

        binding.significantContributionsTextView.setOnClickListener {
            SignificantContributionsFragment.start(requireContext())
        }

        // Let the view model react to taps on the app version.
        binding.versionTextView.setOnClickListener {
            viewModel.appVersionClicked()
        }
    }

    /**
     * Renders the beta sign up menu item.
     * If the current user is a member of the internal testing group, then
     * we show a prompt so that they can opt out, otherwise we
     * prompt the user to opt in to the internal testing group.
     */
    private fun renderBetaSignUp(betaSignUpState: TestingSignUpState) = when (betaSignUpState) {
        is Shown -> configureBetaSignUpCell(betaSignUpState.isInAlpha)
        // NotShown leaves the cell as it is, so a cell that was already shown stays visible if a
        // later state is NotShown.
        NotShown -> {
            // do nothing
        }
    }

    /**
     * The opt-in and opt-out cases share the body text and group URL and differ only in the cell
     * text and prompt title. Each Shown state replaces the click listener, so a tap uses the
     * latest isInAlpha.
     */
    private fun configureBetaSignUpCell(isInAlpha: Boolean) {
        binding.also { binding ->
            TransitionManager.beginDelayedTransition(binding.verticalLayoutParent, ChangeBounds())
            binding.betaSignUpCell.isVisible = true
            binding.betaSignUpCell.text = getString(
                if (isInAlpha) R.string.internal_testing_opt_out_cell_title else R.string.internal_testing_opt_in_cell_title
            )
            binding.betaSignUpCell.setOnClickListener {
                val config = SignUpConfig(
                    isInAlpha = isInAlpha,
                    title = getString(if (isInAlpha) R.string.internal_testing_opt_out_title else R.string.internal_testing_prompt_title),
                    body = getString(R.string.internal_testing_prompt_description),
                    googleGroupUrl = getString(R.string.internal_testing_group_url),
                    moreInfoUrl = appConfig.get().testing.moreInfoUrl
                )

                SignUpActivity.start(requireContext(), config)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so coming back from any screen opened here tracks AboutTheApp
        // again.
        analytics.track(ScreenView.AboutTheApp)
    }

    companion object {
        /**
         * Passes this class as a Serializable extra under fragment_class_to_attach, plus soft
         * input mode 0, to SimpleToolbarFragmentActivity.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(context, SimpleToolbarFragmentActivity::class.java).apply {
                    putExtra(
                        "fragment_class_to_attach",
                        AboutAppFragment::class.java
                    )
                    putExtra(
                        "window_soft_input_mode",
                        0
                    )
                }
            )
        }
    }
}
