/*
 * Builds KoruCategoryRedirectRepository for the dependency graph. create stores a KoruAPIs
 * provider, and each get pulls a KoruAPIs from it and passes it to newInstance, which calls the
 * constructor.
 */
package nz.co.fenrevel.koru.sdui.search.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.koru.KoruAPIs;

@Instrumented
public final class KoruCategoryRedirectRepository_Factory implements Factory<KoruCategoryRedirectRepository> {
  private final Provider<KoruAPIs> koruProvider;

  private KoruCategoryRedirectRepository_Factory(Provider<KoruAPIs> koruProvider) {
    this.koruProvider = koruProvider;
  }

  @Override
  public KoruCategoryRedirectRepository get() {
    return newInstance(koruProvider.get());
  }

  public static KoruCategoryRedirectRepository_Factory create(Provider<KoruAPIs> koruProvider) {
    return new KoruCategoryRedirectRepository_Factory(koruProvider);
  }

  /**
   * Uses the KoruAPIs it is given and touches no provider, so it can build a repository outside
   * the graph.
   */
  public static KoruCategoryRedirectRepository newInstance(KoruAPIs koru) {
    return new KoruCategoryRedirectRepository(koru);
  }
}
