/*
 * Assigns the given ViewModelFactory to the viewModelFactory field of a ThemePreferencesFragment
 * through one static method that keeps no state.
 */
package nz.co.fenrevel.fenrevel.feature.account.themepreferences;

import nz.co.fenrevel.common2.arch.ViewModelFactory;

public final class ThemePreferencesFragment_MembersInjector {
    public static void injectViewModelFactory(ThemePreferencesFragment instance,
            ViewModelFactory<ThemePreferencesViewModel> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
