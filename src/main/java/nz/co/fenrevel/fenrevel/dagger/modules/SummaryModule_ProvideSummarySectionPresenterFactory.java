package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.memberprofile.api.analytics.MemberProfileAnalytics;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.store.data.repository.FavouriteRepository;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.summary.SummarySectionPresenter;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Dagger factory for the summary section presenter; it only exposes the static provide method
 * delegating to SummaryModule.
 */
@Instrumented
public final class SummaryModule_ProvideSummarySectionPresenterFactory implements Factory<SummarySectionPresenter> {
  public static SummarySectionPresenter provideSummarySectionPresenter(
      FenreVelWrapper wrapper, CategoryManager categoryManager, SessionManager sessionManager,
      FavouriteRepository favouriteRepository, RemoteConfig appConfig,
      MemberProfileAnalytics memberProfileAnalytics, Context applicationContext) {
    // Argument order must match SummaryModule.provideSummarySectionPresenter; a null result throws
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(SummaryModule.provideSummarySectionPresenter(wrapper, categoryManager, sessionManager, favouriteRepository, appConfig, memberProfileAnalytics, applicationContext));
  }
}
