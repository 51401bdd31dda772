/*
 * Lets the dependency graph build a SellerPreferencesRepository by calling MarketplaceSellModule
 * with a Context from its provider. get() resolves the Context each time and hands it to the
 * static method, which rejects a null result from the module; nothing is cached here.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.SellerPreferencesRepository;

@Instrumented
public final class MarketplaceSellModule_ProvideSellerPreferencesRepositoryFactory implements Factory<SellerPreferencesRepository> {
  private final MarketplaceSellModule module;

  private final Provider<Context> contextProvider;

  /**
   * Private, so instances come only from create().
   */
  private MarketplaceSellModule_ProvideSellerPreferencesRepositoryFactory(
      MarketplaceSellModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SellerPreferencesRepository get() {
    // A fresh Context is read from its provider on each call before the module is asked.
    return provideSellerPreferencesRepository(module, contextProvider.get());
  }

  public static MarketplaceSellModule_ProvideSellerPreferencesRepositoryFactory create(
      MarketplaceSellModule module,
      Provider<Context> contextProvider) {
    return new MarketplaceSellModule_ProvideSellerPreferencesRepositoryFactory(module, contextProvider);
  }

  public static SellerPreferencesRepository provideSellerPreferencesRepository(MarketplaceSellModule instance, Context context) {
    // A null from the module method raises NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSellerPreferencesRepository(context));
  }
}
