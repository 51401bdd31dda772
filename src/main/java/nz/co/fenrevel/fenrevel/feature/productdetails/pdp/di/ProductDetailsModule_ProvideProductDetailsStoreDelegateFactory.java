/*
 * Combines a Store of ProductDetailsState and ProductDetailsEvent with a ProductDetailsStateMapper
 * into a ScaffoldStoreViewModelDelegate. The delegate is typed over the domain state and event and
 * over the view state and view event. get() resolves both dependencies and forwards them, with the
 * stored module, to the module's delegate method, and the static helper checks the result for
 * null. The factory holds no instance, so any sharing of the store or mapper across calls rests on
 * the providers passed in.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate;
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain.ProductDetailsEvent;
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain.ProductDetailsState;
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.ProductDetailsStateMapper;
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.ProductDetailsViewEvent;
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.ProductDetailsViewState;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDetailsModule_ProvideProductDetailsStoreDelegateFactory implements Factory<ScaffoldStoreViewModelDelegate<ProductDetailsState, ProductDetailsEvent, ProductDetailsViewState, ProductDetailsViewEvent>> {
  private final ProductDetailsModule module;

  private final Provider<Store<ProductDetailsState, ProductDetailsEvent>> storeProvider;

  private final Provider<ProductDetailsStateMapper> mapperProvider;

  public ProductDetailsModule_ProvideProductDetailsStoreDelegateFactory(
      ProductDetailsModule module,
      Provider<Store<ProductDetailsState, ProductDetailsEvent>> storeProvider,
      Provider<ProductDetailsStateMapper> mapperProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.mapperProvider = mapperProvider;
  }

  // Java evaluates arguments left to right, so the store is resolved before the mapper on every
  // call.
  @Override
  public ScaffoldStoreViewModelDelegate<ProductDetailsState, ProductDetailsEvent, ProductDetailsViewState, ProductDetailsViewEvent> get() {
    return provideProductDetailsStoreDelegate(module, storeProvider.get(), mapperProvider.get());
  }

  // Stores the providers without calling them.
  public static ProductDetailsModule_ProvideProductDetailsStoreDelegateFactory create(
      ProductDetailsModule module,
      Provider<Store<ProductDetailsState, ProductDetailsEvent>> storeProvider,
      Provider<ProductDetailsStateMapper> mapperProvider) {
    return new ProductDetailsModule_ProvideProductDetailsStoreDelegateFactory(module, storeProvider, mapperProvider);
  }

  public static ScaffoldStoreViewModelDelegate<ProductDetailsState, ProductDetailsEvent, ProductDetailsViewState, ProductDetailsViewEvent> provideProductDetailsStoreDelegate(
      ProductDetailsModule instance, Store<ProductDetailsState, ProductDetailsEvent> store,
      ProductDetailsStateMapper mapper) {
    // A null return from the module method raises NullPointerException here rather than passing
    // into the view model that consumes the delegate.
    return Preconditions.checkNotNullFromProvides(instance.provideProductDetailsStoreDelegate(store, mapper));
  }
}
