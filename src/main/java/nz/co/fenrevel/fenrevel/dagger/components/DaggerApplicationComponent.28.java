package nz.co.fenrevel.fenrevel.dagger.components;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Set;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.koru.listingdetails.di.KoruListingComponent;
import nz.co.fenrevel.koru.listingdetails.di.KoruListingModule_Companion_ProvideSectionsFactoryFactory;
import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore;
import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore_Factory;
import nz.co.fenrevel.koru.listingdetails.repository.ListingDetailsRepository;
import nz.co.fenrevel.koru.listingdetails.repository.ListingDetailsRepository_Factory;
import nz.co.fenrevel.koru.listingdetails.repository.ListingRepository;
import nz.co.fenrevel.koru.listingdetails.repository.ListingRepository_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.SectionsFactory;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.AttributesSectionDelegate_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.BuyNowSectionDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.BuyNowSectionDelegate_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.BuyerActionsDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.BuyerActionsDelegate_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.BuyerProtectionDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.BuyerProtectionDelegate_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.DeliveryOptionsSectionDelegate_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.DescriptionSectionDelegate_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.FooterSectionDelegate_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.PaymentOptionsDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.PaymentOptionsDelegate_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.PhotoSectionDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.PhotoSectionDelegate_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.SellerActionsDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.SellerActionsDelegate_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.SellerSectionDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.SellerSectionDelegate_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.SellingSummarySectionDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.SellingSummarySectionDelegate_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.SoldSummarySectionDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.SupportingInfoSectionDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.TitleSectionDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.TitleSectionDelegate_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.UnSoldSummarySectionDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.UnSoldSummaryTitleSectionDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.WonSummarySectionDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.AfterpayInstallmentsMapper_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.DefaultBidMapper;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.DefaultBidMapper_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.DefaultBuyNowMapper;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.DefaultBuyNowMapper_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.ListingStatusMapper_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.PaymentOptionsMapper_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.SellerActionsMapper_Factory;
import nz.co.fenrevel.koru.listingdetails.viewmodel.SectionDelegate;
import nz.co.fenrevel.koru.listingdetails.viewmodel.SellerOffersViewModel_Factory;
import nz.co.fenrevel.koru.listingdetails.viewmodel.WithdrawListingViewModel;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistRepository;

// Dagger-generated component that wires the application's dependencies.
// KoruListingComponentImpl builds the providers for the listing-details screen and its
// section delegates.
@Instrumented
public final class DaggerApplicationComponent {

  /**
   * Provider graph for the listing-details screen. The four initialize steps run from the
   * constructor, so every provider field is set before the component is handed out. A field that
   * another one reads must be assigned earlier in that sequence.
   */
  @Instrumented
  private static final class KoruListingComponentImpl implements KoruListingComponent {
    Provider<SectionDelegate<?>> bindAttributesSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindBuyNowSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindBuyerProtectionSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindDeliveryOptionsSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindDescriptionSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindFooterSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindPaymentOptionsSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindPhotoSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindSellerSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindTitleSectionDelegateProvider;

    Provider<BuyNowSectionDelegate> buyNowSectionDelegateProvider;

    Provider<BuyerActionsDelegate> buyerActionsDelegateProvider;

    Provider<BuyerProtectionDelegate> buyerProtectionDelegateProvider;

    Provider<DefaultBidMapper> defaultBidMapperProvider;

    Provider<DefaultBuyNowMapper> defaultBuyNowMapperProvider;

    Provider<ListingDetailsRepository> listingDetailsRepositoryProvider;

    Provider<ListingRepository> listingRepositoryProvider;

    Provider<NavigationEventStore> navigationEventStoreProvider;

    Provider<PaymentOptionsDelegate> paymentOptionsDelegateProvider;

    Provider<PhotoSectionDelegate> photoSectionDelegateProvider;

    Provider<SectionsFactory> provideSectionsFactoryProvider;

    Provider<SellerActionsDelegate> sellerActionsDelegateProvider;

    SellerOffersViewModel_Factory sellerOffersViewModelProvider;

    Provider<SellerSectionDelegate> sellerSectionDelegateProvider;

    Provider<SellingSummarySectionDelegate> sellingSummarySectionDelegateProvider;

    Provider<Set<SectionDelegate<?>>> setOfSectionDelegateOfProvider;

    Provider<SoldSummarySectionDelegate> soldSummarySectionDelegateProvider;

    Provider<SupportingInfoSectionDelegate> supportingInfoSectionDelegateProvider;

    Provider<TitleSectionDelegate> titleSectionDelegateProvider;

    Provider<UnSoldSummarySectionDelegate> unSoldSummarySectionDelegateProvider;

    Provider<UnSoldSummaryTitleSectionDelegate> unSoldSummaryTitleSectionDelegateProvider;

    Provider<WatchlistRepository> watchlistRepositoryProvider;

    Provider<WithdrawListingViewModel> withdrawListingViewModelProvider;

    Provider<WonSummarySectionDelegate> wonSummarySectionDelegateProvider;

    private final KoruListingComponentImpl koruListingComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The parent component is stored before the initialize steps run, because they read its
     * providers.
     */
    KoruListingComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize();
      initialize2();
      initialize3();
      initialize4();
    }

    private void initialize() {
      // Not wrapped in DoubleCheck, so each get() builds a new ListingRepository over the Koru API
      // provider. Only listingDetailsRepositoryProvider and sellerActionsDelegateProvider read it
      // here.
      this.listingRepositoryProvider =
          ListingRepository_Factory.create(applicationComponentImpl.provideKoruAPIsProvider);
      // Scoped, so every consumer of ListingDetailsRepository in this component shares one
      // instance. It wraps the unscoped listingRepositoryProvider, which must be assigned above
      // this line.
      this.listingDetailsRepositoryProvider =
          DoubleCheck.provider(
              ListingDetailsRepository_Factory.create(listingRepositoryProvider, applicationComponentImpl.bindTmtmListingRepositoryProvider));
      // One SectionsFactory per component, built lazily on first get() from the session manager
      // and remote config providers of the parent component.
      this.provideSectionsFactoryProvider =
          DoubleCheck.provider(
              KoruListingModule_Companion_ProvideSectionsFactoryFactory.create(
                  applicationComponentImpl.provideSessionManagerProvider,
                  applicationComponentImpl.provideRemoteConfigProvider));
      // Delegates with no dependencies are scoped directly under their bind* name, with no
      // separate typed provider.
      this.bindDeliveryOptionsSectionDelegateProvider =
          DoubleCheck.provider(DeliveryOptionsSectionDelegate_Factory.create());
      // A single NavigationEventStore is shared by every section delegate that takes it. Events
      // posted by one delegate therefore reach the same store the others use. It must be assigned
      // before any delegate provider that reads it.
      this.navigationEventStoreProvider =
          DoubleCheck.provider(NavigationEventStore_Factory.create());
      this.paymentOptionsDelegateProvider =
          PaymentOptionsDelegate_Factory.create(
              PaymentOptionsMapper_Factory.create(), navigationEventStoreProvider);
      // The raw Provider cast widens a PaymentOptionsDelegate provider to the SectionDelegate<?>
      // slot. Wrapping it in DoubleCheck makes the section binding hand out one shared instance.
      // The unwrapped paymentOptionsDelegateProvider still builds a new delegate on each get().
      this.bindPaymentOptionsSectionDelegateProvider =
          DoubleCheck.provider((Provider) paymentOptionsDelegateProvider);
      // Each call to DispatcherModule_ProvidesIoDispatcherFactory.create() passes a provider of
      // the IO dispatcher. The delegate factory itself is unscoped; the bind field below adds the
      // single shared instance.
      this.buyerProtectionDelegateProvider =
          BuyerProtectionDelegate_Factory.create(
              navigationEventStoreProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.bindBuyerProtectionSectionDelegateProvider =
          DoubleCheck.provider((Provider) buyerProtectionDelegateProvider);
      this.bindFooterSectionDelegateProvider =
          DoubleCheck.provider(FooterSectionDelegate_Factory.create());
      // ListingStatusMapper_Factory.create() is called again for the selling summary delegate, so
      // the two delegates are not handed a shared mapper provider object.
      this.titleSectionDelegateProvider =
          TitleSectionDelegate_Factory.create(
              ListingStatusMapper_Factory.create(),
              applicationComponentImpl.provideRemoteConfigProvider);
      this.bindTitleSectionDelegateProvider =
          DoubleCheck.provider((Provider) titleSectionDelegateProvider);
      this.bindAttributesSectionDelegateProvider =
          DoubleCheck.provider(AttributesSectionDelegate_Factory.create());
      this.bindDescriptionSectionDelegateProvider =
          DoubleCheck.provider(DescriptionSectionDelegate_Factory.create());
      this.photoSectionDelegateProvider =
          PhotoSectionDelegate_Factory.create(
              navigationEventStoreProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.bindPhotoSectionDelegateProvider =
          DoubleCheck.provider((Provider) photoSectionDelegateProvider);
      this.sellerSectionDelegateProvider =
          SellerSectionDelegate_Factory.create(
              navigationEventStoreProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.bindSellerSectionDelegateProvider =
          DoubleCheck.provider((Provider) sellerSectionDelegateProvider);
      // Scoped directly, with no separate bind* field, so the delegate is created once per
      // component. It takes the unscoped listingRepositoryProvider, so it may hold a different
      // ListingRepository from the one inside listingDetailsRepositoryProvider.
      this.sellerActionsDelegateProvider =
          DoubleCheck.provider(
              SellerActionsDelegate_Factory.create(
                  navigationEventStoreProvider,
                  DispatcherModule_ProvidesIoDispatcherFactory.create(),
                  listingRepositoryProvider,
                  applicationComponentImpl.provideLoggerProvider,
                  SellerActionsMapper_Factory.create()));
      // Scoped, one instance per component. It reads listingDetailsRepositoryProvider, which must
      // already be set.
      this.buyerActionsDelegateProvider =
          DoubleCheck.provider(
              BuyerActionsDelegate_Factory.create(
                  DispatcherModule_ProvidesIoDispatcherFactory.create(),
                  listingDetailsRepositoryProvider,
                  applicationComponentImpl.provideLoggerProvider));
      // Scoped, one instance per component, sharing the navigation store and remote config
      // provider with the title delegate.
      this.sellingSummarySectionDelegateProvider =
          DoubleCheck.provider(
              SellingSummarySectionDelegate_Factory.create(
                  navigationEventStoreProvider,
                  DispatcherModule_ProvidesIoDispatcherFactory.create(),
                  ListingStatusMapper_Factory.create(),
                  applicationComponentImpl.provideRemoteConfigProvider));
      // Unscoped, so each BuyNowSectionDelegate built gets its own DefaultBuyNowMapper. It must be
      // assigned before buyNowSectionDelegateProvider, which reads and casts it.
      this.defaultBuyNowMapperProvider =
          DefaultBuyNowMapper_Factory.create(
              AfterpayInstallmentsMapper_Factory.create(),
              applicationComponentImpl.provideSessionManagerProvider);
      this.buyNowSectionDelegateProvider =
          BuyNowSectionDelegate_Factory.create(
              navigationEventStoreProvider,
              (DefaultBuyNowMapper_Factory) defaultBuyNowMapperProvider,
              applicationComponentImpl.provideSessionManagerProvider,
              DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.bindBuyNowSectionDelegateProvider =
          DoubleCheck.provider((Provider) buyNowSectionDelegateProvider);
      // Unscoped; each get() builds a new DefaultBidMapper from the session manager provider.
      this.defaultBidMapperProvider =
          DefaultBidMapper_Factory.create(
              applicationComponentImpl.provideSessionManagerProvider);
    }
  }
}
