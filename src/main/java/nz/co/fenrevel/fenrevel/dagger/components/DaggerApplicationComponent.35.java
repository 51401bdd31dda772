package nz.co.fenrevel.fenrevel.dagger.components;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.Observable;
import java.util.Optional;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.search.ui.base.SearchableBaseFragment_MembersInjector;
import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestionManager;
import nz.co.fenrevel.fenrevel.dagger.modules.InjectorSimpleFragmentModule_ContributeStoreDirectoryFragmentInjector$StoreDirectoryFragmentSubcomponent;
import nz.co.fenrevel.fenrevel.dagger.modules.InjectorSimpleFragmentModule_ContributeStoreFragmentInjector$StoreFragmentSubcomponent;
import nz.co.fenrevel.fenrevel.feature.store.dagger.StoreModule_StoreAlertEventModelFactory;
import nz.co.fenrevel.fenrevel.feature.store.dagger.StoreModule_StoreNavigationEventModelFactory;
import nz.co.fenrevel.fenrevel.feature.store.dagger.StoreModule_StoreStateObservableFactory;
import nz.co.fenrevel.fenrevel.feature.store.dagger.StoreModule_StoreStoreFactory;
import nz.co.fenrevel.fenrevel.feature.store.data.repository.CategoryRepository;
import nz.co.fenrevel.fenrevel.feature.store.data.repository.CategoryRepository_Factory;
import nz.co.fenrevel.fenrevel.feature.store.data.repository.MembershipRepository;
import nz.co.fenrevel.fenrevel.feature.store.data.repository.MembershipRepository_Factory;
import nz.co.fenrevel.fenrevel.feature.store.data.repository.SearchRepository;
import nz.co.fenrevel.fenrevel.feature.store.data.repository.SearchRepository_Factory;
import nz.co.fenrevel.fenrevel.feature.store.data.repository.StoreRepository;
import nz.co.fenrevel.fenrevel.feature.store.data.repository.StoreRepository_Factory;
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreEvent;
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreModel;
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreModel_Factory;
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreState;
import nz.co.fenrevel.fenrevel.feature.store.presentation.StoreFragment;
import nz.co.fenrevel.fenrevel.feature.store.presentation.StoreFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.store.presentation.StoreViewModel;
import nz.co.fenrevel.fenrevel.feature.store.presentation.StoreViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.storedirectory.presentation.StoreDirectoryFragment;
import nz.co.fenrevel.fenrevel.feature.storedirectory.presentation.StoreDirectoryFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.storedirectory.presentation.StoreDirectoryViewModel;
import nz.co.fenrevel.fenrevel.feature.storedirectory.presentation.StoreDirectoryViewModel_Factory;

/**
 * Generated Dagger component. The nested subcomponent implementations and factories here
 * wire the repositories, view models and members injectors of the store and store directory
 * fragments.
 */
@Instrumented
public final class DaggerApplicationComponent {
  /**
   * Subcomponent that injects a StoreFragment reached through the injector-simple-fragment
   * activity. Each instance holds its own provider graph, so state scoped here lives exactly as
   * long as this subcomponent.
   */
  @Instrumented
  private static final class ISFM_CSFI_StoreFragmentSubcomponentImpl implements InjectorSimpleFragmentModule_ContributeStoreFragmentInjector$StoreFragmentSubcomponent {
    Provider<StoreRepository> storeRepositoryProvider;

    Provider<MembershipRepository> membershipRepositoryProvider;

    Provider<SearchRepository> searchRepositoryProvider;

    Provider<CategoryRepository> categoryRepositoryProvider;

    Provider<Store<StoreState, StoreEvent>> storeStoreProvider;

    Provider<Observable<StoreState>> storeStateObservableProvider;

    Provider<StoreModel> storeModelProvider;

    Provider<StoreViewModel> storeViewModelProvider;

    private final ApplicationComponentImpl applicationComponentImpl;

    ISFM_CSFI_StoreFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        InjectorSimpleFragmentActivitySubcomponentImpl injectorSimpleFragmentActivitySubcomponentImpl,
        StoreFragment instance) {

      this.applicationComponentImpl = applicationComponentImpl;
      initialize(instance);
    }

    private void initialize(final StoreFragment instance) {
      // The repository providers are unscoped, so every get() on the model factory builds fresh
      // repositories over the shared application-level wrapper.
      this.storeRepositoryProvider = StoreRepository_Factory.create(applicationComponentImpl.provideWrapperProvider);
      this.membershipRepositoryProvider = MembershipRepository_Factory.create(applicationComponentImpl.provideWrapperProvider);
      this.searchRepositoryProvider = SearchRepository_Factory.create(applicationComponentImpl.provideWrapperProvider);
      this.categoryRepositoryProvider = CategoryRepository_Factory.create(applicationComponentImpl.provideCategoryManagerProvider);
      // DoubleCheck makes the Store a single instance per subcomponent. The state observable and
      // the view model below both read this one provider, so they see the same Store; without the
      // wrapper each would get its own Store and state would diverge.
      this.storeStoreProvider = DoubleCheck.provider(StoreModule_StoreStoreFactory.create());
      // This must follow the storeStoreProvider assignment. The factory captures the provider
      // reference now, and a still-null field would be captured instead.
      this.storeStateObservableProvider = StoreModule_StoreStateObservableFactory.create(storeStoreProvider);
      // Every provider passed here has to be assigned on an earlier line for the same reason. The
      // model is unscoped, so each view model creation gets a new StoreModel.
      this.storeModelProvider = StoreModel_Factory.create(storeRepositoryProvider, membershipRepositoryProvider, searchRepositoryProvider, categoryRepositoryProvider, storeStateObservableProvider);
      // The alert and navigation event models come from fresh factories with no scope. The Store
      // argument is the same double-checked provider the model observes.
      this.storeViewModelProvider = StoreViewModel_Factory.create(storeModelProvider, StoreModule_StoreAlertEventModelFactory.create(), StoreModule_StoreNavigationEventModelFactory.create(), applicationComponentImpl.favouritesProvider, applicationComponentImpl.provideWrapperErrorManagerProvider, storeStoreProvider);
    }

    /**
     * Entry point from the fragment's injection call. It returns nothing; the instance is
     * populated in place.
     */
    @Override
    public void inject(StoreFragment fragment) {
      injectStoreFragment(fragment);
    }

    /**
     * Provider-backed dependencies are resolved at injection time, not when the subcomponent is
     * built. Navigation helpers come from methods on the application component instead of stored
     * providers.
     */
    private StoreFragment injectStoreFragment(StoreFragment instance) {
      StoreFragment_MembersInjector.injectConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      StoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfStoreViewModel());
      StoreFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      StoreFragment_MembersInjector.injectMemberProfileNavigation(instance, applicationComponentImpl.memberProfileNavigation());
      StoreFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      StoreFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      StoreFragment_MembersInjector.injectStandardSearchContainerNavigation(instance, applicationComponentImpl.standardSearchContainerNavigation());
      return instance;
    }
  }

  /**
   * Builds one StoreFragment subcomponent per fragment instance, bound to the same application and
   * activity components it was created with.
   */
  @Instrumented
  private static final class ISFM_CSFI_StoreFragmentSubcomponentFactory implements InjectorSimpleFragmentModule_ContributeStoreFragmentInjector$StoreFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final InjectorSimpleFragmentActivitySubcomponentImpl injectorSimpleFragmentActivitySubcomponentImpl;

    private ISFM_CSFI_StoreFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        InjectorSimpleFragmentActivitySubcomponentImpl injectorSimpleFragmentActivitySubcomponentImpl) {

      this.applicationComponentImpl = applicationComponentImpl;
      this.injectorSimpleFragmentActivitySubcomponentImpl = injectorSimpleFragmentActivitySubcomponentImpl;
    }

    @Override
    public InjectorSimpleFragmentModule_ContributeStoreFragmentInjector$StoreFragmentSubcomponent create(
        StoreFragment fragment) {
      // A null fragment fails here with a NullPointerException before any graph is built.
      Preconditions.checkNotNull(fragment);
      return new ISFM_CSFI_StoreFragmentSubcomponentImpl(applicationComponentImpl, injectorSimpleFragmentActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Same graph as the activity-scoped variant above, but parented by the bottom navigation
   * activity subcomponent. Changes to one wiring usually need mirroring in the other.
   */
  @Instrumented
  private static final class ISFM_CSFI2_StoreFragmentSubcomponentImpl implements InjectorSimpleFragmentModule_ContributeStoreFragmentInjector$StoreFragmentSubcomponent {
    private final ISFM_CSFI2_StoreFragmentSubcomponentImpl iSFM_CSFI2_StoreFragmentSubcomponentImpl = this;

    Provider<StoreRepository> storeRepositoryProvider;

    Provider<MembershipRepository> membershipRepositoryProvider;

    Provider<SearchRepository> searchRepositoryProvider;

    Provider<CategoryRepository> categoryRepositoryProvider;

    Provider<Store<StoreState, StoreEvent>> storeStoreProvider;

    Provider<Observable<StoreState>> storeStateObservableProvider;

    Provider<StoreModel> storeModelProvider;

    Provider<StoreViewModel> storeViewModelProvider;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    ISFM_CSFI2_StoreFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl,
        StoreFragment instance) {

      this.applicationComponentImpl = applicationComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
      initialize(instance);
    }

    /**
     * Every call wraps the provider in a new DoubleCheck.lazy. The view model is built at most
     * once per returned factory, and only when first requested, but two calls yield two
     * independent factories.
     */
    ViewModelFactory<StoreViewModel> viewModelFactoryOfStoreViewModel() {
      return new ViewModelFactory<StoreViewModel>(DoubleCheck.lazy(storeViewModelProvider));
    }

    /**
     * Provider assignment order matters here too: each factory captures the references of the
     * providers assigned before it.
     */
    private void initialize(final StoreFragment instance) {
      this.storeRepositoryProvider = StoreRepository_Factory.create(applicationComponentImpl.provideWrapperProvider);
      this.membershipRepositoryProvider = MembershipRepository_Factory.create(applicationComponentImpl.provideWrapperProvider);
      this.searchRepositoryProvider = SearchRepository_Factory.create(applicationComponentImpl.provideWrapperProvider);
      this.categoryRepositoryProvider = CategoryRepository_Factory.create(applicationComponentImpl.provideCategoryManagerProvider);
      // Scoped to this subcomponent, so one Store is shared by the state observable and the view
      // model for this fragment.
      this.storeStoreProvider = DoubleCheck.provider(StoreModule_StoreStoreFactory.create());
      this.storeStateObservableProvider = StoreModule_StoreStateObservableFactory.create(storeStoreProvider);
      this.storeModelProvider = StoreModel_Factory.create(storeRepositoryProvider, membershipRepositoryProvider, searchRepositoryProvider, categoryRepositoryProvider, storeStateObservableProvider);
      this.storeViewModelProvider = StoreViewModel_Factory.create(storeModelProvider, StoreModule_StoreAlertEventModelFactory.create(), StoreModule_StoreNavigationEventModelFactory.create(), applicationComponentImpl.favouritesProvider, applicationComponentImpl.provideWrapperErrorManagerProvider, storeStoreProvider);
    }

    @Override
    public void inject(StoreFragment fragment) {
      injectStoreFragment(fragment);
    }

    /**
     * Field values are fetched from application-level providers at injection time. Whether
     * repeated injection yields the same objects depends on how those providers are scoped.
     */
    private StoreFragment injectStoreFragment(StoreFragment instance) {
      StoreFragment_MembersInjector.injectConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      StoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfStoreViewModel());
      StoreFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      StoreFragment_MembersInjector.injectMemberProfileNavigation(instance, applicationComponentImpl.memberProfileNavigation());
      StoreFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      StoreFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      StoreFragment_MembersInjector.injectStandardSearchContainerNavigation(instance, applicationComponentImpl.standardSearchContainerNavigation());
      return instance;
    }
  }

  /**
   * Factory for the bottom navigation variant. It keeps the parent references it was given and
   * passes them to every subcomponent it creates.
   */
  @Instrumented
  private static final class ISFM_CSFI2_StoreFragmentSubcomponentFactory implements InjectorSimpleFragmentModule_ContributeStoreFragmentInjector$StoreFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private ISFM_CSFI2_StoreFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl) {

      this.applicationComponentImpl = applicationComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    @Override
    public InjectorSimpleFragmentModule_ContributeStoreFragmentInjector$StoreFragmentSubcomponent create(
        StoreFragment fragment) {
      // A null fragment is rejected with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new ISFM_CSFI2_StoreFragmentSubcomponentImpl(applicationComponentImpl, bottomNavigationActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for StoreDirectoryFragment under the injector-simple-fragment activity. Its only
   * local provider is the unscoped view model provider.
   */
  @Instrumented
  private static final class ISFM_CSDFI_StoreDirectoryFragmentSubcomponentImpl implements InjectorSimpleFragmentModule_ContributeStoreDirectoryFragmentInjector$StoreDirectoryFragmentSubcomponent {
    private final ISFM_CSDFI_StoreDirectoryFragmentSubcomponentImpl iSFM_CSDFI_StoreDirectoryFragmentSubcomponentImpl = this;

    Provider<StoreDirectoryViewModel> storeDirectoryViewModelProvider;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final InjectorSimpleFragmentActivitySubcomponentImpl injectorSimpleFragmentActivitySubcomponentImpl;

    ISFM_CSDFI_StoreDirectoryFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        InjectorSimpleFragmentActivitySubcomponentImpl injectorSimpleFragmentActivitySubcomponentImpl,
        StoreDirectoryFragment instance) {

      this.applicationComponentImpl = applicationComponentImpl;
      this.injectorSimpleFragmentActivitySubcomponentImpl = injectorSimpleFragmentActivitySubcomponentImpl;
      initialize(instance);
    }

    /**
     * Each call returns a new factory whose lazy wrapper creates the view model on first use, at
     * most once for that factory.
     */
    ViewModelFactory<StoreDirectoryViewModel> viewModelFactoryOfStoreDirectoryViewModel(
        ) {
      return new ViewModelFactory<StoreDirectoryViewModel>(DoubleCheck.lazy(storeDirectoryViewModelProvider));
    }

    /**
     * Unscoped: every get() builds a new StoreDirectoryViewModel over the application-level
     * wrapper and category manager.
     */
    private void initialize(final StoreDirectoryFragment instance) {
      this.storeDirectoryViewModelProvider = StoreDirectoryViewModel_Factory.create(applicationComponentImpl.provideWrapperProvider, applicationComponentImpl.provideCategoryManagerProvider);
    }

    @Override
    public void inject(StoreDirectoryFragment fragment) {
      injectStoreDirectoryFragment(fragment);
    }

    /**
     * Base-class members from SearchableBaseFragment are injected before the fragment's own
     * members. The wrapper, category manager and session manager are fetched twice, once for each
     * injector, so both levels get their own get() result.
     */
    private StoreDirectoryFragment injectStoreDirectoryFragment(StoreDirectoryFragment instance) {
      SearchableBaseFragment_MembersInjector.injectWrapper(instance, applicationComponentImpl.provideWrapperProvider.get());
      SearchableBaseFragment_MembersInjector.injectCategoryManager(instance, applicationComponentImpl.provideCategoryManagerProvider.get());
      SearchableBaseFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      SearchableBaseFragment_MembersInjector.injectSuggestedSearchManager(instance, applicationComponentImpl.provideSuggestedSearchManagerProvider.get());
      SearchableBaseFragment_MembersInjector.injectSearchNavigator(instance, applicationComponentImpl.searchNavigator());
      // Optional.of throws a NullPointerException if the provider yields null, so the suggestion
      // manager must be non-null here.
      SearchableBaseFragment_MembersInjector.injectSuggestionManager(instance, Optional.of((InAppSuggestionManager) applicationComponentImpl.provideInAppSuggestionManagerProvider.get()));
      // A new view model factory per injection. Re-injecting the same fragment replaces its
      // factory, and with it the lazily created view model.
      StoreDirectoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfStoreDirectoryViewModel());
      StoreDirectoryFragment_MembersInjector.injectAlertables(instance, applicationComponentImpl.provideAlertablesProvider.get());
      StoreDirectoryFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      StoreDirectoryFragment_MembersInjector.injectConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      StoreDirectoryFragment_MembersInjector.injectCategoryManager(instance, applicationComponentImpl.provideCategoryManagerProvider.get());
      StoreDirectoryFragment_MembersInjector.injectWrapper(instance, applicationComponentImpl.provideWrapperProvider.get());
      StoreDirectoryFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      // The bottom navigation member is filled from standardSearchContainerNavigation, the same
      // source StoreFragment uses for its search container navigation.
      StoreDirectoryFragment_MembersInjector.injectBottomNavigation(instance, applicationComponentImpl.standardSearchContainerNavigation());
      return instance;
    }
  }

  /**
   * Creates a store directory subcomponent per fragment. It rejects a null fragment before
   * construction.
   */
  @Instrumented
  private static final class ISFM_CSDFI_StoreDirectoryFragmentSubcomponentFactory implements InjectorSimpleFragmentModule_ContributeStoreDirectoryFragmentInjector$StoreDirectoryFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final InjectorSimpleFragmentActivitySubcomponentImpl injectorSimpleFragmentActivitySubcomponentImpl;

    private ISFM_CSDFI_StoreDirectoryFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        InjectorSimpleFragmentActivitySubcomponentImpl injectorSimpleFragmentActivitySubcomponentImpl) {

      this.applicationComponentImpl = applicationComponentImpl;
      this.injectorSimpleFragmentActivitySubcomponentImpl = injectorSimpleFragmentActivitySubcomponentImpl;
    }

    @Override
    public InjectorSimpleFragmentModule_ContributeStoreDirectoryFragmentInjector$StoreDirectoryFragmentSubcomponent create(
        StoreDirectoryFragment fragment) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new ISFM_CSDFI_StoreDirectoryFragmentSubcomponentImpl(applicationComponentImpl, injectorSimpleFragmentActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Bottom navigation counterpart of the store directory subcomponent. Its wiring and injection
   * order match the activity variant exactly.
   */
  @Instrumented
  private static final class ISFM_CSDFI2_StoreDirectoryFragmentSubcomponentImpl implements InjectorSimpleFragmentModule_ContributeStoreDirectoryFragmentInjector$StoreDirectoryFragmentSubcomponent {
    private final ISFM_CSDFI2_StoreDirectoryFragmentSubcomponentImpl iSFM_CSDFI2_StoreDirectoryFragmentSubcomponentImpl = this;

    Provider<StoreDirectoryViewModel> storeDirectoryViewModelProvider;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    ISFM_CSDFI2_StoreDirectoryFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl,
        StoreDirectoryFragment instance) {

      this.applicationComponentImpl = applicationComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
      initialize(instance);
    }

    /**
     * A new lazy-backed factory on every call, so the view model is shared only among users of one
     * returned factory.
     */
    ViewModelFactory<StoreDirectoryViewModel> viewModelFactoryOfStoreDirectoryViewModel(
        ) {
      return new ViewModelFactory<StoreDirectoryViewModel>(DoubleCheck.lazy(storeDirectoryViewModelProvider));
    }

    private void initialize(final StoreDirectoryFragment instance) {
      this.storeDirectoryViewModelProvider = StoreDirectoryViewModel_Factory.create(applicationComponentImpl.provideWrapperProvider, applicationComponentImpl.provideCategoryManagerProvider);
    }

    @Override
    public void inject(StoreDirectoryFragment fragment) {
      injectStoreDirectoryFragment(fragment);
    }

    /**
     * As in the other variant, base-class injection runs first. Overlapping dependencies are
     * fetched again for the subclass injector.
     */
    private StoreDirectoryFragment injectStoreDirectoryFragment(StoreDirectoryFragment instance) {
      SearchableBaseFragment_MembersInjector.injectWrapper(instance, applicationComponentImpl.provideWrapperProvider.get());
      SearchableBaseFragment_MembersInjector.injectCategoryManager(instance, applicationComponentImpl.provideCategoryManagerProvider.get());
      SearchableBaseFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      SearchableBaseFragment_MembersInjector.injectSuggestedSearchManager(instance, applicationComponentImpl.provideSuggestedSearchManagerProvider.get());
      SearchableBaseFragment_MembersInjector.injectSearchNavigator(instance, applicationComponentImpl.searchNavigator());
      // This throws a NullPointerException if the provider returns null, since Optional.of does
      // not accept an absent value.
      SearchableBaseFragment_MembersInjector.injectSuggestionManager(instance, Optional.of((InAppSuggestionManager) applicationComponentImpl.provideInAppSuggestionManagerProvider.get()));
      StoreDirectoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfStoreDirectoryViewModel());
      StoreDirectoryFragment_MembersInjector.injectAlertables(instance, applicationComponentImpl.provideAlertablesProvider.get());
      StoreDirectoryFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      StoreDirectoryFragment_MembersInjector.injectConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      StoreDirectoryFragment_MembersInjector.injectCategoryManager(instance, applicationComponentImpl.provideCategoryManagerProvider.get());
      StoreDirectoryFragment_MembersInjector.injectWrapper(instance, applicationComponentImpl.provideWrapperProvider.get());
      StoreDirectoryFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      StoreDirectoryFragment_MembersInjector.injectBottomNavigation(instance, applicationComponentImpl.standardSearchContainerNavigation());
      return instance;
    }
  }
}
