package nz.co.fenrevel.fenrevel.dagger.components;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.Provider;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.di.MediaViewerComponent;
import nz.co.fenrevel.common.registration.dagger.RegistrationComponent;
import nz.co.fenrevel.favourites.di.FavouritesComponent;
import nz.co.fenrevel.feature.about.di.AboutComponent;
import nz.co.fenrevel.feature.account.di.AccountComponent;
import nz.co.fenrevel.feature.account.fingerprint.helper.FingerprintHelper;
import nz.co.fenrevel.feature.bidhistory.di.BidHistoryComponent;
import nz.co.fenrevel.feature.conversationalsearch.di.ConversationalSearchComponent;
import nz.co.fenrevel.feature.debug.di.DebugComponent;
import nz.co.fenrevel.feature.favourites.compose.myfavourites.di.FavouritesComposeComponent;
import nz.co.fenrevel.feature.search.di.LocalSearchComponent;
import nz.co.fenrevel.feedback.di.FeedbackComponent;
import nz.co.fenrevel.forgotpassword.ForgotPasswordComponent;
import nz.co.fenrevel.jobs.apply.dagger.JobApplicationComponent;
import nz.co.fenrevel.jobs.document.dagger.JobsDocumentsComponent;
import nz.co.fenrevel.jobs.home.di.JobsHomeDVComponent;
import nz.co.fenrevel.jobs.profile.legacy.dagger.JobsProfileComponent;
import nz.co.fenrevel.jobs.see.all.screen.di.JobsSeeAllComponent;
import nz.co.fenrevel.koru.KoruAPIs;
import nz.co.fenrevel.mapsearch.di.MapSearchComponent;
import nz.co.fenrevel.recentsearch.api.RecentSearchManager;
import nz.co.fenrevel.trackedhomes.di.TrackedHomesComponent;
import nz.co.fenrevel.fenrevel.AppsflyerActivity;
import nz.co.fenrevel.fenrevel.FenreVelApp;
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity;
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity;
import nz.co.fenrevel.fenrevel.activity.FenreVelToolbarActivity;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideRegistrationErrorHandlerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideRegistrationProgressCallbackFactory;
import nz.co.fenrevel.fenrevel.database.room.Database;
import nz.co.fenrevel.fenrevel.feature.address.manage.ManageAddressesFragment;
import nz.co.fenrevel.fenrevel.feature.address.manage.ManageDeliveryAddressesFragment;
import nz.co.fenrevel.fenrevel.feature.auth.login.YellowAuthSessionProvider;
import nz.co.fenrevel.fenrevel.feature.cleancars.CleanCarsInfoFragment;
import nz.co.fenrevel.fenrevel.feature.dealershowroom.dagger.DealerShowroomComponent;
import nz.co.fenrevel.fenrevel.feature.drivechat.dagger.DriveChatComponent;
import nz.co.fenrevel.fenrevel.feature.gringotts.GringottsFragment;
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.dagger.CategoriesSheetComponent;
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.brazecontentcards.ForYouContentCardStripeViewHolder;
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.discovergeneralstripe.DiscoverGeneralStripeViewHolder;
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeListingLayout;
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.changememberdetails.BookTestDriveChangeMemberDetailsFragment;
import nz.co.fenrevel.fenrevel.feature.motors.finance.DealerFinanceEnquiryFragment;
import nz.co.fenrevel.fenrevel.feature.mytrademe.MyFenreVelActivitiesFragment;
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity;
import nz.co.fenrevel.fenrevel.feature.navigation.activity.ToolbarWrapperFragment;
import nz.co.fenrevel.fenrevel.feature.navigation.intentfilter.BaseIntentFilterElement;
import nz.co.fenrevel.fenrevel.feature.navigation.intentfilter.IntentFilterActivity;
import nz.co.fenrevel.fenrevel.feature.navigation.requirelogin.RequiresLoginFragment;
import nz.co.fenrevel.fenrevel.feature.notificationpermission.NotificationPermissionManager;
import nz.co.fenrevel.fenrevel.feature.ping.payment.PingPaymentFragment;
import nz.co.fenrevel.fenrevel.feature.registration.RegistrationErrorHandler;
import nz.co.fenrevel.fenrevel.feature.registration.RegistrationProgressCallback;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.dagger.CourierComponent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.dagger.MarketplaceSellComponent;
import nz.co.fenrevel.fenrevel.feature.settings.emailpreferences.EmailPreferencesFragment;
import nz.co.fenrevel.fenrevel.feature.settings.themepreferences.ThemePreferencesFragment;
import nz.co.fenrevel.fenrevel.fragment.AboutBackgroundCheckFragment;
import nz.co.fenrevel.fenrevel.fragment.PaymentInstructionsFragment;
import nz.co.fenrevel.fenrevel.fragment.account.DoNotDisturbFragment;
import nz.co.fenrevel.fenrevel.fragment.account.NotificationTypesFragment;
import nz.co.fenrevel.fenrevel.fragment.bid.BidHistoryFragment;
import nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer.FixedPriceOfferRecipientListFragment;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.DealersOtherListingsSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.RelatedSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.appraisal.AppraisalRequestSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.questionsandanswers.QuestionsAndAnswersSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ratings.RatingsSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.specialoffer.SpecialOfferFragment;
import nz.co.fenrevel.fenrevel.fragment.shipping.CourierDetailsFragment;
import nz.co.fenrevel.fenrevel.fragment.shipping.CourierReceiptFragment;
import nz.co.fenrevel.fenrevel.fragment.shipping.PagedShippingFragment;
import nz.co.fenrevel.fenrevel.fragment.shipping.ShippingBookingConfirmationFragment;
import nz.co.fenrevel.fenrevel.fragment.shipping.ShippingDateAddressFragment;
import nz.co.fenrevel.fenrevel.gcm.ChannelStateChangeReceiver;
import nz.co.fenrevel.fenrevel.gcm.DirectReplyReceiver;
import nz.co.fenrevel.fenrevel.gcm.NotificationDismissReceiver;
import nz.co.fenrevel.fenrevel.gcm.NotificationHandling;
import nz.co.fenrevel.fenrevel.gcm.PushNotificationManager;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;
import nz.co.fenrevel.fenrevel.util.PhotoSelectionActivityResultContracts;
import nz.co.fenrevel.fenrevel.util.glide.FenreVelAppGlideModule;
import nz.co.fenrevel.watchlist.di.WatchlistCollectionComponent;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Root Dagger component for the app. The only type it contains is ApplicationComponentImpl, which
 * implements ApplicationComponent.
 */
@Instrumented
public final class DaggerApplicationComponent {
  /**
   * Holds the app-wide providers. Every subcomponent builder and factory gets this same instance,
   * so subcomponents read their parent bindings from these fields rather than building their own.
   */
  @Instrumented
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Self-reference handed to each subcomponent builder. Builders always take this field, never a
     * new component, so any state reached through the providers stays shared across subcomponents.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Provider fields are package-private and non-final so they can be assigned after
     * construction. Any accessor that reads one before it is set throws a NullPointerException.
     */
    Provider<FenreVelWrapper> provideWrapperProvider;

    /**
     * Read both by getAnalytics and by getRegistrationProgressCallback, so both see the same
     * provider.
     */
    Provider<Analytics> provideAnalyticsProvider;

    Provider<RecentSearchManager> provideRecentSearchManagerProvider;

    Provider<KoruAPIs> provideKoruAPIsProvider;

    Provider<NotificationHandling> provideNotificationHandlerProvider;

    Provider<FingerprintHelper> provideFingerprintHelperProvider;

    /**
     * No accessor returns this provider directly. It is only read here as the input to the
     * registration error handler.
     */
    Provider<WrapperErrorManager> provideWrapperErrorManagerProvider;

    /**
     * Returned as-is by getDatabase. This component adds no lifetime rule of its own on top of
     * what the provider does.
     */
    Provider<Database> provideDatabaseProvider;

    /**
     * Each inject overload only forwards to a matching injectX member-injection method. Overloads
     * are picked by the static type of the argument, so a subclass passed as its base type gets
     * only the base type's fields injected.
     */
    @Override
    public void inject(DoNotDisturbFragment doNotDisturbFragment) {
      injectDoNotDisturbFragment(doNotDisturbFragment);
    }

    @Override
    public void inject(NotificationTypesFragment notificationTypesFragment) {
      injectNotificationTypesFragment(notificationTypesFragment);
    }

    @Override
    public void inject(ManageAddressesFragment manageAddressesFragment) {
      injectManageAddressesFragment(manageAddressesFragment);
    }

    @Override
    public void inject(ManageDeliveryAddressesFragment manageDeliveryAddressesFragment) {
      injectManageDeliveryAddressesFragment(manageDeliveryAddressesFragment);
    }

    @Override
    public void inject(EmailPreferencesFragment emailPreferencesFragment) {
      injectEmailPreferencesFragment(emailPreferencesFragment);
    }

    @Override
    public void inject(ShippingDateAddressFragment shippingDateAddressFragment) {
      injectShippingDateAddressFragment(shippingDateAddressFragment);
    }

    @Override
    public void inject(PagedShippingFragment pagedShippingFragment) {
      injectPagedShippingFragment(pagedShippingFragment);
    }

    @Override
    public void inject(PaymentInstructionsFragment paymentInstructionsFragment) {
      injectPaymentInstructionsFragment(paymentInstructionsFragment);
    }

    @Override
    public void inject(CourierReceiptFragment courierReceiptFragment) {
      injectCourierReceiptFragment(courierReceiptFragment);
    }

    @Override
    public void inject(CourierDetailsFragment courierDetailsFragment) {
      injectCourierDetailsFragment(courierDetailsFragment);
    }

    @Override
    public void inject(MyFenreVelActivitiesFragment myFenreVelActivitiesFragment) {
      injectMyFenreVelActivitiesFragment(myFenreVelActivitiesFragment);
    }

    @Override
    public void inject(ToolbarWrapperFragment toolbarWrapperFragment) {
      injectToolbarWrapperFragment(toolbarWrapperFragment);
    }

    @Override
    public void inject(ThemePreferencesFragment themePreferencesFragment) {
      injectThemePreferencesFragment(themePreferencesFragment);
    }

    @Override
    public void inject(PingPaymentFragment pingPaymentFragment) {
      injectPingPaymentFragment(pingPaymentFragment);
    }

    /**
     * The parameter name does not match the type. This overload injects a
     * ShippingBookingConfirmationFragment.
     */
    @Override
    public void inject(ShippingBookingConfirmationFragment pingPaymentFragment) {
      injectShippingBookingConfirmationFragment(pingPaymentFragment);
    }

    @Override
    public void inject(
        BookTestDriveChangeMemberDetailsFragment bookTestDriveChangeMemberDetailsFragment) {
      injectBookTestDriveChangeMemberDetailsFragment(bookTestDriveChangeMemberDetailsFragment);
    }

    @Override
    public void inject(RequiresLoginFragment requiresLoginFragment) {
      injectRequiresLoginFragment(requiresLoginFragment);
    }

    @Override
    public void inject(GringottsFragment gringottsFragment) {
      injectGringottsFragment(gringottsFragment);
    }

    /**
     * Takes BottomNavigationActivity, not a general navigation activity, despite the parameter
     * name.
     */
    @Override
    public void inject(BottomNavigationActivity navigationActivity) {
      injectBottomNavigationActivity(navigationActivity);
    }

    @Override
    public void inject(IntentFilterActivity intentFilterActivity) {
      injectIntentFilterActivity(intentFilterActivity);
    }

    @Override
    public void inject(SimpleFragmentActivity simpleFragmentActivity) {
      injectSimpleFragmentActivity(simpleFragmentActivity);
    }

    @Override
    public void inject(FenreVelToolbarActivity fenreVelToolbarActivity) {
      injectFenreVelToolbarActivity(fenreVelToolbarActivity);
    }

    @Override
    public void inject(SimpleToolbarFragmentActivity simpleToolbarFragmentActivity) {
      injectSimpleToolbarFragmentActivity(simpleToolbarFragmentActivity);
    }

    /**
     * Application-level injection. It relies on the provider fields being assigned already,
     * because the forwarded method reads them.
     */
    @Override
    public void inject(FenreVelApp fenreVelApp) {
      injectFenreVelApp(fenreVelApp);
    }

    @Override
    public void inject(RelatedSection relatedSection) {
      injectRelatedSection(relatedSection);
    }

    @Override
    public void inject(RatingsSection ratingsSection) {
      injectRatingsSection(ratingsSection);
    }

    @Override
    public void inject(AppraisalRequestSection appraisalRequestSection) {
      injectAppraisalRequestSection(appraisalRequestSection);
    }

    @Override
    public void inject(QuestionsAndAnswersSection questionsAndAnswersSection) {
      injectQuestionsAndAnswersSection(questionsAndAnswersSection);
    }

    /**
     * Only DealersOtherListingsSection is accepted here. Other listing sections each have their
     * own overload above.
     */
    @Override
    public void inject(DealersOtherListingsSection section) {
      injectDealersOtherListingsSection(section);
    }

    /**
     * Lets the Glide module, which Glide creates itself, receive dependencies from this component.
     */
    @Override
    public void inject(FenreVelAppGlideModule glideModule) {
      injectFenreVelAppGlideModule(glideModule);
    }

    @Override
    public void inject(ForYouContentCardStripeViewHolder forYouContentCardStripeViewHolder) {
      injectForYouContentCardStripeViewHolder(forYouContentCardStripeViewHolder);
    }

    @Override
    public void inject(DiscoverGeneralStripeViewHolder discoverGeneralStripeViewHolder) {
      injectDiscoverGeneralStripeViewHolder(discoverGeneralStripeViewHolder);
    }

    @Override
    public void inject(SearchStripeListingLayout searchStripeListingLayout) {
      injectSearchStripeListingLayout(searchStripeListingLayout);
    }

    /**
     * Broadcast receivers are created by the system, so they must call this themselves to get
     * their fields set.
     */
    @Override
    public void inject(DirectReplyReceiver directReplyReceiver) {
      injectDirectReplyReceiver(directReplyReceiver);
    }

    @Override
    public void inject(ChannelStateChangeReceiver channelStateChangeReceiver) {
      injectChannelStateChangeReceiver(channelStateChangeReceiver);
    }

    @Override
    public void inject(YellowAuthSessionProvider yellowAuthSessionProvider) {
      injectYellowAuthSessionProvider(yellowAuthSessionProvider);
    }

    @Override
    public void inject(PushNotificationManager pushNotificationManager) {
      injectPushNotificationManager(pushNotificationManager);
    }

    @Override
    public void inject(BaseIntentFilterElement baseIntentFilterElement) {
      injectBaseIntentFilterElement(baseIntentFilterElement);
    }

    @Override
    public void inject(NotificationDismissReceiver notificationDismissReceiver) {
      injectNotificationDismissReceiver(notificationDismissReceiver);
    }

    @Override
    public void inject(CleanCarsInfoFragment cleanCarsInfoFragment) {
      injectCleanCarsInfoFragment(cleanCarsInfoFragment);
    }

    @Override
    public void inject(AboutBackgroundCheckFragment aboutBackgroundCheckFragment) {
      injectAboutBackgroundCheckFragment(aboutBackgroundCheckFragment);
    }

    @Override
    public void inject(SpecialOfferFragment specialOfferFragment) {
      injectSpecialOfferFragment(specialOfferFragment);
    }

    @Override
    public void inject(DealerFinanceEnquiryFragment dealerFinanceEnquiryFragment) {
      injectDealerFinanceEnquiryFragment(dealerFinanceEnquiryFragment);
    }

    @Override
    public void inject(AppsflyerActivity appsflyerActivity) {
      injectAppsflyerActivity(appsflyerActivity);
    }

    /**
     * Each nested contract type in PhotoSelectionActivityResultContracts has its own overload.
     * Passing the outer type, or a contract without an overload here, does not compile.
     */
    @Override
    public void inject(
        PhotoSelectionActivityResultContracts.PhotoMultipleSelectionActivityResultContract photoMultipleSelectionActivityResultContract) {
      injectPhotoMultipleSelectionActivityResultContract(photoMultipleSelectionActivityResultContract);
    }

    @Override
    public void inject(
        PhotoSelectionActivityResultContracts.PhotoSingleSelectionActivityResultContract photoSingleSelectionActivityResultContract) {
      injectPhotoSingleSelectionActivityResultContract(photoSingleSelectionActivityResultContract);
    }

    @Override
    public void inject(
        PhotoSelectionActivityResultContracts.ProfilePhotoSingleSelectionActivityResultContract profilePhotoSingleSelectionActivityResultContract) {
      injectProfilePhotoSingleSelectionActivityResultContract(profilePhotoSingleSelectionActivityResultContract);
    }

    @Override
    public void inject(
        PhotoSelectionActivityResultContracts.CameraPhotoActivityResultContract cameraPhotoActivityResultContract) {
      injectCameraPhotoActivityResultContract(cameraPhotoActivityResultContract);
    }

    @Override
    public void inject(
        PhotoSelectionActivityResultContracts.GallerySelectionActivityResultContract gallerySelectionActivityResultContract) {
      injectGallerySelectionActivityResultContract(gallerySelectionActivityResultContract);
    }

    @Override
    public void inject(NotificationPermissionManager notificationPermissionManager) {
      injectNotificationPermissionManager(notificationPermissionManager);
    }

    @Override
    public void inject(BidHistoryFragment bidHistoryFragment) {
      injectBidHistoryFragment(bidHistoryFragment);
    }

    @Override
    public void inject(FixedPriceOfferRecipientListFragment fixedPriceOfferRecipientListFragment) {
      injectFixedPriceOfferRecipientListFragment(fixedPriceOfferRecipientListFragment);
    }

    /**
     * Each getter from here to getDatabase returns provider.get(). Whether that yields one shared
     * instance or a new one per call depends on the binding's scope, not on this method.
     */
    @Override
    public FenreVelWrapper getWrapper() {
      return provideWrapperProvider.get();
    }

    @Override
    public Analytics getAnalytics() {
      return provideAnalyticsProvider.get();
    }

    @Override
    public RecentSearchManager getRecentSearchManager() {
      return provideRecentSearchManagerProvider.get();
    }

    @Override
    public KoruAPIs getKoruAPIs() {
      return provideKoruAPIsProvider.get();
    }

    @Override
    public NotificationHandling getNotificationHandler() {
      return provideNotificationHandlerProvider.get();
    }

    @Override
    public FingerprintHelper getFingerprintHelper() {
      return provideFingerprintHelperProvider.get();
    }

    /**
     * Not backed by a stored provider. The factory is called on every request, so each call builds
     * a new RegistrationErrorHandler around the current WrapperErrorManager.
     */
    @Override
    public RegistrationErrorHandler getRegistrationErrorHandler() {
      return AppModule_ProvideRegistrationErrorHandlerFactory.provideRegistrationErrorHandler(provideWrapperErrorManagerProvider.get());
    }

    /**
     * Also built fresh on every call. It combines the shared analytics with the result of
     * registrationCallback(), which is called again each time this method runs.
     */
    @Override
    public RegistrationProgressCallback getRegistrationProgressCallback() {
      return AppModule_ProvideRegistrationProgressCallbackFactory.provideRegistrationProgressCallback(provideAnalyticsProvider.get(), registrationCallback());
    }

    @Override
    public Database getDatabase() {
      return provideDatabaseProvider.get();
    }

    /**
     * Each builder getter returns a new builder bound to this same parent. Builders are not
     * cached, so two calls give two independent subcomponent instances.
     */
    @Override
    public DebugComponent.Builder getDebugComponentBuilder() {
      return new DebugComponentBuilder(applicationComponentImpl);
    }

    @Override
    public WatchlistCollectionComponent.Builder getWatchlistCollectionComponentBuilder() {
      return new WatchlistCollectionComponentBuilder(applicationComponentImpl);
    }

    /**
     * ListingComponent and the *AppComponent types below are not imported here, so they live in
     * this component's own package.
     */
    @Override
    public ListingComponent.Builder getListingComponentBuilder() {
      return new ListingComponentBuilder(applicationComponentImpl);
    }

    @Override
    public RegistrationComponent.Builder registrationComponentBuilder() {
      return new RegistrationComponentBuilder(applicationComponentImpl);
    }

    @Override
    public ForgotPasswordComponent.Builder forgotPasswordComponentBuilder() {
      return new ForgotPasswordComponentBuilder(applicationComponentImpl);
    }

    @Override
    public MediaViewerComponent.Builder mediaViewerComponentBuilder() {
      return new MediaViewerComponentBuilder(applicationComponentImpl);
    }

    @Override
    public JobApplicationComponent.Builder jobApplicationComponentBuilder() {
      return new JobApplicationComponentBuilder(applicationComponentImpl);
    }

    /**
     * JobApplicationComponent and JobApplicationAppComponent get separate builders. Both share
     * this parent but are different subcomponents with different bindings.
     */
    @Override
    public JobApplicationAppComponent.Builder getJobApplicationAppComponentBuilder() {
      return new JobApplicationAppComponentBuilder(applicationComponentImpl);
    }

    @Override
    public JobsDocumentsComponent.Builder jobsDocumentsComponentBuilder() {
      return new JobsDocumentsComponentBuilder(applicationComponentImpl);
    }

    @Override
    public JobsDocumentsAppComponent.Builder getJobsDocumentsAppComponentBuilder() {
      return new JobsDocumentsAppComponentBuilder(applicationComponentImpl);
    }

    @Override
    public JobsProfileComponent.Builder jobsProfileComponentBuilder() {
      return new JobsProfileComponentBuilder(applicationComponentImpl);
    }

    @Override
    public JobsProfileAppComponent.Builder getJobsProfileAppComponentBuilder() {
      return new JobsProfileAppComponentBuilder(applicationComponentImpl);
    }

    @Override
    public DriveChatComponent.Builder getDriveChatComponentBuilder() {
      return new DriveChatComponentBuilder(applicationComponentImpl);
    }

    @Override
    public JobsSeeAllComponent.Builder getJobsSeeAllComponentBuilder() {
      return new JobsSeeAllComponentBuilder(applicationComponentImpl);
    }

    @Override
    public JobsHomeDVComponent.Builder getJobsHomeDVComponentBuilder() {
      return new JobsHomeDVComponentBuilder(applicationComponentImpl);
    }

    @Override
    public FavouritesComponent.Builder getFavouritesComponentBuilder() {
      return new FavouritesComponentBuilder(applicationComponentImpl);
    }

    @Override
    public FavouritesComposeComponent.Builder getFavouritesComposeComponentBuilder() {
      return new FavouritesComposeComponentBuilder(applicationComponentImpl);
    }

    @Override
    public CategoriesSheetComponent.Builder getCategoriesSheetComponentBuilder() {
      return new CategoriesSheetComponentBuilder(applicationComponentImpl);
    }

    @Override
    public MarketplaceSellComponent.Builder getMarketplaceSellComponentBuilder() {
      return new MarketplaceSellComponentBuilder(applicationComponentImpl);
    }

    @Override
    public CourierComponent.Builder getCourierComponentBuilder() {
      return new CourierComponentBuilder(applicationComponentImpl);
    }

    @Override
    public FeedbackComponent.Builder feedbackComponentBuilder() {
      return new FeedbackComponentBuilder(applicationComponentImpl);
    }

    @Override
    public AccountComponent.Builder getAccountComponentBuilder() {
      return new AccountComponentBuilder(applicationComponentImpl);
    }

    /**
     * Returns a builder even though the method name has no "Builder" suffix, unlike the getters
     * around it.
     */
    @Override
    public ConversationalSearchComponent.Builder conversationalSearchComponent() {
      return new ConversationalSearchComponentBuilder(applicationComponentImpl);
    }

    @Override
    public BidHistoryComponent.Builder getBidHistoryComponentBuilder() {
      return new BidHistoryComponentBuilder(applicationComponentImpl);
    }

    @Override
    public TrackedHomesComponent.Builder getTrackedHomesComponentBuilder() {
      return new TrackedHomesComponentBuilder(applicationComponentImpl);
    }

    @Override
    public AboutComponent.Builder getAboutComponentBuilder() {
      return new AboutComponentBuilder(applicationComponentImpl);
    }

    @Override
    public MapSearchComponent.Builder getMapSearchComponentBuilder() {
      return new MapSearchComponentBuilder(applicationComponentImpl);
    }

    /**
     * The last two return Factory types rather than builders. Creation arguments are passed to one
     * factory method instead of through chained setters.
     */
    @Override
    public DealerShowroomComponent.Factory dealerShowroomComponentFactory() {
      return new DealerShowroomComponentFactory(applicationComponentImpl);
    }

    @Override
    public LocalSearchComponent.Factory localSearchComponentFactory() {
      return new LocalSearchComponentFactory(applicationComponentImpl);
    }
  }

}
