/*
 * Assembles a KoruDraftRepository from a KoruAPIs client and a KoruDraftStore. Both are held as
 * providers and resolved only when get() runs, so each call yields a new repository wired to
 * whatever those providers return. newInstance allows direct construction from ready values.
 */
package nz.co.fenrevel.koru.sell.repository;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.koru.KoruAPIs;

@Instrumented
public final class KoruDraftRepository_Factory implements Factory<KoruDraftRepository> {
  private final Provider<KoruAPIs> koruAPIsProvider;

  private final Provider<KoruDraftStore> storeProvider;

  private KoruDraftRepository_Factory(Provider<KoruAPIs> koruAPIsProvider,
      Provider<KoruDraftStore> storeProvider) {
    this.koruAPIsProvider = koruAPIsProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public KoruDraftRepository get() {
    // The API client is resolved before the store, which matches the constructor's parameter
    // order.
    return newInstance(koruAPIsProvider.get(), storeProvider.get());
  }

  public static KoruDraftRepository_Factory create(Provider<KoruAPIs> koruAPIsProvider,
      Provider<KoruDraftStore> storeProvider) {
    return new KoruDraftRepository_Factory(koruAPIsProvider, storeProvider);
  }

  public static KoruDraftRepository newInstance(KoruAPIs koruAPIs, KoruDraftStore store) {
    return new KoruDraftRepository(koruAPIs, store);
  }
}
