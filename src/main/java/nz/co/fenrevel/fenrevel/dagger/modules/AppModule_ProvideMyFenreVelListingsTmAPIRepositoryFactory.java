/*
 * Supplies MyFenrevelListingsDataSource from two inputs, a FenreVelWrapper and a
 * ListingDraftRepository, through the static AppModule.provideMyFenreVelListingsTmAPIRepository.
 * The method names use the word repository, while the bound type is the data source interface.
 * create() stores the two providers, get() resolves both and delegates, and the static method
 * makes the call and checks for null.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.ListingDraftRepository;
import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsDataSource;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * The dependencies are read from their providers on every get(), in the order the module
 * method takes them.
 */
@Instrumented
public final class AppModule_ProvideMyFenreVelListingsTmAPIRepositoryFactory implements Factory<MyFenrevelListingsDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<ListingDraftRepository> listingDraftRepositoryProvider;

  private AppModule_ProvideMyFenreVelListingsTmAPIRepositoryFactory(Provider<FenreVelWrapper> wrapperProvider, Provider<ListingDraftRepository> listingDraftRepositoryProvider) {
    this.wrapperProvider = wrapperProvider;
    this.listingDraftRepositoryProvider = listingDraftRepositoryProvider;
  }

  @Override
  public MyFenrevelListingsDataSource get() {
    // The wrapper is taken before the draft repository. If either provider throws, the module
    // method is never called.
    return provideMyFenreVelListingsTmAPIRepository(wrapperProvider.get(), listingDraftRepositoryProvider.get());
  }

  public static AppModule_ProvideMyFenreVelListingsTmAPIRepositoryFactory create(Provider<FenreVelWrapper> wrapperProvider, Provider<ListingDraftRepository> listingDraftRepositoryProvider) {
    return new AppModule_ProvideMyFenreVelListingsTmAPIRepositoryFactory(wrapperProvider, listingDraftRepositoryProvider);
  }

  public static MyFenrevelListingsDataSource provideMyFenreVelListingsTmAPIRepository(FenreVelWrapper wrapper, ListingDraftRepository listingDraftRepository) {
    // A null from the module method becomes a NullPointerException here instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(AppModule.provideMyFenreVelListingsTmAPIRepository(wrapper, listingDraftRepository));
  }
}
