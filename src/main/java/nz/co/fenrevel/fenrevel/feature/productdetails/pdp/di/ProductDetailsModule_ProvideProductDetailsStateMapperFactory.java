/*
 * Supplies ProductDetailsStateMapper instances. get() resolves a ProductDetailsResourceProvider
 * from its provider and passes it, with the stored module, to the module's provider method.
 * Nothing is cached here, so each get() call repeats both the resolution and the module call.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.ProductDetailsResourceProvider;
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.ProductDetailsStateMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDetailsModule_ProvideProductDetailsStateMapperFactory implements Factory<ProductDetailsStateMapper> {
  private final ProductDetailsModule module;

  private final Provider<ProductDetailsResourceProvider> resourceProvider;

  public ProductDetailsModule_ProvideProductDetailsStateMapperFactory(ProductDetailsModule module,
      Provider<ProductDetailsResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ProductDetailsStateMapper get() {
    return provideProductDetailsStateMapper(module, resourceProvider.get());
  }

  // Only wraps the arguments; neither the module nor the provider is touched until get() runs.
  public static ProductDetailsModule_ProvideProductDetailsStateMapperFactory create(
      ProductDetailsModule module,
      Provider<ProductDetailsResourceProvider> resourceProvider) {
    return new ProductDetailsModule_ProvideProductDetailsStateMapperFactory(module, resourceProvider);
  }

  // checkNotNullFromProvides throws NullPointerException when the module method returns null, so a
  // null mapper never enters the graph.
  public static ProductDetailsStateMapper provideProductDetailsStateMapper(
      ProductDetailsModule instance, ProductDetailsResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductDetailsStateMapper(resourceProvider));
  }
}
