/*
 * Writes a ViewModelFactory, an Alertables and an Analytics object straight into the matching
 * fields of an AccountStatementFragment, one static method per field. The methods hold no state
 * and do not depend on each other, so they may run in any order.
 */
package nz.co.fenrevel.fenrevel.feature.account.statement;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;

public final class AccountStatementFragment_MembersInjector {
    public static void injectViewModelFactory(AccountStatementFragment instance,
            ViewModelFactory<AccountStatementViewModel> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAlertables(AccountStatementFragment instance, Alertables alertables) {
        instance.alertables = alertables;
    }

    public static void injectAnalytics(AccountStatementFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }
}
