/*
 * A dagger Factory for BuyerSelectedData that reads a Context and a list of tax-country strings
 * from their providers and passes both to BuyingModule.provideBuyerSelectedData. create stores the
 * module and the two providers. Each get call reads both providers again and sends the values
 * through the static provideBuyerSelectedData, which calls the module and checks the result for
 * null.
 */
package nz.co.fenrevel.fenrevel.feature.buy.dagger;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.BuyerSelectedData;

@Instrumented
public final class BuyingModule_ProvideBuyerSelectedDataFactory implements Factory<BuyerSelectedData> {
    private final BuyingModule module;

    private final Provider<Context> contextProvider;

    /**
     * Supplies the tax-country list as strings. This class only forwards it and never inspects its
     * contents.
     */
    private final Provider<List<String>> taxCountriesProvider;

    private BuyingModule_ProvideBuyerSelectedDataFactory(BuyingModule module,
            Provider<Context> contextProvider, Provider<List<String>> taxCountriesProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.taxCountriesProvider = taxCountriesProvider;
    }

    @Override
    public BuyerSelectedData get() {
        // Reads the context first, then the tax countries, on every call. Nothing is cached here,
        // so whether callers share one BuyerSelectedData depends on the providers and the module.
        return provideBuyerSelectedData(module, contextProvider.get(), taxCountriesProvider.get());
    }

    public static BuyingModule_ProvideBuyerSelectedDataFactory create(BuyingModule module,
            Provider<Context> contextProvider, Provider<List<String>> taxCountriesProvider) {
        return new BuyingModule_ProvideBuyerSelectedDataFactory(module, contextProvider, taxCountriesProvider);
    }

    public static BuyerSelectedData provideBuyerSelectedData(BuyingModule instance,
            Context context, List<String> taxCountries) {
        // checkNotNullFromProvides throws if the module method returns null, so this factory never
        // hands out null.
        return Preconditions.checkNotNullFromProvides(instance.provideBuyerSelectedData(context, taxCountries));
    }
}
