/*
 * Dagger factory that assembles an AfterpayWebflowSuccessHandler from a WonListingSuccessHandler
 * and a LiveListingSuccessHandler. create stores both providers, and get takes one value from
 * each, won-listing first, then passes them to newInstance, which calls the constructor in that
 * same order. WonListingSuccessHandler_Factory and LiveListingSuccessHandler_Factory each build
 * their handler from a FenreVelPrivateApi.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.webflowsuccess;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates an AfterpayWebflowSuccessHandler per get call from the won and live listing handler providers.
 */
@Instrumented
public final class AfterpayWebflowSuccessHandler_Factory implements Factory<AfterpayWebflowSuccessHandler> {
  private final Provider<WonListingSuccessHandler> wonListingSuccessHandlerProvider;

  private final Provider<LiveListingSuccessHandler> liveListingSuccessHandlerProvider;

  private AfterpayWebflowSuccessHandler_Factory(Provider<WonListingSuccessHandler> wonListingSuccessHandlerProvider, Provider<LiveListingSuccessHandler> liveListingSuccessHandlerProvider) {
    this.wonListingSuccessHandlerProvider = wonListingSuccessHandlerProvider;
    this.liveListingSuccessHandlerProvider = liveListingSuccessHandlerProvider;
  }

  @Override
  public AfterpayWebflowSuccessHandler get() {
    // If the won-listing provider throws, the live-listing provider is never asked and no handler
    // is made.
    return newInstance(wonListingSuccessHandlerProvider.get(), liveListingSuccessHandlerProvider.get());
  }

  public static AfterpayWebflowSuccessHandler_Factory create(Provider<WonListingSuccessHandler> wonListingSuccessHandlerProvider, Provider<LiveListingSuccessHandler> liveListingSuccessHandlerProvider) {
    return new AfterpayWebflowSuccessHandler_Factory(wonListingSuccessHandlerProvider, liveListingSuccessHandlerProvider);
  }

  /**
   * The two parameters have different types, so passing them in swapped order would not compile.
   */
  public static AfterpayWebflowSuccessHandler newInstance(WonListingSuccessHandler wonListingSuccessHandler, LiveListingSuccessHandler liveListingSuccessHandler) {
    return new AfterpayWebflowSuccessHandler(wonListingSuccessHandler, liveListingSuccessHandler);
  }
}
