/*
 * Supplies a ListingDraftRepository made by the static AppModule.provideListingDraftRepository
 * from a Context resolved on each get(). No repository is stored in the factory, so two get()
 * calls mean two calls to the module method.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.ListingDraftRepository;

/**
 * The dependencies are read from their providers on every get(), in the order the module
 * method takes them.
 */
@Instrumented
public final class AppModule_ProvideListingDraftRepositoryFactory implements Factory<ListingDraftRepository> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideListingDraftRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ListingDraftRepository get() {
    // The context provider is read here, not in create(), so create() can run before a context can
    // be resolved.
    return provideListingDraftRepository(contextProvider.get());
  }

  public static AppModule_ProvideListingDraftRepositoryFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideListingDraftRepositoryFactory(contextProvider);
  }

  /**
   * Rejects a null repository with NullPointerException. The Context is passed through unchanged.
   */
  public static ListingDraftRepository provideListingDraftRepository(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideListingDraftRepository(context));
  }
}
