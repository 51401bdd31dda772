/*
 * Keeps a radio group and its view model in step both ways. The view model's state sets which
 * button is checked and whether the system-default option and its divider show; checking a button
 * maps its id back to a ThemeSettings value and forwards it only when it differs from the stored
 * state, so the listener firing for a check made by the observer saves nothing.
 */
package nz.co.fenrevel.fenrevel.feature.account.themepreferences

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders

import javax.inject.Inject

import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.FragmentThemePreferencesSettingsBinding
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.fenrevel.fragment.BaseFragment
import nz.co.fenrevel.fenrevel.manager.apppreferences.ThemeSettings
import nz.co.fenrevel.common.extension.viewBinding
import nz.co.fenrevel.session.api.SessionManager

/**
 * Lets the member pick light, dark or (from Android 10) the system's theme.
 */
class ThemePreferencesFragment : BaseFragment() {

    private val binding: FragmentThemePreferencesSettingsBinding by viewBinding {
        // requireView() throws when the fragment has no view, so the binding is only usable while
        // one exists.
        FragmentThemePreferencesSettingsBinding.bind(requireView())
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ThemePreferencesViewModel>

    private lateinit var viewModel: ThemePreferencesViewModel

    override fun inject() {
        DaggerInjectionUtil.getApplicationComponent(requireActivity()).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model comes back after a configuration change.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(ThemePreferencesViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_theme_preferences_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view's lifecycle, so the observer goes away with the view and is added anew
        // for the next one.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { viewState ->
            binding.systemDefaultButton.isVisible = viewState.systemDefaultIsVisible
            binding.systemDefaultDivider.isVisible = viewState.systemDefaultIsVisible
            // This when has no else branch, so it must name every ThemeSettings value; a new value
            // needs a button id here.
            binding.themesRadioGroup.check(
                when (viewState.selectedTheme) {
                    ThemeSettings.LIGHT_MODE -> R.id.lightModeButton
                    ThemeSettings.DARK_MODE -> R.id.darkModeButton
                    ThemeSettings.SYSTEM_DEFAULT -> R.id.systemDefaultButton
                }
            )
        }

        binding.themesRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            val theme = when (checkedId) {
                // Any id other than these two lands on LIGHT_MODE, including -1, which RadioGroup
                // reports when the check is cleared.
                R.id.darkModeButton -> ThemeSettings.DARK_MODE
                R.id.systemDefaultButton -> ThemeSettings.SYSTEM_DEFAULT
                else -> ThemeSettings.LIGHT_MODE
            }
            if (theme != viewModel.store.state.selectedTheme) {
                viewModel.setThemePreference(theme)
            }
        }
    }

    companion object {
        fun start(context: Context, sessionManager: SessionManager? = null) {
            val intent = Intent(context, SimpleToolbarFragmentActivity::class.java).apply {
                putExtra("fragment_class_to_attach", ThemePreferencesFragment::class.java)
                putExtra("window_soft_input_mode", WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
            }
            // The intent names this fragment and its soft input mode; starting it is left to
            // BottomNavigationActivity.startFragment, with the optional session manager.
            BottomNavigationActivity.startFragment(context, intent, sessionManager)
        }
    }
}
