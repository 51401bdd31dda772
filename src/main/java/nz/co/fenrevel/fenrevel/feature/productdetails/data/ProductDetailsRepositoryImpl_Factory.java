/*
 * Builds ProductDetailsRepositoryImpl objects for Dagger's object graph. It pulls a
 * FenreVelWrapper from the supplied provider when a value is requested and passes it to the
 * constructor.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDetailsRepositoryImpl_Factory implements Factory<ProductDetailsRepositoryImpl> {
  // Queried on every get() call and never in the constructor, so the wrapper is resolved lazily.
  private final Provider<FenreVelWrapper> wrapperProvider;

  public ProductDetailsRepositoryImpl_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public ProductDetailsRepositoryImpl get() {
    return newInstance(wrapperProvider.get());
  }

  public static ProductDetailsRepositoryImpl_Factory create(
      Provider<FenreVelWrapper> wrapperProvider) {
    return new ProductDetailsRepositoryImpl_Factory(wrapperProvider);
  }

  public static ProductDetailsRepositoryImpl newInstance(FenreVelWrapper wrapper) {
    return new ProductDetailsRepositoryImpl(wrapper);
  }
}
