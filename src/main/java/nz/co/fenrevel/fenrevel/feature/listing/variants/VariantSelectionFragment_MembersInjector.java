/*
 * Static helpers write a ViewModelFactory and a Logger straight into a VariantSelectionFragment's
 * fields; each sets one field, with no null check and no order between the two calls.
 */
package nz.co.fenrevel.fenrevel.feature.listing.variants;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class VariantSelectionFragment_MembersInjector {
    public static void injectViewModelFactory(VariantSelectionFragment instance, ViewModelFactory<VariantSelectionViewModel> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectLogger(VariantSelectionFragment instance, Logger logger) {
        instance.logger = logger;
    }
}
