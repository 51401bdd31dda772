/*
 * Holds static factory methods that assemble presenters and a repository for the listing summary
 * screens from injected collaborators. Each method constructs a fresh object on every call and
 * keeps no state, so sharing an instance is left to the caller or to scoping. The methods are
 * package-private, so they are reached from classes in this package such as
 * SummaryModule_ProvidePlaceFeedbackPresenterFactory. The relist presenter is the one case that
 * builds an intermediate object, a Koru-backed repository, before constructing the presenter.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import androidx.annotation.NonNull;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;
import nz.co.fenrevel.koru.KoruAPIs;
import nz.co.fenrevel.koru.sdui.sell.data.QuickRelistKoruRepository;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.memberprofile.api.analytics.MemberProfileAnalytics;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.store.data.repository.FavouriteRepository;
import nz.co.fenrevel.fenrevel.fragment.feedback.PlaceFeedbackPresenter;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.summary.DefaultRelistRepository;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.summary.RelistBottomSheetPresenter;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.summary.RelistRepository;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.summary.SummarySectionPresenter;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class SummaryModule {

    @NonNull
    static PlaceFeedbackPresenter providePlaceFeedbackPresenter(@NonNull FenreVelWrapper wrapper,
                                                                @NonNull Analytics analytics) {
        return new PlaceFeedbackPresenter(wrapper, analytics);
    }

    /**
     * Passes its seven inputs straight through in declaration order. The analytics here is
     * MemberProfileAnalytics, not the general Analytics the other presenters take.
     */
    @NonNull
    static SummarySectionPresenter provideSummarySectionPresenter(@NonNull FenreVelWrapper wrapper,
                                                                  @NonNull CategoryManager categoryManager,
                                                                  @NonNull SessionManager sessionManager,
                                                                  @NonNull FavouriteRepository favouritesRepository,
                                                                  @NonNull RemoteConfig appConfig,
                                                                  @NonNull MemberProfileAnalytics analytics,
                                                                  @NonNull Context appContext) {

        return new SummarySectionPresenter(wrapper, categoryManager, sessionManager,
                favouritesRepository, appConfig, analytics, appContext);
    }

    @NonNull
    static RelistBottomSheetPresenter provideRelistBottomSheetPresenter(@NonNull FenreVelWrapper wrapper,
                                                                        @NonNull Analytics analytics,
                                                                        @NonNull KoruAPIs apis,
                                                                        @NonNull Logger logger,
                                                                        @NonNull InstrumentationProvider instrumentationProvider,
                                                                        @NonNull RemoteConfig remoteConfig) {

        // A new QuickRelistKoruRepository is built around the KoruAPIs on every call, so each
        // presenter gets its own repository rather than a shared binding.
        QuickRelistKoruRepository repository = new QuickRelistKoruRepository(apis);

        // The constructor order differs from this method's parameter order:
        // instrumentationProvider comes before the repository and logger. Keep the arguments
        // aligned with RelistBottomSheetPresenter, not with this signature.
        return new RelistBottomSheetPresenter(wrapper, analytics, instrumentationProvider, repository, logger, remoteConfig);
    }

    @NonNull
    static RelistRepository provideSellingRepository(final FenreVelWrapper fenreVelWrapper) {
        // Reads the selling API from the wrapper once, at call time; the repository receives that
        // API, not the wrapper itself.
        return new DefaultRelistRepository(fenreVelWrapper.getSellingApi());
    }
}
