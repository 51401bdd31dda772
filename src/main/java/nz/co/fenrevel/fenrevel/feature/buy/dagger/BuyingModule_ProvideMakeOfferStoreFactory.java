/*
 * Supplies a Store of BuyingState and BuyingEvent for dagger. It reads a BuyerSelectedData from
 * its provider and passes it to BuyingModule.provideMakeOfferStore. create stores the module and
 * the provider. Each get call reads the provider again and goes through the static
 * provideMakeOfferStore, which calls the module and checks the store for null.
 */
package nz.co.fenrevel.fenrevel.feature.buy.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.BuyerSelectedData;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.BuyingEvent;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.BuyingState;

@Instrumented
public final class BuyingModule_ProvideMakeOfferStoreFactory implements Factory<Store<BuyingState, BuyingEvent>> {
    private final BuyingModule module;

    /**
     * The BuyerSelectedData comes from this provider, which may be backed by
     * BuyingModule_ProvideBuyerSelectedDataFactory, itself built from a context and tax countries.
     */
    private final Provider<BuyerSelectedData> buyerSelectedDataProvider;

    private BuyingModule_ProvideMakeOfferStoreFactory(BuyingModule module,
            Provider<BuyerSelectedData> buyerSelectedDataProvider) {
        this.module = module;
        this.buyerSelectedDataProvider = buyerSelectedDataProvider;
    }

    @Override
    public Store<BuyingState, BuyingEvent> get() {
        // The store's input is fetched on every call. Whether each caller gets a separate store
        // depends on the provider and module, since nothing is kept here.
        return provideMakeOfferStore(module, buyerSelectedDataProvider.get());
    }

    public static BuyingModule_ProvideMakeOfferStoreFactory create(BuyingModule module,
            Provider<BuyerSelectedData> buyerSelectedDataProvider) {
        return new BuyingModule_ProvideMakeOfferStoreFactory(module, buyerSelectedDataProvider);
    }

    public static Store<BuyingState, BuyingEvent> provideMakeOfferStore(BuyingModule instance,
            BuyerSelectedData buyerSelectedData) {
        // A null store from the module causes an exception here rather than reaching callers.
        return Preconditions.checkNotNullFromProvides(instance.provideMakeOfferStore(buyerSelectedData));
    }
}
