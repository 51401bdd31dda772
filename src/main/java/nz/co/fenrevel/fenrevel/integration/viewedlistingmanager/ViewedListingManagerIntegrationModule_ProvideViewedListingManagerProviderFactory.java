/*
 * Adapts a ViewedListingTracker into the ViewedListingManager binding through the module's
 * provideViewedListingManagerProvider. The tracker is the type produced by the
 * ProvideViewedListingsManager$app_release factory in this package, so the types line up as data
 * source, then tracker, then manager. create stores the module and the tracker provider. Each get
 * resolves the tracker and passes it through the static helper, which null-checks the module's
 * result.
 */
package nz.co.fenrevel.fenrevel.integration.viewedlistingmanager;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.viewedlistingmanager.ViewedListingTracker;
import nz.co.fenrevel.viewedlistingmanager.api.ViewedListingManager;

@Instrumented
public final class ViewedListingManagerIntegrationModule_ProvideViewedListingManagerProviderFactory implements Factory<ViewedListingManager> {
  private final ViewedListingManagerIntegrationModule module;

  private final Provider<ViewedListingTracker> viewedListingTrackerProvider;

  private ViewedListingManagerIntegrationModule_ProvideViewedListingManagerProviderFactory(
      ViewedListingManagerIntegrationModule module,
      Provider<ViewedListingTracker> viewedListingTrackerProvider) {
    this.module = module;
    this.viewedListingTrackerProvider = viewedListingTrackerProvider;
  }

  @Override
  public ViewedListingManager get() {
    return provideViewedListingManagerProvider(module, viewedListingTrackerProvider.get());
  }

  public static ViewedListingManagerIntegrationModule_ProvideViewedListingManagerProviderFactory create(
      ViewedListingManagerIntegrationModule module,
      Provider<ViewedListingTracker> viewedListingTrackerProvider) {
    return new ViewedListingManagerIntegrationModule_ProvideViewedListingManagerProviderFactory(module, viewedListingTrackerProvider);
  }

  public static ViewedListingManager provideViewedListingManagerProvider(
      ViewedListingManagerIntegrationModule instance, ViewedListingTracker viewedListingTracker) {
    // A null from the module surfaces here as a NullPointerException rather than at the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideViewedListingManagerProvider(viewedListingTracker));
  }
}
