/*
 * Static setters that write each injected dependency straight into a field of the fragment, so
 * those fields cannot be private.
 */
package nz.co.fenrevel.fenrevel.feature.account.emailpreferences;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;

/**
 * Sets the fragment's injected fields: its view model factory, the wrapper error manager and
 * analytics.
 */
public final class EmailPreferencesFragment_MembersInjector {
    /**
     * Each setter only assigns: a later call replaces the earlier value, and no null check is
     * made.
     */
    public static void injectViewModelFactory(EmailPreferencesFragment instance,
            ViewModelFactory<EmailPreferencesViewModel> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectErrorManager(EmailPreferencesFragment instance,
            WrapperErrorManager errorManager) {
        instance.errorManager = errorManager;
    }

    public static void injectAnalytics(EmailPreferencesFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }
}
