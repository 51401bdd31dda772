package nz.co.fenrevel.fenrevel.dagger.components;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.about.AboutAppFragment;
import nz.co.fenrevel.feature.about.AboutAppFragment_MembersInjector;
import nz.co.fenrevel.feature.about.AboutAppViewModel;
import nz.co.fenrevel.feature.about.AboutAppViewModel_Factory;
import nz.co.fenrevel.feature.about.acknowledgements.AcknowledgementsActivity;
import nz.co.fenrevel.feature.about.acknowledgements.AcknowledgementsActivity_MembersInjector;
import nz.co.fenrevel.feature.about.di.AboutComponent;
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.AcceptFixedPriceOfferFragment;
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.AcceptFixedPriceOfferFragment_MembersInjector;
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.AcceptFixedPriceOfferViewModel_Factory;
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.analytics.AcceptFixedOfferAnalyticsDelegate;
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.analytics.AcceptFixedOfferAnalyticsDelegate_Factory;
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.data.AcceptFixedPriceOfferDataSource;
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.data.AcceptFixedPriceOfferDataSource_Factory;
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.data.AcceptFixedPriceOfferRepository;
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.data.AcceptFixedPriceOfferRepository_Factory;
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.di.AcceptFixedPriceOfferModule_ContributeAcceptFixedPriceOfferFragment$AcceptFixedPriceOfferFragmentSubcomponent;
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.domain.AcceptFixedPriceOfferDeliveryOptionsMapper_Factory;
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.domain.AcceptFixedPriceOfferFootnoteMapper_Factory;
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.domain.AcceptFixedPriceOfferNoticeMapper_Factory;
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.domain.AcceptFixedPriceOfferPaymentOptionsMapper;
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.domain.AcceptFixedPriceOfferPaymentOptionsMapper_Factory;
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.domain.AcceptFixedPriceOfferPriceComponentsMapper_Factory;
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.domain.AcceptFixedPriceOfferResourceProvider;
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.domain.AcceptFixedPriceOfferResourceProvider_Factory;
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.domain.AcceptFixedPriceOfferStateMapper;
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.domain.AcceptFixedPriceOfferStateMapper_Factory;
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.domain.DefaultAcceptFixedPriceOfferDelegate;
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.domain.DefaultAcceptFixedPriceOfferDelegate_Factory;
import nz.co.fenrevel.feature.koru.purchase.afterpay.AfterPayMapper;
import nz.co.fenrevel.feature.koru.purchase.afterpay.AfterPayMapper_Factory;
import nz.co.fenrevel.feature.koru.purchase.afterpay.AfterpayInfoResourceProvider;
import nz.co.fenrevel.feature.koru.purchase.afterpay.AfterpayInfoResourceProvider_Factory;
import nz.co.fenrevel.feature.koru.purchase.buynow.data.LegacyAddressesDataSource;
import nz.co.fenrevel.feature.koru.purchase.buynow.data.LegacyAddressesDataSource_Factory;
import nz.co.fenrevel.feature.koru.purchase.buynow.data.LegacyAddressesRepository;
import nz.co.fenrevel.feature.koru.purchase.buynow.data.LegacyAddressesRepository_Factory;
import nz.co.fenrevel.feature.koru.purchase.buynow.data.LegacyPaymentInfoDataSource;
import nz.co.fenrevel.feature.koru.purchase.buynow.data.LegacyPaymentInfoDataSource_Factory;
import nz.co.fenrevel.feature.koru.purchase.buynow.data.LegacyPaymentInfoRepository;
import nz.co.fenrevel.feature.koru.purchase.buynow.data.LegacyPaymentInfoRepository_Factory;
import nz.co.fenrevel.fenrevel.dagger.modules.WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory;

@Instrumented
public final class DaggerApplicationComponent {

  /**
   * Subcomponent created per fragment instance; it borrows application scoped providers from the
   * parent and adds the offer screen's own unscoped graph.
   */
  @Instrumented
  @SuppressWarnings(value = { "unchecked", "rawtypes" })
  private static final class AcceptFixedPriceOfferFragmentSubcomponentImpl implements AcceptFixedPriceOfferModule_ContributeAcceptFixedPriceOfferFragment$AcceptFixedPriceOfferFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    Provider<AcceptFixedPriceOfferDataSource> acceptFixedPriceOfferDataSourceProvider;

    Provider<AcceptFixedPriceOfferRepository> acceptFixedPriceOfferRepositoryProvider;

    Provider<LegacyAddressesDataSource> legacyAddressesDataSourceProvider;

    Provider<LegacyAddressesRepository> legacyAddressesRepositoryProvider;

    Provider<LegacyPaymentInfoDataSource> legacyPaymentInfoDataSourceProvider;

    Provider<LegacyPaymentInfoRepository> legacyPaymentInfoRepositoryProvider;

    Provider<AcceptFixedPriceOfferResourceProvider> acceptFixedPriceOfferResourceProvider;

    Provider<AfterpayInfoResourceProvider> afterpayInfoResourceProvider;

    Provider<AcceptFixedPriceOfferPaymentOptionsMapper> acceptFixedPriceOfferPaymentOptionsMapperProvider;

    Provider<AfterPayMapper> afterPayMapperProvider;

    Provider<AcceptFixedPriceOfferStateMapper> acceptFixedPriceOfferStateMapperProvider;

    Provider<DefaultAcceptFixedPriceOfferDelegate> defaultAcceptFixedPriceOfferDelegateProvider;

    Provider<AcceptFixedOfferAnalyticsDelegate> acceptFixedOfferAnalyticsDelegateProvider;

    AcceptFixedPriceOfferViewModel_Factory acceptFixedPriceOfferViewModelProvider;

    Provider<nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.Factory> factoryProvider;

    private AcceptFixedPriceOfferFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        AcceptFixedPriceOfferFragment instanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;

      // The fragment instance is bound but not read during initialize; it stays unused by the
      // shown providers.
      initialize(instanceParam);

    }

    // Assignments must run in dependency order: each factory captures the provider fields passed
    // to it at create time, so moving a line above the one that fills its argument would hand the
    // factory a null provider.
    @SuppressWarnings("unchecked")
    private void initialize(final AcceptFixedPriceOfferFragment instanceParam) {
      // Every provider below is an unscoped factory, so each get() builds a fresh object graph;
      // nothing here is cached per fragment or per subcomponent.
      this.acceptFixedPriceOfferDataSourceProvider = AcceptFixedPriceOfferDataSource_Factory.create(applicationComponentImpl.provideKoruAPIsProvider);
      this.acceptFixedPriceOfferRepositoryProvider = AcceptFixedPriceOfferRepository_Factory.create(acceptFixedPriceOfferDataSourceProvider);
      this.legacyAddressesDataSourceProvider = LegacyAddressesDataSource_Factory.create(applicationComponentImpl.provideWrapperProvider);
      this.legacyAddressesRepositoryProvider = LegacyAddressesRepository_Factory.create(legacyAddressesDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.legacyPaymentInfoDataSourceProvider = LegacyPaymentInfoDataSource_Factory.create(applicationComponentImpl.provideWrapperProvider);
      this.legacyPaymentInfoRepositoryProvider = LegacyPaymentInfoRepository_Factory.create(legacyPaymentInfoDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.acceptFixedPriceOfferResourceProvider = AcceptFixedPriceOfferResourceProvider_Factory.create(applicationComponentImpl.provideApplicationContextProvider);
      this.afterpayInfoResourceProvider = AfterpayInfoResourceProvider_Factory.create(applicationComponentImpl.provideApplicationContextProvider);
      this.acceptFixedPriceOfferPaymentOptionsMapperProvider = AcceptFixedPriceOfferPaymentOptionsMapper_Factory.create(acceptFixedPriceOfferResourceProvider, afterpayInfoResourceProvider);
      this.afterPayMapperProvider = AfterPayMapper_Factory.create(afterpayInfoResourceProvider);
      // Argument order must match the constructor of the state mapper; the mappers created inline
      // here are fresh stateless factories with no dependencies of their own.
      this.acceptFixedPriceOfferStateMapperProvider = AcceptFixedPriceOfferStateMapper_Factory.create(AcceptFixedPriceOfferDeliveryOptionsMapper_Factory.create(), AcceptFixedPriceOfferPriceComponentsMapper_Factory.create(), acceptFixedPriceOfferPaymentOptionsMapperProvider, AcceptFixedPriceOfferNoticeMapper_Factory.create(), AcceptFixedPriceOfferFootnoteMapper_Factory.create(), acceptFixedPriceOfferResourceProvider, afterPayMapperProvider, applicationComponentImpl.provideRemoteConfigProvider);
      this.defaultAcceptFixedPriceOfferDelegateProvider = DefaultAcceptFixedPriceOfferDelegate_Factory.create(acceptFixedPriceOfferRepositoryProvider, legacyAddressesRepositoryProvider, legacyPaymentInfoRepositoryProvider, acceptFixedPriceOfferStateMapperProvider);
      this.acceptFixedOfferAnalyticsDelegateProvider = AcceptFixedOfferAnalyticsDelegate_Factory.create(applicationComponentImpl.provideAnalyticsProvider);
      this.acceptFixedPriceOfferViewModelProvider = AcceptFixedPriceOfferViewModel_Factory.create(defaultAcceptFixedPriceOfferDelegateProvider, acceptFixedOfferAnalyticsDelegateProvider);
      // The fragment receives this assisted factory rather than a view model, so the view model is
      // built later by the fragment, not during injection.
      this.factoryProvider = nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.Factory_Impl.createFactoryProvider(acceptFixedPriceOfferViewModelProvider);
    }

    @Override
    public void inject(AcceptFixedPriceOfferFragment fragment) {
      injectAcceptFixedPriceOfferFragment(fragment);
    }

    // Members are set in this fixed order before the instance is returned; each get() is called
    // once per injection, so unscoped dependencies differ between fragments.
    private AcceptFixedPriceOfferFragment injectAcceptFixedPriceOfferFragment(
        AcceptFixedPriceOfferFragment instance) {
      // The fragment's own injector is set first, so child fragments can be injected through it
      // once this fragment is attached.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorProvider.get());
      AcceptFixedPriceOfferFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      AcceptFixedPriceOfferFragment_MembersInjector.injectImageLoader(instance, applicationComponentImpl.providesImageLoaderProvider.get());
      AcceptFixedPriceOfferFragment_MembersInjector.injectLegacyPaymentMethodsAndAddressNavigationHandler(instance, applicationComponentImpl.bindBuyNowNavigationHandlerProvider.get());
      return instance;
    }
  }

  /**
   * Factory bound into the Android injector map; it holds only the parent component and builds a
   * new subcomponent on every create call.
   */
  @Instrumented
  private static final class AcceptFixedPriceOfferFragmentSubcomponentFactory implements AcceptFixedPriceOfferModule_ContributeAcceptFixedPriceOfferFragment$AcceptFixedPriceOfferFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private AcceptFixedPriceOfferFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AcceptFixedPriceOfferModule_ContributeAcceptFixedPriceOfferFragment$AcceptFixedPriceOfferFragmentSubcomponent create(
        AcceptFixedPriceOfferFragment instance) {
      // A null fragment is rejected here, before the subcomponent is built, rather than failing
      // later during injection.
      Preconditions.checkNotNull(instance);
      return new AcceptFixedPriceOfferFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  @Instrumented
  @SuppressWarnings(value = { "unchecked", "rawtypes" })
  private static final class AboutComponentImpl implements AboutComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    // Self reference kept alongside the parent component; it is not read in the methods shown.
    private final AboutComponentImpl aboutComponentImpl = this;

    Provider<AboutAppViewModel> aboutAppViewModelProvider;

    AboutComponentImpl(ApplicationComponentImpl applicationComponentImpl) {


      this.applicationComponentImpl = applicationComponentImpl;

      initialize();

    }

    // Each call wraps the provider in a new DoubleCheck.lazy, so the view model is created at most
    // once per factory, on first use, not once per component.
    ViewModelFactory<AboutAppViewModel> viewModelFactoryOfAboutAppViewModel() {
      return new ViewModelFactory<AboutAppViewModel>(DoubleCheck.lazy(aboutAppViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The view model provider depends on the parent's beta repository and logger providers,
      // which must already be set when this component is built.
      this.aboutAppViewModelProvider = AboutAppViewModel_Factory.create(applicationComponentImpl.provideBetaRepositoryProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), applicationComponentImpl.provideLoggerProvider);
    }

    @Override
    public void inject(AboutAppFragment fragment) {
      injectAboutAppFragment(fragment);
    }

    @Override
    public void inject(AcknowledgementsActivity activity) {
      injectAcknowledgementsActivity(activity);
    }

    private AboutAppFragment injectAboutAppFragment(AboutAppFragment instance) {
      AboutAppFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      AboutAppFragment_MembersInjector.injectAboutListener(instance, applicationComponentImpl.provideFenreVelAboutListenerProvider.get());
      AboutAppFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      AboutAppFragment_MembersInjector.injectRemoteConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      // The web view comes straight from a static provide method, so every injection gets whatever
      // that method returns, with no caching in this component.
      AboutAppFragment_MembersInjector.injectWebView(instance, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.provideFenreVelWebView());
      AboutAppFragment_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      AboutAppFragment_MembersInjector.injectAboutConfig(instance, applicationComponentImpl.provideFenreVelAboutConfigProvider.get());
      AboutAppFragment_MembersInjector.injectAboutLeakListener(instance, applicationComponentImpl.provideFenreVelAccountLeakListenerProvider2.get());
      // The factory is created fresh per injection, so two fragments injected by the same
      // component each get their own lazily built view model.
      AboutAppFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfAboutAppViewModel());
      return instance;
    }

    private AcknowledgementsActivity injectAcknowledgementsActivity(
        AcknowledgementsActivity instance) {
      // Only the web view is injected into the activity; it shares none of the fragment's members.
      AcknowledgementsActivity_MembersInjector.injectWebView(instance, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.provideFenreVelWebView());
      return instance;
    }
  }

  /**
   * Each build() creates a new component with its own providers, so state held by lazily created
   * view models is not shared between builds.
   */
  @Instrumented
  private static final class AboutComponentBuilder implements AboutComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private AboutComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AboutComponent build() {
      return new AboutComponentImpl(applicationComponentImpl);
    }
  }
}
