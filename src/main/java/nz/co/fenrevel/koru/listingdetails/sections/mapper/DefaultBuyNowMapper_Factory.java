/*
 * Provides DefaultBuyNowMapper objects for Dagger from an AfterpayInstallmentsMapper provider and
 * a SessionManager provider. create() builds the factory around them, and each get() reads both
 * and calls newInstance(), which runs the mapper constructor.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class DefaultBuyNowMapper_Factory implements Factory<DefaultBuyNowMapper> {
  private final Provider<AfterpayInstallmentsMapper> afterpayMapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private DefaultBuyNowMapper_Factory(Provider<AfterpayInstallmentsMapper> afterpayMapperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.afterpayMapperProvider = afterpayMapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public DefaultBuyNowMapper get() {
    // The afterpay mapper is fetched before the session manager. If that provider is backed by
    // AfterpayInstallmentsMapper_Factory, each buy-now mapper gets its own new afterpay mapper.
    return newInstance(afterpayMapperProvider.get(), sessionManagerProvider.get());
  }

  public static DefaultBuyNowMapper_Factory create(
      Provider<AfterpayInstallmentsMapper> afterpayMapperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new DefaultBuyNowMapper_Factory(afterpayMapperProvider, sessionManagerProvider);
  }

  public static DefaultBuyNowMapper newInstance(AfterpayInstallmentsMapper afterpayMapper,
      SessionManager sessionManager) {
    return new DefaultBuyNowMapper(afterpayMapper, sessionManager);
  }
}
