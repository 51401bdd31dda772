/*
 * Adapts KoruSearchSDUIViewModel_Factory to the KoruSearchSDUIViewModel.Factory interface by
 * forwarding each create(repository, handler) call unchanged to the delegate's get.
 */
package nz.co.fenrevel.koru.sdui.search.viewmodel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import nz.co.fenrevel.koru.sdui.components.navigation.TVANavigationHandler;
import nz.co.fenrevel.koru.sdui.repository.KoruSDUIRepository;

public final class KoruSearchSDUIViewModel_Factory_Impl implements KoruSearchSDUIViewModel.Factory {
  private final KoruSearchSDUIViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so code outside this package gets an instance through
   * createFactoryProvider.
   */
  KoruSearchSDUIViewModel_Factory_Impl(KoruSearchSDUIViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KoruSearchSDUIViewModel create(KoruSDUIRepository searchRepository,
      TVANavigationHandler tvaNavigationHandler) {
    return delegateFactory.get(searchRepository, tvaNavigationHandler);
  }

  public static Provider<KoruSearchSDUIViewModel.Factory> createFactoryProvider(
      KoruSearchSDUIViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this single adapter, so every get() on the returned provider yields
    // the same Factory object.
    return InstanceFactory.create(new KoruSearchSDUIViewModel_Factory_Impl(delegateFactory));
  }
}
