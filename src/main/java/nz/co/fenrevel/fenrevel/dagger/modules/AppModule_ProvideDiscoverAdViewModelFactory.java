/*
 * Supplies a DiscoverAdViewModel from the static, argument-free
 * AppModule.provideDiscoverAdViewModel. Each get() calls that method again, so whether callers
 * share one view model depends on what the module method returns.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads.DiscoverAdViewModel;

/**
 * The binding takes no dependencies.
 */
@Instrumented
public final class AppModule_ProvideDiscoverAdViewModelFactory implements Factory<DiscoverAdViewModel> {
  private AppModule_ProvideDiscoverAdViewModelFactory() {
  }

  @Override
  public DiscoverAdViewModel get() {
    return provideDiscoverAdViewModel();
  }

  public static AppModule_ProvideDiscoverAdViewModelFactory create() {
    return new AppModule_ProvideDiscoverAdViewModelFactory();
  }

  /**
   * A null view model is rejected with NullPointerException instead of reaching the caller.
   */
  public static DiscoverAdViewModel provideDiscoverAdViewModel() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideDiscoverAdViewModel());
  }
}
