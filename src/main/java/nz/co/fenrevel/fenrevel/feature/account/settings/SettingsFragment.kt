/*
 * Shows the account settings screen: cells that open other preference screens, a language picker
 * that switches the app locale, and a fingerprint switch bound to a view model. Dependencies
 * arrive through inject(), the view model is created in onCreate, and listeners and LiveData
 * observers are wired in onActivityCreated. The view model is initialised again on every onStart.
 * The switch's visibility, enabled state and checked state come from the view model, and user
 * toggles go back to it through setFingerprintAuthentication.
 */
package nz.co.fenrevel.fenrevel.feature.account.settings

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.ViewModelProviders
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.franmontiel.localechanger.LocaleChanger
import javax.inject.Inject
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.mvp.util.AndroidResourceResolver
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.config.AppConfig
import nz.co.fenrevel.fenrevel.config.experimentalfeatures.ExperimentalFeaturesFragment
import nz.co.fenrevel.fenrevel.config.experimentalfeatures.showExperimentalFeaturesAlertDialog
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.AccountSettingsFragmentBinding
import nz.co.fenrevel.fenrevel.databinding.CellGenericBinding
import nz.co.fenrevel.fenrevel.feature.account.emailpreferences.EmailPreferencesFragment
import nz.co.fenrevel.fenrevel.feature.account.settings.languageselection.LocaleUtil
import nz.co.fenrevel.fenrevel.feature.account.themepreferences.ThemePreferencesFragment
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.fenrevel.fragment.BaseFragment
import nz.co.fenrevel.fenrevel.fragment.account.NotificationsFragment
import nz.co.fenrevel.fenrevel.fragment.account.PickerDialog
import nz.co.fenrevel.fenrevel.fragment.account.PrivacyOptionsFragment
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager
import nz.co.fenrevel.fenrevel.util.observeNonNull
import nz.co.fenrevel.fenrevel.util.SnackbarUtil
import nz.co.fenrevel.fenrevel.util.viewBinding

class SettingsFragment : BaseFragment() {

    /**
     * Binds to requireView(), so it can only be read after onCreateView has returned the inflated
     * layout.
     */
    private val binding: AccountSettingsFragmentBinding by viewBinding {
        AccountSettingsFragmentBinding.bind(requireView())
    }

    /**
     * Display names are in LocaleUtil.supportedAppLocales order. A dialog index is an index into
     * this list, and onLanguageSelected maps it back to a locale through findByDisplayName.
     */
    private val supportedLanguages by lazy {
        LocaleUtil.supportedAppLocales.map { it.displayName }
    }

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var errorManager: WrapperErrorManager

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SettingsViewModel>

    private lateinit var viewModel: SettingsViewModel

    override fun inject() {
        DaggerInjectionUtil.getApplicationComponent(requireActivity()).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(SettingsViewModel::class.java)

        // After a restore, the fragment manager holds the language dialog under LANGUAGE_DIALOG.
        // It is looked up here and given a new listener so that a pick made after rotation still
        // reaches onLanguageSelected.
        if (savedInstanceState != null) {
            val dialog = fragmentManager?.findFragmentByTag(LANGUAGE_DIALOG)
            (dialog as? PickerDialog)?.setOnClickListener(DialogInterface.OnClickListener { dialogInterface, i ->
                onLanguageSelected(dialogInterface, i, supportedLanguages)
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.account_settings_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().setTitle(R.string.account_settings_title)

        binding.apply {
            // Theme selection is not offered on API 24 and 25
            if (appConfig.misc.themesEnabled && Build.VERSION.SDK_INT != Build.VERSION_CODES.N && Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1) {
                // The cell only becomes visible when the config flag is on and the device is not
                // on API 24 or 25. Otherwise it keeps the visibility set in the layout.
                themeCell.visibility = View.VISIBLE
                themeCell.setOnClickListener { ThemePreferencesFragment.start(requireActivity()) }
            }
            notificationsCell.setOnClickListener { NotificationsFragment.start(requireActivity()) }
            privacyOptionsCell.setOnClickListener { PrivacyOptionsFragment.start(requireActivity()) }
            emailPreferencesCell.setOnClickListener { EmailPreferencesFragment.start(requireActivity()) }
            languageCell.setOnClickListener { displayLanguageDialog() }
            experimentalFeaturesCell.setOnClickListener {
                requireContext().showExperimentalFeaturesAlertDialog(
                    launchExperimentalFragment = {
                        ExperimentalFeaturesFragment.start(requireActivity())
                    })
            }
        }

        setUpLocaleCellText()

        viewModel.showFingerprintSection.observeNonNull(
            viewLifecycleOwner
        ) { visible ->
            binding.fingerprintCell.visibility = if (visible) View.VISIBLE else View.GONE
        }
        CellGenericBinding.bind(binding.fingerprintCell).apply {
            viewModel.fingerprintAvailable.observeNonNull(
                viewLifecycleOwner
            ) { enable ->
                switchView.isEnabled = enable
            }
            viewModel.fingerprintEnabled.observeNonNull(
                viewLifecycleOwner
            ) { enable ->
                switchView.isChecked = enable
            }
            // The switch is toggled only when fingerprintAvailable is exactly true. A false or
            // null value shows a snackbar instead.
            binding.fingerprintCell.setOnClickListener {
                when (viewModel.fingerprintAvailable.value) {
                    // toggle() fires the checked-change listener below, which passes the new state
                    // to the view model.
                    true -> switchView.toggle()
                    else -> {
                        SnackbarUtil.showSnackbar(requireView(), R.string.fingerprint_setting_not_available)
                    }
                }
            }
            // CompoundButton also calls this when the fingerprintEnabled observer changes
            // isChecked. A state published by the view model that flips the switch is therefore
            // sent back through setFingerprintAuthentication.
            switchView.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setFingerprintAuthentication(isChecked)
            }
        }
    }

    private fun setUpLocaleCellText() {
        // Uses the first locale of the current configuration. If there is none, the cell is left
        // as laid out.
        val locale = ConfigurationCompat.getLocales(resources.configuration).get(0) ?: return

        binding.languageCell.let { languageCell ->
            languageCell.findViewById<TextView>(R.id.primaryTextView).apply {
                val drawable = VectorDrawableCompat.create(
                    resources,
                    R.drawable.ic_beta_tag,
                    null
                )
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    drawable,
                    null
                )
                compoundDrawablePadding =
                    resources.getDimensionPixelOffset(R.dimen.generic_cell_tag_offset)
            }
            // The match uses only the language code. A locale of "en-NZ" looks up "en". If that
            // code is not supported, the below text is given null.
            languageCell.setBelowText(LocaleUtil.findByLanguageCode(locale.language)?.displayName)
        }
    }

    private fun displayLanguageDialog() {
        // The same supportedLanguages list feeds the entries and the listener, so the index that
        // is clicked lines up with the name that is looked up.
        val dialog = PickerDialog.Builder()
            .setEntries(supportedLanguages)
            .setOnClickListener(DialogInterface.OnClickListener { dialog, item ->
                onLanguageSelected(dialog, item, supportedLanguages)
            })
            .build()

        // The tag must stay LANGUAGE_DIALOG, because onCreate finds the dialog by this tag after a
        // restore.
        dialog.show(requireFragmentManager(), LANGUAGE_DIALOG)
    }

    private fun onLanguageSelected(
        dialog: DialogInterface,
        which: Int,
        languages: List<String>
    ) {
        // checkNotNull throws IllegalStateException if the picked display name has no matching app
        // locale.
        val appLocale = checkNotNull(LocaleUtil.findByDisplayName(languages[which]))
        LocaleChanger.setLocale(appLocale.locale)

        // The dialog is dismissed before recreate, so the restored activity does not reopen it.
        dialog.dismiss()
        // Recreating reloads resources in the new locale. If the fragment is detached, activity is
        // null and nothing is recreated.
        activity?.recreate()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so coming back to this screen re-initialises the view model with a
        // fresh resource resolver.
        viewModel.init(AndroidResourceResolver(requireContext()))
        analytics.track(Screen.ScreenView.AccountSettings)
    }

    companion object {
        private const val LANGUAGE_DIALOG: String = "languages_dialog"

        /**
         * Opens this fragment inside SimpleToolbarFragmentActivity by naming the fragment class in
         * the intent extras. The extra keys must match the ones the host activity reads.
         */
        fun start(context: Context) {
            val intent = Intent(context, SimpleToolbarFragmentActivity::class.java).apply {
                putExtra("fragment_class_to_attach", SettingsFragment::class.java)
                putExtra("window_soft_input_mode", WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
            }
            BottomNavigationActivity.startFragment(context, intent)
        }
    }
}
