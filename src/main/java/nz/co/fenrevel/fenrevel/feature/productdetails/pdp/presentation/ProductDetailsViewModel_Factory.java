/*
 * Builds ProductDetailsViewModel objects from four dependencies: a ProductDetailsRepository, a
 * TGSnackBarManager, a SellerSelectorViewModel, and the store delegate that couples the
 * product-details store with its view state and view events. get() resolves each provider and
 * forwards the results to newInstance, which calls the constructor directly with no null checks.
 * The static create and newInstance methods let wiring code obtain either a factory or a ready
 * instance.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.productdetails.sellers.presentation.SellerSelectorViewModel;
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate;
import nz.co.fenrevel.fenrevel.feature.productdetails.data.ProductDetailsRepository;
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain.ProductDetailsEvent;
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain.ProductDetailsState;
import nz.co.fenrevel.fenrevel.manager.TGSnackBarManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDetailsViewModel_Factory implements Factory<ProductDetailsViewModel> {
  private final Provider<ProductDetailsRepository> repositoryProvider;

  private final Provider<TGSnackBarManager> snackBarManagerProvider;

  private final Provider<SellerSelectorViewModel> sellerSelectorViewModelProvider;

  // Carries the full four-part generic type, so the delegate handed to the constructor matches the
  // state, event, view state and view event types that ProductDetailsViewModel expects.
  private final Provider<ScaffoldStoreViewModelDelegate<ProductDetailsState, ProductDetailsEvent, ProductDetailsViewState, ProductDetailsViewEvent>> storeViewModelDelegateProvider;

  public ProductDetailsViewModel_Factory(Provider<ProductDetailsRepository> repositoryProvider,
      Provider<TGSnackBarManager> snackBarManagerProvider,
      Provider<SellerSelectorViewModel> sellerSelectorViewModelProvider,
      Provider<ScaffoldStoreViewModelDelegate<ProductDetailsState, ProductDetailsEvent, ProductDetailsViewState, ProductDetailsViewEvent>> storeViewModelDelegateProvider) {
    this.repositoryProvider = repositoryProvider;
    this.snackBarManagerProvider = snackBarManagerProvider;
    this.sellerSelectorViewModelProvider = sellerSelectorViewModelProvider;
    this.storeViewModelDelegateProvider = storeViewModelDelegateProvider;
  }

  // Providers are queried left to right, repository first and delegate last. A fresh view model is
  // built on every call, since the factory stores none.
  @Override
  public ProductDetailsViewModel get() {
    return newInstance(repositoryProvider.get(), snackBarManagerProvider.get(), sellerSelectorViewModelProvider.get(), storeViewModelDelegateProvider.get());
  }

  public static ProductDetailsViewModel_Factory create(
      Provider<ProductDetailsRepository> repositoryProvider,
      Provider<TGSnackBarManager> snackBarManagerProvider,
      Provider<SellerSelectorViewModel> sellerSelectorViewModelProvider,
      Provider<ScaffoldStoreViewModelDelegate<ProductDetailsState, ProductDetailsEvent, ProductDetailsViewState, ProductDetailsViewEvent>> storeViewModelDelegateProvider) {
    return new ProductDetailsViewModel_Factory(repositoryProvider, snackBarManagerProvider, sellerSelectorViewModelProvider, storeViewModelDelegateProvider);
  }

  // Unlike the module-backed factories, no checkNotNullFromProvides wraps this call, because a
  // constructor cannot return null.
  public static ProductDetailsViewModel newInstance(ProductDetailsRepository repository,
      TGSnackBarManager snackBarManager, SellerSelectorViewModel sellerSelectorViewModel,
      ScaffoldStoreViewModelDelegate<ProductDetailsState, ProductDetailsEvent, ProductDetailsViewState, ProductDetailsViewEvent> storeViewModelDelegate) {
    return new ProductDetailsViewModel(repository, snackBarManager, sellerSelectorViewModel, storeViewModelDelegate);
  }
}
