package nz.co.fenrevel.fenrevel.dagger.components;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.Provider;
import nz.co.fenrevel.feature.account.AccountFullscreenDialogFragmentActivity;
import nz.co.fenrevel.feature.account.AccountFullscreenDialogFragmentActivity_MembersInjector;
import nz.co.fenrevel.feature.account.AccountNavHostFragment;
import nz.co.fenrevel.feature.account.account.AccountFragment;
import nz.co.fenrevel.feature.account.account.AccountFragment_MembersInjector;
import nz.co.fenrevel.feature.account.changeemail.ChangeEmailFragment;
import nz.co.fenrevel.feature.account.changeemail.ChangeEmailFragment_MembersInjector;
import nz.co.fenrevel.feature.account.changename.ChangeNameFragment;
import nz.co.fenrevel.feature.account.changename.ChangeNameFragment_MembersInjector;
import nz.co.fenrevel.feature.account.changepassword.ChangePasswordFragment;
import nz.co.fenrevel.feature.account.changepassword.ChangePasswordFragment_MembersInjector;
import nz.co.fenrevel.feature.account.changephone.ChangePhoneFragment;
import nz.co.fenrevel.feature.account.changephone.ChangePhoneFragment_MembersInjector;
import nz.co.fenrevel.feature.account.di.AccountComponent;
import nz.co.fenrevel.feature.account.di.AccountModule;
import nz.co.fenrevel.feature.account.fingerprint.FingerprintDialogFragment;
import nz.co.fenrevel.feature.account.fingerprint.FingerprintDialogFragment_MembersInjector;
import nz.co.fenrevel.feature.account.internalutils.AccountObservableCache;
import nz.co.fenrevel.feature.account.intrade.InTradeFragment;
import nz.co.fenrevel.feature.account.intrade.InTradeFragment_MembersInjector;
import nz.co.fenrevel.feature.account.mydetails.MyDetailsFragment;
import nz.co.fenrevel.feature.account.mydetails.MyDetailsFragment_MembersInjector;
import nz.co.fenrevel.feature.account.paymenttemplate.PaymentTemplateEditFragment;
import nz.co.fenrevel.feature.account.paymenttemplate.PaymentTemplateEditFragment_MembersInjector;
import nz.co.fenrevel.feature.account.paymenttemplate.PaymentTemplateFragment;
import nz.co.fenrevel.feature.account.paymenttemplate.PaymentTemplateFragment_MembersInjector;
import nz.co.fenrevel.feature.account.sellingoptions.SellingOptionsFragment;
import nz.co.fenrevel.feature.account.sellingoptions.SellingOptionsFragment_MembersInjector;
import nz.co.fenrevel.feature.account.statement.AccountStatementFragment;
import nz.co.fenrevel.feature.account.statement.AccountStatementFragment_MembersInjector;
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.AcceptFixedPriceOfferFragment;
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.AcceptFixedPriceOfferViewModel_Factory;
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.analytics.AcceptFixedOfferAnalyticsDelegate;
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.data.AcceptFixedPriceOfferDataSource;
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.data.AcceptFixedPriceOfferRepository;
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.di.AcceptFixedPriceOfferModule_ContributeAcceptFixedPriceOfferFragment$AcceptFixedPriceOfferFragmentSubcomponent;
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.domain.AcceptFixedPriceOfferPaymentOptionsMapper;
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.domain.AcceptFixedPriceOfferResourceProvider;
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.domain.AcceptFixedPriceOfferStateMapper;
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.domain.DefaultAcceptFixedPriceOfferDelegate;
import nz.co.fenrevel.feature.koru.purchase.afterpay.AfterPayMapper;
import nz.co.fenrevel.feature.koru.purchase.afterpay.AfterpayInfoResourceProvider;
import nz.co.fenrevel.feature.koru.purchase.buynow.data.LegacyAddressesDataSource;
import nz.co.fenrevel.feature.koru.purchase.buynow.data.LegacyAddressesRepository;
import nz.co.fenrevel.feature.koru.purchase.buynow.data.LegacyPaymentInfoDataSource;
import nz.co.fenrevel.feature.koru.purchase.buynow.data.LegacyPaymentInfoRepository;
import nz.co.fenrevel.feature.property.pointofinterest.di.POIFeatureModule_ProvidePoiNavigatorFactory;

/**
 * Root Dagger component for the application. Each feature component and subcomponent is a nested
 * class that keeps a reference to the shared ApplicationComponentImpl, so application-scoped
 * bindings are reached through that one instance rather than rebuilt per feature.
 */
@Instrumented
public final class DaggerApplicationComponent {

  /**
   * Builds AccountComponent instances tied to one ApplicationComponentImpl. Every build() returns
   * a new component with its own AccountModule, so objects the module provides are not shared
   * across separate builds.
   */
  @Instrumented
  private static final class AccountComponentBuilder implements AccountComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private AccountComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AccountComponent build() {
      // A fresh AccountModule per build means each AccountComponent gets its own module-provided
      // bindings, such as the observable cache behind provideObservableCacheProvider.
      return new AccountComponentImpl(applicationComponentImpl, new AccountModule());
    }
  }

  /**
   * Account feature component. Fragment injection reads most dependencies from the parent
   * application component; only the observable cache comes from this component's own provider.
   */
  @Instrumented
  private static final class AccountComponentImpl implements AccountComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Per-component provider. Fragments injected through the same AccountComponent get their
     * AccountObservableCache from this provider, while a second AccountComponent has its own. It
     * must be assigned before injectChangeEmailFragment runs, or that call fails with a
     * NullPointerException.
     */
    Provider<AccountObservableCache> provideObservableCacheProvider;

    /**
     * Each .get() resolves when the fragment is injected, not when the component is built. The
     * fragment therefore receives whatever the application providers return at that moment, and a
     * provider failure surfaces here.
     */
    private AccountFragment injectAccountFragment(AccountFragment instance) {
      AccountFragment_MembersInjector.injectAccountListener(instance, applicationComponentImpl.provideFenreVelAccountListenerProvider.get());
      AccountFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      AccountFragment_MembersInjector.injectAccountConfig(instance, applicationComponentImpl.provideFenreVelAccountConfigProvider.get());
      AccountFragment_MembersInjector.injectAccountLeakListener(instance, applicationComponentImpl.provideFenreVelAccountLeakListenerProvider.get());
      // The ViewModel factory is built on every injection, so each fragment instance gets its own
      // factory object from viewModelFactoryOfAccountViewModel().
      AccountFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfAccountViewModel());
      AccountFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      return instance;
    }

    private MyDetailsFragment injectMyDetailsFragment(MyDetailsFragment instance) {
      MyDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfMyDetailsViewModel());
      MyDetailsFragment_MembersInjector.injectAccountListener(instance, applicationComponentImpl.provideFenreVelAccountListenerProvider.get());
      MyDetailsFragment_MembersInjector.injectAccountConfig(instance, applicationComponentImpl.provideFenreVelAccountConfigProvider.get());
      MyDetailsFragment_MembersInjector.injectPhotoPickerContract(instance, applicationComponentImpl.provideProfilePickerContractProvider.get());
      // The POI navigator comes from a static module factory call rather than a held provider, so
      // a new value is obtained on every injection with no caching at this level.
      MyDetailsFragment_MembersInjector.injectPoiNavigator(instance, POIFeatureModule_ProvidePoiNavigatorFactory.providePoiNavigator());
      return instance;
    }

    private AccountStatementFragment injectAccountStatementFragment(
        AccountStatementFragment instance) {
      AccountStatementFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfAccountStatementViewModel());
      AccountStatementFragment_MembersInjector.injectAccountListener(instance, applicationComponentImpl.provideFenreVelAccountListenerProvider.get());
      AccountStatementFragment_MembersInjector.injectAlertables(instance, applicationComponentImpl.provideAlertablesProvider.get());
      AccountStatementFragment_MembersInjector.injectAccountLeakListener(instance, applicationComponentImpl.provideFenreVelAccountLeakListenerProvider.get());
      return instance;
    }

    private ChangeNameFragment injectChangeNameFragment(ChangeNameFragment instance) {
      ChangeNameFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfChangeNameViewModel());
      ChangeNameFragment_MembersInjector.injectAccountListener(instance, applicationComponentImpl.provideFenreVelAccountListenerProvider.get());
      ChangeNameFragment_MembersInjector.injectAccountLeakListener(instance, applicationComponentImpl.provideFenreVelAccountLeakListenerProvider.get());
      return instance;
    }

    private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
      ChangePasswordFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfChangePasswordViewModel());
      ChangePasswordFragment_MembersInjector.injectAccountListener(instance, applicationComponentImpl.provideFenreVelAccountListenerProvider.get());
      ChangePasswordFragment_MembersInjector.injectAccountConfig(instance, applicationComponentImpl.provideFenreVelAccountConfigProvider.get());
      ChangePasswordFragment_MembersInjector.injectAccountLeakListener(instance, applicationComponentImpl.provideFenreVelAccountLeakListenerProvider.get());
      return instance;
    }

    private ChangePhoneFragment injectChangePhoneFragment(ChangePhoneFragment instance) {
      ChangePhoneFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfChangePhoneViewModel());
      ChangePhoneFragment_MembersInjector.injectAccountListener(instance, applicationComponentImpl.provideFenreVelAccountListenerProvider.get());
      ChangePhoneFragment_MembersInjector.injectAccountLeakListener(instance, applicationComponentImpl.provideFenreVelAccountLeakListenerProvider.get());
      return instance;
    }

    private PaymentTemplateFragment injectPaymentTemplateFragment(PaymentTemplateFragment instance) {
      PaymentTemplateFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfPaymentTemplateViewModel());
      PaymentTemplateFragment_MembersInjector.injectAccountListener(instance, applicationComponentImpl.provideFenreVelAccountListenerProvider.get());
      PaymentTemplateFragment_MembersInjector.injectAccountLeakListener(instance, applicationComponentImpl.provideFenreVelAccountLeakListenerProvider.get());
      return instance;
    }

    /**
     * Shares viewModelFactoryOfPaymentTemplateViewModel() with PaymentTemplateFragment, so the
     * list and edit screens are bound to the same ViewModel type. Changing that binding affects
     * both screens.
     */
    private PaymentTemplateEditFragment injectPaymentTemplateEditFragment(
        PaymentTemplateEditFragment instance) {
      PaymentTemplateEditFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfPaymentTemplateViewModel());
      PaymentTemplateEditFragment_MembersInjector.injectAccountListener(instance, applicationComponentImpl.provideFenreVelAccountListenerProvider.get());
      PaymentTemplateEditFragment_MembersInjector.injectAccountLeakListener(instance, applicationComponentImpl.provideFenreVelAccountLeakListenerProvider.get());
      return instance;
    }

    private AccountFullscreenDialogFragmentActivity injectAccountFullscreenDialogFragmentActivity(
        AccountFullscreenDialogFragmentActivity instance) {
      AccountFullscreenDialogFragmentActivity_MembersInjector.injectAccountListener(instance, applicationComponentImpl.provideFenreVelAccountListenerProvider.get());
      return instance;
    }

    /**
     * Unlike the other account fragments, this one is not given a ViewModel factory. It gets the
     * API wrapper and the component-scoped observable cache directly. It is the only injection
     * here that reads provideObservableCacheProvider.
     */
    private ChangeEmailFragment injectChangeEmailFragment(ChangeEmailFragment instance) {
      ChangeEmailFragment_MembersInjector.injectFenreVelWrapper(instance, applicationComponentImpl.provideWrapperProvider.get());
      ChangeEmailFragment_MembersInjector.injectObservableCache(instance, provideObservableCacheProvider.get());
      ChangeEmailFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      ChangeEmailFragment_MembersInjector.injectAccountListener(instance, applicationComponentImpl.provideFenreVelAccountListenerProvider.get());
      ChangeEmailFragment_MembersInjector.injectAccountLeakListener(instance, applicationComponentImpl.provideFenreVelAccountLeakListenerProvider.get());
      return instance;
    }

    private InTradeFragment injectInTradeFragment(InTradeFragment instance) {
      InTradeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfInTradeViewModel());
      InTradeFragment_MembersInjector.injectAccountListener(instance, applicationComponentImpl.provideFenreVelAccountListenerProvider.get());
      InTradeFragment_MembersInjector.injectAccountLeakListener(instance, applicationComponentImpl.provideFenreVelAccountLeakListenerProvider.get());
      return instance;
    }

    private SellingOptionsFragment injectSellingOptionsFragment(SellingOptionsFragment instance) {
      SellingOptionsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfSellingOptionsViewModel());
      SellingOptionsFragment_MembersInjector.injectAccountListener(instance, applicationComponentImpl.provideFenreVelAccountListenerProvider.get());
      SellingOptionsFragment_MembersInjector.injectAccountLeakListener(instance, applicationComponentImpl.provideFenreVelAccountLeakListenerProvider.get());
      return instance;
    }

    /**
     * The fingerprint dialog takes its listener factory from
     * applicationComponentImpl.fingerPrintFactory(), which is called on every injection, and takes
     * its preferences from the fingerprint-specific preferences provider rather than a general
     * one.
     */
    private FingerprintDialogFragment injectFingerprintDialogFragment(
        FingerprintDialogFragment instance) {
      FingerprintDialogFragment_MembersInjector.injectAppPreferences(instance, applicationComponentImpl.provideFingerprintPreferencesProvider.get());
      FingerprintDialogFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      FingerprintDialogFragment_MembersInjector.injectFingerprintHelper(instance, applicationComponentImpl.provideFingerprintHelperProvider.get());
      FingerprintDialogFragment_MembersInjector.injectFingerprintListenerFactory(instance, applicationComponentImpl.fingerPrintFactory());
      FingerprintDialogFragment_MembersInjector.injectAccountListener(instance, applicationComponentImpl.provideFenreVelAccountListenerProvider.get());
      FingerprintDialogFragment_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      return instance;
    }

    /**
     * AccountNavHostFragment has no members to inject, so this method is empty on purpose. Callers
     * may still call it without effect.
     */
    @Override
    public void inject(AccountNavHostFragment fragment) {
      // no-op
    }

    /**
     * Each inject override hands off to the matching private injectX method. The return value is
     * dropped because members are set in place on the given instance.
     */
    @Override
    public void inject(ChangePhoneFragment fragment) {
      injectChangePhoneFragment(fragment);
    }

    @Override
    public void inject(PaymentTemplateFragment fragment) {
      injectPaymentTemplateFragment(fragment);
    }

    @Override
    public void inject(PaymentTemplateEditFragment fragment) {
      injectPaymentTemplateEditFragment(fragment);
    }

    @Override
    public void inject(AccountFullscreenDialogFragmentActivity activity) {
      injectAccountFullscreenDialogFragmentActivity(activity);
    }

    @Override
    public void inject(ChangeEmailFragment fragment) {
      injectChangeEmailFragment(fragment);
    }

    @Override
    public void inject(InTradeFragment fragment) {
      injectInTradeFragment(fragment);
    }

    @Override
    public void inject(SellingOptionsFragment fragment) {
      injectSellingOptionsFragment(fragment);
    }

    @Override
    public void inject(FingerprintDialogFragment dialogFragment) {
      injectFingerprintDialogFragment(dialogFragment);
    }
  }

  /**
   * Per-fragment subcomponent for the accept-fixed-price-offer screen. A new instance is made for
   * each fragment being injected, and the providers below are created in initialize(), so their
   * scope lasts only as long as this subcomponent.
   */
  @Instrumented
  private static final class AcceptFixedPriceOfferFragmentSubcomponentImpl implements AcceptFixedPriceOfferModule_ContributeAcceptFixedPriceOfferFragment$AcceptFixedPriceOfferFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Self-reference in the form nested generated providers use to reach this subcomponent. It
     * always equals this.
     */
    private final AcceptFixedPriceOfferFragmentSubcomponentImpl acceptFixedPriceOfferFragmentSubcomponentImpl = this;

    /**
     * The provider fields below stay null until initialize(instanceParam) assigns them. They form
     * a chain: each data source feeds its repository, and the mappers, resource providers and
     * analytics delegate feed DefaultAcceptFixedPriceOfferDelegate and then the ViewModel factory.
     */
    Provider<AcceptFixedPriceOfferDataSource> acceptFixedPriceOfferDataSourceProvider;

    Provider<AcceptFixedPriceOfferRepository> acceptFixedPriceOfferRepositoryProvider;

    Provider<AcceptFixedPriceOfferPaymentOptionsMapper> acceptFixedPriceOfferPaymentOptionsMapperProvider;

    Provider<LegacyAddressesDataSource> legacyAddressesDataSourceProvider;

    Provider<LegacyAddressesRepository> legacyAddressesRepositoryProvider;

    Provider<LegacyPaymentInfoDataSource> legacyPaymentInfoDataSourceProvider;

    Provider<LegacyPaymentInfoRepository> legacyPaymentInfoRepositoryProvider;

    Provider<AcceptFixedPriceOfferResourceProvider> acceptFixedPriceOfferResourceProvider;

    Provider<AfterpayInfoResourceProvider> afterpayInfoResourceProvider;

    Provider<AfterPayMapper> afterPayMapperProvider;

    Provider<AcceptFixedPriceOfferStateMapper> acceptFixedPriceOfferStateMapperProvider;

    Provider<AcceptFixedOfferAnalyticsDelegate> acceptFixedOfferAnalyticsDelegateProvider;

    Provider<DefaultAcceptFixedPriceOfferDelegate> defaultAcceptFixedPriceOfferDelegateProvider;

    /**
     * Fully qualified because the simple name Factory would clash with other factory types in this
     * file. It is the Factory type from the acceptfixedpriceoffer package.
     */
    Provider<nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.Factory> factoryProvider;

    /**
     * Held as the generated factory type rather than a Provider interface. It is the final link in
     * the provider chain that produces the ViewModel.
     */
    AcceptFixedPriceOfferViewModel_Factory acceptFixedPriceOfferViewModelProvider;

    AcceptFixedPriceOfferFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        AcceptFixedPriceOfferFragment instanceParam) {

      // The parent reference must be set before initialize(), because the providers built there
      // read application-level bindings through applicationComponentImpl.
      this.applicationComponentImpl = applicationComponentImpl;
      // The fragment instance is passed in so bindings that depend on the fragment itself can be
      // wired. It is received only at construction time.
      initialize(instanceParam);

    }
  }
}
