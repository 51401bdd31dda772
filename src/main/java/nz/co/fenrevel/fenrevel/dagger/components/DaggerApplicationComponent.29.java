package nz.co.fenrevel.fenrevel.dagger.components;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.koru.listingdetails.di.KoruListingComponent;
import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore;
import nz.co.fenrevel.koru.listingdetails.repository.ListingDetailsRepository;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.BidSectionDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.BidSectionDelegate_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.ClosedListingSectionDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.ClosedListingSectionDelegate_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.MakeAnOfferSectionDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.MakeAnOfferSectionDelegate_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.NoticeSectionDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.NoticeSectionDelegate_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.OtherOptionsSectionDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.OtherOptionsSectionDelegate_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.QuestionsAndAnswersDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.QuestionsAndAnswersDelegate_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.SoldSummarySectionDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.SoldSummarySectionDelegate_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.SupportingInfoSectionDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.SupportingInfoSectionDelegate_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.WonSummarySectionDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.WonSummarySectionDelegate_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.BuyerOfferStateMapper;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.BuyerOfferStateMapper_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.DefaultBidMapper;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.DefaultWonSummaryMapper;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.DefaultWonSummaryMapper_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.DefaultWonSummaryResourceProvider;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.DefaultWonSummaryResourceProvider_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.NoticeSectionStateMapper_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.PaymentMethodMapper_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.PaymentOptionsMapper_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.PaymentStatusMapper_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.QuestionsAndAnswersMapper;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.QuestionsAndAnswersMapper_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.RefundMapper_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.SupportingInfoStateMapper_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.TradeMapper_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.WonSummaryResourceProvider;
import nz.co.fenrevel.koru.listingdetails.viewmodel.SectionDelegate;
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.ListingDetailsModule_ProvideWatchlistComponentFactory;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistRepository;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistRepository_Factory;

/*
 * This file is an excerpt of a larger generated class. It holds the nested
 * listing-component implementation and its wiring of section delegates,
 * mappers and the watchlist repository. The members it relies on that are
 * declared elsewhere in the class are:
 *
 *   private static final class ApplicationComponentImpl implements ApplicationComponent
 *   Provider<Analytics> provideAnalyticsProvider
 *   Provider<Context> provideApplicationContextProvider
 *   Provider<CategoryManager> provideCategoryManagerProvider
 *   Provider<CollectionCache> provideCollectionCacheProvider
 *   Provider<RemoteConfig> provideRemoteConfigProvider
 *   Provider<SessionManager> provideSessionManagerProvider
 *   Provider<WatchlistCollectionManager> provideWatchlistCollectionManagerProvider
 *   Provider<WatchlistIncrementable> provideWatchlistIncrementableProvider
 *   Provider<WatchlistCacheable> providesWatchlistCache$app_releaseProvider
 *   Provider<QuestionsAndAnswersResourceProvider> questionsAndAnswersResourceProvider
 *   Provider<WatchlistDataSource> watchlistDataSourceProvider
 *   private final ListingDetailsModule listingDetailsModule
 */
@Instrumented
public final class DaggerApplicationComponent {
  @Instrumented
  private static final class KoruListingComponentImpl implements KoruListingComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    Provider<BidSectionDelegate> bidSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindBidSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindClosedListingSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindMakeAnOfferDelegateProvider;

    Provider<SectionDelegate<?>> bindNoticeSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindOtherOptionsSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindQuestionsAndAnswersDelegateProvider;

    Provider<SectionDelegate<?>> bindSoldSummarySectionDelegateProvider;

    Provider<SectionDelegate<?>> bindSupportingInfoDelegateProvider;

    Provider<WonSummaryResourceProvider> bindWonSummaryResourceProvider;

    Provider<BuyerOfferStateMapper> buyerOfferStateMapperProvider;

    Provider<ClosedListingSectionDelegate> closedListingSectionDelegateProvider;

    Provider<DefaultBidMapper> defaultBidMapperProvider;

    Provider<DefaultWonSummaryMapper> defaultWonSummaryMapperProvider;

    Provider<DefaultWonSummaryResourceProvider> defaultWonSummaryResourceProvider;

    Provider<ListingDetailsRepository> listingDetailsRepositoryProvider;

    Provider<MakeAnOfferSectionDelegate> makeAnOfferSectionDelegateProvider;

    Provider<nz.co.fenrevel.torvinex.makeoffer.MakeOfferResourceProvider> makeOfferResourceProvider;

    Provider<NavigationEventStore> navigationEventStoreProvider;

    Provider<NoticeSectionDelegate> noticeSectionDelegateProvider;

    Provider<OtherOptionsSectionDelegate> otherOptionsSectionDelegateProvider;

    Provider<WatchlistUseCase> provideWatchlistComponentProvider;

    Provider<QuestionsAndAnswersDelegate> questionsAndAnswersDelegateProvider;

    Provider<QuestionsAndAnswersMapper> questionsAndAnswersMapperProvider;

    Provider<SoldSummarySectionDelegate> soldSummarySectionDelegateProvider;

    Provider<SupportingInfoSectionDelegate> supportingInfoSectionDelegateProvider;

    Provider<WatchlistRepository> watchlistRepositoryProvider;

    Provider<WonSummarySectionDelegate> wonSummarySectionDelegateProvider;

    /**
     * Second block of this component's provider wiring. Order matters: each factory captures the
     * provider fields as they are at the moment of the call, so a field must be assigned before
     * any later line passes it along. navigationEventStoreProvider, defaultBidMapperProvider and
     * listingDetailsRepositoryProvider are read here but never assigned here, so they have to be
     * set before this method runs or the delegates get null providers.
     */
    private void initialize2() {
      this.bidSectionDelegateProvider = BidSectionDelegate_Factory.create(navigationEventStoreProvider, defaultBidMapperProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), applicationComponentImpl.provideSessionManagerProvider);
      // The bind providers wrap the concrete delegate factory in DoubleCheck, so each component
      // instance builds at most one delegate of each kind and returns that same instance on every
      // get(). The raw Provider cast lets a Provider of the concrete delegate stand in as a
      // Provider of SectionDelegate<?>.
      this.bindBidSectionDelegateProvider = DoubleCheck.provider((Provider) bidSectionDelegateProvider);
      this.closedListingSectionDelegateProvider = ClosedListingSectionDelegate_Factory.create(navigationEventStoreProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.bindClosedListingSectionDelegateProvider = DoubleCheck.provider((Provider) closedListingSectionDelegateProvider);
      // The assignment inside the call sets makeOfferResourceProvider and passes the same provider
      // to BuyerOfferStateMapper in one step. This field is not scoped, so each mapper instance
      // gets its own resource provider.
      this.buyerOfferStateMapperProvider = BuyerOfferStateMapper_Factory.create(makeOfferResourceProvider = nz.co.fenrevel.torvinex.makeoffer.MakeOfferResourceProvider_Factory.create(applicationComponentImpl.provideApplicationContextProvider));
      // buyerOfferStateMapperProvider has to be assigned on the line above. Moving this line
      // earlier would hand the factory a null provider.
      this.makeAnOfferSectionDelegateProvider = MakeAnOfferSectionDelegate_Factory.create(navigationEventStoreProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), buyerOfferStateMapperProvider, applicationComponentImpl.provideSessionManagerProvider);
      this.bindMakeAnOfferDelegateProvider = DoubleCheck.provider((Provider) makeAnOfferSectionDelegateProvider);
      this.supportingInfoSectionDelegateProvider = SupportingInfoSectionDelegate_Factory.create(navigationEventStoreProvider, SupportingInfoStateMapper_Factory.create(), applicationComponentImpl.provideAnalyticsProvider);
      this.bindSupportingInfoDelegateProvider = DoubleCheck.provider((Provider) supportingInfoSectionDelegateProvider);
      this.noticeSectionDelegateProvider = NoticeSectionDelegate_Factory.create(navigationEventStoreProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), NoticeSectionStateMapper_Factory.create());
      this.bindNoticeSectionDelegateProvider = DoubleCheck.provider((Provider) noticeSectionDelegateProvider);
      // The mapper is not scoped, so every Q&A delegate created through the unscoped
      // questionsAndAnswersDelegateProvider gets a new mapper. Only the bind wrapper caches a
      // delegate.
      this.questionsAndAnswersMapperProvider = QuestionsAndAnswersMapper_Factory.create(applicationComponentImpl.questionsAndAnswersResourceProvider);
      this.questionsAndAnswersDelegateProvider = QuestionsAndAnswersDelegate_Factory.create(navigationEventStoreProvider, questionsAndAnswersMapperProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.bindQuestionsAndAnswersDelegateProvider = DoubleCheck.provider((Provider) questionsAndAnswersDelegateProvider);
      // The repository is created per request rather than cached. The watchlist cache, data
      // source, incrementable and collection cache it reads from come from the application
      // component, so those are shared across all listing components.
      this.watchlistRepositoryProvider = WatchlistRepository_Factory.create(applicationComponentImpl.providesWatchlistCache$app_releaseProvider, applicationComponentImpl.watchlistDataSourceProvider, applicationComponentImpl.provideWatchlistIncrementableProvider, applicationComponentImpl.provideCollectionCacheProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // watchlistRepositoryProvider must be assigned before this line, and this provider in turn
      // must be assigned before the other-options delegate below, which is its only user here.
      this.provideWatchlistComponentProvider = ListingDetailsModule_ProvideWatchlistComponentFactory.create(applicationComponentImpl.listingDetailsModule, watchlistRepositoryProvider, applicationComponentImpl.provideAnalyticsProvider, applicationComponentImpl.provideSessionManagerProvider, applicationComponentImpl.provideWatchlistCollectionManagerProvider);
      this.otherOptionsSectionDelegateProvider = OtherOptionsSectionDelegate_Factory.create(navigationEventStoreProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), applicationComponentImpl.provideCategoryManagerProvider, provideWatchlistComponentProvider);
      this.bindOtherOptionsSectionDelegateProvider = DoubleCheck.provider((Provider) otherOptionsSectionDelegateProvider);
      this.soldSummarySectionDelegateProvider = SoldSummarySectionDelegate_Factory.create(navigationEventStoreProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), PaymentMethodMapper_Factory.create(), PaymentStatusMapper_Factory.create(), RefundMapper_Factory.create(), TradeMapper_Factory.create(), listingDetailsRepositoryProvider);
      this.bindSoldSummarySectionDelegateProvider = DoubleCheck.provider((Provider) soldSummarySectionDelegateProvider);
      // The resource provider depends only on the application Context.
      this.defaultWonSummaryResourceProvider = DefaultWonSummaryResourceProvider_Factory.create(applicationComponentImpl.provideApplicationContextProvider);
      // The mapper gets the resource provider through a DoubleCheck wrapper. That means every
      // won-summary mapper in this component shares one resource provider instance, unlike the
      // make-offer resource provider above.
      this.bindWonSummaryResourceProvider = DoubleCheck.provider((Provider) defaultWonSummaryResourceProvider);
      // Every call to a *_Factory.create() with no arguments, such as the payment mappers or the
      // IO dispatcher, supplies a new unscoped instance on each get(). The won-summary mapper and
      // the sold-summary delegate therefore never share mapper objects.
      this.defaultWonSummaryMapperProvider = DefaultWonSummaryMapper_Factory.create(PaymentMethodMapper_Factory.create(), PaymentStatusMapper_Factory.create(), PaymentOptionsMapper_Factory.create(), bindWonSummaryResourceProvider);
      // Won-summary is the only delegate built here without a bind wrapper.
      // wonSummarySectionDelegateProvider stays unscoped, so each get() returns a new delegate
      // with a new default mapper.
      this.wonSummarySectionDelegateProvider = WonSummarySectionDelegate_Factory.create(navigationEventStoreProvider, listingDetailsRepositoryProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), PaymentOptionsMapper_Factory.create(), defaultWonSummaryMapperProvider, applicationComponentImpl.provideRemoteConfigProvider);
    }
  }
}
