/*
 * Produces PostPurchaseRepository objects backed by a PostPurchaseDatasource. create stores the
 * data-source provider, and each get resolves it and passes the result to newInstance, which calls
 * the repository constructor.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class PostPurchaseRepository_Factory implements Factory<PostPurchaseRepository> {
  private final Provider<PostPurchaseDatasource> dataSourceProvider;

  private PostPurchaseRepository_Factory(Provider<PostPurchaseDatasource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PostPurchaseRepository get() {
    // The data source is resolved only here, so building the factory through create does not yet
    // touch the data source.
    return newInstance(dataSourceProvider.get());
  }

  public static PostPurchaseRepository_Factory create(
      Provider<PostPurchaseDatasource> dataSourceProvider) {
    return new PostPurchaseRepository_Factory(dataSourceProvider);
  }

  public static PostPurchaseRepository newInstance(PostPurchaseDatasource dataSource) {
    return new PostPurchaseRepository(dataSource);
  }
}
