/*
 * Builds JobsListingViewModel from fifteen providers held in final fields. create only stores the
 * providers. get asks each provider for a value at the moment it is called and passes the values
 * in constructor order to newInstance, which calls the view model constructor. Each get therefore
 * constructs a new view model, and whether its dependencies are shared between instances is
 * decided by the providers. newInstance can also be called directly with ready values, which skips
 * the providers entirely.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import kotlinx.coroutines.CoroutineDispatcher;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobProfileRepositoryApi;
import nz.co.fenrevel.feature.jobs.strong.candidate.api.StrongCandidateRepository;
import nz.co.fenrevel.fenrevel.feature.home.jobs.domain.JobApplicationRepository;
import nz.co.fenrevel.fenrevel.feature.jobs.appliedjobs.data.AppliedJobsRepository;
import nz.co.fenrevel.jobs.matching.api.data.SimilarJobsRepository;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.torvinex.components.advertisement.AdvertisementUseCase;
import nz.co.fenrevel.torvinex.components.agents.AgentComponent;
import nz.co.fenrevel.torvinex.components.multimedia.MultiMediaComponent;
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase;
import nz.co.fenrevel.watchlist.api.creationprompt.WatchlistCreationPromptManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class JobsListingViewModel_Factory implements Factory<JobsListingViewModel> {
  /**
   * The fifteen provider fields match the view model constructor one for one and in the same
   * order. A new constructor parameter needs a field, a constructor parameter, a create parameter,
   * and an argument in get and in newInstance.
   */
  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<WatchlistUseCase> watchlistUseCaseProvider;

  private final Provider<AdvertisementUseCase> advertisementUseCaseProvider;

  private final Provider<MultiMediaComponent> multiMediaComponentProvider;

  private final Provider<JobApplicationRepository> jobApplicationRepositoryProvider;

  private final Provider<AppliedJobsRepository> appliedJobsRepositoryProvider;

  /**
   * Held and passed through like the others, so it must be supplied even though this factory never
   * reads it itself.
   */
  private final Provider<JobProfileRepositoryApi> jobProfileRepositoryProvider;

  private final Provider<SimilarJobsRepository> similarJobsRepositoryProvider;

  private final Provider<StrongCandidateRepository> strongCandidateRepositoryProvider;

  private final Provider<AgentComponent> agentComponentProvider;

  private final Provider<WatchlistCreationPromptManager> watchlistCreationPromptManagerProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  /**
   * Supplies the dispatcher on which the view model runs its background loads and launches.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private, so create is the only way to obtain an instance.
   */
  private JobsListingViewModel_Factory(Provider<RemoteConfig> appConfigProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<WatchlistUseCase> watchlistUseCaseProvider,
      Provider<AdvertisementUseCase> advertisementUseCaseProvider,
      Provider<MultiMediaComponent> multiMediaComponentProvider,
      Provider<JobApplicationRepository> jobApplicationRepositoryProvider,
      Provider<AppliedJobsRepository> appliedJobsRepositoryProvider,
      Provider<JobProfileRepositoryApi> jobProfileRepositoryProvider,
      Provider<SimilarJobsRepository> similarJobsRepositoryProvider,
      Provider<StrongCandidateRepository> strongCandidateRepositoryProvider,
      Provider<AgentComponent> agentComponentProvider,
      Provider<WatchlistCreationPromptManager> watchlistCreationPromptManagerProvider,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Only assignments happen here and no provider is called, so a provider that cannot yet supply
    // a value fails only when get runs.
    this.appConfigProvider = appConfigProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.watchlistUseCaseProvider = watchlistUseCaseProvider;
    this.advertisementUseCaseProvider = advertisementUseCaseProvider;
    this.multiMediaComponentProvider = multiMediaComponentProvider;
    this.jobApplicationRepositoryProvider = jobApplicationRepositoryProvider;
    this.appliedJobsRepositoryProvider = appliedJobsRepositoryProvider;
    this.jobProfileRepositoryProvider = jobProfileRepositoryProvider;
    this.similarJobsRepositoryProvider = similarJobsRepositoryProvider;
    this.strongCandidateRepositoryProvider = strongCandidateRepositoryProvider;
    this.agentComponentProvider = agentComponentProvider;
    this.watchlistCreationPromptManagerProvider = watchlistCreationPromptManagerProvider;
    this.wrapperProvider = wrapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Every argument is positional. Each slot has a different declared type, so most misorderings
   * would not compile.
   */
  @Override
  public JobsListingViewModel get() {
    // Each call fetches all fifteen values again and constructs a new view model, whose init
    // registers the agent component with that view model's scope.
    return newInstance(appConfigProvider.get(), analyticsProvider.get(), sessionManagerProvider.get(), watchlistUseCaseProvider.get(), advertisementUseCaseProvider.get(), multiMediaComponentProvider.get(), jobApplicationRepositoryProvider.get(), appliedJobsRepositoryProvider.get(), jobProfileRepositoryProvider.get(), similarJobsRepositoryProvider.get(), strongCandidateRepositoryProvider.get(), agentComponentProvider.get(), watchlistCreationPromptManagerProvider.get(), wrapperProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Stores the providers without calling them, so nothing is built until get.
   */
  public static JobsListingViewModel_Factory create(Provider<RemoteConfig> appConfigProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<WatchlistUseCase> watchlistUseCaseProvider,
      Provider<AdvertisementUseCase> advertisementUseCaseProvider,
      Provider<MultiMediaComponent> multiMediaComponentProvider,
      Provider<JobApplicationRepository> jobApplicationRepositoryProvider,
      Provider<AppliedJobsRepository> appliedJobsRepositoryProvider,
      Provider<JobProfileRepositoryApi> jobProfileRepositoryProvider,
      Provider<SimilarJobsRepository> similarJobsRepositoryProvider,
      Provider<StrongCandidateRepository> strongCandidateRepositoryProvider,
      Provider<AgentComponent> agentComponentProvider,
      Provider<WatchlistCreationPromptManager> watchlistCreationPromptManagerProvider,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new JobsListingViewModel_Factory(appConfigProvider, analyticsProvider, sessionManagerProvider, watchlistUseCaseProvider, advertisementUseCaseProvider, multiMediaComponentProvider, jobApplicationRepositoryProvider, appliedJobsRepositoryProvider, jobProfileRepositoryProvider, similarJobsRepositoryProvider, strongCandidateRepositoryProvider, agentComponentProvider, watchlistCreationPromptManagerProvider, wrapperProvider, ioDispatcherProvider);
  }

  /**
   * Takes ready values instead of providers. The order must match the JobsListingViewModel
   * constructor, which reads them as appConfig, analytics and so on through ioDispatcher.
   */
  public static JobsListingViewModel newInstance(RemoteConfig appConfig,
      Analytics analytics,
      SessionManager sessionManager,
      WatchlistUseCase watchlistUseCase,
      AdvertisementUseCase advertisementUseCase,
      MultiMediaComponent multiMediaComponent,
      JobApplicationRepository jobApplicationRepository,
      AppliedJobsRepository appliedJobsRepository,
      JobProfileRepositoryApi jobProfileRepository,
      SimilarJobsRepository similarJobsRepository,
      StrongCandidateRepository strongCandidateRepository,
      AgentComponent agentComponent,
      WatchlistCreationPromptManager watchlistCreationPromptManager,
      FenreVelWrapper wrapper,
      CoroutineDispatcher ioDispatcher) {
    // Constructing the view model runs its init block, so every call registers the given agent
    // component once more.
    return new JobsListingViewModel(appConfig, analytics, sessionManager, watchlistUseCase, advertisementUseCase, multiMediaComponent, jobApplicationRepository, appliedJobsRepository, jobProfileRepository, similarJobsRepository, strongCandidateRepository, agentComponent, watchlistCreationPromptManager, wrapper, ioDispatcher);
  }
}
