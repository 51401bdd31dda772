package nz.co.fenrevel.fenrevel.dagger.components;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nz.co.fenrevel.addresspicker.di.AddressPickerComponent;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.account.account.AccountFragment;
import nz.co.fenrevel.feature.account.account.AccountViewModel;
import nz.co.fenrevel.feature.account.account.AccountViewModel_Factory;
import nz.co.fenrevel.feature.account.changename.ChangeNameFragment;
import nz.co.fenrevel.feature.account.changename.ChangeNameViewModel;
import nz.co.fenrevel.feature.account.changename.ChangeNameViewModel_Factory;
import nz.co.fenrevel.feature.account.changepassword.ChangePasswordFragment;
import nz.co.fenrevel.feature.account.changepassword.ChangePasswordViewModel;
import nz.co.fenrevel.feature.account.changepassword.ChangePasswordViewModel_Factory;
import nz.co.fenrevel.feature.account.changephone.ChangePhoneViewModel;
import nz.co.fenrevel.feature.account.changephone.ChangePhoneViewModel_Factory;
import nz.co.fenrevel.feature.account.di.AccountComponent;
import nz.co.fenrevel.feature.account.di.AccountModule;
import nz.co.fenrevel.feature.account.di.AccountModule_ProvideAccountPhotoManager$account_releaseFactory;
import nz.co.fenrevel.feature.account.di.AccountModule_ProvideAddressVerificationStore$account_releaseFactory;
import nz.co.fenrevel.feature.account.di.AccountModule_ProvideInTradeInitialStateFactory;
import nz.co.fenrevel.feature.account.di.AccountModule_ProvideInTradeStoreFactory;
import nz.co.fenrevel.feature.account.di.AccountModule_ProvideObservableCacheFactory;
import nz.co.fenrevel.feature.account.di.AccountModule_ProvideSellingOptionInitialStateFactory;
import nz.co.fenrevel.feature.account.di.AccountModule_ProvideSellingOptionsStoreFactory;
import nz.co.fenrevel.feature.account.internalutils.AccountObservableCache;
import nz.co.fenrevel.feature.account.internalutils.TGSnackBarManager;
import nz.co.fenrevel.feature.account.internalutils.TGSnackBarManager_Factory;
import nz.co.fenrevel.feature.account.intrade.InTradeEvent;
import nz.co.fenrevel.feature.account.intrade.InTradeState;
import nz.co.fenrevel.feature.account.intrade.InTradeViewModel;
import nz.co.fenrevel.feature.account.intrade.InTradeViewModel_Factory;
import nz.co.fenrevel.feature.account.mydetails.MyDetailsFragment;
import nz.co.fenrevel.feature.account.mydetails.model.MyDetailsViewModel;
import nz.co.fenrevel.feature.account.mydetails.model.MyDetailsViewModel_Factory;
import nz.co.fenrevel.feature.account.mydetails.util.AccountPhotoManager;
import nz.co.fenrevel.feature.account.paymenttemplate.PaymentTemplateEvent;
import nz.co.fenrevel.feature.account.paymenttemplate.PaymentTemplateState;
import nz.co.fenrevel.feature.account.paymenttemplate.PaymentTemplateViewModel;
import nz.co.fenrevel.feature.account.paymenttemplate.PaymentTemplateViewModel_Factory;
import nz.co.fenrevel.feature.account.sellingoptions.SellingOptionsEvent;
import nz.co.fenrevel.feature.account.sellingoptions.SellingOptionsRepository;
import nz.co.fenrevel.feature.account.sellingoptions.SellingOptionsRepository_Factory;
import nz.co.fenrevel.feature.account.sellingoptions.SellingOptionsState;
import nz.co.fenrevel.feature.account.sellingoptions.SellingOptionsViewModel;
import nz.co.fenrevel.feature.account.sellingoptions.SellingOptionsViewModel_Factory;
import nz.co.fenrevel.feature.account.statement.AccountStatementFragment;
import nz.co.fenrevel.feature.account.statement.AccountStatementViewModel;
import nz.co.fenrevel.feature.account.statement.AccountStatementViewModel_Factory;
import nz.co.fenrevel.feature.appsflyer.AppsflyerActivity_MembersInjector;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.fenrevel.AppsflyerActivity;
import nz.co.fenrevel.fenrevel.dagger.modules.WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory;
import nz.co.fenrevel.fenrevel.feature.cleancars.CleanCarsInfoFragment;
import nz.co.fenrevel.fenrevel.feature.cleancars.CleanCarsInfoFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.motors.finance.DealerFinanceEnquiryFragment;
import nz.co.fenrevel.fenrevel.feature.motors.finance.DealerFinanceEnquiryFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.notificationpermission.NotificationPermissionManager;
import nz.co.fenrevel.fenrevel.feature.notificationpermission.NotificationPermissionManager_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.AboutBackgroundCheckFragment;
import nz.co.fenrevel.fenrevel.fragment.AboutBackgroundCheckFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.FavouritesFragment;
import nz.co.fenrevel.fenrevel.fragment.bid.BidHistoryFragment;
import nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer.FixedPriceOfferRecipientListFragment;
import nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer.FixedPriceOfferRecipientListFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.JobApplicationSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.dealerratingoverview.DealerRatingOverviewSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.specialoffer.SpecialOfferFragment;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.specialoffer.SpecialOfferFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.gcm.NotificationHandling;
import nz.co.fenrevel.fenrevel.util.PhotoSelectionActivityResultContracts;
import nz.co.fenrevel.fenrevel.util.PhotoSelectionActivityResultContracts_CameraPhotoActivityResultContract_MembersInjector;
import nz.co.fenrevel.fenrevel.util.PhotoSelectionActivityResultContracts_GallerySelectionActivityResultContract_MembersInjector;
import nz.co.fenrevel.fenrevel.util.PhotoSelectionActivityResultContracts_PhotoMultipleSelectionActivityResultContract_MembersInjector;
import nz.co.fenrevel.fenrevel.util.PhotoSelectionActivityResultContracts_PhotoSingleSelectionActivityResultContract_MembersInjector;
import nz.co.fenrevel.fenrevel.util.PhotoSelectionActivityResultContracts_ProfilePhotoSingleSelectionActivityResultContract_MembersInjector;

@Instrumented
public final class DaggerApplicationComponent {

    /**
     * This is the application-level component. Its providers are shared by every subcomponent
     * built from it, including account and address picker.
     */
    @Instrumented
    private static final class ApplicationComponentImpl implements ApplicationComponent {

        Provider<nz.co.fenrevel.fenrevel.feature.motors.finance.Factory> factoryProvider;

        Provider<Analytics> provideAnalyticsProvider;

        Provider<Logger> provideLoggerProvider;

        Provider<NotificationHandling> provideNotificationHandlerProvider;

        Provider<RemoteConfig> provideRemoteConfigProvider;

        private CleanCarsInfoFragment injectCleanCarsInfoFragment(
                final CleanCarsInfoFragment instance) {
            // Analytics is resolved eagerly with get at injection time. The web view comes from a
            // static module method, so it is created fresh on each injection.
            CleanCarsInfoFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
            CleanCarsInfoFragment_MembersInjector.injectWebView(instance, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.provideFenreVelWebView());
            return instance;
        }

        private AboutBackgroundCheckFragment injectAboutBackgroundCheckFragment(
                final AboutBackgroundCheckFragment instance) {
            AboutBackgroundCheckFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
            return instance;
        }

        private SpecialOfferFragment injectSpecialOfferFragment(
                final SpecialOfferFragment instance) {
            SpecialOfferFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
            return instance;
        }

        private DealerFinanceEnquiryFragment injectDealerFinanceEnquiryFragment(
                final DealerFinanceEnquiryFragment instance) {
            // The view model factory is fetched when the fragment is injected. Whether it is
            // shared depends on how factoryProvider was wrapped when it was assigned.
            DealerFinanceEnquiryFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
            return instance;
        }

        private AppsflyerActivity injectAppsflyerActivity(final AppsflyerActivity instance) {
            // Both dependencies are injected as Lazy, so remote config and analytics are not
            // obtained until the activity first calls get. That call then caches the value for
            // this instance.
            AppsflyerActivity_MembersInjector.injectAppConfig(instance, DoubleCheck.lazy(provideRemoteConfigProvider));
            AppsflyerActivity_MembersInjector.injectAnalytics(instance, DoubleCheck.lazy(provideAnalyticsProvider));
            return instance;
        }

        private PhotoSelectionActivityResultContracts.PhotoMultipleSelectionActivityResultContract injectPhotoMultipleSelectionActivityResultContract(
                final PhotoSelectionActivityResultContracts.PhotoMultipleSelectionActivityResultContract instance) {
            PhotoSelectionActivityResultContracts_PhotoMultipleSelectionActivityResultContract_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
            return instance;
        }

        private PhotoSelectionActivityResultContracts.PhotoSingleSelectionActivityResultContract injectPhotoSingleSelectionActivityResultContract(
                final PhotoSelectionActivityResultContracts.PhotoSingleSelectionActivityResultContract instance) {
            PhotoSelectionActivityResultContracts_PhotoSingleSelectionActivityResultContract_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
            return instance;
        }

        private PhotoSelectionActivityResultContracts.ProfilePhotoSingleSelectionActivityResultContract injectProfilePhotoSingleSelectionActivityResultContract(
                final PhotoSelectionActivityResultContracts.ProfilePhotoSingleSelectionActivityResultContract instance) {
            PhotoSelectionActivityResultContracts_ProfilePhotoSingleSelectionActivityResultContract_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
            return instance;
        }

        private PhotoSelectionActivityResultContracts.CameraPhotoActivityResultContract injectCameraPhotoActivityResultContract(
                final PhotoSelectionActivityResultContracts.CameraPhotoActivityResultContract instance) {
            PhotoSelectionActivityResultContracts_CameraPhotoActivityResultContract_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
            return instance;
        }

        private PhotoSelectionActivityResultContracts.GallerySelectionActivityResultContract injectGallerySelectionActivityResultContract(
                final PhotoSelectionActivityResultContracts.GallerySelectionActivityResultContract instance) {
            PhotoSelectionActivityResultContracts_GallerySelectionActivityResultContract_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
            return instance;
        }

        private NotificationPermissionManager injectNotificationPermissionManager(
                final NotificationPermissionManager instance) {
            NotificationPermissionManager_MembersInjector.injectNotificationHandler(instance, provideNotificationHandlerProvider.get());
            // The permission request comes from a helper method on every injection, not from a
            // stored provider, so each manager gets its own request object.
            NotificationPermissionManager_MembersInjector.injectNotificationPermissionRequest(instance, notificationPermissionRequest());
            NotificationPermissionManager_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
            return instance;
        }

        private BidHistoryFragment injectBidHistoryFragment(final BidHistoryFragment instance) {
            // Navigation is built per injection through a helper method, so each fragment gets its
            // own instance rather than a shared one.
            nz.co.fenrevel.fenrevel.fragment.bid.BidHistoryFragment_MembersInjector.injectMemberProfileNavigation(instance, memberProfileNavigation());
            return instance;
        }

        private FixedPriceOfferRecipientListFragment injectFixedPriceOfferRecipientListFragment(
                final FixedPriceOfferRecipientListFragment instance) {
            FixedPriceOfferRecipientListFragment_MembersInjector.injectMemberProfileNavigation(instance, memberProfileNavigation());
            return instance;
        }

        /**
         * This has no members to set, so the body is empty. Calling it has no effect on the
         * fragment.
         */
        @Override
        public void inject(final FavouritesFragment favouritesFragment) {
        }

        /**
         * This has an empty body, the same as the other no-op injections.
         */
        @Override
        public void inject(final JobApplicationSection jobApplicationSection) {
        }

        /**
         * This has an empty body; the section receives nothing from this component.
         */
        @Override
        public void inject(final DealerRatingOverviewSection dealerRatingOverviewSection) {
        }
    }

    @Instrumented
    private static final class AddressPickerComponentImpl implements AddressPickerComponent {
        private final ApplicationComponentImpl applicationComponentImpl;

        /**
         * This is a self reference kept for use by nested generated code. It equals this, so the
         * instance is never null once the object is constructed.
         */
        private final AddressPickerComponentImpl addressPickerComponentImpl = this;

        /**
         * This is a subcomponent that holds its parent and declares no bindings of its own.
         */
        AddressPickerComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
        }
    }

    @Instrumented
    private static final class AddressPickerComponentBuilder implements AddressPickerComponent.Builder {
        private final ApplicationComponentImpl applicationComponentImpl;

        private AddressPickerComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        /**
         * Each build call creates a new subcomponent over the same parent, so nothing is shared
         * between builds except parent-scoped providers.
         */
        @Override
        public AddressPickerComponent build() {
            return new AddressPickerComponentImpl(applicationComponentImpl);
        }
    }

    /**
     * This is the account subcomponent. Its providers are assigned once in initialize, and it
     * reads app-wide dependencies from the parent component.
     */
    @Instrumented
    private static final class AccountComponentImpl implements AccountComponent {
        Provider<AccountObservableCache> provideObservableCacheProvider;

        Provider<Store<InTradeState, InTradeEvent>> provideInTradeStoreProvider;

        Provider<AccountStatementViewModel> accountStatementViewModelProvider;

        Provider<AccountViewModel> accountViewModelProvider;

        Provider<Store<PaymentTemplateState, PaymentTemplateEvent>> provideAddressVerificationStore$account_releaseProvider;

        Provider<AccountPhotoManager> provideAccountPhotoManager$account_releaseProvider;

        Provider<TGSnackBarManager> tGSnackBarManagerProvider;

        Provider<MyDetailsViewModel> myDetailsViewModelProvider;

        Provider<InTradeViewModel> inTradeViewModelProvider;

        Provider<SellingOptionsState> provideSellingOptionInitialStateProvider;

        Provider<Store<SellingOptionsState, SellingOptionsEvent>> provideSellingOptionsStoreProvider;

        Provider<SellingOptionsRepository> sellingOptionsRepositoryProvider;

        Provider<SellingOptionsViewModel> sellingOptionsViewModelProvider;

        Provider<PaymentTemplateViewModel> paymentTemplateViewModelProvider;

        Provider<ChangeNameViewModel> changeNameViewModelProvider;

        Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

        Provider<ChangePhoneViewModel> changePhoneViewModelProvider;

        Provider<InTradeState> provideInTradeInitialStateProvider;

        private final ApplicationComponentImpl applicationComponentImpl;

        /**
         * This is a self reference, the same pattern as in AddressPickerComponentImpl.
         */
        private final AccountComponentImpl accountComponentImpl = this;

        /**
         * The parent must be assigned before initialize, because initialize reads its providers
         * through applicationComponentImpl.
         */
        AccountComponentImpl(final ApplicationComponentImpl applicationComponentImpl,
                final AccountModule accountModule) {
            this.applicationComponentImpl = applicationComponentImpl;
            initialize(accountModule);
        }

        @Override
        public void inject(final AccountFragment accountFragment) {
            injectAccountFragment(accountFragment);
        }

        @Override
        public void inject(final MyDetailsFragment myDetailsFragment) {
            injectMyDetailsFragment(myDetailsFragment);
        }

        @Override
        public void inject(final AccountStatementFragment accountStatementFragment) {
            injectAccountStatementFragment(accountStatementFragment);
        }

        @Override
        public void inject(final ChangeNameFragment changeNameFragment) {
            injectChangeNameFragment(changeNameFragment);
        }

        @Override
        public void inject(final ChangePasswordFragment changePasswordFragment) {
            injectChangePasswordFragment(changePasswordFragment);
        }

        /**
         * Each call returns a new ViewModelFactory. Because the provider is wrapped in
         * DoubleCheck.lazy, the view model is created only on the first get and then reused by
         * that Lazy.
         */
        ViewModelFactory<AccountViewModel> viewModelFactoryOfAccountViewModel() {
            return new ViewModelFactory<AccountViewModel>(DoubleCheck.lazy(accountViewModelProvider));
        }

        ViewModelFactory<MyDetailsViewModel> viewModelFactoryOfMyDetailsViewModel() {
            return new ViewModelFactory<MyDetailsViewModel>(DoubleCheck.lazy(myDetailsViewModelProvider));
        }

        ViewModelFactory<AccountStatementViewModel> viewModelFactoryOfAccountStatementViewModel(
                ) {
            return new ViewModelFactory<AccountStatementViewModel>(DoubleCheck.lazy(accountStatementViewModelProvider));
        }

        ViewModelFactory<ChangeNameViewModel> viewModelFactoryOfChangeNameViewModel() {
            return new ViewModelFactory<ChangeNameViewModel>(DoubleCheck.lazy(changeNameViewModelProvider));
        }

        ViewModelFactory<ChangePasswordViewModel> viewModelFactoryOfChangePasswordViewModel() {
            return new ViewModelFactory<ChangePasswordViewModel>(DoubleCheck.lazy(changePasswordViewModelProvider));
        }

        ViewModelFactory<ChangePhoneViewModel> viewModelFactoryOfChangePhoneViewModel() {
            return new ViewModelFactory<ChangePhoneViewModel>(DoubleCheck.lazy(changePhoneViewModelProvider));
        }

        ViewModelFactory<PaymentTemplateViewModel> viewModelFactoryOfPaymentTemplateViewModel(
                ) {
            return new ViewModelFactory<PaymentTemplateViewModel>(DoubleCheck.lazy(paymentTemplateViewModelProvider));
        }

        ViewModelFactory<InTradeViewModel> viewModelFactoryOfInTradeViewModel() {
            return new ViewModelFactory<InTradeViewModel>(DoubleCheck.lazy(inTradeViewModelProvider));
        }

        ViewModelFactory<SellingOptionsViewModel> viewModelFactoryOfSellingOptionsViewModel() {
            return new ViewModelFactory<SellingOptionsViewModel>(DoubleCheck.lazy(sellingOptionsViewModelProvider));
        }

        /**
         * Order matters: each provider must be assigned before it is passed to a later factory.
         * The photo manager and snack-bar providers come before MyDetails, the
         * address-verification Store before PaymentTemplate, the InTrade state before its Store,
         * and the selling-options Store and repository before their view model. A factory given a
         * field that is still null would fail when asked for a value.
         */
        private void initialize(final AccountModule accountModule) {
            // Scoped with DoubleCheck, so every ViewModelFactory built from this component shares
            // one AccountViewModel for the component's lifetime. Dropping the wrapper would give
            // each factory a fresh instance.
            accountViewModelProvider = DoubleCheck.provider(AccountViewModel_Factory.create(applicationComponentImpl.provideSessionManagerProvider,
                    applicationComponentImpl.provideFenreVelAccountConfigProvider,
                    applicationComponentImpl.provideFenreVelAccountListenerProvider));
            // Scoped, so MyDetailsViewModel instances created within this component share one
            // photo manager, built from the application context.
            provideAccountPhotoManager$account_releaseProvider = DoubleCheck.provider(AccountModule_ProvideAccountPhotoManager$account_releaseFactory.create(accountModule,
                    applicationComponentImpl.provideApplicationContextProvider));
            // This is unscoped, so each MyDetailsViewModel creation gets a new snack-bar manager
            // over the shared alertables provider.
            tGSnackBarManagerProvider = TGSnackBarManager_Factory.create(applicationComponentImpl.provideAlertablesProvider);
            myDetailsViewModelProvider = MyDetailsViewModel_Factory.create(applicationComponentImpl.provideWrapperProvider,
                    applicationComponentImpl.provideSessionManagerProvider,
                    provideAccountPhotoManager$account_releaseProvider, tGSnackBarManagerProvider,
                    applicationComponentImpl.provideFenreVelAccountListenerProvider);
            accountStatementViewModelProvider = AccountStatementViewModel_Factory.create(applicationComponentImpl.provideWrapperProvider,
                    applicationComponentImpl.provideSessionManagerProvider);
            changeNameViewModelProvider = ChangeNameViewModel_Factory.create(applicationComponentImpl.provideWrapperProvider,
                    applicationComponentImpl.provideSessionManagerProvider,
                    applicationComponentImpl.provideAlertablesProvider,
                    applicationComponentImpl.provideFenreVelAccountListenerProvider);
            changePasswordViewModelProvider = ChangePasswordViewModel_Factory.create(applicationComponentImpl.provideWrapperProvider,
                    applicationComponentImpl.provideAlertablesProvider,
                    applicationComponentImpl.provideFenreVelAccountListenerProvider);
            changePhoneViewModelProvider = ChangePhoneViewModel_Factory.create(applicationComponentImpl.provideWrapperProvider,
                    applicationComponentImpl.provideSessionManagerProvider,
                    applicationComponentImpl.provideAlertablesProvider);
            // Scoped, so the PaymentTemplate view model built through an unscoped factory still
            // receives the same Store on each creation within this component. The Store's state
            // therefore outlives any one view model.
            provideAddressVerificationStore$account_releaseProvider = DoubleCheck.provider(AccountModule_ProvideAddressVerificationStore$account_releaseFactory.create(accountModule));
            paymentTemplateViewModelProvider = PaymentTemplateViewModel_Factory.create(provideAddressVerificationStore$account_releaseProvider,
                    applicationComponentImpl.provideWrapperProvider,
                    applicationComponentImpl.provideSessionManagerProvider,
                    applicationComponentImpl.provideAlertablesProvider);
            // Scoped to this component, but nothing assigned in initialize reads it. It is kept as
            // a component-wide singleton for code that asks for it directly.
            provideObservableCacheProvider = DoubleCheck.provider(AccountModule_ProvideObservableCacheFactory.create(accountModule));
            // These InTrade providers are unscoped, so each InTradeViewModel gets a new initial
            // state and a new Store. Unlike the payment-template Store, InTrade state is not
            // shared between view models.
            provideInTradeInitialStateProvider = AccountModule_ProvideInTradeInitialStateFactory.create(accountModule);
            provideInTradeStoreProvider = AccountModule_ProvideInTradeStoreFactory.create(accountModule, provideInTradeInitialStateProvider);
            inTradeViewModelProvider = InTradeViewModel_Factory.create(provideInTradeStoreProvider,
                    applicationComponentImpl.provideWrapperProvider,
                    applicationComponentImpl.provideSessionManagerProvider,
                    applicationComponentImpl.provideAlertablesProvider);
            // The selling-options Store and its initial state are unscoped like the InTrade ones,
            // so every SellingOptionsViewModel starts from a fresh Store.
            provideSellingOptionInitialStateProvider = AccountModule_ProvideSellingOptionInitialStateFactory.create(accountModule);
            provideSellingOptionsStoreProvider = AccountModule_ProvideSellingOptionsStoreFactory.create(accountModule, provideSellingOptionInitialStateProvider);
            // This is unscoped, so each selling-options view model gets a new repository.
            sellingOptionsRepositoryProvider = SellingOptionsRepository_Factory.create(applicationComponentImpl.provideWrapperProvider);
            sellingOptionsViewModelProvider = SellingOptionsViewModel_Factory.create(provideSellingOptionsStoreProvider,
                    sellingOptionsRepositoryProvider, applicationComponentImpl.provideAlertablesProvider,
                    applicationComponentImpl.provideSessionManagerProvider);
        }
    }
}
