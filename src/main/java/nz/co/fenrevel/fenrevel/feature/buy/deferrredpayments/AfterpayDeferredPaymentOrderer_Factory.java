/*
 * A dagger Factory that builds an AfterpayDeferredPaymentOrderer by calling its constructor
 * directly, with no module involved. create keeps a BiddingBuyingApi provider and an
 * AfterpayCallbackUrls provider. Each get call resolves both and passes them to newInstance.
 */
package nz.co.fenrevel.fenrevel.feature.buy.deferrredpayments;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.api.BiddingBuyingApi;

@Instrumented
public final class AfterpayDeferredPaymentOrderer_Factory implements Factory<AfterpayDeferredPaymentOrderer> {
    private final Provider<BiddingBuyingApi> biddingBuyingApiProvider;

    private final Provider<AfterpayCallbackUrls> afterpayCallbackUrlsProvider;

    private AfterpayDeferredPaymentOrderer_Factory(Provider<BiddingBuyingApi> biddingBuyingApiProvider,
            Provider<AfterpayCallbackUrls> afterpayCallbackUrlsProvider) {
        this.biddingBuyingApiProvider = biddingBuyingApiProvider;
        this.afterpayCallbackUrlsProvider = afterpayCallbackUrlsProvider;
    }

    @Override
    public AfterpayDeferredPaymentOrderer get() {
        // Every call builds a new orderer from freshly resolved values, so no instance is shared
        // between callers by this factory.
        return newInstance(biddingBuyingApiProvider.get(), afterpayCallbackUrlsProvider.get());
    }

    /**
     * Stores the two providers without reading them. Neither one is resolved until get runs.
     */
    public static AfterpayDeferredPaymentOrderer_Factory create(
            Provider<BiddingBuyingApi> biddingBuyingApiProvider,
            Provider<AfterpayCallbackUrls> afterpayCallbackUrlsProvider) {
        return new AfterpayDeferredPaymentOrderer_Factory(biddingBuyingApiProvider, afterpayCallbackUrlsProvider);
    }

    /**
     * Unlike the module-backed factories, there is no null check here, since a constructor cannot
     * return null.
     */
    public static AfterpayDeferredPaymentOrderer newInstance(BiddingBuyingApi biddingBuyingApi,
            AfterpayCallbackUrls afterpayCallbackUrls) {
        return new AfterpayDeferredPaymentOrderer(biddingBuyingApi, afterpayCallbackUrls);
    }
}
