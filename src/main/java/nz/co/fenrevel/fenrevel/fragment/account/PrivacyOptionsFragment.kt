/*
 * Shows the account privacy screen: HTML info text from remote config, three help web-flow links,
 * an ad data-sharing switch and a jobs profile section. The switch first takes the stored
 * preference, then a refresh is requested under the tag event_refresh_data_sharing_preferences.
 * The matching main-thread event re-applies the preference and hides the progress dialog, and a
 * failure shows a snackbar. Toggling the switch asks the ad options manager to store the choice
 * under event_allow_ad_data_sharing, whose errors are reported the same way. The lateinit
 * dependencies are read directly in onViewCreated, so they must be assigned before it runs.
 */
package nz.co.fenrevel.fenrevel.fragment.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.view.isVisible

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.extension.viewBinding
import nz.co.fenrevel.currencyformat.Formatter
import nz.co.fenrevel.fenrevel.component.ErrorEvent
import nz.co.fenrevel.eventcallback.Event
import nz.co.fenrevel.feature.about.config.AboutSubConfig
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome.JobsProfileHomeActivity
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.Settings.PrivacyOptions
import nz.co.fenrevel.fenrevel.config.analyticsSubConfig
import nz.co.fenrevel.fenrevel.config.jobsSubConfig
import nz.co.fenrevel.fenrevel.config.miscSubConfig
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.FragmentAccountPrivacyBinding
import nz.co.fenrevel.fenrevel.feature.jobs.profile.JobsProfileActivity
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.fenrevel.fragment.BaseFragment
import nz.co.fenrevel.fenrevel.manager.AdOptionsManager
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.fenrevel.manager.wrapper.SnackbarWrapperErrorAction
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.webview.api.data.WebFlow
import nz.co.fenrevel.wrapper.FenreVelWrapper

class PrivacyOptionsFragment : BaseFragment() {
    lateinit var adOptionsManager: AdOptionsManager
    lateinit var analytics: Analytics
    lateinit var appPreferences: AppPreferences
    lateinit var wrapperErrorManager: WrapperErrorManager
    lateinit var webView: TMWebView
    lateinit var fenreVelWrapper: FenreVelWrapper
    lateinit var config: RemoteConfig
    /**
     * The factory calls requireView(), so this binding only works once onCreateView has returned a
     * view.
     */
    private val binding by viewBinding { FragmentAccountPrivacyBinding.bind(requireView()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Only the root of this binding is used; later access goes through the binding property,
        // which binds the same view again.
        val view = FragmentAccountPrivacyBinding.inflate(inflater, container, false)
        return view.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setTitle(R.string.account_privacy_options)
        binding.privacyInfoTextView.text = Formatter.fromHtml(config.miscSubConfig().accountPrivacyOptInInfo)
        binding.privacyLinkTextView.setOnClickListener {
            // If the About sub config is missing, the URL falls back to an empty string instead of
            // the launch being skipped. All three links share WebFlow.HELP, true and the toolbar
            // id, and differ only in URL and title.
            webView.launchWebFlowDependsOnUserLogin(
                requireActivity(),
                config.getSubConfig(AboutSubConfig::class)?.privacyPolicyUrl ?: "",
                WebFlow.HELP,
                true,
                getString(R.string.privacy_policy),
                R.id.toolbar,
            )
        }
        binding.faqLinkTextView.setOnClickListener {
            webView.launchWebFlowDependsOnUserLogin(
                requireActivity(),
                config.miscSubConfig().privacyPolicyFaq,
                WebFlow.HELP,
                true,
                getString(R.string.account_privacy_faq),
                R.id.toolbar,
            )
        }
        binding.adServiceLinkTextView.setOnClickListener {
            webView.launchWebFlowDependsOnUserLogin(
                requireActivity(),
                config.miscSubConfig().privacyPolicyAdServices,
                WebFlow.HELP,
                true,
                getString(R.string.account_privacy_ad_services),
                R.id.toolbar,
            )
        }
        // The cached preference is shown at once, so the switch has a value while the refresh
        // runs.
        setAdOption(appPreferences.adDataSharingAllowed)
        // This tag string must match the cases in both onEventMainThread overloads, or the result
        // is ignored and the dialog stays open.
        adOptionsManager.refreshDataSharingPreferences("event_refresh_data_sharing_preferences")
        // The dialog is shown only on first creation, while the refresh is requested every time
        // the view is created.
        if (savedInstanceState == null) showProgressDialog()
        setUpJobProfilesSection()
        analytics.track(PrivacyOptions)
    }

    override fun inject() {
        DaggerInjectionUtil.getApplicationComponent(requireActivity()).inject(this)
    }

    private fun setUpJobProfilesSection() {
        with(binding) {
            jobsProfileButton.setOnClickListener {
                // The remote flag chooses between the compose profile home screen, opened in
                // non-edit mode, and the older profile activity.
                if (config.jobsSubConfig().composeJobProfileScreen) {

                    JobsProfileHomeActivity.start(requireActivity(), isEditVersion = false)
                } else {
                    JobsProfileActivity.start(requireActivity())
                }
            }
            jobsDescription.text = config.analyticsSubConfig().jobsProfilePrivacyDescription
            // The jobs terms layout is hidden whenever the remote flag is false.
            jobsTermsLayout.isVisible = config.analyticsSubConfig().jobsProfilePrivacyEnabled
        }
    }

    private fun setAdOption(allowDataSharing: Boolean) {
        // The listener is detached before isChecked is set, so a programmatic update does not call
        // onAdOptionChanged and send the value straight back to the manager. It is reattached
        // afterwards.
        binding.optInSwitch.setOnCheckedChangeListener(null)
        binding.optInSwitch.isChecked = allowDataSharing
        binding.optInSwitch.setOnCheckedChangeListener { _, isChecked ->
            onAdOptionChanged(isChecked)
        }
    }

    private fun onAdOptionChanged(allowDataSharing: Boolean) {
        // A failure comes back as an ErrorEvent tagged event_allow_ad_data_sharing and only
        // produces a snackbar.
        adOptionsManager.allowDataSharing(allowDataSharing, "event_allow_ad_data_sharing")
    }

    /**
     * Only the refresh tag is handled here. It syncs the switch with the preference again and
     * closes the dialog opened in onViewCreated.
     */
    override fun onEventMainThread(event: Event) {
        when (event.tag) {
            "event_refresh_data_sharing_preferences" -> {
                setAdOption(appPreferences.adDataSharingAllowed)
                hideProgressDialog()
            }

            else -> Unit
        }
    }

    override fun onEventMainThread(errorEvent: ErrorEvent) {
        // Errors that arrive after the view is gone are dropped, because the snackbar needs a view
        // to attach to. Only the refresh failure also hides the progress dialog.
        view?.also { view ->
            when (errorEvent.tag) {
                "event_refresh_data_sharing_preferences" -> {
                    hideProgressDialog()
                    wrapperErrorManager.message(
                        requireActivity(),
                        errorEvent.response,
                        errorEvent.error,
                    ).show(SnackbarWrapperErrorAction(view))
                }

                "event_allow_ad_data_sharing" -> {
                    wrapperErrorManager.message(
                        requireActivity(),
                        errorEvent.response,
                        errorEvent.error,
                    ).show(SnackbarWrapperErrorAction(view))
                }

                else -> Unit
            }
        }
    }

    companion object {
        /**
         * Builds an intent for SimpleToolbarFragmentActivity that carries this fragment's class
         * and the soft input mode as extras. The launch itself goes through
         * BottomNavigationActivity.startFragment together with the session manager.
         */
        fun start(
            context: Context,
            sessionManager: SessionManager,
        ) {
            val intent = Intent(context, SimpleToolbarFragmentActivity::class.java).apply {
                putExtra("fragment_class_to_attach", PrivacyOptionsFragment::class.java)
                putExtra("window_soft_input_mode", WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
            }
            BottomNavigationActivity.startFragment(context, intent, sessionManager)
        }
    }
}
