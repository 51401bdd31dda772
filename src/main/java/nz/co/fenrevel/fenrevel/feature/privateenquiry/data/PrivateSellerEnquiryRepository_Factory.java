/*
 * Dagger factory that builds a PrivateSellerEnquiryRepository around a
 * PrivateSellerEnquiryDataSource. On each call, get asks the stored provider for a data source and
 * passes it to newInstance, which calls the constructor, so every get returns a new repository.
 */
package nz.co.fenrevel.fenrevel.feature.privateenquiry.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class PrivateSellerEnquiryRepository_Factory implements Factory<PrivateSellerEnquiryRepository> {
  private final Provider<PrivateSellerEnquiryDataSource> privateSellerEnquiryDataSourceProvider;

  private PrivateSellerEnquiryRepository_Factory(
      Provider<PrivateSellerEnquiryDataSource> privateSellerEnquiryDataSourceProvider) {
    this.privateSellerEnquiryDataSourceProvider = privateSellerEnquiryDataSourceProvider;
  }

  @Override
  public PrivateSellerEnquiryRepository get() {
    return newInstance(privateSellerEnquiryDataSourceProvider.get());
  }

  public static PrivateSellerEnquiryRepository_Factory create(
      Provider<PrivateSellerEnquiryDataSource> privateSellerEnquiryDataSourceProvider) {
    return new PrivateSellerEnquiryRepository_Factory(privateSellerEnquiryDataSourceProvider);
  }

  /**
   * Static and provider-free, so a repository can be built from a data source obtained elsewhere
   * without creating this factory.
   */
  public static PrivateSellerEnquiryRepository newInstance(
      PrivateSellerEnquiryDataSource privateSellerEnquiryDataSource) {
    return new PrivateSellerEnquiryRepository(privateSellerEnquiryDataSource);
  }
}
