/*
 * Supplies PostPurchaseDatasource instances to Dagger. The factory keeps a KoruAPIs provider, and
 * get resolves it on each call and hands the result to newInstance, which invokes the constructor
 * directly.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.koru.KoruAPIs;

@Instrumented
public final class PostPurchaseDatasource_Factory implements Factory<PostPurchaseDatasource> {
  private final Provider<KoruAPIs> koruAPIsProvider;

  private PostPurchaseDatasource_Factory(Provider<KoruAPIs> koruAPIsProvider) {
    this.koruAPIsProvider = koruAPIsProvider;
  }

  @Override
  public PostPurchaseDatasource get() {
    return newInstance(koruAPIsProvider.get());
  }

  public static PostPurchaseDatasource_Factory create(Provider<KoruAPIs> koruAPIsProvider) {
    return new PostPurchaseDatasource_Factory(koruAPIsProvider);
  }

  /**
   * Lets callers that already hold a KoruAPIs build a data source without going through a
   * provider.
   */
  public static PostPurchaseDatasource newInstance(KoruAPIs koruAPIs) {
    return new PostPurchaseDatasource(koruAPIs);
  }
}
