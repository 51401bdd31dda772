/*
 * Dagger factory for KoruSDUIListingDraftsRepository: create wraps the KoruAPIs provider, get
 * resolves it on each call and hands the result to newInstance, which calls the constructor, so
 * each get call returns a new repository.
 */
package nz.co.fenrevel.koru.sdui.sell.data;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.Factory;
import dagger.internal.Provider;
import nz.co.fenrevel.koru.KoruAPIs;

@Instrumented
public final class KoruSDUIListingDraftsRepository_Factory implements Factory<KoruSDUIListingDraftsRepository> {
  private final Provider<KoruAPIs> koruProvider;

  private KoruSDUIListingDraftsRepository_Factory(Provider<KoruAPIs> koruProvider) {
    this.koruProvider = koruProvider;
  }

  @Override
  public KoruSDUIListingDraftsRepository get() {
    return newInstance(koruProvider.get());
  }

  public static KoruSDUIListingDraftsRepository_Factory create(Provider<KoruAPIs> koruProvider) {
    return new KoruSDUIListingDraftsRepository_Factory(koruProvider);
  }

  public static KoruSDUIListingDraftsRepository newInstance(KoruAPIs koru) {
    return new KoruSDUIListingDraftsRepository(koru);
  }
}
