/*
 * Supplies the Store for ProductDetailsState and ProductDetailsEvent straight from the module's
 * no-argument provider method. This factory therefore has no provider dependencies of its own.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain.ProductDetailsEvent;
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain.ProductDetailsState;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDetailsModule_ProvideProductDetailsStoreFactory implements Factory<Store<ProductDetailsState, ProductDetailsEvent>> {
  private final ProductDetailsModule module;

  public ProductDetailsModule_ProvideProductDetailsStoreFactory(ProductDetailsModule module) {
    this.module = module;
  }

  // Each call invokes the module method again. Whether callers get one shared store or several
  // depends only on that method and any surrounding scope.
  @Override
  public Store<ProductDetailsState, ProductDetailsEvent> get() {
    return provideProductDetailsStore(module);
  }

  public static ProductDetailsModule_ProvideProductDetailsStoreFactory create(
      ProductDetailsModule module) {
    return new ProductDetailsModule_ProvideProductDetailsStoreFactory(module);
  }

  // Rejects a null store with NullPointerException.
  public static Store<ProductDetailsState, ProductDetailsEvent> provideProductDetailsStore(
      ProductDetailsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductDetailsStore());
  }
}
