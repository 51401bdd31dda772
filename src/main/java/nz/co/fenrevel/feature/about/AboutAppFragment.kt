/*
 * Shows the About screen: version text, legal page links, licences, acknowledgements,
 * contributions, app rating, feedback and an optional beta sign-up cell. onCreate injects
 * dependencies, obtains the view model and picks up the host activity as a debug-draw listener.
 * onActivityCreated then binds the views, wires the click handlers and starts observing the
 * sign-up state. Link URLs are read from remote config at tap time, and a missing URL shows an
 * error snackbar instead. The companion start launches a host activity with this fragment's class
 * as an extra.
 */
package nz.co.fenrevel.feature.about

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.instrumentation.Instrumented
import com.trello.rxlifecycle3.components.support.RxFragment
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.util.IntentUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.common2.arch.viewBinding
import nz.co.fenrevel.feature.about.acknowledgements.AcknowledgementsActivity
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.feature.about.api.AboutConfig
import nz.co.fenrevel.feature.about.api.AboutLeakListener
import nz.co.fenrevel.feature.about.api.AboutListener
import nz.co.fenrevel.feature.about.config.AboutSubConfig
import nz.co.fenrevel.feature.about.databinding.AccountAboutFragmentBinding
import nz.co.fenrevel.feature.about.di.getAboutComponent
import nz.co.fenrevel.common.extension.observeNonNull
import nz.co.fenrevel.fenrevel.feature.account.about.NotShown
import nz.co.fenrevel.fenrevel.feature.account.about.Shown
import nz.co.fenrevel.fenrevel.feature.account.about.TestingSignUpState
import nz.co.fenrevel.fenrevel.feature.account.about.contributions.SignificantContributionsFragment
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.webview.api.TMWebView
import nz.norbenex.R as TangramR

@Instrumented
class AboutAppFragment : RxFragment() {

    @Inject
     lateinit var aboutConfig: AboutConfig

    @Inject
     lateinit var logger: Logger

    @Inject
     lateinit var aboutListener: AboutListener

    @Inject
     lateinit var sessionManager: SessionManager

    @Inject
     lateinit var webView: TMWebView

    @Inject
     lateinit var aboutLeakListener: AboutLeakListener

    @Inject
     lateinit var analytics: Analytics

    @Inject
     lateinit var remoteConfig: RemoteConfig

    @Inject
     lateinit var viewModelFactory: ViewModelFactory<AboutAppViewModel>

    /**
     * Set only when the host activity implements DebugDrawListener; otherwise taps on the version
     * text do nothing.
     */
    private var debugDrawListener: DebugDrawListener? = null

    private lateinit var viewModel: AboutAppViewModel

    /**
     * Binds lazily through requireView, so it may only be read once the view exists. The second
     * lambda passes possibly leaked objects to aboutLeakListener.
     */
    private val binding by viewBinding({ AccountAboutFragmentBinding.bind(requireView()) }) { leakedObject, description ->
        aboutLeakListener.watchRef(leakedObject, description)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first because the view model factory used on the next line is one
        // of the injected fields.
        getAboutComponent(requireContext().applicationContext).inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[AboutAppViewModel::class.java]

        if (isAdded) {
            debugDrawListener = requireActivity() as? DebugDrawListener
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container; binding is created later from this view
        // through requireView.
        return inflater.inflate(R.layout.account_about_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(binding) {
            setupToolbar()
            with(viewModel) {
                // Starts the staff lookup that the feedback cell reads when it is tapped.
                fetchIsStaffStatus()
            }
            versionTextView.text = getString(R.string.account_about_version, aboutConfig.versionName)
            termsAndConditionsTextView.setOnClickListener {
                // The sub-config and URL are read on each tap. If either is null, nothing is
                // tracked and an error snackbar appears instead.
                remoteConfig.getSubConfig(AboutSubConfig::class)?.termsAndConditionsUrl?.let {
                    analytics.track(Screen.ScreenView.TermsAndConditions)
                    launchCustomTab(it)
                } ?: showErrorSnackbar()
            }
            privacyPolicyTextView.setOnClickListener {
                remoteConfig.getSubConfig(AboutSubConfig::class)?.privacyPolicyUrl?.let {
                    analytics.track(Screen.ScreenView.PrivacyPolicy)
                    launchCustomTab(it)
                } ?: showErrorSnackbar()
            }
            codeOfConductTextView.setOnClickListener {
                remoteConfig.getSubConfig(AboutSubConfig::class)?.codeOfConductUrl?.let {
                    analytics.track(Screen.ScreenView.CodeOfConduct)
                    launchCustomTab(it)
                } ?: showErrorSnackbar()
            }
            openSourceLicensesTextView.setOnClickListener {
                analytics.track(Screen.ScreenView.OpenSourceLicenses)
                requireActivity().startActivity(Intent(activity, OssLicensesMenuActivity::class.java))
            }

            // The rate cell is hidden when no installed app can handle the Play Store URI, so a
            // cell that cannot be tapped never starts an unresolvable intent.
            val playIntent = IntentUtil.getIntentForUri(Uri.parse(aboutConfig.playStoreUri))
            rateOurAppCell.isVisible = IntentUtil.isIntentAvailable(requireContext(), playIntent)
            rateOurAppCell.setOnClickListener { startActivity(playIntent) }

            giveUsFeedbackCell.isVisible = aboutConfig.isFeedbackEnabled
            giveUsFeedbackCell.setOnClickListener {
                // If user is a staff member, use the internal feedback
                // Otherwise, fall back to email
                if (viewModel.isStaff().value) {
                    // isStaff is read at tap time, so a tap before fetchIsStaffStatus completes
                    // uses whatever value it holds then. Staff get the internal feedback flow,
                    // which is passed their first and last name.
                    aboutListener.onInternalFeedbackClick(
                        requireActivity(),
                        "${sessionManager.requireSummary().firstName} ${sessionManager.requireSummary().lastName}"
                    )
                } else {
                    // The email body carries the app version, the session nickname, the device
                    // model and the Android release.
                    val emailBody = resources.getString(R.string.feedback_email_body, aboutConfig.versionName,
                        sessionManager.requireSummary().nickname, Build.MODEL, Build.VERSION.RELEASE)
                    val emailIntent = IntentUtil.getEmailIntent(aboutConfig.feedbackEmailAddress,
                        resources.getString(R.string.feedback_email_subject), emailBody)
                    // The email intent starts only if some app resolves it; otherwise the tap has
                    // no visible effect.
                    if (emailIntent.resolveActivity(requireContext().packageManager) != null) {
                        startActivity(emailIntent)
                    }
                }
            }

            // Each non-null sign-up state from the view model re-renders the beta cell.
            viewModel.testingSignUpState.observeNonNull(this@AboutAppFragment) { signUpState ->
                renderBetaSignUp(signUpState)
            }

            acknowledgementsTextView.setOnClickListener {
                startActivity(Intent(requireContext(), AcknowledgementsActivity::class.java))
            }

            significantContributionsTextView.setOnClickListener {
                SignificantContributionsFragment.start(requireContext(), requireActivity().javaClass)
            }

            versionTextView.setOnClickListener {
                // The handler logs any exception thrown while toggling debug draw instead of
                // leaving it uncaught in the lifecycle scope.
                lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
                    logger.e(throwable)
                }) {
                    debugDrawListener?.toggleDebugDraw()
                }
            }
        }
    }

    private fun showErrorSnackbar() {
        Snackbar.make(binding.root, getString(R.string.error_opening_website_url_not_found), Snackbar.LENGTH_LONG).show()
    }

    private fun setupToolbar() {
        // Defaults to false when there are no arguments or no showToolbar entry.
        val showToolbarOnThisFragment = arguments?.getBoolean("showToolbar") ?: false

        ViewCompat.setOnApplyWindowInsetsListener(binding.aboutScreen) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Left and right always take the system bar insets. Top takes them only when this
            // fragment shows its own toolbar, and bottom padding is kept as it was.
            view.setPadding(systemBars.left, if (showToolbarOnThisFragment) systemBars.top else view.paddingTop,
                systemBars.right, view.paddingBottom)
            insets
        }

        // With its own toolbar, the fragment shows a tinted back arrow that triggers the
        // activity's back press; otherwise only the host activity's title is set.
        if (showToolbarOnThisFragment) {
            val backArrow = AppCompatResources.getDrawable(requireContext(), TangramR.drawable.tg_arrow_back)
            backArrow?.setTint(ContextCompat.getColor(requireContext(), R.color.navigation_text))
            binding.toolbar.apply {
                title = getString(R.string.account_about_title)
                setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.toolBarColour))
                navigationIcon = backArrow
                visibility = View.VISIBLE
                setNavigationOnClickListener { requireActivity().onBackPressed() }
            }
        } else {
            requireActivity().title = getString(R.string.account_about_title)
        }
    }

    private fun configureBetaSignUpCell(isInAlpha: Boolean) {
        binding.apply {
            // Animates the bounds change caused by making the cell visible or changing its text.
            TransitionManager.beginDelayedTransition(verticalLayoutParent, ChangeBounds())
            betaSignUpCell.visibility = View.VISIBLE
            // When not in alpha, the cell shows the opt-in title, and when in alpha, the opt-out
            // title. The click passes the same isInAlpha to aboutListener.onBetaSignUp.
            betaSignUpCell.text = getString(if (!isInAlpha) {
                R.string.internal_testing_opt_in_cell_title
            } else {
                R.string.internal_testing_opt_out_cell_title
            })
            betaSignUpCell.setOnClickListener {
                aboutListener.onBetaSignUp(requireActivity(), isInAlpha)
            }
        }
    }

    private fun renderBetaSignUp(state: TestingSignUpState) = when (state) {
        // NotShown leaves the cell untouched, so a cell already shown by an earlier Shown state
        // stays visible.
        NotShown -> {
        }
        is Shown -> {
            configureBetaSignUpCell(state.isInAlpha)
        }
    }

    private fun launchCustomTab(url: String) {
        webView.launchCustomTab(requireActivity(), url, true)
    }

    override fun onStart() {
        super.onStart()
        // Tracked on every start, so coming back to this screen from another activity counts as a
        // new view.
        analytics.track(Screen.ScreenView.AboutTheApp)
    }

    companion object {
        /**
         * Starts hostActivityClass with this fragment's class and a soft input mode of 0 as
         * extras.
         */
        fun start(context: Context, hostActivityClass: Class<*>) {
            val arguments = Intent(context, hostActivityClass).apply {
                putExtra("fragment_class_to_attach", AboutAppFragment::class.java)
                putExtra("window_soft_input_mode", 0)
            }
            context.startActivity(arguments)
        }
    }
}
