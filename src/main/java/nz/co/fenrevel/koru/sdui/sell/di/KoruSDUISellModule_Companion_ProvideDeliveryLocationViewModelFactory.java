/*
 * Supplies a DeliveryLocationViewModel by resolving an IO coroutine dispatcher and a
 * DeliveryOptionsRepository from their providers. Both are passed to
 * KoruSDUISellModule.Companion.provideDeliveryLocationViewModel. create only wraps the two
 * providers; get does the lookups and the module call each time it runs.
 */
package nz.co.fenrevel.koru.sdui.sell.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.koru.sdui.sell.data.DeliveryOptionsRepository;
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.DeliveryLocationViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@Instrumented
public final class KoruSDUISellModule_Companion_ProvideDeliveryLocationViewModelFactory implements Factory<DeliveryLocationViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<DeliveryOptionsRepository> deliveryOptionsRepositoryProvider;

  // Stores the providers without calling them, so no dependency is looked up until get.
  private KoruSDUISellModule_Companion_ProvideDeliveryLocationViewModelFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DeliveryOptionsRepository> deliveryOptionsRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.deliveryOptionsRepositoryProvider = deliveryOptionsRepositoryProvider;
  }

  @Override
  public DeliveryLocationViewModel get() {
    // Both providers are asked again on every call. The result is whatever the module method
    // returns for those arguments, whether that is a new object or a shared one.
    return provideDeliveryLocationViewModel(ioDispatcherProvider.get(), deliveryOptionsRepositoryProvider.get());
  }

  public static KoruSDUISellModule_Companion_ProvideDeliveryLocationViewModelFactory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DeliveryOptionsRepository> deliveryOptionsRepositoryProvider) {
    return new KoruSDUISellModule_Companion_ProvideDeliveryLocationViewModelFactory(ioDispatcherProvider, deliveryOptionsRepositoryProvider);
  }

  // Static entry point for callers that already hold the dispatcher and repository.
  public static DeliveryLocationViewModel provideDeliveryLocationViewModel(
      CoroutineDispatcher ioDispatcher,
      DeliveryOptionsRepository deliveryOptionsRepository) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(KoruSDUISellModule.Companion.provideDeliveryLocationViewModel(ioDispatcher, deliveryOptionsRepository));
  }
}
