/*
 * Builds a CourierCostViewModel on demand. It pulls a coroutine dispatcher, a FenreVelWrapper, a
 * StringProvider and a KoruAPIs instance from four providers and passes them to
 * KoruSDUISellModule.Companion.provideCourierCostViewModel. Instances are made only through
 * create. Each get call resolves every provider again, so whether the view model is shared depends
 * on those providers and on the module method.
 */
package nz.co.fenrevel.koru.sdui.sell.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.koru.KoruAPIs;
import nz.co.fenrevel.koru.sdui.sell.util.StringProvider;
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.CourierCostViewModel;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@Instrumented
public final class KoruSDUISellModule_Companion_ProvideCourierCostViewModelFactory implements Factory<CourierCostViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<KoruAPIs> koruApiProvider;

  // Private, so the static create method is the only way to build one. It only stores the
  // providers and calls none of them, so construction cannot fail because a dependency is missing.
  private KoruSDUISellModule_Companion_ProvideCourierCostViewModelFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FenreVelWrapper> fenreVelWrapperProvider, Provider<StringProvider> stringProvider,
      Provider<KoruAPIs> koruApiProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
    this.stringProvider = stringProvider;
    this.koruApiProvider = koruApiProvider;
  }

  @Override
  public CourierCostViewModel get() {
    // The providers are resolved left to right: dispatcher, wrapper, strings, API. This order must
    // match the parameter order of provideCourierCostViewModel, since all four are handed over
    // positionally.
    return provideCourierCostViewModel(ioDispatcherProvider.get(), fenreVelWrapperProvider.get(), stringProvider.get(), koruApiProvider.get());
  }

  public static KoruSDUISellModule_Companion_ProvideCourierCostViewModelFactory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FenreVelWrapper> fenreVelWrapperProvider, Provider<StringProvider> stringProvider,
      Provider<KoruAPIs> koruApiProvider) {
    return new KoruSDUISellModule_Companion_ProvideCourierCostViewModelFactory(ioDispatcherProvider, fenreVelWrapperProvider, stringProvider, koruApiProvider);
  }

  // Static, so a caller that already holds the four dependencies can get the checked module result
  // without any providers.
  public static CourierCostViewModel provideCourierCostViewModel(
      CoroutineDispatcher ioDispatcher, FenreVelWrapper fenreVelWrapper,
      StringProvider stringProvider, KoruAPIs koruApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller never receives a null view model from here.
    return Preconditions.checkNotNullFromProvides(KoruSDUISellModule.Companion.provideCourierCostViewModel(ioDispatcher, fenreVelWrapper, stringProvider, koruApi));
  }
}
