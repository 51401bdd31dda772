/*
 * Builds MakeOfferViewModel instances that combine a biddingOptionsUrl, known only at call time,
 * with a MakeOfferRepository and a RemoteConfig from providers. It does not implement Factory
 * because get needs that string argument. MakeOfferViewModel_Companion_Factory_Impl wraps it to
 * expose create(String). Each get resolves both providers and constructs a new view model, and
 * newInstance does the same with arguments already in hand.
 */
package nz.co.fenrevel.feature.koru.makeoffer.viewmodel;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import javax.inject.Provider;

import nz.co.fenrevel.feature.koru.makeoffer.data.MakeOfferRepository;

public final class MakeOfferViewModel_Factory {
  private final Provider<MakeOfferRepository> repositoryProvider;

  private final Provider<RemoteConfig> configProvider;

  public MakeOfferViewModel_Factory(Provider<MakeOfferRepository> repositoryProvider,
      Provider<RemoteConfig> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  public MakeOfferViewModel get(String biddingOptionsUrl) {
    return newInstance(biddingOptionsUrl, repositoryProvider.get(), configProvider.get());
  }

  public static MakeOfferViewModel_Factory create(
      Provider<MakeOfferRepository> repositoryProvider, Provider<RemoteConfig> configProvider) {
    return new MakeOfferViewModel_Factory(repositoryProvider, configProvider);
  }

  public static MakeOfferViewModel newInstance(String biddingOptionsUrl,
      MakeOfferRepository repository, RemoteConfig config) {
    return new MakeOfferViewModel(biddingOptionsUrl, repository, config);
  }
}
