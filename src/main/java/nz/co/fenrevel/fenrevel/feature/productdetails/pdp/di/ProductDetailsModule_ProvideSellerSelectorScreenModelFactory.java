/*
 * Supplies SellerSelectorViewModel instances by resolving a ProductSellersRepository and passing
 * it to the module's provideSellerSelectorScreenModel method, with a null check on the result. The
 * static helper lets the same construction run from a module and a repository held directly.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.productdetails.sellers.data.ProductSellersRepository;
import nz.co.fenrevel.productdetails.sellers.presentation.SellerSelectorViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDetailsModule_ProvideSellerSelectorScreenModelFactory implements Factory<SellerSelectorViewModel> {
  private final ProductDetailsModule module;

  // Resolved on each get() call rather than at construction, so the repository binding need not be
  // ready until a value is first requested.
  private final Provider<ProductSellersRepository> repositoryProvider;

  public ProductDetailsModule_ProvideSellerSelectorScreenModelFactory(ProductDetailsModule module,
      Provider<ProductSellersRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SellerSelectorViewModel get() {
    return provideSellerSelectorScreenModel(module, repositoryProvider.get());
  }

  public static ProductDetailsModule_ProvideSellerSelectorScreenModelFactory create(
      ProductDetailsModule module,
      Provider<ProductSellersRepository> repositoryProvider) {
    return new ProductDetailsModule_ProvideSellerSelectorScreenModelFactory(module, repositoryProvider);
  }

  // Throws NullPointerException if the module returns null.
  public static SellerSelectorViewModel provideSellerSelectorScreenModel(ProductDetailsModule instance,
      ProductSellersRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSellerSelectorScreenModel(repository));
  }
}
