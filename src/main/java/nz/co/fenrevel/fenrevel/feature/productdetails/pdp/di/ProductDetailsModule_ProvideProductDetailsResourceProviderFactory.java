/*
 * Supplies ProductDetailsResourceProvider instances by handing a Context from the injected
 * provider to the module's provideProductDetailsResourceProvider method. get() delegates to the
 * static helper, so callers that already hold a module and a Context can produce the same value
 * without a factory object.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.ProductDetailsResourceProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDetailsModule_ProvideProductDetailsResourceProviderFactory implements Factory<ProductDetailsResourceProvider> {
  private final ProductDetailsModule module;

  private final Provider<Context> contextProvider;

  public ProductDetailsModule_ProvideProductDetailsResourceProviderFactory(
      ProductDetailsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  // Fetches a Context on each call and keeps no result, so any reuse of the returned object
  // depends on the module method or an outer scope.
  @Override
  public ProductDetailsResourceProvider get() {
    return provideProductDetailsResourceProvider(module, contextProvider.get());
  }

  public static ProductDetailsModule_ProvideProductDetailsResourceProviderFactory create(
      ProductDetailsModule module, Provider<Context> contextProvider) {
    return new ProductDetailsModule_ProvideProductDetailsResourceProviderFactory(module, contextProvider);
  }

  public static ProductDetailsResourceProvider provideProductDetailsResourceProvider(
      ProductDetailsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductDetailsResourceProvider(context));
  }
}
