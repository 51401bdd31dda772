/*
 * Supplies a FixedPriceOfferRecipientSummaryFragmentLauncher through one shared factory that takes
 * no dependencies. Each get() calls the shared module object again, and a null result raises an
 * exception instead of reaching the caller.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.search.api.ui.FixedPriceOfferRecipientSummaryFragmentLauncher;

@Instrumented
public final class SearchModule_ProvideFixedPriceOfferRecipientSummaryFragmentLauncherFactory implements Factory<FixedPriceOfferRecipientSummaryFragmentLauncher> {
    @Override
    public FixedPriceOfferRecipientSummaryFragmentLauncher get() {
        return provideFixedPriceOfferRecipientSummaryFragmentLauncher();
    }

    public static SearchModule_ProvideFixedPriceOfferRecipientSummaryFragmentLauncherFactory create() {
        // Returns the single held instance, because the factory keeps no state.
        return InstanceHolder.INSTANCE;
    }

    /**
     * Callable without any factory. It throws if the module returns null.
     */
    public static FixedPriceOfferRecipientSummaryFragmentLauncher provideFixedPriceOfferRecipientSummaryFragmentLauncher() {
        return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideFixedPriceOfferRecipientSummaryFragmentLauncher());
    }

    @Instrumented
    private static final class InstanceHolder {
        /**
         * The holder class delays creation until create() is first called, and the JVM runs this
         * initializer only once.
         */
        static final SearchModule_ProvideFixedPriceOfferRecipientSummaryFragmentLauncherFactory INSTANCE = new SearchModule_ProvideFixedPriceOfferRecipientSummaryFragmentLauncherFactory();
    }
}
