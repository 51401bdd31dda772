/*
 * Dagger factory for KoruSDUIListingRepository: create keeps a KoruAPIs provider, and each get
 * call resolves it and builds a new repository through newInstance, the same path callers outside
 * the graph can use.
 */
package nz.co.fenrevel.koru.sdui.sell.data;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.Factory;
import dagger.internal.Provider;
import nz.co.fenrevel.koru.KoruAPIs;

@Instrumented
public final class KoruSDUIListingRepository_Factory implements Factory<KoruSDUIListingRepository> {
  private final Provider<KoruAPIs> koruProvider;

  private KoruSDUIListingRepository_Factory(Provider<KoruAPIs> koruProvider) {
    this.koruProvider = koruProvider;
  }

  @Override
  public KoruSDUIListingRepository get() {
    return newInstance(koruProvider.get());
  }

  public static KoruSDUIListingRepository_Factory create(Provider<KoruAPIs> koruProvider) {
    return new KoruSDUIListingRepository_Factory(koruProvider);
  }

  public static KoruSDUIListingRepository newInstance(KoruAPIs koru) {
    return new KoruSDUIListingRepository(koru);
  }
}
