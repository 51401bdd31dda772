package nz.co.fenrevel.fenrevel.dagger.components;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.android.AndroidInjector;
import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule;
import nz.co.fenrevel.beta.BetaModule;
import nz.co.fenrevel.common.registration.dagger.SignUpModule;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule;
import nz.co.fenrevel.feature.about.di.AboutModule;
import nz.co.fenrevel.feature.jobs.strong.candidate.di.StrongCandidateModule;
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.AcceptFixedPriceOfferFragment;
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.di.AcceptFixedPriceOfferModule_ContributeAcceptFixedPriceOfferFragment$AcceptFixedPriceOfferFragmentSubcomponent;
import nz.co.fenrevel.feature.koru.purchase.buynow.BuyNowFragment;
import nz.co.fenrevel.feature.koru.purchase.buynow.di.BuyNowModule_ContributeBuyNowFragment$BuyNowFragmentSubcomponent;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.di.MakeOfferModule;
import nz.co.fenrevel.feature.koru.purchase.placebid.PlaceBidFragment;
import nz.co.fenrevel.feature.koru.purchase.placebid.di.BidModule_ContributeFragment$PlaceBidFragmentSubcomponent;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.PostPurchaseFragment;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.di.PostPurchaseModule_ContributePostPurchaseFragment$PostPurchaseFragmentSubcomponent;
import nz.co.fenrevel.feature.ncsrecommendations.di.NcsRecommendationsModule;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule;
import nz.co.fenrevel.feature.segment.di.SegmentModule;
import nz.co.fenrevel.jobs.profile.di.JobsProfileIntegrationModule;
import nz.co.fenrevel.jobs.recommeded.listings.di.RecommendedJobsModule;
import nz.co.fenrevel.jobs.see.all.screen.di.JobsSeeAllAppModule;
import nz.co.fenrevel.jobs.simiar.listings.di.SimilarJobsModule;
import nz.co.fenrevel.koru.listingdetails.di.KoruListingFragmentModule;
import nz.co.fenrevel.koru.mytrademe.di.ExternalDataProviderModule;
import nz.co.fenrevel.koru.mytrademe.di.MyFenrevelListingsModule;
import nz.co.fenrevel.koru.sdui.search.KoruSearchFragment;
import nz.co.fenrevel.koru.sdui.search.di.KoruSearchModule_ContributeKoruSearchFragment$KoruSearchFragmentSubcomponent;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule;
import nz.co.fenrevel.location.di.LocationModule;
import nz.co.fenrevel.mapsearch.di.MapSearchModule;
import nz.co.fenrevel.motorshome.di.MotorsHomeAppModule;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule;
import nz.co.fenrevel.propertyhome.di.PropertyHomeFeatureModule;
import nz.co.fenrevel.propertyhome.di.RecentSearchMapperModule;
import nz.co.fenrevel.propertyhome.di.SavedSearchMapperModule;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule;
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule;
import nz.co.fenrevel.sellerhub.di.SellerHubModule_ContributeSellerHubFragment$SellerHubFragmentSubcomponent;
import nz.co.fenrevel.sellerhub.ui.SellerHubFragment;
import nz.co.fenrevel.topsort.analytics.di.InternalTopSortAnalyticsModule;
import nz.co.fenrevel.fenrevel.activity.InjectorSimpleFragmentActivity;
import nz.co.fenrevel.fenrevel.analytics.module.AnalyticsModule;
import nz.co.fenrevel.fenrevel.audience.AudienceModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AboutFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AccountFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.ActivityModule_ContributeBottomNavigationActivityInjector$BottomNavigationActivitySubcomponent;
import nz.co.fenrevel.fenrevel.dagger.modules.ActivityModule_ContributeInjectorSimpleFragmentActivityInjector$InjectorSimpleFragmentActivitySubcomponent;
import nz.co.fenrevel.fenrevel.dagger.modules.ActivityModule_ContributeMarketingRedirectActivityInjector$MarketingRedirectActivitySubcomponent;
import nz.co.fenrevel.fenrevel.dagger.modules.ActivityModule_ContributePickupActivity$PickupActivitySubcomponent;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule;
import nz.co.fenrevel.fenrevel.dagger.modules.BetaRepositoryModule;
import nz.co.fenrevel.fenrevel.dagger.modules.BuildTypeModule;
import nz.co.fenrevel.fenrevel.dagger.modules.TorviNexModule;
import nz.co.fenrevel.fenrevel.dagger.modules.LoginFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.NetworkModule;
import nz.co.fenrevel.fenrevel.dagger.modules.PropertyListingDetailsNavigationModule;
import nz.co.fenrevel.fenrevel.dagger.modules.SellerPreferencesMigrationModule;
import nz.co.fenrevel.fenrevel.dagger.modules.ServiceModule_ContributePushListenerService$PushListenerServiceSubcomponent;
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedFragment;
import nz.co.fenrevel.fenrevel.feature.blacklist.BlacklistFragment;
import nz.co.fenrevel.fenrevel.feature.buy.ping.cart.LedgerCartDetailsFragment;
import nz.co.fenrevel.fenrevel.feature.buy.ping.cart.refund.RefundCartFragment;
import nz.co.fenrevel.fenrevel.feature.favourites.FavouritesComposeNavigationModule;
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.dagger.CategoriesSheetModule;
import nz.co.fenrevel.fenrevel.feature.leakdetection.module.LeaksModule;
import nz.co.fenrevel.fenrevel.feature.marketinglinks.MarketingRedirectActivity;
import nz.co.fenrevel.fenrevel.feature.memberfeedback.MemberFeedbackModule;
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileModule;
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity;
import nz.co.fenrevel.fenrevel.feature.ping.fundsource.PaymentMethodFragment;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.PickupActivity;
import nz.co.fenrevel.fenrevel.feature.settings.SettingsFragment;
import nz.co.fenrevel.fenrevel.fragment.EnquiryFragment;
import nz.co.fenrevel.fenrevel.fragment.FavouriteListBaseFragment;
import nz.co.fenrevel.fenrevel.fragment.MyFenreVelSearchContainerFragment;
import nz.co.fenrevel.fenrevel.fragment.TopUpAccountFragment;
import nz.co.fenrevel.fenrevel.fragment.account.BaseNotificationsFragment;
import nz.co.fenrevel.fenrevel.fragment.account.NotificationsFragment;
import nz.co.fenrevel.fenrevel.fragment.account.PrivacyOptionsFragment;
import nz.co.fenrevel.fenrevel.fragment.address.DeliveryAddressAddFragment;
import nz.co.fenrevel.fenrevel.fragment.address.DeliverySelectFragment;
import nz.co.fenrevel.fenrevel.fragment.buy.LedgerFragment;
import nz.co.fenrevel.fenrevel.fragment.buy.PingAccountFragment;
import nz.co.fenrevel.fenrevel.fragment.buy.PingTopUpFragment;
import nz.co.fenrevel.fenrevel.fragment.buy.RefundTransactionFragment;
import nz.co.fenrevel.fenrevel.fragment.buy.VerifyBankAccountFragment;
import nz.co.fenrevel.fenrevel.fragment.buy.addbankaccount.AddBankAccountFragment;
import nz.co.fenrevel.fenrevel.fragment.buy.addbankaccount.AddBankAccountIntroFragment;
import nz.co.fenrevel.fenrevel.fragment.cart.CartItemsFragment;
import nz.co.fenrevel.fenrevel.fragment.cart.CartPingPaymentFragment;
import nz.co.fenrevel.fenrevel.fragment.cart.CartReceiptFragment;
import nz.co.fenrevel.fenrevel.fragment.cart.PagedShoppingCartFragment;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.JobsListingDetailModule;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.ListingDetailsModule;
import nz.co.fenrevel.fenrevel.fragment.shipping.PagedShippingIntroductionFragment;
import nz.co.fenrevel.fenrevel.fragment.shipping.ShippingOptionsFragment;
import nz.co.fenrevel.fenrevel.gcm.PushListenerService;
import nz.co.fenrevel.fenrevel.instrumentation.module.InstrumentationModule;
import nz.co.fenrevel.fenrevel.integration.categorytree.CategoryTreeIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.engagement.EngagementManagerIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.jobshomepage.JobsHomeLandingPageIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.jobspca.di.PCAModule;
import nz.co.fenrevel.fenrevel.integration.motors.MotorsHomePageIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.propertyhomeowner.PropertyHomeownerModule;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.ListingNotesFeatureModule;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.PropertyListingDetailsModule;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.PropertyListingsDetailsFeatureModule;
import nz.co.fenrevel.fenrevel.integration.propertysoldsearch.di.PropertySoldSearchModule;
import nz.co.fenrevel.fenrevel.integration.recentsearch.di.RecentSearchModule;
import nz.co.fenrevel.fenrevel.integration.savedsearch.di.SavedSearchModule;
import nz.co.fenrevel.fenrevel.integration.searchsupport.di.SearchSupportModule;
import nz.co.fenrevel.fenrevel.integration.topsort.TopSortModule;
import nz.co.fenrevel.fenrevel.integration.trackedhomes.TrackedHomesModule;
import nz.co.fenrevel.fenrevel.integration.viewedlistingmanager.ViewedListingManagerIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.di.WatchlistCollectionModule;
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule;

/*
 * Wires up the application's injection graph. The nested implementation holds the providers
 * of the subcomponent factories, the map builder that registers them, and the inject
 * overloads that forward each fragment to its injection method.
 */
@Instrumented
public final class DaggerApplicationComponent {

  /**
   * The concrete component. Activities, the push service and the Koru and seller hub fragments are
   * reached through the class-keyed factory map, while the fragments listed in the inject
   * overloads are injected directly by this component.
   */
  @Instrumented
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Providers for the per-class subcomponent factories. Each must be assigned before the map
     * method runs, because the map stores the provider references as they stand when it is built.
     */
    Provider<AcceptFixedPriceOfferModule_ContributeAcceptFixedPriceOfferFragment$AcceptFixedPriceOfferFragmentSubcomponent.Factory> acceptFixedPriceOfferFragmentSubcomponentFactoryProvider;
    Provider<ActivityModule_ContributeBottomNavigationActivityInjector$BottomNavigationActivitySubcomponent.Factory> bottomNavigationActivitySubcomponentFactoryProvider;
    Provider<BuyNowModule_ContributeBuyNowFragment$BuyNowFragmentSubcomponent.Factory> buyNowFragmentSubcomponentFactoryProvider;
    Provider<ActivityModule_ContributeInjectorSimpleFragmentActivityInjector$InjectorSimpleFragmentActivitySubcomponent.Factory> injectorSimpleFragmentActivitySubcomponentFactoryProvider;
    Provider<KoruSearchModule_ContributeKoruSearchFragment$KoruSearchFragmentSubcomponent.Factory> koruSearchFragmentSubcomponentFactoryProvider;
    Provider<ActivityModule_ContributeMarketingRedirectActivityInjector$MarketingRedirectActivitySubcomponent.Factory> marketingRedirectActivitySubcomponentFactoryProvider;
    Provider<ActivityModule_ContributePickupActivity$PickupActivitySubcomponent.Factory> pickupActivitySubcomponentFactoryProvider;
    Provider<BidModule_ContributeFragment$PlaceBidFragmentSubcomponent.Factory> placeBidFragmentSubcomponentFactoryProvider;
    Provider<PostPurchaseModule_ContributePostPurchaseFragment$PostPurchaseFragmentSubcomponent.Factory> postPurchaseFragmentSubcomponentFactoryProvider;
    Provider<ServiceModule_ContributePushListenerService$PushListenerServiceSubcomponent.Factory> pushListenerServiceSubcomponentFactoryProvider;
    Provider<SellerHubModule_ContributeSellerHubFragment$SellerHubFragmentSubcomponent.Factory> sellerHubFragmentSubcomponentFactoryProvider;

    /**
     * Builds the map from injectable Android class to the provider of its subcomponent factory.
     * None of the module parameters is read here; the map is built only from the provider fields
     * below, so the argument list can grow or shrink without changing the entries.
     */
    MapProviderFactory<Class<?>, AndroidInjector.Factory<?>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfBuilder(
        NetworkModule networkModuleParam,
        AppModule appModuleParam,
        AnalyticsModule analyticsModuleParam,
        InstrumentationModule instrumentationModuleParam,
        BuildTypeModule buildTypeModuleParam,
        AudienceModule audienceModuleParam,
        BetaModule betaModuleParam,
        LeaksModule leaksModuleParam,
        CategoriesSheetModule categoriesSheetModuleParam,
        PCAModule pCAModuleParam,
        WatchlistCollectionModule watchlistCollectionModuleParam,
        DomainModelMapperModule domainModelMapperModuleParam,
        ExternalDataProviderModule externalDataProviderModuleParam,
        PropertyListingDetailsModule propertyListingDetailsModuleParam,
        ListingDetailsModule listingDetailsModuleParam,
        ListingNotesFeatureModule listingNotesFeatureModuleParam,
        ListingNotesModule listingNotesModuleParam,
        PropertyHomeownerModule propertyHomeownerModuleParam,
        PropertyListingDetailsNavigationModule propertyListingDetailsNavigationModuleParam,
        PropertySoldSearchModule propertySoldSearchModuleParam,
        AccountFeatureModule accountFeatureModuleParam,
        RecentSearchModule recentSearchModuleParam,
        InternalRecentSearchesModule internalRecentSearchesModuleParam,
        RecentSearchMapperModule recentSearchMapperModuleParam,
        SignUpModule signUpModuleParam,
        MotorsHomeAppModule motorsHomeAppModuleParam,
        LoginFeatureModule loginFeatureModuleParam,
        SavedSearchModule savedSearchModuleParam,
        InternalSavedSearchModule internalSavedSearchModuleParam,
        SavedSearchMapperModule savedSearchMapperModuleParam,
        SearchSupportModule searchSupportModuleParam,
        PropertySoldModule propertySoldModuleParam,
        PropertyHomeFeatureModule propertyHomeFeatureModuleParam,
        TopSortModule topSortModuleParam,
        InternalTopSortAnalyticsModule internalTopSortAnalyticsModuleParam,
        MakeOfferModule makeOfferModuleParam,
        PropertyListingsDetailsFeatureModule propertyListingsDetailsFeatureModuleParam,
        PropertyListingDetailsFeatureModule propertyListingDetailsFeatureModuleParam,
        MemberFeedbackModule memberFeedbackModuleParam,
        BetaRepositoryModule betaRepositoryModuleParam,
        TorviNexModule torviNexModuleParam,
        SegmentModule segmentModuleParam,
        AboutFeatureModule aboutFeatureModuleParam,
        AboutModule aboutModuleParam,
        MotorsHomePageIntegrationModule motorsHomePageIntegrationModuleParam,
        CategoryTreeIntegrationModule categoryTreeIntegrationModuleParam,
        BeaconServiceModule beaconServiceModuleParam,
        SimilarJobsModule similarJobsModuleParam,
        RecommendedJobsModule recommendedJobsModuleParam,
        StrongCandidateModule strongCandidateModuleParam,
        JobsProfileIntegrationModule jobsProfileIntegrationModuleParam,
        JobsSeeAllAppModule jobsSeeAllAppModuleParam,
        JobsListingDetailModule jobsListingDetailModuleParam,
        MemberProfileModule memberProfileModuleParam,
        FavouritesComposeNavigationModule favouritesComposeNavigationModuleParam,
        MapSearchModule mapSearchModuleParam,
        TrackedHomesModule trackedHomesModuleParam,
        AdsManagerModule adsManagerModuleParam,
        InternalAddressPickerModule internalAddressPickerModuleParam,
        InternalEnquiryFormModule internalEnquiryFormModuleParam,
        SearchFeatureModule searchFeatureModuleParam,
        JobsHomeLandingPageIntegrationModule jobsHomeLandingPageIntegrationModuleParam,
        KoruListingFragmentModule koruListingFragmentModuleParam,
        EngagementManagerIntegrationModule engagementManagerIntegrationModuleParam,
        LocationModule locationModuleParam,
        ViewedListingManagerIntegrationModule viewedListingManagerIntegrationModuleParam,
        NcsRecommendationsModule ncsRecommendationsModuleParam,
        MyFenrevelListingsModule myFenrevelListingsModuleParam,
        SellerPreferencesMigrationModule sellerPreferencesMigrationModuleParam) {
      // The size hint of 11 matches the eleven put calls below, so adding or removing an entry
      // should change it too. Each key is the concrete class whose AndroidInjector is looked up at
      // injection time; a class with no entry here has no factory in this map, and a second put
      // with the same class would register that key twice.
      return MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(11)
          .put(InjectorSimpleFragmentActivity.class, ((Provider) injectorSimpleFragmentActivitySubcomponentFactoryProvider))
          .put(BottomNavigationActivity.class, ((Provider) bottomNavigationActivitySubcomponentFactoryProvider))
          .put(MarketingRedirectActivity.class, ((Provider) marketingRedirectActivitySubcomponentFactoryProvider))
          .put(PickupActivity.class, ((Provider) pickupActivitySubcomponentFactoryProvider))
          .put(PushListenerService.class, ((Provider) pushListenerServiceSubcomponentFactoryProvider))
          .put(BuyNowFragment.class, ((Provider) buyNowFragmentSubcomponentFactoryProvider))
          .put(AcceptFixedPriceOfferFragment.class, ((Provider) acceptFixedPriceOfferFragmentSubcomponentFactoryProvider))
          .put(PlaceBidFragment.class, ((Provider) placeBidFragmentSubcomponentFactoryProvider))
          .put(PostPurchaseFragment.class, ((Provider) postPurchaseFragmentSubcomponentFactoryProvider))
          .put(KoruSearchFragment.class, ((Provider) koruSearchFragmentSubcomponentFactoryProvider))
          .put(SellerHubFragment.class, ((Provider) sellerHubFragmentSubcomponentFactoryProvider))
          .build();
    }

    /**
     * Each inject overload only forwards to its own inject method. Overload choice is made by the
     * argument's static type at compile time, so a fragment subclass passed as itself picks the
     * most specific overload declared here.
     */
    @Override
    public void inject(MyFenreVelSearchContainerFragment myFenreVelSearchContainerFragment) {
      injectMyFenreVelSearchContainerFragment(myFenreVelSearchContainerFragment);
    }

    @Override
    public void inject(ShippingOptionsFragment shippingOptionsFragment) {
      injectShippingOptionsFragment(shippingOptionsFragment);
    }

    @Override
    public void inject(PagedShippingIntroductionFragment fragment) {
      injectPagedShippingIntroductionFragment(fragment);
    }

    @Override
    public void inject(TopUpAccountFragment topUpAccountFragment) {
      injectTopUpAccountFragment(topUpAccountFragment);
    }

    @Override
    public void inject(ActivityFeedFragment activityFeedFragment) {
      injectActivityFeedFragment(activityFeedFragment);
    }

    @Override
    public void inject(EnquiryFragment enquiryFragment) {
      injectEnquiryFragment(enquiryFragment);
    }

    @Override
    public void inject(PrivacyOptionsFragment privacyOptionsFragment) {
      injectPrivacyOptionsFragment(privacyOptionsFragment);
    }

    @Override
    public void inject(CartItemsFragment cartItemsFragment) {
      injectCartItemsFragment(cartItemsFragment);
    }

    @Override
    public void inject(RefundCartFragment refundCartFragment) {
      injectRefundCartFragment(refundCartFragment);
    }

    @Override
    public void inject(AddBankAccountFragment addBankAccountFragment) {
      injectAddBankAccountFragment(addBankAccountFragment);
    }

    @Override
    public void inject(AddBankAccountIntroFragment addBankAccountIntroFragment) {
      injectAddBankAccountIntroFragment(addBankAccountIntroFragment);
    }

    @Override
    public void inject(PaymentMethodFragment fragment) {
      injectPaymentMethodFragment(fragment);
    }

    @Override
    public void inject(VerifyBankAccountFragment verifyBankAccountFragment) {
      injectVerifyBankAccountFragment(verifyBankAccountFragment);
    }

    @Override
    public void inject(LedgerFragment ledgerFragment) {
      injectLedgerFragment(ledgerFragment);
    }

    @Override
    public void inject(PingAccountFragment pingAccountFragment) {
      injectPingAccountFragment(pingAccountFragment);
    }

    @Override
    public void inject(RefundTransactionFragment refundTransactionFragment) {
      injectRefundTransactionFragment(refundTransactionFragment);
    }

    @Override
    public void inject(PingTopUpFragment pingTopUpFragment) {
      injectPingTopUpFragment(pingTopUpFragment);
    }

    @Override
    public void inject(LedgerCartDetailsFragment ledgerCartDetailsFragment) {
      injectLedgerCartDetailsFragment(ledgerCartDetailsFragment);
    }

    /**
     * Takes the base type, so every FavouriteListBaseFragment subclass without an overload of its
     * own is injected only with the members this base method fills.
     */
    @Override
    public void inject(FavouriteListBaseFragment favouriteListBaseFragment) {
      injectFavouriteListBaseFragment(favouriteListBaseFragment);
    }

    @Override
    public void inject(DeliverySelectFragment deliverySelectFragment) {
      injectDeliverySelectFragment(deliverySelectFragment);
    }

    @Override
    public void inject(DeliveryAddressAddFragment deliveryAddressAddFragment) {
      injectDeliveryAddressAddFragment(deliveryAddressAddFragment);
    }

    @Override
    public void inject(BlacklistFragment blacklistFragment) {
      injectBlacklistFragment(blacklistFragment);
    }

    @Override
    public void inject(PagedShoppingCartFragment pagedShoppingCartFragment) {
      injectPagedShoppingCartFragment(pagedShoppingCartFragment);
    }

    @Override
    public void inject(CartReceiptFragment cartReceiptFragment) {
      injectCartReceiptFragment(cartReceiptFragment);
    }

    @Override
    public void inject(CartPingPaymentFragment cartPingPaymentFragment) {
      injectCartPingPaymentFragment(cartPingPaymentFragment);
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    /**
     * NotificationsFragment has its own overload, so a reference typed as NotificationsFragment
     * comes here rather than to the BaseNotificationsFragment overload below, and each goes
     * through a separate inject method.
     */
    @Override
    public void inject(NotificationsFragment notificationsFragmentFragment) {
      injectNotificationsFragment(notificationsFragmentFragment);
    }

    /**
     * Takes the base type; a notifications fragment held in a BaseNotificationsFragment variable
     * is routed here even when its runtime class is NotificationsFragment.
     */
    @Override
    public void inject(BaseNotificationsFragment baseNotificationsFragment) {
      injectBaseNotificationsFragment(baseNotificationsFragment);
    }
  }
}
