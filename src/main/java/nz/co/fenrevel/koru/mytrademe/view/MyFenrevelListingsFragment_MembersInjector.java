/*
 * Sets the three injectable fields of MyFenrevelListingsFragment, one static method per field.
 * Each method is a plain assignment with no null check, so those fields must stay visible from
 * this package.
 */
package nz.co.fenrevel.koru.mytrademe.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.koru.mytrademe.presentation.MyFenrevelListingsViewModel;
import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class MyFenrevelListingsFragment_MembersInjector {
    public static void injectActionProvider(MyFenrevelListingsFragment fragment, ExternalActionProvider actionProvider) {
        fragment.actionProvider = actionProvider;
    }

    public static void injectViewModelFactory(MyFenrevelListingsFragment fragment, MyFenrevelListingsViewModel.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static void injectLogger(MyFenrevelListingsFragment fragment, Logger logger) {
        fragment.logger = logger;
    }
}
