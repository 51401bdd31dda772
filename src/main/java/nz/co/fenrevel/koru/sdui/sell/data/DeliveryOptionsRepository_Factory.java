/*
 * Dagger factory for DeliveryOptionsRepository: create stores the KoruAPIs provider, and every get
 * call asks that provider again and returns a fresh repository built by newInstance, leaving any
 * scoping to the graph.
 */
package nz.co.fenrevel.koru.sdui.sell.data;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.Factory;
import dagger.internal.Provider;
import nz.co.fenrevel.koru.KoruAPIs;

@Instrumented
public final class DeliveryOptionsRepository_Factory implements Factory<DeliveryOptionsRepository> {
  private final Provider<KoruAPIs> koruProvider;

  private DeliveryOptionsRepository_Factory(Provider<KoruAPIs> koruProvider) {
    this.koruProvider = koruProvider;
  }

  @Override
  public DeliveryOptionsRepository get() {
    return newInstance(koruProvider.get());
  }

  public static DeliveryOptionsRepository_Factory create(Provider<KoruAPIs> koruProvider) {
    return new DeliveryOptionsRepository_Factory(koruProvider);
  }

  public static DeliveryOptionsRepository newInstance(KoruAPIs koru) {
    return new DeliveryOptionsRepository(koru);
  }
}
