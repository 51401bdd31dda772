/*
 * Exposes SummaryModule.providePlaceFeedbackPresenter as a Dagger Factory. It stores providers for
 * the wrapper and Analytics, and each get() resolves both and calls the static method. Because
 * SummaryModule constructs a new PlaceFeedbackPresenter per call, every get() returns a distinct
 * presenter.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.fenrevel.fragment.feedback.PlaceFeedbackPresenter;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class SummaryModule_ProvidePlaceFeedbackPresenterFactory implements Factory<PlaceFeedbackPresenter> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<Analytics> analyticsProvider;

  private SummaryModule_ProvidePlaceFeedbackPresenterFactory(
      Provider<FenreVelWrapper> wrapperProvider, Provider<Analytics> analyticsProvider) {
    this.wrapperProvider = wrapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PlaceFeedbackPresenter get() {
    return providePlaceFeedbackPresenter(wrapperProvider.get(), analyticsProvider.get());
  }

  public static SummaryModule_ProvidePlaceFeedbackPresenterFactory create(
      Provider<FenreVelWrapper> wrapperProvider, Provider<Analytics> analyticsProvider) {
    return new SummaryModule_ProvidePlaceFeedbackPresenterFactory(wrapperProvider, analyticsProvider);
  }

  public static PlaceFeedbackPresenter providePlaceFeedbackPresenter(FenreVelWrapper wrapper,
      Analytics analytics) {
    // SummaryModule returns a newly constructed presenter, so this check passes on every call to
    // the module method.
    return Preconditions.checkNotNullFromProvides(SummaryModule.providePlaceFeedbackPresenter(wrapper, analytics));
  }
}
