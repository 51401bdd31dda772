/*
 * Builds AdsSectionDelegate objects from an AdvertisementUseCase provider and a
 * CoroutineDispatcher provider. create keeps both providers; each get() fetches one value from
 * each and passes them to newInstance, which calls the constructor, so every call yields a new
 * delegate.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.torvinex.components.advertisement.AdvertisementUseCase;

@Instrumented
public final class AdsSectionDelegate_Factory implements Factory<AdsSectionDelegate> {
  private final Provider<AdvertisementUseCase> advertisementUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private AdsSectionDelegate_Factory(Provider<AdvertisementUseCase> advertisementUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.advertisementUseCaseProvider = advertisementUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AdsSectionDelegate get() {
    // The advertisement use case goes first and the dispatcher second, matching the constructor;
    // the two types differ, so a swapped order would not compile.
    return newInstance(advertisementUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static AdsSectionDelegate_Factory create(
      Provider<AdvertisementUseCase> advertisementUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AdsSectionDelegate_Factory(advertisementUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * Lets callers supply both dependencies directly, skipping the providers.
   */
  public static AdsSectionDelegate newInstance(AdvertisementUseCase advertisementUseCase,
      CoroutineDispatcher ioDispatcher) {
    return new AdsSectionDelegate(advertisementUseCase, ioDispatcher);
  }
}
