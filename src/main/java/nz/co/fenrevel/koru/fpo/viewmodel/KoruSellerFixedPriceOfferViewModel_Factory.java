/*
 * Builds KoruSellerFixedPriceOfferViewModel objects that combine one dependency from the graph,
 * the repository, with two values given at the call site: a category id and a state. The companion
 * factory implementation calls get, which fetches a repository from the provider each time and
 * hands all three values to newInstance.
 */
package nz.co.fenrevel.koru.fpo.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Provider;

import nz.co.fenrevel.koru.fpo.repository.KoruFixedPriceOfferRepository;
import nz.co.fenrevel.koru.fpo.viewmodel.state.KoruSellerFixedPriceOfferState;

@Instrumented
public final class KoruSellerFixedPriceOfferViewModel_Factory {
  private final Provider<KoruFixedPriceOfferRepository> repositoryProvider;

  private KoruSellerFixedPriceOfferViewModel_Factory(
      Provider<KoruFixedPriceOfferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public KoruSellerFixedPriceOfferViewModel get(String categoryId,
      KoruSellerFixedPriceOfferState state) {
    // A new view model is made on every call, and nothing is cached here, so the repository
    // provider's scoping alone decides whether view models share a repository.
    return newInstance(repositoryProvider.get(), categoryId, state);
  }

  public static KoruSellerFixedPriceOfferViewModel_Factory create(
      Provider<KoruFixedPriceOfferRepository> repositoryProvider) {
    return new KoruSellerFixedPriceOfferViewModel_Factory(repositoryProvider);
  }

  public static KoruSellerFixedPriceOfferViewModel newInstance(
      KoruFixedPriceOfferRepository repository, String categoryId,
      KoruSellerFixedPriceOfferState state) {
    return new KoruSellerFixedPriceOfferViewModel(repository, categoryId, state);
  }
}
