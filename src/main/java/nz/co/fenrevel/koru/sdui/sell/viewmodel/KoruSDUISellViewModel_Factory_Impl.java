/*
 * Adapts KoruSDUISellViewModel_Factory to the KoruSDUISellViewModel.Factory interface. create
 * forwards its four runtime arguments unchanged to the delegate's get, which fills in the
 * remaining dependencies from providers. createFactoryProvider wraps a single adapter in an
 * InstanceFactory, so every request through that provider receives the same adapter object.
 */
package nz.co.fenrevel.koru.sdui.sell.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nz.co.fenrevel.koru.sdui.components.navigation.TVANavigationHandler;
import nz.co.fenrevel.koru.sdui.repository.KoruSDUIRepository;
import nz.co.fenrevel.koru.sdui.sell.model.CommonSellFlowFields;

import org.jetbrains.annotations.Nullable;

@Instrumented
public final class KoruSDUISellViewModel_Factory_Impl implements KoruSDUISellViewModel.Factory {
  private final KoruSDUISellViewModel_Factory delegateFactory;

  /**
   * Package-private; code outside the package obtains the adapter through createFactoryProvider.
   */
  KoruSDUISellViewModel_Factory_Impl(KoruSDUISellViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KoruSDUISellViewModel create(KoruSDUIRepository repository, TVANavigationHandler navHandler,
      @Nullable CommonSellFlowFields commonFields, CoroutineScope innerScope) {
    // The adapter keeps no state of its own beyond the delegate, so each call yields whatever the
    // delegate builds for these arguments.
    return delegateFactory.get(repository, navHandler, commonFields, innerScope);
  }

  public static Provider<KoruSDUISellViewModel.Factory> createFactoryProvider(
      KoruSDUISellViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new KoruSDUISellViewModel_Factory_Impl(delegateFactory));
  }
}
