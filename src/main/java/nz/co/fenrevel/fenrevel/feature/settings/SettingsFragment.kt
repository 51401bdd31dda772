/*
 * Shows the account settings screen, where each cell opens its own sub-screen, the help page or a
 * dialog, and the fingerprint cell follows SettingsViewModel. onCreate gets the view model,
 * onActivityCreated wires listeners and observers through the view binding, and onStart refreshes
 * the fingerprint state each time the screen is shown. Language changes use a PickerDialog tagged
 * "languages_dialog"; a selection sets the app locale and recreates the activity.
 */
package nz.co.fenrevel.fenrevel.feature.settings

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.os.ConfigurationCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.franmontiel.localechanger.LocaleChanger
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.extension.observeNonNull
import nz.co.fenrevel.common.extension.viewBinding
import nz.co.fenrevel.common.mvp.util.AndroidResourceResolver
import nz.co.fenrevel.common.util.SnackbarUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.config.experimentalfeatures.ExperimentalFeaturesFragment
import nz.co.fenrevel.fenrevel.config.experimentalfeatures.showExperimentalFeaturesAlertDialog
import nz.co.fenrevel.fenrevel.config.subconfig.MiscSubConfig
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.AccountSettingsFragmentBinding
import nz.co.fenrevel.fenrevel.databinding.CellGenericBinding
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.fenrevel.feature.account.emailpreferences.EmailPreferencesFragment
import nz.co.fenrevel.fenrevel.feature.account.settings.languageselection.LocaleUtil
import nz.co.fenrevel.fenrevel.feature.account.themepreferences.ThemePreferencesFragment
import nz.co.fenrevel.fenrevel.fragment.BaseFragment
import nz.co.fenrevel.fenrevel.fragment.account.NotificationsFragment
import nz.co.fenrevel.fenrevel.fragment.account.PickerDialog
import nz.co.fenrevel.fenrevel.fragment.account.PrivacyOptionsFragment
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager
import nz.co.fenrevel.fenrevel.util.HelpUtil

@Instrumented
class SettingsFragment : BaseFragment() {

    @Inject lateinit var helpUtil: HelpUtil
    @Inject lateinit var viewModelFactory: ViewModelFactory<SettingsViewModel>
    @Inject lateinit var errorManager: WrapperErrorManager
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var config: RemoteConfig

    /**
     * Display names in the order of LocaleUtil.supportedAppLocales; the picker shows this list,
     * and the index it reports is turned back into a locale by looking up the name at that
     * position.
     */
    private val supportedLanguages: List<String> by lazy {
        LocaleUtil.supportedAppLocales.map { appLocale ->
            appLocale.displayName
        }
    }

    private lateinit var viewModel: SettingsViewModel

    /**
     * Binds to the view returned by onCreateView through requireView, so it can only be read once
     * that view exists.
     */
    private val binding by viewBinding { AccountSettingsFragmentBinding.bind(requireView()) }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.account_settings_fragment, container, false)

        return view
    }

    /**
     * Runs after onCreate, so viewModel is already set when the observers below are registered;
     * they use viewLifecycleOwner so they stop with the view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireActivity().setTitle(R.string.account_settings_title)
        val miscConfig = config.getSubConfig(MiscSubConfig::class)

        with(binding) {

            themeCell.visibility = View.VISIBLE
            themeCell.setOnClickListener {
                ThemePreferencesFragment.start(requireActivity(), sessionManager)
            }

            notificationsCell.setOnClickListener {
                NotificationsFragment.start(requireActivity(), sessionManager)
            }

            privacyOptionsCell.setOnClickListener {
                PrivacyOptionsFragment.start(requireActivity(), sessionManager)
            }

            emailPreferencesCell.setOnClickListener {
                EmailPreferencesFragment.start(requireActivity())
            }

            languageCell.setOnClickListener {
                displayLanguageDialog()
            }

            helpCell.setOnClickListener {
                analytics.track(Screen.ScreenView.Help)
                helpUtil.openHelp(requireActivity())
            }

            experimentalFeaturesCell.setOnClickListener {
                requireContext().showExperimentalFeaturesAlertDialog {
                    ExperimentalFeaturesFragment.start(requireActivity(), sessionManager)
                }
            }

            setUpLocaleCellText()

            viewModel.showFingerprintSection.observeNonNull(viewLifecycleOwner) { show ->
                fingerprintCell.isVisible = show
            }

            // Shadows the screen binding inside this block: from here binding is the fingerprint
            // cell's CellGenericBinding and its switch.
            val binding = CellGenericBinding.bind(fingerprintCell)

            // A checked value pushed by the second observer also fires the checked-change listener
            // below; the view model ignores it when the value is unchanged.
            viewModel.fingerprintAvailable.observeNonNull(viewLifecycleOwner, binding.switchView::setEnabled)
            viewModel.fingerprintEnabled.observeNonNull(viewLifecycleOwner, binding.switchView::setChecked)

            // A click on the whole cell toggles the switch only when availability is true; false
            // or not yet set shows a snackbar instead.
            fingerprintCell.setOnClickListener {
                if (viewModel.fingerprintAvailable.value != true) {
                    SnackbarUtil.showSnackbar(requireView(), R.string.fingerprint_setting_not_available)
                    return@setOnClickListener
                }
                binding.switchView.toggle()
            }

            // Changes from a tap, from toggle() or from the observer above are all forwarded here.
            binding.switchView.setOnCheckedChangeListener { _, enable ->
                viewModel.setFingerprintAuthentication(enable)
            }
        }
    }

    override fun inject() {
        DaggerInjectionUtil.getApplicationComponent(requireActivity()).inject(this)
    }

    /**
     * The view model is created here so it exists before onActivityCreated registers observers on
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel::class.java)

        // On recreation the picker can be restored by the fragment manager without its click
        // lambda, so the handler is attached again to any dialog found under the tag
        // displayLanguageDialog uses.
        if (savedInstanceState != null) {
            val dialog = fragmentManager?.findFragmentByTag("languages_dialog")
                    as? PickerDialog

            dialog?.setOnClickListener { dialog, which ->
                onLanguageSelected(dialog!!, which, supportedLanguages)
            }
        }
    }

    private fun setUpLocaleCellText() {
        // Uses the first locale of the current configuration and leaves the cell untouched when
        // there is none.
        val locale = ConfigurationCompat.getLocales(resources.configuration)[0] ?: return
        binding.languageCell.findViewById<TextView>(R.id.primaryTextView).apply {
            // Places the beta tag drawable in the right-hand slot of the cell's primary text,
            // spaced by the tag offset dimension.
            setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    VectorDrawableCompat.create(resources, R.drawable.ic_beta_tag, null),
                    null,
            )
            compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.generic_cell_tag_offset)
        }

        // Looks up by language code alone, so the region of the locale plays no part; if no
        // supported locale matches, null is set.
        binding.languageCell.belowText = LocaleUtil.findByLanguageCode(locale.language)?.displayName
    }

    private fun displayLanguageDialog() {
        val dialog = PickerDialog.Builder()
                .setEntries(supportedLanguages)
                .setOnClickListener { dialog, which ->
                    onLanguageSelected(dialog!!, which, supportedLanguages)
                }
                .build()
        dialog.show(requireFragmentManager(), "languages_dialog")
    }

    /**
     * Throws IllegalStateException if the chosen name has no supported locale. After LocaleChanger
     * sets the locale, the activity is recreated so its views reload resources in the new
     * language.
     */
    private fun onLanguageSelected(dialog: DialogInterface, which: Int, entries: List<String>) {
        val selectedLanguage = checkNotNull(LocaleUtil.findByDisplayName(entries[which]))

        LocaleChanger.setLocale(selectedLanguage.locale)
        dialog.dismiss()
        activity?.recreate()
    }

    /**
     * init runs on every start, so fingerprint availability and preference are read again whenever
     * the screen returns, and the observers update the cell.
     */
    override fun onStart() {
        super.onStart()
        viewModel.init(AndroidResourceResolver(requireContext()))

        analytics.track(Screen.ScreenView.AccountSettings)
    }

    companion object {

        /**
         * Opens this screen inside SimpleToolbarFragmentActivity by passing this fragment's class
         * and a soft-input mode as extras, then hands the intent and session manager to
         * BottomNavigationActivity.startFragment.
         */
        fun start(context: Context, sessionManager: SessionManager) {
            val intent = Intent(context, SimpleToolbarFragmentActivity::class.java)
            intent.putExtra("fragment_class_to_attach", SettingsFragment::class.java)
            intent.putExtra("window_soft_input_mode", WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
            BottomNavigationActivity.startFragment(context, intent, sessionManager)
        }
    }
}
