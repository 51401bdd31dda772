/*
 * Builds CartPingPaymentViewModel instances for Dagger: get asks the stored provider for a
 * FenreVelWrapper on each call and passes it to newInstance, so every call returns a new view
 * model. The private constructor leaves create as the way to obtain a factory, while newInstance
 * builds a view model directly from a wrapper.
 */
package nz.co.fenrevel.fenrevel.fragment.cart;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class CartPingPaymentViewModel_Factory implements Factory<CartPingPaymentViewModel> {
    private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

    private CartPingPaymentViewModel_Factory(Provider<FenreVelWrapper> fenreVelWrapperProvider) {
        this.fenreVelWrapperProvider = fenreVelWrapperProvider;
    }

    @Override
    public CartPingPaymentViewModel get() {
        return newInstance(fenreVelWrapperProvider.get());
    }

    public static CartPingPaymentViewModel_Factory create(
            Provider<FenreVelWrapper> fenreVelWrapperProvider) {
        return new CartPingPaymentViewModel_Factory(fenreVelWrapperProvider);
    }

    public static CartPingPaymentViewModel newInstance(FenreVelWrapper fenreVelWrapper) {
        return new CartPingPaymentViewModel(fenreVelWrapper);
    }
}
