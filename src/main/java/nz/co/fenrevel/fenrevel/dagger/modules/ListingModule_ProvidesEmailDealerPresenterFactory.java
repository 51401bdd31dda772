/*
 * Connects three providers, for the wrapper, session manager and analytics, to
 * ListingModule.providesEmailDealerPresenter. Each get() resolves them in that order and returns a
 * newly constructed EmailDealerPresenter, after passing it through Dagger's null check.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.presenter.enquiry.EmailDealerPresenter;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListingModule_ProvidesEmailDealerPresenterFactory implements Factory<EmailDealerPresenter> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private ListingModule_ProvidesEmailDealerPresenterFactory(
      Provider<FenreVelWrapper> wrapperProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.wrapperProvider = wrapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EmailDealerPresenter get() {
    // This method keeps nothing between calls, so two calls build two presenters.
    return providesEmailDealerPresenter(wrapperProvider.get(), sessionManagerProvider.get(), analyticsProvider.get());
  }

  public static ListingModule_ProvidesEmailDealerPresenterFactory create(
      Provider<FenreVelWrapper> wrapperProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Analytics> analyticsProvider) {
    // The private constructor makes create the single way in, and the providers are not touched
    // until get().
    return new ListingModule_ProvidesEmailDealerPresenterFactory(wrapperProvider, sessionManagerProvider, analyticsProvider);
  }

  public static EmailDealerPresenter providesEmailDealerPresenter(FenreVelWrapper wrapper,
      SessionManager sessionManager, Analytics analytics) {
    // Throws NullPointerException if the module returns null. Callers that already hold the three
    // objects can use this without a factory.
    return Preconditions.checkNotNullFromProvides(ListingModule.providesEmailDealerPresenter(wrapper, sessionManager, analytics));
  }
}
