/*
 * Produces a MultiMediaComponent by pulling an Analytics and a RemoteConfig from their providers
 * and passing both to ListingDetailsModule.provideMultiMediaComponent. The factory holds the
 * providers rather than their values, so each get() resolves fresh dependencies and calls the
 * module again.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.dagger;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.torvinex.components.multimedia.MultiMediaComponent;

@Instrumented
public final class ListingDetailsModule_ProvideMultiMediaComponentFactory implements Factory<MultiMediaComponent> {
  private final ListingDetailsModule module;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Private; create() is the only way to build one, and it passes all three dependencies straight
   * through.
   */
  private ListingDetailsModule_ProvideMultiMediaComponentFactory(ListingDetailsModule module,
      Provider<Analytics> analyticsProvider, Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public MultiMediaComponent get() {
    // Java evaluates arguments left to right, so Analytics is resolved before RemoteConfig, and
    // the module receives them in that same order.
    return provideMultiMediaComponent(module, analyticsProvider.get(), remoteConfigProvider.get());
  }

  public static ListingDetailsModule_ProvideMultiMediaComponentFactory create(
      ListingDetailsModule module, Provider<Analytics> analyticsProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new ListingDetailsModule_ProvideMultiMediaComponentFactory(module, analyticsProvider, remoteConfigProvider);
  }

  public static MultiMediaComponent provideMultiMediaComponent(ListingDetailsModule instance,
      Analytics analytics, RemoteConfig remoteConfig) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMultiMediaComponent(analytics, remoteConfig));
  }
}
