package nz.co.fenrevel.fenrevel.dagger.components;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import nz.co.fenrevel.feature.koru.purchase.afterpay.AfterPayMapper;
import nz.co.fenrevel.feature.koru.purchase.afterpay.AfterpayInfoResourceProvider;
import nz.co.fenrevel.feature.koru.purchase.analytics.PostPurchaseAnalyticsDelegate;
import nz.co.fenrevel.feature.koru.purchase.buynow.data.LegacyPaymentInfoDataSource;
import nz.co.fenrevel.feature.koru.purchase.buynow.data.LegacyPaymentInfoRepository;
import nz.co.fenrevel.feature.koru.purchase.buynow.domain.BuyNowPaymentOptionsMapper;
import nz.co.fenrevel.feature.koru.purchase.buynow.domain.BuyNowResourceProvider;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.PostPurchaseFragment;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.PostPurchaseViewModel;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.PostPurchaseViewModel_Factory;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.data.PostPurchaseDatasource;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.data.PostPurchaseLegacyAddressRepository;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.data.PostPurchaseRepository;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.di.PostPurchaseModule_ContributePostPurchaseFragment$PostPurchaseFragmentSubcomponent;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.domain.DefaultPostPurchaseDelegate;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.domain.PostPurchasePaymentOptionMapper;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.domain.PostPurchaseResourceProvider;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.domain.PostPurchaseStateMapper;
import nz.co.fenrevel.jobs.profile.legacy.feature.details.ProfileDetailsFragment;
import nz.co.fenrevel.jobs.profile.legacy.feature.details.ProfileDetailsFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.legacy.feature.details.ProfileDetailsPresenter;
import nz.co.fenrevel.jobs.profile.legacy.feature.details.di.ProfileDetailsComponent;
import nz.co.fenrevel.jobs.profile.legacy.feature.details.di.ProfileDetailsModule;
import nz.co.fenrevel.jobs.profile.legacy.feature.details.di.ProfileDetailsModule_ProvideProfileDetailsPresenterFactory;
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileCertificateViewHolder;
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileCertificateViewHolder_MembersInjector;
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileCvViewHolder;
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileCvViewHolder_MembersInjector;
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileDetailsViewHolder;
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileDetailsViewHolder_MembersInjector;
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileEducationViewHolder;
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileEducationViewHolder_MembersInjector;
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileExperiencesViewHolder;
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileExperiencesViewHolder_MembersInjector;
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileSkillsViewHolder;
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileSkillsViewHolder_MembersInjector;
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileSummaryViewHolder;
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileSummaryViewHolder_MembersInjector;
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileTierViewHolder;
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileWorkPreferenceViewHolder;
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileWorkPreferenceViewHolder_MembersInjector;
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.MultiLevelSelectionAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.category.CategorySelectionAutoSizeMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.category.CategorySelectionAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.location.LocationSelectionAutoSizeMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.location.LocationSelectionAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.pay.di.PaySelectorComponent;
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.pay.di.PaySelectorModule;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.di.UpdateCertificateComponent;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.di.UpdateCertificateModule;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.di.UpdatePersonalDetailsComponent;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.di.UpdatePersonalDetailsModule;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.education.di.UpdateEducationComponent;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.education.di.UpdateEducationModule;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.di.UpdateExperienceComponent;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.di.UpdateWorkPreferenceComponent;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.di.UpdateSkillsComponent;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.di.UpdateSkillsModule;

@Instrumented
public final class DaggerApplicationComponent {

  /**
   * Subcomponent for the jobs profile details screen. It holds references to the application and
   * jobs profile components so it can reach their bindings, and it creates the update and selector
   * child components.
   */
  @Instrumented
  private static final class ProfileDetailsComponentImpl implements ProfileDetailsComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final JobsProfileComponentImpl jobsProfileComponentImpl;

    /**
     * Self reference handed to every child component created by the plus methods, so children
     * resolve bindings from this instance, including its cached presenter, rather than building
     * their own.
     */
    private final ProfileDetailsComponentImpl profileDetailsComponentImpl = this;

    /**
     * Assigned once in initialize and never reassigned. It is package-visible so child components
     * created here can read it.
     */
    Provider<ProfileDetailsPresenter> provideProfileDetailsPresenterProvider;

    private ProfileDetailsComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        JobsProfileComponentImpl jobsProfileComponentImpl,
        ProfileDetailsModule profileDetailsModuleParam) {
      // Both parent references must be set before initialize runs, because initialize reads
      // providers from jobsProfileComponentImpl.
      this.applicationComponentImpl = applicationComponentImpl;
      this.jobsProfileComponentImpl = jobsProfileComponentImpl;

      // The module parameter is passed through but not read in initialize, since the presenter
      // factory takes only the parent's providers.
      initialize(profileDetailsModuleParam);

    }

    private void initialize(final ProfileDetailsModule profileDetailsModuleParam
        ) {
      // DoubleCheck caches the first presenter created, so every injection through this component,
      // and through its children, gets the same ProfileDetailsPresenter. Dropping the wrapper
      // would give each fragment injection a new presenter. The parent's profile manager and
      // session manager providers must already be initialized when this runs.
      this.provideProfileDetailsPresenterProvider = DoubleCheck.provider(ProfileDetailsModule_ProvideProfileDetailsPresenterFactory.create(jobsProfileComponentImpl.provideProfileManagerProvider, jobsProfileComponentImpl.sessionManagerProvider));
    }

    /**
     * Each inject overload forwards to a private helper that sets the fields for that concrete
     * type. Overloads are chosen by the static type, so a subclass passed as its parent type only
     * gets the parent's fields.
     */
    @Override
    public void inject(LocationSelectionAutoSizeMVPDialogFragment fragment) {
      injectLocationSelectionAutoSizeMVPDialogFragment(fragment);
    }

    @Override
    public void inject(CategorySelectionAutoSizeMVPDialogFragment fragment) {
      injectCategorySelectionAutoSizeMVPDialogFragment(fragment);
    }

    @Override
    public void inject(ProfileDetailsFragment fragment) {
      injectProfileDetailsFragment(fragment);
    }

    @Override
    public void inject(ProfileDetailsViewHolder viewHolder) {
      injectProfileDetailsViewHolder(viewHolder);
    }

    // ProfileTierViewHolder has no injected members.
    @Override
    public void inject(ProfileTierViewHolder viewHolder) {
    }

    @Override
    public void inject(ProfileWorkPreferenceViewHolder viewHolder) {
      injectProfileWorkPreferenceViewHolder(viewHolder);
    }

    @Override
    public void inject(ProfileSummaryViewHolder viewHolder) {
      injectProfileSummaryViewHolder(viewHolder);
    }

    @Override
    public void inject(ProfileExperiencesViewHolder viewHolder) {
      injectProfileExperiencesViewHolder(viewHolder);
    }

    @Override
    public void inject(ProfileEducationViewHolder viewHolder) {
      injectProfileEducationViewHolder(viewHolder);
    }

    @Override
    public void inject(ProfileCvViewHolder viewHolder) {
      injectProfileCvViewHolder(viewHolder);
    }

    @Override
    public void inject(ProfileSkillsViewHolder viewHolder) {
      injectProfileSkillsViewHolder(viewHolder);
    }

    @Override
    public void inject(ProfileCertificateViewHolder viewHolder) {
      injectProfileCertificateViewHolder(viewHolder);
    }

    /**
     * Child components that take no module get only the three component references. Each call
     * returns a new child instance.
     */
    @Override
    public UpdateExperienceComponent plus() {
      return new LegacyUpdateExperienceComponentImpl(applicationComponentImpl, jobsProfileComponentImpl, profileDetailsComponentImpl);
    }

    /**
     * A null module fails here with a NullPointerException, when the child is created, instead of
     * later when the child first needs one of its bindings.
     */
    @Override
    public UpdateEducationComponent plus(UpdateEducationModule updateEducationModuleParam) {
      Preconditions.checkNotNull(updateEducationModuleParam);
      return new LegacyUpdateEducationComponentImpl(applicationComponentImpl, jobsProfileComponentImpl, profileDetailsComponentImpl, updateEducationModuleParam);
    }

    @Override
    public UpdateCertificateComponent plus(UpdateCertificateModule updateCertificateModuleParam) {
      Preconditions.checkNotNull(updateCertificateModuleParam);
      return new LegacyUpdateCertificateComponentImpl(applicationComponentImpl, jobsProfileComponentImpl, profileDetailsComponentImpl, updateCertificateModuleParam);
    }

    @Override
    public UpdatePersonalDetailsComponent plus(UpdatePersonalDetailsModule updatePersonalDetailsModuleParam) {
      Preconditions.checkNotNull(updatePersonalDetailsModuleParam);
      return new LegacyUpdatePersonalDetailsComponentImpl(applicationComponentImpl, jobsProfileComponentImpl, profileDetailsComponentImpl, updatePersonalDetailsModuleParam);
    }

    @Override
    public PaySelectorComponent plus(PaySelectorModule paySelectorModuleParam) {
      Preconditions.checkNotNull(paySelectorModuleParam);
      return new LegacyPaySelectorComponentImpl(applicationComponentImpl, jobsProfileComponentImpl, profileDetailsComponentImpl, paySelectorModuleParam);
    }

    @Override
    public UpdateSkillsComponent plus(UpdateSkillsModule updateSkillsModuleParam) {
      Preconditions.checkNotNull(updateSkillsModuleParam);
      return new LegacyUpdateSkillsComponentImpl(applicationComponentImpl, jobsProfileComponentImpl, profileDetailsComponentImpl, updateSkillsModuleParam);
    }

    @Override
    public UpdateWorkPreferenceComponent plusWorkPreference() {
      return new LegacyUpdateWorkPreferenceComponentImpl(applicationComponentImpl, jobsProfileComponentImpl, profileDetailsComponentImpl);
    }

    /**
     * The base dialog's error manager is set through the MultiLevelSelection injector. The
     * presenter and analytics logger are then set through the location-specific injector.
     */
    private LocationSelectionAutoSizeMVPDialogFragment injectLocationSelectionAutoSizeMVPDialogFragment(LocationSelectionAutoSizeMVPDialogFragment instance) {
      MultiLevelSelectionAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, jobsProfileComponentImpl.errorManager);
      // The presenter comes from the parent's provider at injection time. The analytics logger and
      // error manager are plain fields on the parent, so every target gets the same instance.
      LocationSelectionAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance, jobsProfileComponentImpl.provideLocationSelectionPresenterProvider.get());
      LocationSelectionAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance, jobsProfileComponentImpl.analyticsLogger);
      return instance;
    }

    /**
     * Same pattern as the location dialog, but with the category selection presenter provider.
     */
    private CategorySelectionAutoSizeMVPDialogFragment injectCategorySelectionAutoSizeMVPDialogFragment(
        CategorySelectionAutoSizeMVPDialogFragment instance) {
      MultiLevelSelectionAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, jobsProfileComponentImpl.errorManager);
      CategorySelectionAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance, jobsProfileComponentImpl.provideCategorySelectionPresenterProvider.get());
      CategorySelectionAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance, jobsProfileComponentImpl.analyticsLogger);
      return instance;
    }

    /**
     * Mixes three sources: the remote config and registration navigation come from the application
     * component, the presenter from this component's cached provider, and the rest from the jobs
     * profile component. The injection order has no dependencies between steps.
     */
    private ProfileDetailsFragment injectProfileDetailsFragment(ProfileDetailsFragment instance) {
      ProfileDetailsFragment_MembersInjector.injectConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      ProfileDetailsFragment_MembersInjector.injectErrorManager(instance, jobsProfileComponentImpl.errorManager);
      // This uses the DoubleCheck-wrapped provider, so a recreated fragment injected through the
      // same component receives the same presenter instance.
      ProfileDetailsFragment_MembersInjector.injectPresenter(instance, provideProfileDetailsPresenterProvider.get());
      ProfileDetailsFragment_MembersInjector.injectAnalyticsLogger(instance, jobsProfileComponentImpl.analyticsLogger);
      ProfileDetailsFragment_MembersInjector.injectRegistrationNavigator(instance, applicationComponentImpl.provideRegistrationNavigationProvider.get());
      ProfileDetailsFragment_MembersInjector.injectRemoteConfigManager(instance, jobsProfileComponentImpl.remoteConfigManager);
      return instance;
    }

    private ProfileDetailsViewHolder injectProfileDetailsViewHolder(
        ProfileDetailsViewHolder instance) {
      // The localities manager is fetched from the application component each time a view holder
      // is injected.
      ProfileDetailsViewHolder_MembersInjector.injectLocalitiesManager(instance, applicationComponentImpl.provideLocalitiesManagerProvider.get());
      ProfileDetailsViewHolder_MembersInjector.injectAnalyticsLogger(instance, jobsProfileComponentImpl.analyticsLogger);
      return instance;
    }

    private ProfileWorkPreferenceViewHolder injectProfileWorkPreferenceViewHolder(
        ProfileWorkPreferenceViewHolder instance) {
      ProfileWorkPreferenceViewHolder_MembersInjector.injectAnalyticsLogger(instance, jobsProfileComponentImpl.analyticsLogger);
      // The use case provider is read with get on every injection. Whether holders share one
      // instance depends on how the parent scopes that provider.
      ProfileWorkPreferenceViewHolder_MembersInjector.injectProfileWorkPreferenceUseCase(instance, jobsProfileComponentImpl.profileWorkPreferenceUseCaseProvider.get());
      return instance;
    }

    private ProfileSummaryViewHolder injectProfileSummaryViewHolder(ProfileSummaryViewHolder instance) {
      ProfileSummaryViewHolder_MembersInjector.injectAnalyticsLogger(instance, jobsProfileComponentImpl.analyticsLogger);
      return instance;
    }

    private ProfileExperiencesViewHolder injectProfileExperiencesViewHolder(
        ProfileExperiencesViewHolder instance) {
      ProfileExperiencesViewHolder_MembersInjector.injectAnalyticsLogger(instance, jobsProfileComponentImpl.analyticsLogger);
      ProfileExperiencesViewHolder_MembersInjector.injectProfileExperienceUseCase(instance, jobsProfileComponentImpl.profileExperienceUseCaseProvider.get());
      return instance;
    }

    private ProfileEducationViewHolder injectProfileEducationViewHolder(
        ProfileEducationViewHolder instance) {
      ProfileEducationViewHolder_MembersInjector.injectAnalyticsLogger(instance, jobsProfileComponentImpl.analyticsLogger);
      return instance;
    }

    private ProfileCvViewHolder injectProfileCvViewHolder(ProfileCvViewHolder instance) {
      // The CV and skills holders both pull the profile manager from the same parent provider that
      // the presenter factory uses.
      ProfileCvViewHolder_MembersInjector.injectProfileManager(instance, jobsProfileComponentImpl.provideProfileManagerProvider.get());
      ProfileCvViewHolder_MembersInjector.injectAnalyticsLogger(instance, jobsProfileComponentImpl.analyticsLogger);
      return instance;
    }

    private ProfileSkillsViewHolder injectProfileSkillsViewHolder(ProfileSkillsViewHolder instance) {
      ProfileSkillsViewHolder_MembersInjector.injectProfileManager(instance, jobsProfileComponentImpl.provideProfileManagerProvider.get());
      ProfileSkillsViewHolder_MembersInjector.injectAnalyticsLogger(instance, jobsProfileComponentImpl.analyticsLogger);
      return instance;
    }

    private ProfileCertificateViewHolder injectProfileCertificateViewHolder(
        ProfileCertificateViewHolder instance) {
      ProfileCertificateViewHolder_MembersInjector.injectAnalyticsLogger(instance, jobsProfileComponentImpl.analyticsLogger);
      return instance;
    }
  }

  /**
   * Subcomponent for one PostPurchaseFragment. It owns the whole chain from data source through
   * repository, mappers and delegates to the view model factory, all as fields on this instance,
   * so each fragment subcomponent gets its own graph.
   */
  @Instrumented
  private static final class PostPurchaseFragmentSubcomponentImpl implements PostPurchaseModule_ContributePostPurchaseFragment$PostPurchaseFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Self reference kept in the same form as the other subcomponents.
     */
    private final PostPurchaseFragmentSubcomponentImpl postPurchaseFragmentSubcomponentImpl = this;

    /**
     * These provider fields are filled in by initialize and are package-visible so nested bindings
     * can read them. They stay null until the constructor finishes.
     */
    Provider<PostPurchaseDatasource> postPurchaseDatasourceProvider;

    Provider<PostPurchaseRepository> postPurchaseRepositoryProvider;

    Provider<PostPurchaseStateMapper> postPurchaseStateMapperProvider;

    Provider<PostPurchaseResourceProvider> postPurchaseResourceProvider;

    Provider<PostPurchaseAnalyticsDelegate> postPurchaseAnalyticsDelegateProvider;

    Provider<BuyNowPaymentOptionsMapper> buyNowPaymentOptionsMapperProvider;

    Provider<PostPurchasePaymentOptionMapper> postPurchasePaymentOptionMapperProvider;

    Provider<AfterPayMapper> afterPayMapperProvider;

    Provider<BuyNowResourceProvider> buyNowResourceProvider;

    Provider<AfterpayInfoResourceProvider> afterpayInfoResourceProvider;

    Provider<DefaultPostPurchaseDelegate> defaultPostPurchaseDelegateProvider;

    Provider<LegacyPaymentInfoDataSource> legacyPaymentInfoDataSourceProvider;

    Provider<LegacyPaymentInfoRepository> legacyPaymentInfoRepositoryProvider;

    /**
     * Held as the concrete factory type rather than a Provider, because the assisted view model
     * factory provider below is built from it.
     */
    PostPurchaseViewModel_Factory postPurchaseViewModelProvider;

    /**
     * Yields the assisted factory that the fragment uses to create PostPurchaseViewModel with
     * runtime arguments.
     */
    Provider<PostPurchaseViewModel.PostPurchaseViewModelFactory> postPurchaseViewModelFactoryProvider;

    Provider<PostPurchaseLegacyAddressRepository> postPurchaseLegacyAddressRepositoryProvider;

    /**
     * The constructor is package-private so the enclosing component's factory can create it for a
     * specific fragment instance.
     */
    PostPurchaseFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        PostPurchaseFragment instanceParam) {
      // The application reference must be assigned before initialize, since the provider chain
      // reads application-level bindings.
      this.applicationComponentImpl = applicationComponentImpl;

      // The fragment instance is passed to initialize so bindings can be built against this
      // specific fragment.
      initialize(instanceParam);

    }
  }
}
