/*
 * Dagger factory for KoruRecentSearchRepository: create keeps the KoruAPIs provider, and each get
 * call resolves that provider again and builds a new repository through newInstance, so the
 * factory holds no repository of its own and any scoping is left to the graph.
 */
package nz.co.fenrevel.koru.sdui.search.recentsearch.data;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.Factory;
import dagger.internal.Provider;
import nz.co.fenrevel.koru.KoruAPIs;

@Instrumented
public final class KoruRecentSearchRepository_Factory implements Factory<KoruRecentSearchRepository> {
  private final Provider<KoruAPIs> koruProvider;

  private KoruRecentSearchRepository_Factory(Provider<KoruAPIs> koruProvider) {
    this.koruProvider = koruProvider;
  }

  @Override
  public KoruRecentSearchRepository get() {
    return newInstance(koruProvider.get());
  }

  public static KoruRecentSearchRepository_Factory create(Provider<KoruAPIs> koruProvider) {
    return new KoruRecentSearchRepository_Factory(koruProvider);
  }

  public static KoruRecentSearchRepository newInstance(KoruAPIs koru) {
    return new KoruRecentSearchRepository(koru);
  }
}
