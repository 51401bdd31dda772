/*
 * Shows one listing's detail page as a RecyclerView of sections and acts as the listener for
 * almost every button those sections expose, such as buy, bid, offers, watchlist, cart, jobs,
 * motors dealer and property actions. The listing arrives from a SharedListingViewModel owned by
 * the parent fragment. Each emission is routed by vertical: motors listings make an extra call,
 * jobs listings first fetch agent information, and the rest load directly. Every route ends in
 * listingLoaded, which calls setupListingDetails to build a fresh ListingDetailsAdapter. Results
 * from other screens come back as a ListingActivityResult through the shared view model, as
 * fragment results, or as EventBus events, and most of them end in reloadListing, which asks the
 * shared view model to load again and so repeats the cycle. Scrolling drives the toolbar colour,
 * title alpha, status bar colour and FAB visibility, and a one-second handler tick updates the
 * countdown and can trigger a reload of its own.
 */
package nz.co.fenrevel.fenrevel.fragment.listings;

import android.animation.ArgbEvaluator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.evernote.android.state.State;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.google.android.material.snackbar.Snackbar;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

import nz.co.fenrevel.fenrevel.feature.advertising.request.AdRequestFactory;
import nz.co.fenrevel.analytics.media.MediaEvent;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.model.Category;
import nz.co.fenrevel.common.alertables.AlertableExtensions;
import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.analytics.mapper.ListingEnquiryChannel;
import nz.co.fenrevel.common.analytics.mapper.SocialActionOrigin;
import nz.co.fenrevel.common.analytics.mapper.WatchlistAction;
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin;
import nz.co.fenrevel.common.dialog.GenericDialog;
import nz.co.fenrevel.common.dialog.MessageDialogFragment;
import nz.co.fenrevel.common.fullscreenphoto.FullScreenPhotoViewerActivity;
import nz.co.fenrevel.common.fullscreenphoto.Instavid360Fragment;
import nz.co.fenrevel.common.mediaviewer.data.Instavid360Media;
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia;
import nz.co.fenrevel.common.mediaviewer.fragment.compose.ComposableViewData;
import nz.co.fenrevel.common.registration.upgrade.UpgradeProfileActivity;
import nz.co.fenrevel.common.registration.upgrade.VerifyDetailsDialogKt;
import nz.co.fenrevel.common.util.AppConfiguration;
import nz.co.fenrevel.common.util.BrowserUtil;
import nz.co.fenrevel.common.util.ColourAttributeUtil;
import nz.co.fenrevel.common.util.MetricUtil;
import nz.co.fenrevel.common.util.SnackbarUtil;
import nz.co.fenrevel.common.util.SwipeRefreshLayoutUtil;
import nz.co.fenrevel.common.util.TintUtil;
import nz.co.fenrevel.common.util.ToolbarUtil;
import nz.co.fenrevel.common.util.VideoMediaExtensionsKt;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.engagement.EngagementManager;
import nz.co.fenrevel.engagement.ReviewPromptDialog;
import nz.co.fenrevel.fenrevel.component.ErrorEvent;
import nz.co.fenrevel.extensions.listing.jobs.JobsListingExtensionsKt;
import nz.co.fenrevel.extensions.listing.motors.MotorsListingExtensionsKt;
import nz.co.fenrevel.extensions.listing.property.PropertyListingExtensionsKt;
import nz.co.fenrevel.feature.search.config.MotorsSearchSubConfig;
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences;
import nz.co.fenrevel.fenrevel.fragment.StandardSearchContainerFragment;
import nz.co.fenrevel.feature.search.util.ShippingTransparencySearchUtil;
import nz.co.fenrevel.jobs.apply.feature.JobApplicationWizardIntroPage;
import nz.co.fenrevel.jobs.apply.feature.JobQuestionWizardIntroPage;
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose.WizardActivityCompose;
import nz.co.fenrevel.leakdetection.api.Leaks;
import nz.co.fenrevel.listingrepository.data.AdditionalInfo;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.LoginActivity;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.memberfeedback.api.MemberFeedbackNavigator;
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation;
import nz.co.fenrevel.navigation.FragmentNavigationInterface;
import nz.co.fenrevel.navigation.SupportsToolbar;
import nz.co.fenrevel.presenter.dialog.VariantManager;
import nz.co.fenrevel.presenter.util.CustomLinearLayoutManager;
import nz.co.fenrevel.presenter.util.StringUtil;
import nz.co.fenrevel.fenrevel.feature.property.insights.view.PropertyInsightsActionlistener;
import nz.co.fenrevel.propertylistingdetails.config.PropertyListingDetailsSubConfig;
import nz.co.fenrevel.propertylistingdetails.galleryappraisal.model.GalleryAppraisalUiDataKt;
import nz.co.fenrevel.propertylistingdetails.viewmodel.ListingActivityResult;
import nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModel;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.search.info.SearchInfoGeneral;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.shared.accessibility.AccessibilityExtensions;
import nz.co.fenrevel.shared.observable.cache.ObservableCache;
import nz.co.fenrevel.trackedhomes.ui.viewmodel.HomeTrackingSuggestionViewModel;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity;
import nz.co.fenrevel.fenrevel.analytics.Event;
import nz.co.fenrevel.fenrevel.analytics.MotorsEnquiryAction;
import nz.co.fenrevel.fenrevel.analytics.MotorsEnquiryTier;
import nz.co.fenrevel.fenrevel.analytics.Screen;
import nz.co.fenrevel.fenrevel.component.events.DedicatedAppBannerRemoveEvent;
import nz.co.fenrevel.fenrevel.config.AppConfigKt;
import nz.co.fenrevel.fenrevel.config.subconfig.MotorsSubConfig;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.database.model.WatchlistEntry;
import nz.co.fenrevel.fenrevel.databinding.FragmentListingDetailsBinding;
import nz.co.fenrevel.fenrevel.extension.ShoppingCartItemAddResponseKt;
import nz.co.fenrevel.fenrevel.extension.ShoppingCartResponseKt;
import nz.co.fenrevel.fenrevel.feature.advertising.ldp.domain.ListingBannerAd;
import nz.co.fenrevel.fenrevel.feature.advertising.ldp.presentation.CreateAdView;
import nz.co.fenrevel.fenrevel.feature.advertising.ldp.presentation.DisplayAdView;
import nz.co.fenrevel.fenrevel.feature.advertising.ldp.presentation.ListingAdViewLoader;
import nz.co.fenrevel.fenrevel.feature.advertising.ldp.presentation.ListingPreloadAdScrollListener;
import nz.co.fenrevel.fenrevel.feature.bid.placebid.PlaceBidFragment;
import nz.co.fenrevel.fenrevel.feature.bid.placebid.tracking.PlaceBidLogging;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.ConfirmPurchaseFragment;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.tracking.BuyNowLogging;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.view.ConfirmBuyingFragment;
import nz.co.fenrevel.fenrevel.feature.drivechat.DriveChatFragment;
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeContent;
import nz.co.fenrevel.fenrevel.feature.jobs.ldpheader.JobHeaderImageViewHolder;
import nz.co.fenrevel.fenrevel.feature.listing.ListingMediaCallbacks;
import nz.co.fenrevel.fenrevel.feature.listing.ListingViewModel;
import nz.co.fenrevel.fenrevel.feature.listing.MediaItem;
import nz.co.fenrevel.fenrevel.feature.listing.MediaListKt;
import nz.co.fenrevel.fenrevel.feature.listing.MotorsListingDataSource;
import nz.co.fenrevel.fenrevel.feature.listing.StickyEnquireSectionItemDecoration;
import nz.co.fenrevel.fenrevel.feature.loyalty.LoyaltyAvailableProductsModel;
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.BookTestDriveFragment;
import nz.co.fenrevel.fenrevel.feature.motors.carstatus.ui.ContactUsModalFragment;
import nz.co.fenrevel.fenrevel.feature.motors.finance.DealerFinanceEnquiryFragment;
import nz.co.fenrevel.fenrevel.feature.motors.tradein.TradeInSectionViewHolder;
import nz.co.fenrevel.fenrevel.feature.notificationpermission.NotificationPermissionManager;
import nz.co.fenrevel.fenrevel.feature.offers.MakeAnOfferExperience;
import nz.co.fenrevel.fenrevel.feature.offers.MakeAnOfferExperienceKt;
import nz.co.fenrevel.fenrevel.feature.offers.buyer.view.MakeOfferFragment;
import nz.co.fenrevel.fenrevel.feature.offers.exchange.view.ExchangeFragment;
import nz.co.fenrevel.fenrevel.feature.offers.listing.ListingOfferViewState;
import nz.co.fenrevel.fenrevel.feature.property.homescta.view.HomesCTAListener;
import nz.co.fenrevel.fenrevel.feature.store.data.repository.MembershipRepository;
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository;
import nz.co.fenrevel.fenrevel.fragment.AboutBackgroundCheckFragment;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;
import nz.co.fenrevel.fenrevel.fragment.EnquiryFragment;
import nz.co.fenrevel.fenrevel.fragment.bid.BidHistoryFragment;
import nz.co.fenrevel.fenrevel.fragment.cart.CartItemsFragment;
import nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer.FixedPriceOffersAcceptFragment;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.AvailabilitySection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.BackgroundCheckSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.BasePhotoSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.CommerceBoxItemDecoration;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.JobAdvertiserSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.JobApplicationSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.JobAppliedInfoBoxSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.MemberSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.MoreOptionsSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.MotorWebSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.NewCarShowRoomSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.RelatedSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ReviewsSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.TitleSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.achievement.AchievementConfigHelperKt;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.advertiserlinks.AdvertiserLinkActionListener;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.buy.BuyActionsListener;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.buy.MakeOfferConfigHelper;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.category.CategoryViewHolder;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.BookTestDriveSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.dealership.DealerServiceClickListener;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.dealership.model.DealerServiceMapperKt;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.dealership.ui.DealershipSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.hometrackingsuggestion.HomeTrackingSuggestionEventHandler;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.hometrackingsuggestion.HomeTrackingSuggestionExtensions;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.summary.SummarySectionListener;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.summary.SummarySectionPresenter;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.certifiedpreowned.CertifiedPreOwnedButtonClickListener;
import nz.co.fenrevel.fenrevel.fragment.qa.QuestionAndAnswerListFragment;
import nz.co.fenrevel.fenrevel.gcm.NotificationHandling;
import nz.co.fenrevel.fenrevel.manager.BiddingAndBuyingManager;
import nz.co.fenrevel.fenrevel.manager.DedicatedAppLinkingManager;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.fenrevel.manager.MyFenreVelManager;
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.util.CategoryUtil;
import nz.co.fenrevel.fenrevel.util.ChoiceUtil;
import nz.co.fenrevel.fenrevel.util.DealershipUtil;
import nz.co.fenrevel.fenrevel.util.DealershipUtilKt;
import nz.co.fenrevel.fenrevel.util.ErrorUtil;
import nz.co.fenrevel.fenrevel.util.FeedbackUtil;
import nz.co.fenrevel.fenrevel.util.ListingExtensions;
import nz.co.fenrevel.fenrevel.util.ListingUtil;
import nz.co.fenrevel.fenrevel.util.MotorsListingUtil;
import nz.co.fenrevel.fenrevel.util.RxUtil;
import nz.co.fenrevel.fenrevel.util.phone.PhoneUtil;
import nz.co.fenrevel.fenrevel.widget.ModalBottomSheet;
import nz.co.fenrevel.fenrevel.wrapper.Wrapper;
import nz.co.fenrevel.watchlist.api.creationprompt.WatchlistCreationPromptManager;
import nz.co.fenrevel.watchlist.api.model.WatchlistState;
import nz.co.fenrevel.watchlist.ManageWatchlistResult;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManagerUI;
import nz.co.fenrevel.webview.api.TMWebView;
import nz.co.fenrevel.webview.api.data.WebFlow;
import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.AgentInformation;
import nz.co.fenrevel.wrapper.model.AreaOfBusiness;
import nz.co.fenrevel.wrapper.model.Availability;
import nz.co.fenrevel.wrapper.model.DealershipExtensionKt;
import nz.co.fenrevel.wrapper.model.DealershipRenderOptions;
import nz.co.fenrevel.wrapper.model.FinanceEstimate;
import nz.co.fenrevel.wrapper.model.FinanceType;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ListingReview;
import nz.co.fenrevel.wrapper.model.Member;
import nz.co.fenrevel.wrapper.model.NewCarShowRoomModel;
import nz.co.fenrevel.wrapper.model.PackageId;
import nz.co.fenrevel.wrapper.model.ShoppingCartItemGroup;
import nz.co.fenrevel.wrapper.model.Summary;
import nz.co.fenrevel.wrapper.model.TestDriveConditions;
import nz.co.fenrevel.wrapper.model.VariantOption;
import nz.co.fenrevel.wrapper.model.request.EmailRequest;
import nz.co.fenrevel.wrapper.model.request.FixedPriceOfferRequest;
import nz.co.fenrevel.wrapper.model.request.RequestOfferRequest;
import nz.co.fenrevel.wrapper.model.request.RequestRelistRequest;
import nz.co.fenrevel.wrapper.model.request.TrackApplyForAJobRequest;
import nz.co.fenrevel.wrapper.model.response.BidResponse;
import nz.co.fenrevel.wrapper.model.response.BuyerPromotionResponse;
import nz.co.fenrevel.wrapper.model.response.DealerService;
import nz.co.fenrevel.wrapper.model.response.GenericResponse;
import nz.co.fenrevel.wrapper.model.response.MemberResponse;
import nz.co.fenrevel.wrapper.model.response.ParcelableGenericResponse;
import nz.co.fenrevel.wrapper.model.response.ShoppingCartItemAddResponse;
import nz.co.fenrevel.wrapper.model.response.ShoppingCartItemResponse;
import nz.co.fenrevel.wrapper.model.response.motorslisting.ConsumerFinance;
import nz.co.fenrevel.wrapper.model.response.motorslisting.MotorsListingResponse;
import nz.co.fenrevel.wrapper.model.response.motorslisting.SimpleCarDetails;
import nz.co.fenrevel.wrapper.model.response.motorslisting.seller.Dealer;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Displays the details of a specific {@link Listing} and handles the actions of its sections, like the watchlist,
 * cart and reviews.
 */
@Instrumented
public class GenericVerticalFragment extends BaseFragment implements BuyActionsListener, MoreOptionsSection.MoreOptionsListener, AvailabilitySection.AvailabilityButtonListener,
                                                             ReviewsSection.ReviewsListener, JobApplicationSection.ApplyForJobClickListener, MotorWebSection.MotorWebListener, BackgroundCheckSection.BackgroundCheckListener,
                                                             ListingMediaCallbacks, MemberSection.MemberSectionActionListener, SummarySectionListener,
                                                             DealershipSection.Listener, BookTestDriveSection.BookTestDriveListener, SupportsToolbar,
                                                             NewCarShowRoomSection.NewCarShowRoomListener, SwipeRefreshLayout.OnRefreshListener, PropertyInsightsActionlistener,
                                                             MessageDialogFragment.OnDialogButtonClickListener,
                                                             JobAppliedInfoBoxSection.DidNotApplyJobActionListener, CategoryViewHolder.CategoryActionHandler,
                                                             JobAdvertiserSection.JobAdvertiserClickListener,
                                                             AdvertiserLinkActionListener, DealerServiceClickListener, HomesCTAListener,
                                                             CertifiedPreOwnedButtonClickListener, TradeInSectionViewHolder.ClickListener,
                                                             RelatedSection.RelatedSectionWatchlistClickListener
{
    /**
     * The identifiable tag for this fragment.
     */
    public static final String TAG = ListingFragment.class.getName();

    // Lazy wrappers resolve their dependency on the first get() call, so the objects held this way
    // are only built when a handler first needs them. The watchlist repository is used for cart
    // adds, for watchlist add and remove, and for replaying a WatchlistEntry that comes back after
    // login.
    @Inject
    Lazy<WatchlistRepository> watchlistRepository;
    // Builds the ListingViewModel scoped to this fragment (see onViewCreated). Ad, cart, offers,
    // job and motors state therefore lives as long as this fragment, unlike the shared view model
    // built from viewModelFactory.
    @Inject
    ViewModelFactory<ListingViewModel> listingViewModelFactory;
    @Inject
    Lazy<AppPreferences> appPreferences;
    // Shows the watchlist creation prompt bottom sheet that shareListingClicked may display
    // instead of the plain share chooser.
    @Inject
    WatchlistCollectionManagerUI watchlistCollectionManagerUI;
    // When isEnabled() returns true, toggleWatchlistState hands the whole add or remove decision
    // to this manager; otherwise the direct MyFenreVelManager calls in
    // watchlistWithoutCollectionFlow are used.
    @Inject
    Lazy<WatchlistCollectionManager> watchlistCollectionManagerLazy;
    // For a logged-in user, every share first asks this manager, through a callback, whether to
    // show the creation prompt, and each share that turns into a prompt is recorded with it.
    @Inject
    WatchlistCreationPromptManager watchlistCreationPromptManager;
    // buyNowClicked subscribes to the start-of-purchase log on the IO scheduler and adds its
    // disposable to disposables. A failure is only logged and never blocks the purchase.
    @Inject
    BuyNowLogging buyNowLogging;
    @Inject
    Analytics analytics;
    @Inject
    Logger logger;
    @Inject
    PlaceBidLogging placeBidLogging;
    // API access used for relist and fixed price offer requests, job apply tracking, parsing
    // finance error bodies, and the website URL that goes into share text.
    @Inject
    FenreVelWrapper wrapper;
    // Login is started with a request code. When the login screen returns RESULT_LOGGED_IN, that
    // code comes back through the shared activity result, and handleAfterLoginAction maps it to
    // the action that asked for login.
    @Inject
    LoginNavigator loginNavigator;
    // Session state gates most actions. isSessionInitialised() chooses between login and the
    // action, getSummary() can be null and is checked before use, and a summary whose isBasic() is
    // true sends the user through launchUpgradeFlow instead.
    @Inject
    SessionManager sessionManager;
    // logListingView is called on every onResume, so coming back from another screen logs another
    // view.
    @Inject
    EngagementManager engagementManager;
    @Inject
    ObservableCache observableCache;
    @Inject
    SellItemNavigationManager sellItemNavigationManager;
    // Passed to NotificationPermissionManager when deciding whether a successful watchlist add
    // should ask for notification permission.
    @Inject
    NotificationHandling notificationHandler;
    @Inject
    MemberFeedbackNavigator memberFeedbackNavigator;
    @Inject
    MemberProfileNavigation memberProfileNavigation;
    // Supplies the search info for search API 0, whose parameters memberListingsClicked rewrites
    // to show only the seller's buy-now items.
    @Inject
    Lazy<SearchInfoManager> searchInfoManager;
    @Inject
    Lazy<SearchAppPreferences> searchAppPreferences;
    @Inject
    StandardSearchContainerNavigation standardSearchContainerNavigation;
    // Adds variant photos to the listing before setupListingDetails counts photos and builds the
    // media list; the Lazy itself is also handed to the adapter builder.
    @Inject
    Lazy<VariantManager> variantManager;
    // Opens the web flows for reporting, job advertiser links, background check reports and
    // similar pages, and the custom tabs used for the auto shop and showroom links.
    @Inject
    TMWebView webView;
    // Factory for SharedListingViewModel. It is resolved against the parent fragment, so this
    // fragment and its parent read the same listing, request details and activity results.
    @Inject
    ViewModelFactory<SharedListingViewModel> viewModelFactory;
    // Supplies the motors-only listing response and the dealer finance estimate. Both come as
    // RxJava singles that this fragment subscribes on the IO scheduler and observes on the main
    // thread.
    @Inject
    MotorsListingDataSource motorsListingDataSource;
    // Creates the HomeTrackingSuggestionViewModel. Its state flow is forwarded to
    // homeTrackingSuggestionEventHandler only when the host activity supports fragment navigation.
    @Inject
    ViewModelFactory<HomeTrackingSuggestionViewModel> homeTrackingViewModelFactory;
    @Inject
    HomeTrackingSuggestionEventHandler homeTrackingSuggestionEventHandler;
    // Used only when the view model asks for an ad view to be created (a CreateAdView event), to
    // build the request for ListingAdViewLoader.
    @Inject
    Lazy<AdRequestFactory> adRequestFactory;
    @Inject
    CategoryManager categoryManager;
    // Decides whether make-an-offer is available for general and motors listings; the offers
    // predicates and the adapter builder both use it.
    @Inject
    MakeOfferConfigHelper makeOfferConfigHelper;
    // Remote config read through the AppConfigKt sub-config helpers. This file calls get() and
    // reads each flag at the moment it is used instead of caching it.
    @Inject
    Lazy<RemoteConfig> appConfig;
    // Loads the seller's public profile in retrieveFavouriteId to fill in the member's favourite
    // ID on purchase confirmation screens.
    @Inject
    MembershipRepository membershipRepository;

    @Inject
    Leaks leaks;

    // Turns an API error and its response into the dialog content that handleApiError shows.
    @Inject
    Alertables alertables;

    /**
     * This is a subscription ID to listen for watchlist state changes.
     */
    @State
    String eventWatchlistUpdated;
    // Controls whether the user has attempted to ask a question regarding this listing.
    @State
    boolean questionAsked;
    // Direction of the latest watchlist change: true for add, false for remove.
    // watchlistStateToggled reads it to mark the listing on or off and to pick the failure
    // dialog's title. The collection flow overwrites it with the outcome the manager reports.
    @State
    boolean watchlistToggle;
    // Set in onCreateView and cleared in onDestroyView. Callbacks that can arrive while there is
    // no view, such as toolbar setup, scroll processing and the ad preload suppliers, check it for
    // null first.
    protected FragmentListingDetailsBinding binding;

    // Scoped to the parent fragment. It owns the listing load, listingRequestDetails (IDs, summary
    // type and the one-shot open flags) and the activity result handed to
    // onActivityResultAfterListingLoaded.
    private SharedListingViewModel sharedViewModel;
    private ListingViewModel viewModel;
    // Replaced by a new adapter every time setupListingDetails runs. It is null until the first
    // listing arrives, which is why the observers and event handlers check it before use.
    private ListingDetailsAdapter adapter;
    // Set when the test drive screen or the showroom link is opened. The next onResume logs a
    // showroom dismissal once and clears it, and while it is set motorListingLoaded does not fetch
    // the showroom again.
    private boolean newCarShowRoomOpened = false;

    // When set, it is unregistered from the activity in onDestroy and then cleared.
    private BroadcastReceiver appInstallReceiver;
    // A dialog kept back until the fragment resumes; onResume shows it with the child fragment
    // manager and clears the field so it is shown only once.
    private DialogFragment pendingDialog;

    // Threading
    private final CompositeDisposable disposables = new CompositeDisposable();

    // Listing data objects
    Listing listing;
    // Kept together with listing and motorsListing so that later updates (cart, test drive,
    // showroom, watchlist) can call adapter.setListing again without reloading.
    AdditionalInfo additionalInfo;
    // Null for listings that are not motors listings and when the motors fetch fails. The branch
    // for request 506 replaces it with a copy that holds the new consumer finance value.
    @State
    MotorsListingResponse motorsListing;
    // True when the listing has at least one photo once variant photos are added. Together with
    // hasVideo and jobs branding, it decides whether the toolbar starts transparent over the media
    // header.
    @State
    boolean hasPhotos;
    // Read from the listing on each setupListingDetails and used with hasPhotos for the toolbar,
    // FAB and watchlist button decisions.
    @State
    boolean hasVideo;
    // Agent details that arrive through the agent information live data for jobs listings.
    // setupListingDetails stores whatever listingLoaded passes in, null included.
    @State
    AgentInformation agentInfo;
    // Null means the visibility has never been captured, so setupDealerEnquirySection shows the
    // sticky section. onPause and onRefresh capture the current value, so a rebuilt section keeps
    // the state it had before.
    Integer stickyEnquiryVisibility = null;

    // Created in onViewCreated and used by scrollStatusBar to blend colours by the scroll ratio.
    private ArgbEvaluator colourEvaluator;

    // Handed to every new adapter through the builder so section state survives rebuilding. It is
    // written to the saved state under "adapter_state", read back in onCreateView, and cleared by
    // pull-to-refresh.
    private Bundle adapterStateBundle = new Bundle();

    @State
    protected boolean noToolbar = false;
    // Passed to ToolbarUtil.enableNavigationToolbar; setCanGoBack changes it and rebuilds the
    // toolbar.
    @State
    protected boolean canGoBack = true;

    // Computed in each onViewCreated as landscape orientation on a large tablet. When true, scroll
    // handling switches to processTabletScroll, photos go to photosRelativeLayout, and the
    // watchlist menu item is always shown.
    @State
    boolean isLargeLandscapeTablet;

    // Index into the media list, not only photos. Swipe events update it, and setupListingDetails
    // re-resolves and clamps it on every load.
    @State
    int currentPhotoIndex = 0;

    // Tracks whether the title section's FAB is shown. scrollFab flips it, reloads and refresh
    // reset it to true, and on phones the toolbar watchlist item is visible only while it is
    // false.
    @State
    boolean isFabVisible = true;

    // Between 0 and 1. It reaches 1 once the photo's bottom has come within half a FAB plus an 8dp
    // margin of the toolbar bottom, and at 1 the FAB is hidden.
    @State
    float fabRatio;

    // Between 0 and 1 once processScroll has computed it; null before the first computation. It
    // drives the toolbar colour, scrim, status bar colour and title alpha together.
    @State
    Float statusBarColourRatio;

    // A copy of the list the reviews section delivered; it is handed to each new adapter through
    // the builder so a rebuild keeps the reviews.
    @State
    ArrayList<ListingReview> recentReviews;

    // Set just before the advertiser's job link is opened. The next onResume clears it and asks
    // whether the user applied.
    @State
    boolean handleExternalJobApplied = false;

    // -1 until the applied-job state reports success, then the status that was sent: 1 after the
    // user confirms applying, 2 after marking not applied. Status 1 keeps the jobs apply sticky
    // section from being added.
    @State
    int jobAppliedStatus = -1;

    // caches quantity user selected for variant
    @State
    int selectedQuantity = 0;

    // Set only together with financeError being cleared, and the other way round, in
    // refreshFinanceEstimate, so at most one of them is non-null after a finance response.
    @State
    FinanceEstimate financeEstimate;

    // Holds the parsed error only when the finance call failed with DEPOSIT_TOO_HIGH; both finance
    // fields are passed to every new adapter.
    @State
    ParcelableGenericResponse financeError;

    // The last ARGB colour computed by scrollToolbar. On phones onViewCreated reapplies it when it
    // is non-zero, so a recreated view starts with the same toolbar background.
    @State
    int toolbarColour;
    // Initialised with the listing and the current time on every load, then advanced on each clock
    // tick to decide when the title section needs refreshing and when the listing must reload.
    @NonNull
    private final ListingCountdownManager listingCountdownManager = new ListingCountdownManager();

    // Pending action after login.
    private boolean isMakeAnOfferPendingLogin = false;

    // Kept so the next listing emission can remove it before adding a new one; without this,
    // decorations would pile up across reloads.
    private ListingDetailsAdapter.ItemDecoration currentItemDecorator = null;

    // Recreated and attached to the cart menu item on every createToolbarMenu and cleared in
    // onDestroyView; updateCartCount does nothing while it is null.
    private BadgeDrawable badgeDrawable = null;

    // Builds the listing component from the application component and injects every @Inject field
    // above; none of those fields can be read before this runs.
    @Override
    public void inject() {
        DaggerInjectionUtil.getApplicationComponent(requireContext())
                           .getListingComponentBuilder()
                           .build()
                           .inject(this);
    }

    // Inflates the binding and blanks the toolbar's own title; the separate toolbarTitleTextview
    // is the title that scrolling fades in and out.
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentListingDetailsBinding.inflate(inflater, container, false);
        noToolbar = true;
        binding.toolbar.setTitle("");

        if (savedInstanceState != null) {
            // Restores the adapter state bundle written by onSaveInstanceState so the first
            // adapter built for this view starts from it.
            adapterStateBundle = savedInstanceState.getBundle("adapter_state");
        }

        return binding.getRoot();
    }

    // Sets up listeners and view models in a fixed order: insets, view models, RecyclerView and
    // scroll listeners, result listeners and live data observers, and last the listing observer
    // that starts rendering. The view models must exist before the observers that read them are
    // registered.
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // The "fpoResult" listener is tied to the view lifecycle, so it stops with the view. Only
        // result codes 111 and 112 reload the listing; any other code is ignored.
        getChildFragmentManager().setFragmentResultListener(
                "fpoResult",
                getViewLifecycleOwner(),
                (requestKey, result) -> {
                    int resultCode = result.getInt("resultCode");

                    if (resultCode == 111 || resultCode == 112) {
                        reloadListing(true);
                    }
                });

        // Set proper padding for the edge to edge.
        // The bottom padding is left unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (view1, compat) -> {
            // Combines system bar and display cutout insets. Left, top and right become padding
            // while the bottom padding is kept, and returning CONSUMED stops the insets from
            // reaching child views.
            Insets insets = compat.getInsets(
                    WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());

            view1.setPadding(insets.left, insets.top, insets.right, view1.getPaddingBottom());

            return WindowInsetsCompat.CONSUMED;
        });
        // requireParentFragment() throws when this fragment is not nested in another fragment, so
        // it can only be hosted as a child fragment.
        this.sharedViewModel = new ViewModelProvider(requireParentFragment(), this.viewModelFactory).get(
                SharedListingViewModel.class);
        this.viewModel = new ViewModelProvider(this, this.listingViewModelFactory).get(ListingViewModel.class);
        HomeTrackingSuggestionViewModel homeTrackingViewModel =
                new ViewModelProvider(this, this.homeTrackingViewModelFactory).get(HomeTrackingSuggestionViewModel.class);

        // Removes scroll listeners left from an earlier view before the two below are added, so
        // each scroll is handled once.
        binding.recyclerView.clearOnScrollListeners();
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        SwipeRefreshLayoutUtil.applyMaterialThemeColors(binding.swipeRefreshLayout, requireContext(), null);

        isLargeLandscapeTablet =
                requireContext().getResources()
                                 .getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                && AppConfiguration.Tablet.isLargeTablet(requireContext());

        if (isLargeLandscapeTablet) {
            // When using a tablet, force the status bar to be the correct colour.
            getStatusBarColor().onNext(ContextCompat.getColor(requireContext(), R.color.statusBarColour));
        }

        // The list has a fixed size and no item animator, so the frequent adapter.setListing
        // rebinds change sections in place without change animations.
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(requireContext());
        binding.recyclerView.setBackgroundColor(
                ColourAttributeUtil.getColorFromAttribute(requireContext(), R.attr.colorSurface));
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(null);
        // The decoration's variants-inside-commerce-box flag is read from config once, when the
        // view is created.
        binding.recyclerView.addItemDecoration(new CommerceBoxItemDecoration(requireContext(),
                                                                             AppConfigKt.marketplaceSubConfig(appConfig.get()).isVariantsInsideCommerceBox()));
        // processScroll is posted rather than called directly so it runs after the RecyclerView
        // has laid out its children for this scroll; the isAdded check skips it if the fragment
        // was removed in the meantime.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private boolean hasLoggedScrollToBottom = false; // Scroll to bottom should only be tracked once per view.

            @Override public void onScrolled(@NonNull final RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                recyclerView.post(() -> {
                    if (isAdded()) {
                        processScroll();
                    }
                });
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // canScrollVertically(1) is false only at the bottom edge. The flag lives in this
                // listener instance, so the event is sent at most once per created view.
                if (!this.hasLoggedScrollToBottom && !recyclerView.canScrollVertically(1)) {
                    this.hasLoggedScrollToBottom = true;
                    analytics.track(new Event.ScrollToBottomOfScreen("Listing detail page"));
                }
            }
        });
        // The offset is read from config and cast to int. The first supplier gives the adapter
        // position of section 61 or null before an adapter exists; the second gives the last
        // visible position or null without a view or layout manager; the callback tells the view
        // model to preload the ad.
        binding.recyclerView.addOnScrollListener(
                new ListingPreloadAdScrollListener(
                        (int) AppConfigKt.adsSubConfig(appConfig.get()).getAdMRecPreloadOffsetListingDetails(),
                        () -> {
                            ListingDetailsAdapter currentAdapter = adapter;
                            if (currentAdapter != null) {
                                return currentAdapter.getFirstPosition(61);
                            }
                            return null;
                        },
                        () -> {
                            FragmentListingDetailsBinding currentBinding = binding;
                            if (currentBinding == null) {
                                return null;
                            }

                            LinearLayoutManager currentLayoutManager =
                                    (LinearLayoutManager) currentBinding.recyclerView.getLayoutManager();
                            if (currentLayoutManager == null) {
                                return null;
                            }

                            return currentLayoutManager.findLastVisibleItemPosition();
                        },
                        () -> {
                            viewModel.onAdPreloadTriggered();
                            return null;
                        }
                ));

        // Sets the toolbar state for the current scroll position; it returns at once when no
        // listing has loaded yet.
        processScroll();

        // On phones, a toolbar colour saved from earlier scrolling is reapplied right away; zero
        // means none was saved.
        if (!isLargeLandscapeTablet) {
            View toolbar = binding.toolbar;
            if (toolbar != null && toolbarColour != 0) {
                toolbar.setBackgroundColor(toolbarColour);
            }
        }

        colourEvaluator = new ArgbEvaluator();

        fragmentResultListeners();

        observeLiveData();

        // The home tracking handler needs a FragmentNavigationInterface, so its events are
        // observed only when the host activity implements it.
        if (getActivity() instanceof FragmentNavigationInterface) {
            FlowLiveDataConversions.asLiveData(homeTrackingViewModel.getStateFlow())
                    .observe(getViewLifecycleOwner(), state -> {
                        homeTrackingSuggestionEventHandler.handleUIEvent(
                                (FragmentNavigationInterface) getActivity(),
                                state.getEvent(),
                                homeTrackingViewModel);
                    });
        }

        // Observed with the parent's view lifecycle owner. Each value is a pair: first is the
        // listing, second the AdditionalInfo. The branches below choose which listingLoaded path
        // runs and which extra requests are made first.
        sharedViewModel.getListing().observe(requireParentFragment().getViewLifecycleOwner(), data -> {

            viewModel.setListingId(data.first.getListingId());

            Listing retrievedListing = data.first;
            listing = retrievedListing;
            setupToolbar(retrievedListing);

            if (retrievedListing != null) {
                // True when the listing has variants or MQL and config puts variants inside the
                // commerce box; the item decoration draws the list differently for such listings.
                boolean isVariantOrMQLListing =
                        (ListingUtil.hasVariants(retrievedListing) || ListingUtil.hasMQL(retrievedListing)) && AppConfigKt.marketplaceSubConfig(
                                appConfig.get()).isVariantsInsideCommerceBox();
                // The previous decoration is removed before the new one is added, so a reload
                // keeps exactly one ListingDetailsAdapter.ItemDecoration.
                if (currentItemDecorator != null) {
                    binding.recyclerView.removeItemDecoration(currentItemDecorator);
                }
                currentItemDecorator = new ListingDetailsAdapter.ItemDecoration(binding.recyclerView,
                                                                                isVariantOrMQLListing);

                binding.recyclerView.addItemDecoration(currentItemDecorator);
            }

            // Suggestions are requested with the purchase ID that HomeTrackingSuggestionExtensions
            // derives from the listing and session.
            homeTrackingViewModel.retrievePropertyTrackSuggestions(
                    HomeTrackingSuggestionExtensions.getPurchaseIdForSuggestion(retrievedListing, sessionManager)
            );
            // A purchase confirmation screen with a known member loads immediately and skips the
            // offers and vertical branches; the seller's favourite ID is fetched afterwards and
            // patched into section 29.
            if (isPurchaseConfirmationScreenWithValidMember(retrievedListing)) {

                listingLoaded(retrievedListing, data.second);
                // The member's favourite ID is retrieved with another call.
                retrieveFavouriteId(retrievedListing, data.second);
            } else {
                // At most one offers request is made. Selling summaries fetch the offer count, and
                // buyer views of general or motors listings fetch the buyer's own offer; its
                // result arrives through getListingOffersState.
                MakeAnOfferExperience makeAnOfferExperience = MakeAnOfferExperienceKt.getMakeAnOfferExperience(
                        retrievedListing
                );

                if (isSellingSummaryWithOffersEnabled(retrievedListing, makeAnOfferExperience)) {
                    viewModel.getNumOffers(retrievedListing.getListingId());
                } else if (isListingWithOffersEnabled(retrievedListing, makeAnOfferExperience)) {
                    viewModel.getBuyerOffer(retrievedListing.getListingId());
                } else if (isMotorsListingWithOffersEnabled(retrievedListing, makeAnOfferExperience)) {
                    viewModel.getBuyerOffer(retrievedListing.getListingId());
                }

                // Motors listings finish loading in the motors callback, and jobs listings in the
                // agent information observer in observeLiveData; only other listings call
                // listingLoaded directly here.
                if (MotorsListingExtensionsKt.isMotorsListing(retrievedListing)) {
                    // Motors has an additional API call to get data for the listing
                    getMotorsListingDetails(retrievedListing);
                } else if (JobsListingExtensionsKt.isJobsListing(retrievedListing)) {
                    listing = retrievedListing;
                    viewModel.retrieveAgentInformation(Integer.parseInt(retrievedListing.getMember().getMemberId()));
                } else {
                    listingLoaded(retrievedListing, data.second);
                }
            }
        });
        // Every result stored in the shared view model is handled here once a listing exists; the
        // handler resets the stored result when it finishes.
        sharedViewModel.getListingGenericActivityResult().observe(requireParentFragment().getViewLifecycleOwner(), genericActivityResult -> {
            onActivityResultAfterListingLoaded(genericActivityResult);
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    // Reloads the listing
    private void reloadListing(boolean showSpinner) {
        // when we are reloading the listing, the fab is visible again
        this.isFabVisible = true;
        // The shared view model loads again and emits to the listing observer in onViewCreated,
        // which rebuilds the adapter; the flag read by setupListingDetails makes the FAB eligible
        // to show again.
        this.sharedViewModel.loadListing();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts a listing view on every resume, so returning from another screen counts again.
        engagementManager.logListingView();

        // The badge is zeroed when no session is initialised; otherwise it shows the summary's
        // cart count.
        updateCartCount(sessionManager.isSessionInitialised() ? sessionManager.getSummary().getShoppingCartCount() : 0);

        // A dialog held back while the fragment was not resumed is shown now and cleared so it
        // appears only once.
        if (pendingDialog != null) {
            pendingDialog.show(getChildFragmentManager(), "dialog");
            pendingDialog = null;
        }

        createToolbarMenu();

        // Recomputes the toolbar and status bar state, which can be stale after returning from
        // another screen.
        processScroll();
        // A flag set before opening the showroom link or test drive screen, plus a loaded showroom
        // model, logs one dismissal event; clearing the flag first keeps later resumes from
        // logging again.
        if (this.newCarShowRoomOpened && viewModel.getNewCarShowRoomLiveData().getValue() != null) {
            this.newCarShowRoomOpened = false;
            NewCarShowRoomModel model = viewModel.getNewCarShowRoomLiveData().getValue();
            analytics.track(new Event.NewCarShowRoom.Dismissed(model, listing));
        }

        // The advertiser job link set this flag before leaving; on return the user is asked once
        // whether they applied.
        if (handleExternalJobApplied) {
            handleExternalJobApplied = false;
            showConfirmJobApplicationDialog();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Captures the sticky enquiry visibility so setupDealerEnquirySection can restore it when
        // the section is rebuilt.
        stickyEnquiryVisibility = binding.motorsEnquirySection.stickyEnquirySection.getVisibility();

        // Only a cancellable email dealer sheet is dismissed when the fragment pauses.
        if (this.emailDealerModalSheetDialog != null && this.emailDealerModalSheetDialog.isCancelable()) {
            emailDealerModalSheetDialog.dismiss();
        }

        // Dismissing and clearing the snackbar lets showQuickListEditSnackbar show a new one
        // later; its guard returns early while the field is non-null.
        if (quickListEditSnackBar != null) {
            quickListEditSnackBar.dismiss();
            quickListEditSnackBar = null;
        }
    }

    @Override
    public void onDestroyView() {
        // The toolbar tint is reset while the binding is still present; the binding is cleared
        // below.
        ToolbarUtil.resetToolBarMenuTint(binding.toolbar);

        super.onDestroyView();

        binding = null;
        // The permission manager holds view references from this binding, so it is dropped with
        // the view and recreated on the next request.
        notificationPermissionManager = null;
        // Clearing the CompositeDisposable disposes current work but keeps it usable, so a view
        // recreated on the same fragment instance can add new work.
        disposables.clear();
        // updateCartCount does nothing until createToolbarMenu creates a new badge for the next
        // view.
        badgeDrawable = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses getActivity(), so this relies on the fragment still being attached when it is
        // destroyed.
        if (appInstallReceiver != null) {
            getActivity().unregisterReceiver(appInstallReceiver);
            appInstallReceiver = null;
        }

        // Clearing closingTimeHandler stops the clock, because clockTick only posts the next tick
        // while the field is non-null.
        if (this.closingTimeHandler != null) {
            leaks.watchRef(closingTimeHandler, "Listing Fragment - Closing time updating timer");
            this.closingTimeHandler.removeCallbacks(this::clockTick);
            this.closingTimeHandler = null;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Only the adapter state bundle is written here; fields marked @State are left to the base
        // class handling.
        outState.putBundle("adapter_state", this.adapterStateBundle);
        super.onSaveInstanceState(outState);
    }

    // Sets the navigation icon and menu once a listing exists. The layout listener keeps the
    // refresh spinner below the toolbar at toolbar bottom plus the standard margin; for example a
    // bottom of 168px and a 16px margin place it at 184px.
    private void setupToolbar(Listing listing) {
        if (binding != null) {
            // Keeps the refresh indicator below the toolbar.
            //noinspection ConstantConditions
            binding.toolbar.addOnLayoutChangeListener(
                    (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                            binding.swipeRefreshLayout.setProgressViewOffset(
                                    false, 0, bottom + getResources()
                                            .getDimensionPixelSize(R.dimen.margin_standard)));

            ToolbarUtil.enableNavigationToolbar(binding.toolbar, canGoBack, requireActivity(), true);
            createToolbarMenu(listing);
        }
    }

    // Rebuilds navigation and the menu without a listing argument; setCanGoBack uses it after
    // changing canGoBack.
    private void setupToolbar() {
        if (binding != null) {
            ToolbarUtil.enableNavigationToolbar(binding.toolbar, canGoBack, requireActivity(), true);
            createToolbarMenu();
        }
    }

    // Does nothing until a listing has loaded, so early calls such as the one from onResume are
    // harmless.
    private void createToolbarMenu() {
        if (listing != null) {
            createToolbarMenu(listing);
        }
    }

    // Yes arrives in onPositiveButtonClick and records status 1; no arrives in
    // onNegativeButtonClick and changes nothing.
    private void showConfirmJobApplicationDialog(){
        MessageDialogFragment.Companion.show(
                this,
                getString(R.string.jobsDidYouApply),
                getString(R.string.jobsKeepTrackOfAppliedJobs),
                getString(R.string.yes),
                getString(R.string.no),
                TAG);
    }

    // The menu is cleared and the three menus re-inflated on every call, so the menu item fields
    // always point at the current items. The cart badge is rebuilt and stays hidden until a count
    // is set; with two characters allowed, counts above 9 show as "9+".
    @SuppressWarnings("ConstantConditions")
    private void createToolbarMenu(Listing listing) {
        if (binding == null) {
            return;
        }

        binding.toolbar.getMenu().clear();
        binding.toolbar.inflateMenu(R.menu.menu_watchlist);
        binding.toolbar.inflateMenu(R.menu.menu_cart);
        binding.toolbar.inflateMenu(R.menu.menu_share);

        goToCartMenuItem = binding.toolbar.getMenu().findItem(R.id.menuGoToCart);
        goToCartMenuItem.setEnabled(true);
        watchlistMenuItem = binding.toolbar.getMenu().findItem(R.id.menuAddToWatchlist);
        final MenuItem shareMenuItem = binding.toolbar.getMenu().findItem(R.id.menuShare);

        goToCartMenuItem.setVisible(true);
        goToCartMenuItem.setActionView(null);

        binding.toolbar.setOnMenuItemClickListener(toolbarClickListener);

        // Create the badge
        badgeDrawable = BadgeDrawable.create(requireContext());
        badgeDrawable.setBackgroundColor(getResources().getColor(R.color.toolbar_navigation_icon_tint, null));
        badgeDrawable.setMaxCharacterCount(2);
        badgeDrawable.setVisible(false);
        BadgeUtils.attachBadgeDrawable(badgeDrawable, binding.toolbar, R.id.menuGoToCart);

        if (listing != null) {
            setupGoToCartMenuItem(listing);
            setupWatchlistButton(listing);
        }

        setupShareMenuItem(shareMenuItem);

        tintToolbarIcons();
    }

    // Applies the toolbar tint to the freshly inflated menu icons; it needs a live binding.
    private void tintToolbarIcons() {
        if (binding.toolbar == null) {
            return;
        }

        ToolbarUtil.tintToolBarMenu(binding.toolbar, getResources());
    }

    // With app bar actions turned off in config, the share item is hidden.
    private void setupShareMenuItem(@NonNull MenuItem shareMenuItem) {
        if (AppConfigKt.miscSubConfig(appConfig.get()).isLdpAppBarActionsEnabled()) {
            shareMenuItem.setEnabled(true);
            shareMenuItem.setVisible(true);
            shareMenuItem.setTitle(requireContext().getString(R.string.share_listing));
        } else {
            shareMenuItem.setVisible(false);
        }
    }

    /**
     * Use this method to determine the icon colour, visibility and enabled state of the watchlist button.
     */
    private void setupWatchlistButton(@NonNull Listing listing) {
        // The item is hidden when app bar actions are off, the screen is not a large landscape
        // tablet, and the listing shows photos, video or jobs branding; it is also hidden on any
        // summary screen. Otherwise it is enabled and its icon and title follow isOnWatchList.
        if (!AppConfigKt.miscSubConfig(appConfig.get()).isLdpAppBarActionsEnabled()
                && !isLargeLandscapeTablet
                && (hasPhotos || hasVideo || nz.co.fenrevel.fenrevel.util.JobsListingExtensionsKt.shouldShowJobsBranding(listing)) || isSummaryScreen(this.listing)) {
            watchlistMenuItem.setVisible(false);
            return;
        }

        watchlistMenuItem.setEnabled(true);
        // Runs after the item is enabled, so a listing with a negative duration ends up hidden and
        // disabled.
        checkDisableWatchlistButton(listing, watchlistMenuItem);
        watchlistMenuItem.setIcon(listing.isOnWatchList() ? R.drawable.ic_binoculars_tick : R.drawable.ic_binoculars_plus);
        TintUtil.tintDrawable(watchlistMenuItem.getIcon().mutate(),
                              ContextCompat.getColor(requireContext(), R.color.toolbar_navigation_icon_tint));

        String toolbarTitle = requireContext().getString(listing.isOnWatchList() ? R.string.listing_remove_from_watchlist : R.string.listing_add_to_watchlist);
        watchlistMenuItem.setTitle(toolbarTitle);
        // Show the watchlist button on landscape tablets
        watchlistMenuItem.setVisible(!isFabVisible || isLargeLandscapeTablet);
    }

    /**
     * Disables the watchlist button based on specific conditions.
     * <p>
     *
     * @param listing               The listing to check against.
     * @param buttonAddToWatchlist  The button to disable.
     */
    private static void checkDisableWatchlistButton(@NonNull Listing listing, MenuItem buttonAddToWatchlist) {
        if (buttonAddToWatchlist != null) {
            // A negative duration hides and disables the item; any other duration only enables it
            // and leaves visibility to the caller.
            if (listing.getDurationSeconds() < 0) {
                buttonAddToWatchlist.setVisible(false);
                buttonAddToWatchlist.setEnabled(false);
            } else {
                buttonAddToWatchlist.setEnabled(true);
            }
        }
    }

    // Returning true marks the click as handled; unknown item IDs return false.
    private final Toolbar.OnMenuItemClickListener toolbarClickListener = item -> {
        if (item.getItemId() == R.id.menuAddToWatchlist) {
            WatchlistOrigin origin = WatchlistOrigin.ListingDetailsAppBar.INSTANCE;
            touchedWatchlistItem(origin);
            return true;
        }

        if (item.getItemId() == R.id.menuShare) {
            SocialActionOrigin origin = SocialActionOrigin.ListingDetailsAppBar.INSTANCE;
            shareListingClicked(origin);
            return true;
        }

        if (item.getItemId() == R.id.menuGoToCart) {
            startShoppingCartActivity();
            return true;
        }

        return false;
    };

    // Reassigned by every createToolbarMenu, because clearing and re-inflating the menu replaces
    // the items.
    private MenuItem goToCartMenuItem;
    private MenuItem watchlistMenuItem;

    // Runs the toggle in the direction opposite to the listing's current state unless the member
    // is leading or outbid on it.
    private void touchedWatchlistItem(WatchlistOrigin source) {
        logger.log(Log.DEBUG, TAG, "touchedWatchlistItem()");

        // While the current member leads the bidding or is outbid, no toggle happens and an OK
        // dialog explains that the listing cannot be removed.
        if (listing.isLeading(sessionManager.getMemberId()) || listing.isOutbid()) {
            GenericDialog dialog = GenericDialog.newInstance(getActivity(), GenericDialog.DialogType.OK,
                    getResources().getString(R.string.listing_remove_from_watchlist),
                    getResources().getString(R.string.error_watchlist_cant_remove));
            dialog.show(getChildFragmentManager(), "dialogError");
        } else {
            toggleWatchlistState(!listing.isOnWatchList(), listing, source);
        }
    }

    /**
     * Hide "Go to cart" menu item if the listing cannot be added to cart or is a classified.
     *
     * @param listing The listing.
     */
    private void setupGoToCartMenuItem(Listing listing) {
        // Three outcomes: hidden when the listing cannot be added to a cart, shown with the
        // session's cart count for non-classified listings, and hidden for classifieds. A null
        // summary counts as zero items.
        if (!listing.canAddToCart()) {
            goToCartMenuItem.setVisible(false);
        } else if (!listing.isClassified()) {
            int currentCartCount = 0;
            Summary summary = sessionManager.getSummary();

            if (summary != null) {
                currentCartCount = summary.getShoppingCartCount();
            }

            updateCartCount(currentCartCount);
            goToCartMenuItem.setVisible(true);
        } else {
            goToCartMenuItem.setVisible(false);
        }
    }

    /**
     * Called when the data for a given {@link Listing} is returned.
     *
     * @param listing The listing whose information was retrieved.
     */
    private void listingLoaded(@NonNull Listing listing, AdditionalInfo additionalInfo) {
        // The cast picks the MotorsListingResponse overload, because null alone would match both
        // three-argument overloads.
        listingLoaded(listing, additionalInfo, (MotorsListingResponse) null);
    }

    private void listingLoaded(@NonNull Listing listing, AdditionalInfo additionalInfo, AgentInformation agentInfo) {
        // Used by the agent information observer; the motors response is null on this path.
        listingLoaded(listing, additionalInfo, null, agentInfo);
    }

    /**
     * @param listing        The listing of which to load
     * @param additionalInfo The additional info of which to load
     * @param motorsListing  The Motors specific listing response
     */
    private void listingLoaded(@NonNull Listing listing, AdditionalInfo additionalInfo, MotorsListingResponse motorsListing) {
        // Keeps the agent information already stored in the field.
        listingLoaded(listing, additionalInfo, motorsListing, agentInfo);
    }

    // Runs on every load and reload. It tracks the screen view, binds the UI and then acts on the
    // one-shot flags in listingRequestDetails.
    protected void listingLoaded(@NonNull Listing listing, AdditionalInfo additionalInfo, MotorsListingResponse motorsListing, AgentInformation agentInfo) {

        logger.log(Log.DEBUG, TAG, "listingLoaded(data='" + listing + "')");
        analytics.track(new Screen.ScreenView.ListingDetail(listing));

        // Must run before the UI is bound so sections never see deal info that fails the validity
        // check.
        removeDealInfoIfInvalid(listing);

        // Setup the UI for the listing
        setupListingDetails(listing, additionalInfo, motorsListing, agentInfo);

        // Set the listing onto shared request details object
        sharedViewModel.listingRequestDetails.setListingId(listing.getListingId());

        // The flag stays set until the snackbar is swiped or its action is used, so the snackbar
        // is offered again on each load until then.
        if (sharedViewModel.listingRequestDetails.getShowQuickListEditSnackbar()) {
            showQuickListEditSnackbar(listing);
        }

        // Each one-shot flag is cleared before its action runs, so the reload that follows the
        // action does not open the screen again.
        if (sharedViewModel.listingRequestDetails.getOpenQAScreen()) {
            sharedViewModel.listingRequestDetails.setOpenQAScreen(false);
            QuestionAndAnswerListFragment.start(requireActivity(), listing,null,true, sessionManager);
        }
        if (sharedViewModel.listingRequestDetails.getOpenPlaceBid()) {
            sharedViewModel.listingRequestDetails.setOpenPlaceBid(false);
            placeBidClicked(listing);
        }
        if (sharedViewModel.listingRequestDetails.getOpenByNow()) {
            sharedViewModel.listingRequestDetails.setOpenByNow(false);
            buyNowClicked(listing);
        }
    }

    // Replaces deal info that fails ListingUtil's validity check with null and leaves valid deal
    // info untouched.
    private static void removeDealInfoIfInvalid(Listing listing) {
        if (!ListingUtil.hasValidDealInfo(listing)) {
            listing.setDealInfo(null);
        }
    }

    // Non-null while a quick list edit snackbar is on screen; it guards against showing a second
    // one.
    private Snackbar quickListEditSnackBar;

    // Shows an indefinite snackbar whose action opens the listing edit flow and whose swipe or
    // action stops it from being offered again.
    @SuppressLint({"WrongConstant", "ShowToast"})
    private void showQuickListEditSnackbar(@NonNull Listing listing) {
        // Guard!
        if (quickListEditSnackBar != null) {
            return;
        }

        quickListEditSnackBar = Snackbar.make(
            this.requireView(),
            R.string.marketplace_sell_snackbar_edit_title,
            Snackbar.LENGTH_INDEFINITE
        ).setAction(
            R.string.marketplace_sell_snackbar_edit_action,
            view -> {
                // Starts editing the listing through SellItemNavigationManager with the listing
                // this snackbar was built for.
                this.sellItemNavigationManager.launchEdit(requireActivity(), listing);

                // Release reference!
                quickListEditSnackBar = null;
            }
        ).addCallback(
            new Snackbar.Callback() {
                @Override
                public void onDismissed(final Snackbar transientBottomBar, final int event) {
                    super.onDismissed(transientBottomBar, event);

                    // Swipe and action both clear the show flag; timeouts and other dismissals
                    // leave it set, so the snackbar can return on the next load.
                    switch (event) {
                        case Snackbar.Callback.DISMISS_EVENT_SWIPE:
                        case Snackbar.Callback.DISMISS_EVENT_ACTION:
                            dontDisplayQuickListSnackbar();
                        default:
                            break;
                    }
                }
            }
        );

        this.quickListEditSnackBar.show();
    }

    /**
     * Handle results of activities for which we expect a result.
     */
    private void onActivityResultAfterListingLoaded(ListingActivityResult listingActivityResult) {

        // A null value carries no result and is ignored.
        if (listingActivityResult == null) {
            return;
        }

        final int request = listingActivityResult.getRequestCode();
        final int result = listingActivityResult.getResultCode();
        final Intent data = listingActivityResult.getIntent();

        // On RESULT_OK the fragment stops receiving EventBus events and the host activity is
        // finished.
        if (request == 150) {
            if (result == Activity.RESULT_OK) {
                EventBus.getDefault().unregister(this);
                requireActivity().finish();
            }
        } else if (request == 517) {
            // 517 is the code onApplyViaApp gives the apply wizard. A successful application
            // reloads the listing and hides the sticky apply section.
            if (result == Activity.RESULT_OK && data != null && data.getBooleanExtra("job_applied", false)) {
                reloadListing(true);
                binding.listingDetailsStickySection.setVisibility(View.GONE);
            }
        } else if (request == 303 && result != LoginActivity.RESULT_LOGGED_IN) {
            adapter.setListing(listing, additionalInfo, motorsListing);
        } else if (request == 101) {
            reloadListing(true);
        } else if (request == 111) {
            reloadListing(true);
        } else if (request == 99) {
            reloadListing(true);
        } else if (request == 321 && result == LoginActivity.RESULT_LOGGED_IN && data != null) {
            WatchlistEntry watchlistEntry = data.getParcelableExtra("result_data");
            if (watchlistEntry != null) {
                watchlistRepository.get().toggleWatchlist(watchlistEntry);
            }
        } else if (request == 502) {
            refreshFinanceEstimate();
            if (result == 1500) {
                SnackbarUtil.showSnackbar(getView(), R.string.motors_finance_generic_error);
            }
        } else if (request == 506 && result == 1600) {
            // Replace the finance estimate of the motors listing
            ConsumerFinance consumerFinance = data.getExtras().getParcelable("estimate");
            motorsListing = new MotorsListingResponse(motorsListing.getSeller(), motorsListing.getCarStatistics(),
                    motorsListing.getCarDetails(), consumerFinance, motorsListing.getDealerRatingsOverview(),
                    motorsListing.getBackgroundCheck());
            setupListingDetails(listing, additionalInfo, motorsListing, null);
        } else if (request == 110) {
            reloadListing(true);
        } else if (request == 511) {
            if (result == Activity.RESULT_OK) {
                reloadListing(true);
                ExchangeFragment.startAsBuyer(requireActivity(), listing.getListingId(), listing.getTitle(), false,
                        sessionManager, listing.getBuyerFeeInfo()
                );
            }
        } else {
            // Requests not matched above are handled by result code alone, except that RESULT_OK
            // and the default case also check the request code.
            switch (result) {
                case Activity.RESULT_OK:
                    if (request == 42) {
                        reloadListing(true);
                    }
                    break;
                case 123:
                    // When the viewer is not the seller, or the listing has no member, asking a
                    // question also adds the listing to the watchlist. questionAsked makes onEvent
                    // treat that add as not started by the user.
                    if (listing != null &&
                            (listing.getMember() == null || !listing.getMember().getMemberId().equals(sessionManager.getMemberId()))) {
                        questionAsked = true;
                        WatchlistOrigin origin = WatchlistOrigin.ListingDetails.INSTANCE;
                        watchlistWithoutCollectionFlow(true, listing, origin);
                    }
                    reloadListing(true);
                    break;
                case 181:
                case 201:
                case 222:
                    reloadListing(true);
                    break;
                // The pending action runs first, then the listing reloads without a spinner.
                case LoginActivity.RESULT_LOGGED_IN:
                    handleAfterLoginAction(request, data);
                    reloadListing(false);
                    break;
                case 1415:
                    reloadListing(true);
                    break;
                // The extras are read without a null check on data, so this result must always
                // come with an intent that carries extras.
                case 161:
                    // Whether the bid was successful
                    final boolean bidSuccess = data.getExtras().getBoolean("bidWasSuccessful", false);

                    // Bid response object from the bid action
                    final BidResponse bidResponse = data.getExtras().getParcelable("bidResponse");
                    // A listing returned in the bid response is shown at once, before any reload,
                    // keeping the current motors and agent data.
                    if (bidResponse != null && bidResponse.getListing() != null) {
                        // If we have updated listing information, display that
                        setupListingDetails(bidResponse.getListing(), null, motorsListing, agentInfo);
                    }

                    // The bid message is posted 800 ms later and skipped if the view is gone by
                    // then; a successful bid also marks the listing as watched.
                    if (bidSuccess) {
                        Handler handler = new Handler();
                        handler.postDelayed(() -> {

                            if (getView() == null) {
                                return;
                            }

                            showBidPlacedMessage(bidResponse);
                        }, 800);

                        setListingIsOnWatchlist();
                    }
                    break;
                case 162:
                    // Resets the list to the top on the next load. With a purchase ID, the summary
                    // type -101 maps to 1 through getSummaryType, so the reload shows the purchase
                    // confirmation screen.
                    isLoadedAfterBuyNow = true;
                    if (data.getExtras().containsKey("purchaseId"))
                    {
                        this.sharedViewModel.listingRequestDetails.setSummaryType(-101);
                        this.sharedViewModel.listingRequestDetails.setPurchaseId(data.getExtras().getString("purchaseId"));
                    }
                    sessionManager.invalidateSummary();
                    reloadListing(true);
                    break;
                // This case resets the stored result itself and returns, so the reset at the end
                // of the method is not reached.
                case 1407:
                    reloadListing(true);
                    sharedViewModel.resetListingActivityResult();
                    return;
                case 1408:
                case 1409:
                case 1410:
                case 1418:
                case 1420:
                    reloadListing(true);
                    break;
                // Refreshes section 29 in place without reloading.
                case 1419:
                    adapter.notifySectionChanged(29);
                    sharedViewModel.resetListingActivityResult();
                    return;
                default:
                    // Unmatched results reload without a spinner only for request 160; all others
                    // just clear the stored result.
                    if (request == 160) {
                        reloadListing(false);
                    }
                    sharedViewModel.resetListingActivityResult();
                    return;
            }
        }

        // Clearing the stored result keeps it from being handled again when the observer
        // re-delivers it.
        sharedViewModel.resetListingActivityResult();
    }

    // Codes 1011 to 1025 are the ones the action methods pass to launchUpgradeFlow. After a
    // successful upgrade the same action runs again, and unknown codes, including the 0 default,
    // do nothing.
    private void handleUpgradeProfile(int requestCode) {
        switch (requestCode) {
            case 1011:
                buyNowClicked(listing);
                break;
            case 1012:
                placeBidClicked(listing);
                break;
            case 1013:
                makeOfferClicked(listing, null);
                break;
            case 1014:
                addToCartClicked(listing);
                break;
            case 1015:
                startShoppingCartActivity();
                break;
            case 1016:
                bidHistoryClicked(listing);
                break;
            case 1017:
                onBookTestDriveSectionClicked();
                break;
            case 1018:
                reportListingClicked(listing);
                break;
            case 1019:
                openTradeInForm();
                break;
            case 1021:
                requestRelist();
                break;
            case 1022:
                requestFixedPriceOffer();
                break;
            case 1023:
                acceptFixedPriceOffer();
                break;
            case 1024:
                declineFixedPriceOffer();
                break;
            case 1025:
                openPropertyEnquiryScreen();
                break;
        }
    }

    /**
     * Acts based on the request code that is returned.
     *
     * @param requestCode The request code returned by the preceding activity.
     * @param data        Information passed back by the preceding action.
     */
    private void handleAfterLoginAction(int requestCode, @NonNull Intent data) {
        // The codes match those the action methods pass to loginNavigator, so the action resumes
        // after login. Case 302 has no starter in this class, and codes that are not listed do
        // nothing.
        switch (requestCode) {
            case 305:
                placeBidClicked(listing);
                return;
            case 304:
                buyNowClicked(listing);
                return;
            case 302:
                startShoppingCartActivity();
                return;
            case 303:
                addToCartClicked(listing);
                return;
            case 301:
                toggleWatchlistState(true, listing, WatchlistOrigin.ListingDetails.INSTANCE);
                return;
            case 306:
                reportListingClicked(listing);
                return;
            case 512:
                // An offer cannot open until the buyer's existing offer is known, so the request
                // is made and the listing offers observer opens the offer screen once the
                // BuyerOfferViewState arrives.
                MakeAnOfferExperience makeAnOfferExperience = MakeAnOfferExperienceKt.getMakeAnOfferExperience(listing);
                if (isListingWithOffersEnabled(listing, makeAnOfferExperience)) {
                    viewModel.getBuyerOffer(listing.getListingId());
                    isMakeAnOfferPendingLogin = true;
                } else if (isMotorsListingWithOffersEnabled(listing, makeAnOfferExperience)) {
                    viewModel.getBuyerOffer(listing.getListingId());
                    isMakeAnOfferPendingLogin = true;
                }
                return;
            case 500:
                onApplyViaApp();
                return;
            case 501:
                onApplyViaAdvertiser();
                return;
            case 510:
                onBookTestDriveSectionClicked();
                return;
            case 519:
                // Trade-in opens directly here, without the basic-account check that
                // openTradeInForm makes.
                DealershipUtil.openTradeInFragment(requireActivity(), listing.getListingId(), String.valueOf(listing.getDealership().getId()));
                return;
        }
    }

    // additionalInfo inside the callbacks is the fragment's field when the result arrives, not the
    // value from the listing emission.
    private void getMotorsListingDetails(Listing listing) {
        // The motors call runs on the IO thread and delivers on the main thread. The observer is
        // added to disposables so it is disposed with the view.
        disposables.add(motorsListingDataSource.getMotorsListing(listing.getListingId())
                               .subscribeOn(Schedulers.io())
                               .observeOn(AndroidSchedulers.mainThread())
                               .subscribeWith(new DisposableSingleObserver<MotorsListingResponse>() {
                                   @Override
                                   public void onSuccess(MotorsListingResponse motorsListing) {
                                       listingLoaded(listing, additionalInfo, motorsListing);
                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       // If the motors listing data cannot be loaded,
                                       // go on with the normal listing data
                                       logger.logException(Log.DEBUG, TAG, e);
                                       listingLoaded(listing, additionalInfo, (MotorsListingResponse) null);
                                   }
                               }));
    }

    // Messages over 60 characters stay for 7000 ms; shorter ones use LENGTH_LONG. For example, an
    // 80-character description gets 7000 ms, and up to ten lines are shown instead of the
    // snackbar's default.
    private void showBidPlacedMessage(BidResponse bidResponse) {
        logger.log(Log.DEBUG, "ListingActivity", "animating bid notification");
        final String text = bidResponse.getDescription();
        // Long messages stay on screen for seven seconds
        int duration = (text.length() > 60) ? 7000 : Snackbar.LENGTH_LONG;
        Snackbar snackbar = Snackbar.make(getView(), text, duration);
        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        tv.setMaxLines(10);
        snackbar.show();
    }

    /**
     * Retrieves the favourite ID of the selected listing's Member.
     */
    private void retrieveFavouriteId(@NonNull Listing listing, AdditionalInfo additionalInfo) {
        // Integer.valueOf throws NumberFormatException for a member ID that is not numeric; the
        // caller has already checked that the member is present.
        Integer memberId = Integer.valueOf(listing.getMember().getMemberId());

        // The response body can be null; when it is not, the favourite ID is stored on the member
        // and section 29 is refreshed with it as the payload. Errors are only logged.
        Disposable disposable = membershipRepository.retrievePublicProfile(memberId)
                                                    .compose(new RxUtil.APICallTransformer<>())
                                                    .subscribe(response -> {
                                                        MemberResponse memberResponse = response.body();
                                                        if (memberResponse != null) {
                                                            String favouriteId = memberResponse.getFavouriteId();

                                                            listing.getMember().setFavouriteId(favouriteId);
                                                            adapter.notifySectionChanged(29, favouriteId);
                                                        }
                                                    }, e -> logger.logException(Log.DEBUG, TAG, e));

        disposables.add(disposable);
    }

    // Set when a buy-now result arrives; setupListingDetails clears it and skips restoring the
    // scroll position once.
    @State
    boolean isLoadedAfterBuyNow;

    // True when the listing has some offer experience, config allows offers for it, and this is
    // not a summary screen; the motors variant differs only in the config check.
    private boolean isListingWithOffersEnabled(Listing listing, MakeAnOfferExperience makeAnOfferExperience) {
        return !(makeAnOfferExperience instanceof MakeAnOfferExperience.None) && makeOfferConfigHelper.isMakeAnOfferAvailable(listing) && !isSummaryScreen(listing);
    }

    private boolean isMotorsListingWithOffersEnabled(Listing listing, MakeAnOfferExperience makeAnOfferExperience) {
        return !(makeAnOfferExperience instanceof MakeAnOfferExperience.None) && makeOfferConfigHelper.isMakeAnOfferAvailableMotors(listing) && !isSummaryScreen(listing);
    }

    // A selling summary is recognised when the summary type derived from the listing and member is
    // 5.
    private boolean isSellingSummaryWithOffersEnabled(Listing listing, MakeAnOfferExperience makeAnOfferExperience) {
        return !(makeAnOfferExperience instanceof MakeAnOfferExperience.None)
               && SummarySectionPresenter.getSummaryTypeFromListing(listing, sessionManager.getMemberId()) == 5;
    }

    // The request details' summary type is mapped first, for example -101 to 1; the listing's own
    // type is the fallback. Either giving 1 counts, provided the listing has a member.
    private boolean isPurchaseConfirmationScreenWithValidMember(Listing listing) {
        boolean notNull = getSummaryType(
            sharedViewModel.listingRequestDetails.getSummaryType()) ==
                    1 || SummarySectionPresenter.getSummaryTypeFromListing(listing, sessionManager.getMemberId()) == 1;
        return notNull && listing.getMember() != null;
    }

    // Events are matched by tag. Cart adds must match this listing, watchlist results must match
    // the current watchlist tag or the toggled tag, and photo swipes, banner removal and
    // quick-edit taps each update local state.
    @Override
    @Subscribe
    @SuppressLint("NotifyDataSetChanged")
    public void onEvent(@NonNull nz.co.fenrevel.eventcallback.Event event) {
        super.onEvent(event);
        String tag = event.getTag();

        if (tag.equals("event_add_to_cart")) {
            // Update the view
            ShoppingCartItemAddResponse cartItemAddResponse = (ShoppingCartItemAddResponse) event.getObject();
            // Cart responses for other listings are ignored even though they share the
            // "event_add_to_cart" tag.
            if (cartItemAddResponse != null && ShoppingCartItemAddResponseKt.correspondsTo(cartItemAddResponse, listing)) {
                onItemAddedToCart(cartItemAddResponse);
            }
        } else if (tag.equals(eventWatchlistUpdated)) {
            // A watchlist add caused by asking a question is not user-initiated, so no permission
            // or review prompt follows; the flag is cleared after one use.
            if (questionAsked) {
                watchlistStateToggled((GenericResponse) event.getObject(), false);
                questionAsked = false;
            } else {
                watchlistStateToggled((GenericResponse) event.getObject(), true);
            }
        } else if (tag.equals("event_watchlist_toggled_")) {
            // This tag always means the listing was added, so the direction is forced to add
            // before the result is handled.
            watchlistToggle = true;
            watchlistStateToggled((GenericResponse) event.getObject(), false);
        } else if (tag.equals("event_listing_image_swiped")) {
            // The swiped index is kept so a rebuilt adapter opens on the same photo.
            currentPhotoIndex = (int) event.getObject();
            if (adapter != null) {
                adapter.setCurrentPhotoIndex(currentPhotoIndex);
            }
        } else if (tag.equals("event_remove_jobs_app_banner")) {
            // The banner is suppressed for later listings, its section is removed from this
            // adapter, and the close is tracked with whether the dedicated app is installed.
            appPreferences.get().setShouldShowJobsAppBanner(false);
            DedicatedAppBannerRemoveEvent dedicatedAppBannerRemoveEvent = (DedicatedAppBannerRemoveEvent) event.getObject();
            int sectionIndex = dedicatedAppBannerRemoveEvent.getSectionIndex();
            adapter.removeSection(sectionIndex);
            adapter.notifyDataSetChanged();
            DedicatedAppLinkingManager jobsAppManager = DedicatedAppLinkingManager.JOBS;
            analytics.track(
                new Event.DedicatedApp.CloseBanner(
                    listing,
                    jobsAppManager.getPackageName(),
                    jobsAppManager.getInstallationType(this.requireContext()).equals(
                            DedicatedAppLinkingManager.InstallationType.NOT_INSTALLED
                    ) ? "no" : "yes"
                )
            );
        } else if (tag.equals("event_quick_list_edit_tapped") && quickListEditSnackBar != null) {
            dontDisplayQuickListSnackbar();
        }
    }

    @Subscribe
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onEvent(@NonNull ErrorEvent errorEvent) {
        super.onEvent(errorEvent);

        if (errorEvent.getTag().equals("event_add_to_cart")) {

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            ErrorManager.INSTANCE.handleWrapperApiError(Wrapper.getSingleton(), errorEvent, this.getToolBarActivity());
        } else if (errorEvent.getTag().equals(eventWatchlistUpdated)) {

            ErrorManager.INSTANCE.handleWrapperApiError(Wrapper.getSingleton(), errorEvent, this.getToolBarActivity());
        } else if (errorEvent.getTag().equals("event_watchlist_toggled_")) {
            ErrorManager.INSTANCE.handleWrapperApiError(Wrapper.getSingleton(), errorEvent, this.getToolBarActivity());
        }
    }

    // Only clears the request flag; a snackbar already on screen stays until it is dismissed.
    void dontDisplayQuickListSnackbar() {
        sharedViewModel.listingRequestDetails.setShowQuickListEditSnackbar(false);
    }

    // Returns true when the permission dialog was shown, which tells watchlistStateToggled not to
    // request a review prompt as well.
    private boolean requestNotificationsPermission() {
        if (NotificationPermissionManager.shouldRequestNotificationPermission(this, notificationHandler, listing.getAreaOfBusiness())) {
            notificationPermissionManager = NotificationPermissionManager.showNotificationPermissionDialog(
                    notificationPermissionManager, notificationPermissionLauncher, binding.notificationPermissionDialogView,
                    this, listing.getAreaOfBusiness());
            return true;
        }

        return false;
    }

    private NotificationPermissionManager notificationPermissionManager;

    // Activity result launchers must be registered before the fragment is created, which these
    // field initialisers do. A permission result is passed on only while a manager still exists.
    private final ActivityResultLauncher<String> notificationPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                if (notificationPermissionManager != null) {
                    notificationPermissionManager.onRequestPermissionResult(granted);
                }
            });

    // Expects the result intent to carry the original request code under the key used when
    // launching; only RESULT_OK continues the action.
    private final ActivityResultLauncher<Intent> upgradeProfileLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    handleUpgradeProfile(result.getData().getIntExtra("upgrade_profile_request", 0));
                }
            });

    // This is what we got back from the watchlist state toggling.
    private void watchlistStateToggled(@NonNull GenericResponse response, boolean userInitiated) {

        // Runs for real and synthetic watchlist results. On success it updates the listing's flag,
        // prompts for notification permission or a review when the user started it, and sets
        // result 1411 on the host activity.
        if (response.isSuccess()) {
            // Set the listing watchlist state only if we have a listing - otherwise we have nothing to set.
            if (listing != null) {
                // For a user-started add, the notification permission request comes first; the
                // review prompt is requested only when no permission dialog was shown.
                if (watchlistToggle) {
                    setListingIsOnWatchlist();
                    if (userInitiated && !requestNotificationsPermission()) {
                        ReviewPromptDialog reviewPromptDialog = new ReviewPromptDialog(this.requireActivity());
                        reviewPromptDialog.requestReviewPrompt();
                    }
                } else {
                    listing.setIsOnWatchList(false);
                }
                requireActivity().setResult(1411);
            }

        } else {
            // On failure the dialog title follows the attempted direction, and the server's
            // description becomes the message.
            String title;

            if (watchlistToggle) {
                title = getString(R.string.listing_add_to_watchlist);
            } else {
                title = getString(R.string.listing_remove_from_watchlist);
            }

            GenericDialog dialog = GenericDialog.newInstance(getActivity(), GenericDialog.DialogType.OK, title, response.getDescription());
            dialog.show(getChildFragmentManager(), "dialogError");
        }

        // The adapter is re-bound with every cached value, including the test drive conditions and
        // showroom model currently in the view model, so no section loses data.
        TestDriveConditions testDriveConditions = viewModel.getTestDriveConditionsLiveData().getValue();
        NewCarShowRoomModel newCarShowRoomModel = viewModel.getNewCarShowRoomLiveData().getValue();

        if (adapter != null) {
            adapter.setListing(listing, additionalInfo, motorsListing, financeEstimate, financeError, testDriveConditions,
                    newCarShowRoomModel);
        }

        // Rebuilds the menu so the watchlist icon and title match the new state.
        createToolbarMenu();
    }

    /**
     * Bind live data to update listing section.
     */
    private void observeLiveData() {
        // CreateAdView builds an ad view from the targeting response and hands the created view
        // back to the view model; DisplayAdView refreshes the ad section once an adapter exists.
        viewModel.getAdViewEventLiveData()
                .observe(getViewLifecycleOwner(), event -> {
                    if (event instanceof CreateAdView) {
                        CreateAdView createAdEvent = (CreateAdView) event;
                        ListingAdViewLoader loader = new ListingAdViewLoader(
                                adRequestFactory.get(),
                                createAdEvent.getAdTargetingResponse());
                        loader.createAdView(requireContext(), adView -> {
                            viewModel.adViewSuccessfullyCreated(new ListingBannerAd(adView));
                            return null;
                        });
                    }
                    if (event instanceof DisplayAdView) {
                        if (adapter != null) {
                            logger.log(Log.INFO, ListingFragment.TAG, "LDP ad displayed");
                            adapter.notifySectionChanged(61);
                        }
                    }
                });
        // The choice info section is shown only for marketplace listings, for members who are not
        // active choice members and are eligible for product 2.
        viewModel.getLoyaltyAvailableProductsLiveData().observe(getViewLifecycleOwner(), state -> {
            if (state != null && adapter != null && listing != null) {
                adapter.setShouldShowChoiceInfo(
                        ListingExtensions.isMarketplaceListing(listing)
                                && !ChoiceUtil.isActiveMember(sessionManager)
                                && state.isEligibleFor(2));
                adapter.resetChoiceInfoSection();
            }
        });
        // The adapter and the summary's cart count change only when the cart's contents disagree
        // with the listing's in-cart flag, so repeated identical cart states cause no rebinds.
        viewModel.getCartLiveData().observe(getViewLifecycleOwner(), shoppingCartResponse -> {
            if (shoppingCartResponse != null && listing != null) {
                boolean containsListing = ShoppingCartResponseKt.contains(shoppingCartResponse, listing);
                if (listing.isInCart() != containsListing) {
                    listing.setIsInCart(containsListing);
                    if (adapter != null) {
                        adapter.setListing(listing, additionalInfo, motorsListing);
                    }
                    if (sessionManager.getSummary() != null) {
                        sessionManager.getSummary()
                                      .setShoppingCartCount(shoppingCartResponse.getTotalItems());
                    }
                }
            }
        });
        // Conditions are set on the adapter before setListing, so the rebind includes them; the
        // same ordering applies to the showroom model below.
        viewModel.getTestDriveConditionsLiveData().observe(getViewLifecycleOwner(), conditions -> {
            if (adapter != null && conditions != null) {
                adapter.setTestDriveConditions(conditions);
                adapter.setListing(listing, additionalInfo, motorsListing);
            }
        });
        viewModel.getNewCarShowRoomLiveData().observe(getViewLifecycleOwner(), model -> {
            if (adapter != null && model != null) {
                adapter.setNewCarShowRoomModel(model);
                adapter.setListing(listing, additionalInfo, motorsListing);
            }
        });
        viewModel.getPropertyEstimateLiveData().observe(getViewLifecycleOwner(), propertyInsights -> {
            if (adapter != null) {
                adapter.setPropertyEstimates(propertyInsights);
            }
        });
        viewModel.getDealerServiceResponseLiveData().observe(getViewLifecycleOwner(), dealerServiceList -> {
            if (adapter != null) {
                adapter.setDealerServiceResponse(dealerServiceList);
            }
        });
        viewModel.getPartnerCardsLiveData().observe(getViewLifecycleOwner(), partnerCards -> {
            if (adapter != null) {
                adapter.setPartnerCards(partnerCards);
            }
        });

        // For jobs listings this observer is where loading finishes, with the listing and
        // additional info stored in the fields.
        viewModel.getAgentInformationLiveData().observe(getViewLifecycleOwner(), agentInformation -> {
            listingLoaded(listing, additionalInfo, agentInformation);
        });
        // Offer state is ignored until a listing exists. A BuyerOfferViewState that arrives while
        // an offer is pending after login opens the offer screen once with its offer ID.
        viewModel.getListingOffersState().observe(getViewLifecycleOwner(), listingOffersState -> {
            if (listingOffersState != null && listing != null) {
                if (adapter != null) {
                    adapter.setOffersViewState(listingOffersState, listing.getListingId(), listing.getTitle());
                }

                if (listingOffersState instanceof ListingOfferViewState.BuyerOfferViewState) {
                    if (isMakeAnOfferPendingLogin) {
                        isMakeAnOfferPendingLogin = false;
                        String offerId = ((ListingOfferViewState.BuyerOfferViewState) listingOffersState).getOfferId();
                        makeOfferClicked(listing, offerId);
                    }
                }
            }
        });
        // Status 1 hides the sticky apply section. Status 2 adds the jobs sticky decoration again,
        // unless a sticky decoration is already present. A failure shows a fixed error snackbar.
        viewModel.getAppliedJobStateLiveData().observe(getViewLifecycleOwner(), state -> {
            if (state.isSuccessful()) {
                jobAppliedStatus = state.getAppliedStatus();
                reloadListing(true);

                if (state.getAppliedStatus() == 1) {
                    binding.listingDetailsStickySection.setVisibility(View.GONE);
                } else if (state.getAppliedStatus() == 2) {
                        addJobsStickyDecoration();
                }
            } else {
                SnackbarUtil.showSnackbar(getView(), "An unexpected error occurred");
            }
        });
        // The category path arrives after the view model resolves it and is ignored until an
        // adapter exists.
        viewModel.getCategoryPath().observe(getViewLifecycleOwner(), categoryPath -> {
            if (adapter != null) {
                adapter.setCategoryPath(categoryPath);
            }
        });
    }

     // The exchange result comes through the parent fragment manager under this class's TAG; the
     // variant, quantity, shipping and address results come through the activity's manager. All of
     // them end with the view's lifecycle.
     private void fragmentResultListeners() {
         getParentFragmentManager().setFragmentResultListener(TAG, getViewLifecycleOwner(), (requestKey, result) -> {
            if (result.containsKey("exchange_fragment_result")) {
               reloadListing(true);
            }
         });

        requireActivity()
            .getSupportFragmentManager()
            .setFragmentResultListener(
                "variant_selection_result",
                getViewLifecycleOwner(),
                (requestKey, result) -> {
                    // A listing ID switches to that variant's listing; a null ID marks the chosen
                    // options as unavailable.
                    selectVariant(
                            result.getString("result_listing_id"),
                            result.getParcelableArrayList("result_variant_options")
                    );
                });

        requireActivity()
            .getSupportFragmentManager()
            .setFragmentResultListener(
                "variant_quantity_selection_result",
                getViewLifecycleOwner(),
                (requestKey, result) -> {
                    selectQuantity(
                            result.getInt("result_selected_quantity")
                    );
                });
        requireActivity()
                .getSupportFragmentManager()
                .setFragmentResultListener(
                        "search_options_selection_result",
                        getViewLifecycleOwner(),
                        (requestKey, result) -> {
                            // The chosen shipping location is saved to search preferences and
                            // tracked before the listing reloads, so the shipping shown matches
                            // the new location.
                            ShippingTransparencySearchUtil.changePreferredShippingLocation(
                                    analytics,
                                    searchAppPreferences.get(),
                                    result.getString("result_selected_option"));
                            //notify the GenericVerticalFragment listing view to be reloaded
                            reloadListing(false);
                        });
        requireActivity()
                .getSupportFragmentManager()
                .setFragmentResultListener(
                        "request_address_changed",
                        getViewLifecycleOwner(),
                        (requestKey, result) -> {
                            reloadListing(false);
                        });
    }

    // The new listing ID is written to the request details before reloading, so the shared view
    // model loads the chosen variant. Without an ID the invalid selection is stored, and
    // checkVariantAvailable blocks buy and cart.
    private void selectVariant(
        String listingId,
        @NonNull List<VariantOption> variantOptions)
    {
        if (listingId != null) {
            sharedViewModel.listingRequestDetails.setListingId(listingId);
            reloadListing(false);
        } else {
            adapter.setInvalidSelectedVariant(variantOptions);
        }
    }
    // The adapter's selectedQuantity is what buyNowClicked and addToCartClicked later send.
    private void selectQuantity(
            @NonNull int selectedQuantity)
    {
        adapter.setSelectedQuantity(selectedQuantity);
    }

    // The request details win: any mapped summary type other than -1 means a summary screen.
    // Otherwise the type derived from the listing decides, and a null listing is never a summary.
    private boolean isSummaryScreen(Listing listing) {

        boolean hasSummaryType =
                getSummaryType(sharedViewModel.listingRequestDetails.getSummaryType()) !=
                        -1;

        if (hasSummaryType) {
            // This is a summary screen, do not update photo stuff
            return true;
        } else if (listing == null) {
            return false;
        } else {

            boolean listingHasSummaryType =
                    SummarySectionPresenter.getSummaryTypeFromListing(listing, sessionManager.getMemberId()) !=
                            -1;

            if (listingHasSummaryType) {
                // This is a summary screen, do not update photo stuff
                return true;
            } else {
                return false;
            }
        }
    }

    // Stores the four data fields, then builds and binds a new adapter, restarts the countdown and
    // refreshes the toolbar, FAB and sticky sections. Variant photos must be added before photos
    // are counted and media items built, and the scroll position is read from the layout manager
    // before the new adapter replaces the old.
    private void setupListingDetails(@NonNull Listing listing, AdditionalInfo additionalInfo, MotorsListingResponse motorsListing,
            AgentInformation agentInfo) {

        this.listing = listing;
        this.additionalInfo = additionalInfo;
        this.motorsListing = motorsListing;
        this.agentInfo = agentInfo;

        this.hasVideo = ListingExtensions.getHasVideo(listing);

        variantManager.get()
            .addPhotosToListing(listing);

        // A null photo list counts as zero photos.
        int photoCount = listing.getPhotos() != null ? listing.getPhotos().size() : 0;
        this.hasPhotos = photoCount > 0;

        List<MediaItem> mediaItems = MediaListKt.toMediaItems(listing, AppConfigKt.motorsSubConfig(appConfig.get()));
        int mediaCount = mediaItems.size();

        // The index of the photo chosen in the request details is searched in the media list; when
        // it is not found, the current index is kept.
        currentPhotoIndex = MediaListKt.indexOf(
                mediaItems,
                sharedViewModel.listingRequestDetails.getSelectedPhoto(),
                currentPhotoIndex);

        // Clamps an index left from a larger media list. For example, 5 items and index 7 give 4,
        // and an empty list gives 0.
        if (currentPhotoIndex >= mediaCount) {
            currentPhotoIndex = mediaCount > 0 ? mediaCount - 1 : 0;
        }

        // all motors content from Vertical API is in this response
        if (motorsListing != null) {
            motorListingLoaded(motorsListing, listing);
        }

        // Property listings bind their sticky buttons and register a sticky decoration for the
        // property buttons.
        if (PropertyListingExtensionsKt.isPropertyListing(listing)) {
            ListingFragmentExtensionsKt.bindPropertyStickySection(this);
            decorateStickySection(
                binding.listingDetailsStickySection,
                R.id.propertyStickyButtons
            );
        }

        adapter = getListingDetailAdapterBuilder().build();

        // The view model is told about the adapter before the dealer service configuration is
        // requested.
        viewModel.notifyListingAdapterLoaded();
        viewModel.retrieveDealerServiceConfiguration(MotorsListingUtil.getAutobaseCustomerID(listing));

        if (PropertyListingExtensionsKt.isPropertyListing(listing)) {
            viewModel.retrievePartnerCards(listing.getListingId());
        }

        if (viewModel != null) {
            LoyaltyAvailableProductsModel.State loyaltyAvailableProductsState = viewModel.getLoyaltyAvailableProductsLiveData().getValue();
            if (loyaltyAvailableProductsState != null) {
                adapter.setShouldShowChoiceInfo(
                        ListingExtensions.isMarketplaceListing(listing)
                                && !ChoiceUtil.isActiveMember(sessionManager)
                                && loyaltyAvailableProductsState.isEligibleFor(2));
            }
            // Section delegates are copied from the view model into each new adapter.
            adapter.setSectionDelegates(viewModel.getSectionDelegates());
        }

        if (PropertyListingExtensionsKt.isPropertyListing(listing)) {
            // Whether an agency is present is sent with the request for property estimates.
            boolean isPropertyAgent = (listing.getAgency() != null);
            viewModel.retrievePropertyEstimates(listing.getListingId(), isPropertyAgent);
        }

        // The scroll position is taken from the layout manager before the new adapter replaces the
        // old, then restored, so reloads keep their place. After a buy-now it is null and the list
        // starts at the top.
        Parcelable recyclerViewState;

        // Scrolling is reset back to top after a purchase
        if (isLoadedAfterBuyNow) {
            isLoadedAfterBuyNow = false;
            recyclerViewState = null;
        } else {
            recyclerViewState = binding.recyclerView.getLayoutManager().onSaveInstanceState();
        }

        binding.recyclerView.setAdapter(adapter);

        if (recyclerViewState != null) {
            binding.recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
        }

        displayListing(listing, additionalInfo);

        this.listingCountdownManager.init(listing, new Date());

        // If the handler has not been initialised, start the clock.
        if (closingTimeHandler == null) {
            closingTimeHandler = new Handler();
            closingTimeHandler.postDelayed(this::clockTick, DateUtils.SECOND_IN_MILLIS);
        }

        // Update the FAB visibility.
        //
        // If the fab is already visible (not hidden from scrolling), it's ok for it to change visibility
        isFabVisible = isFabVisible && (hasPhotos || hasVideo || nz.co.fenrevel.fenrevel.util.JobsListingExtensionsKt.shouldShowJobsBranding(listing));
        setupWatchlistButton(listing);

        // Dealer finance is requested only for motors listings whose dealership package is not
        // BRONZE.
        if (MotorsListingExtensionsKt.isMotorsListing(listing) && listing.getDealership() != null
            && listing.getDealership().getPackageId() != PackageId.BRONZE)
        {
            refreshFinanceEstimate();
        }

        if (getView() != null) {
            View photosRelativeLayout = getView().findViewById(R.id.photosRelativeLayout);
            if (photosRelativeLayout != null) {
                // A null photo list is treated as empty, as photoCount above allows.
                if (listing.getPhotos() == null || listing.getPhotos().isEmpty()) {
                    photosRelativeLayout.setVisibility(View.GONE);
                } else {
                    photosRelativeLayout.setVisibility(View.VISIBLE);
                }
            }
        }

        // Only the eligibility is tracked here, with the category and the two config-parsed
        // values.
        if (AchievementConfigHelperKt.isAchievementCardPossible(listing, sessionManager.getMember()))
        {
            Category category = new Category();
            category.setNumber(listing.getCategory());
            analytics.track(new Event.LdpAchievementCardEligible(listing.getListingId(),
                                                                 category,
                                                                 AppConfigKt.marketplaceSubConfig(appConfig.get()).parseLdpAchievementCardGroup(),
                                                                 AppConfigKt.marketplaceSubConfig(appConfig.get()).parseLdpAchievementCardExperience()));
        }

        // The view model is told whether advertising is turned off on the device, so ad loading
        // can react to it.
        this.viewModel.listingLoaded(listing, AccessibilityExtensions.isAdvertisingDisabled(requireContext()));

        addJobsStickyDecoration();
    }

    // Added only for jobs listings the member has not applied to and that were not just confirmed
    // as applied (status 1).
    private void addJobsStickyDecoration() {
        if (ListingUtil.isJobsListing(listing.getCategory()) && !listing.hasAppliedForJob() && jobAppliedStatus != 1) {
            ListingFragmentExtensionsKt.updateJobsApplySticky(this, listing);
            decorateStickySection(
                binding.listingDetailsStickySection,
                R.id.jobsApplySection
            );
        }
    }

    // The finance section is reset on every response. A DEALER_FINANCE estimate replaces any
    // stored error; an error body with DEPOSIT_TOO_HIGH replaces any stored estimate. Other bodies
    // and errors leave both fields as they were, and nothing runs once the adapter is null.
    private void refreshFinanceEstimate()
    {
        motorsListingDataSource.getDealerFinance(listing.getListingId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableSingleObserver<Response<FinanceEstimate>>() {
                @Override
                public void onSuccess(Response<FinanceEstimate> response) {

                    if (adapter == null) {
                        return;
                    }

                    adapter.resetFinanceSection();
                    if (response != null) {

                        FinanceEstimate financeEstimate = response.body();
                        ResponseBody errorBody = response.errorBody();

                        // Estimates of any other finance type are not shown.
                        if (financeEstimate != null && financeEstimate.getFinanceType() == FinanceType.DEALER_FINANCE) {
                            GenericVerticalFragment.this.financeError = null;
                            GenericVerticalFragment.this.financeEstimate = response.body();
                            adapter.setFinanceEstimate(financeEstimate);
                        }

                        if (errorBody != null) {
                            ParcelableGenericResponse financeResponse =
                                    ErrorUtil.parseError(errorBody, wrapper);

                            if (
                                financeResponse != null
                                    && financeResponse.getError() != null
                                    && financeResponse.getError().getCode()
                                            == RequestError.ErrorCode.DEPOSIT_TOO_HIGH
                            ) {
                                GenericVerticalFragment.this.financeEstimate = null;
                                GenericVerticalFragment.this.financeError = financeResponse;
                                adapter.setFinanceError(financeResponse);
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {

                    if (adapter == null) {
                        return;
                    }

                    adapter.resetFinanceSection();
                }
            });
    }

    private void displayListing(@NonNull Listing listing, AdditionalInfo additionalInfo) {

        // On large landscape tablets the photos are shown by photosRelativeLayout in the layout,
        // configured here with the current index.
        if (isLargeLandscapeTablet) {
            if (binding.photosRelativeLayout != null) {
                binding.photosRelativeLayout.configure(
                        listing,
                        currentPhotoIndex,
                        this, appConfig.get());
            }

        }

        this.adapter.setAgentInformation(agentInfo);

        // Summary screens get the mapped summary type and the purchase ID; all other screens use
        // the plain setListing.
        if (isSummaryScreen(listing)) {
            adapter.setListing(
                    listing, additionalInfo, motorsListing,
                    getSummaryType(sharedViewModel.listingRequestDetails.getSummaryType()),
                    sharedViewModel.listingRequestDetails.getPurchaseId());
        } else {
            adapter.setListing(listing, additionalInfo, motorsListing);
        }

        createToolbarMenu();
    }

    // The constructor takes this fragment in many listener positions, so the order of arguments
    // must match the builder's parameters. MQL is enabled only when the listing has MQL and the
    // config flag allows it in the detail page.
    @NonNull
    private ListingDetailsAdapter.Builder getListingDetailAdapterBuilder() {
        return new ListingDetailsAdapter.Builder(this.requireContext(),
                                                 this,
                                                 this,
                                                 this,
                                                 this,
                                                 this,
                                                 this,
                                                 isLargeLandscapeTablet,
                                                 hasPhotos,
                                                 hasVideo,
                                                 currentPhotoIndex,
                                                 financeEstimate,
                                                 financeError,
                                                 recentReviews,
                                                 adapterStateBundle,
                                                 appConfig.get(),
                                                 makeOfferConfigHelper,
                                                 appPreferences.get(),
                                                 variantManager,
                                                 sessionManager,
                                                 memberFeedbackNavigator,
                                                 memberProfileNavigation,
                                                 this,
                                                 motorsListingDataSource,
                                                 this,
                                                 this,
                                                 this,
                                                 this,
                                                 this,
                                                 this,
                                                 this,
                                                 this,
                                                 this,
                                                 this,
                                                 this,
                                                 this,
                                                 this,
                                                 searchAppPreferences.get(),
                                                 categoryManager,
                                                 analytics,
                                                 wrapper,
                                                 standardSearchContainerNavigation,
                                                 webView,
                                                 getParentFragmentManager()
        ).setHasVariants(ListingUtil.hasVariants(this.listing))
                .setHasMQL(ListingUtil.hasMQL(this.listing) && AppConfigKt.findabilityExperimentSubConfig(appConfig.get()).isMQLSupportInLdpEnabled())
                .setMotorWebListener(this)
                .setBackgroundCheckListener(this)
                .setBookTestDriveListener(this)
                .setMemberSectionActionListener(this);
    }

    /**
     * Load motors specific data for a listing.
     *
     * @param motorsListing The motors listing to load.
     * @param listing       The actual listing.
     */
    private void motorListingLoaded(
        @NonNull MotorsListingResponse motorsListing,
        @NonNull Listing listing
    ) {
        // Only dealer sellers get the sticky enquiry section and its decoration.
        if (motorsListing.getSeller() instanceof Dealer) {
            setupDealerEnquirySection(motorsListing);
            decorateStickySection(
                binding.motorsEnquirySection.stickyEnquirySection,
                R.id.motorsEnquirySection
            );
        }

        // Test drive conditions are requested only for classified listings; the test drive
        // observer rebinds when they arrive.
        if (listing.isClassified()) {
            viewModel.retrieveTestDriveConditions();
        }

        // check for new car showroom information
        if (
            AppConfigKt.motorsSubConfig(appConfig.get()).isNewCarShowRoomEnabled()
                && motorsListing.getCarDetails() != null
        ) {
            // The showroom is requested when config enables it, the car details exist, the year
            // qualifies, and the showroom was not just opened.
            int manufactureYear = motorsListing.getCarDetails().getYear();
            String carModel = motorsListing.getCarDetails().getModel();
            String carMake = motorsListing.getCarDetails().getMake();
            if (MotorsListingUtil.isNewCarShowroomAvailable(manufactureYear) && !this.newCarShowRoomOpened) {
                viewModel.retrieveNewCarShowRoom(carMake, carModel, manufactureYear);
            }
        }
    }

    // Created on the main thread in setupListingDetails, so ticks run on the main thread; it is
    // nulled in onDestroy to end the tick chain.
    private Handler closingTimeHandler;

    /**
     * Processes a tick for a regular clock.
     */
    private void clockTick() {
        // Each tick advances the countdown to now. The title section is refreshed with the listing
        // when the manager asks for it, and the listing reloads when it asks for a refresh.
        try {
            this.listingCountdownManager.updateListingAsAt(new Date());
            if (this.listingCountdownManager.shouldUpdateTitleSection()) {
                adapter.notifySectionChanged(1, this.listing);
            }

            if (this.listingCountdownManager.shouldRefreshListing()) {
                logger.log(Log.VERBOSE, TAG, "Listing is being automatically refreshed.");
                reloadListing(false);
            }

            // The handler is released once the fragment is destroyed.
            if (this.closingTimeHandler != null) {
                this.closingTimeHandler.postDelayed(this::clockTick, DateUtils.SECOND_IN_MILLIS);
            }

        } catch (Exception e) {
            logger.logException(Log.WARN, TAG, e);
        }
    }

    /**
     * Show the enquiry section and configure the buttons so that they perform the appropriate action.
     *
     * @param motorsListing The motors listing response which holds the dealer.
     */
    private void setupDealerEnquirySection(@NonNull MotorsListingResponse motorsListing) {
        // Restores the visibility captured in onPause or onRefresh; a section that was never
        // captured starts visible.
        binding.motorsEnquirySection.stickyEnquirySection.setVisibility(
            (stickyEnquiryVisibility == null) ? View.VISIBLE : stickyEnquiryVisibility);
        // The live chat and email buttons are configured from the listing, config and motors
        // response; chat opens the drive chat with the URL it is given, and email opens the dealer
        // options sheet.
        DealershipUtilKt.configureEnquireSection(
            requireContext().getResources(),
            wrapper,
            listing,
            appConfig.get(),
            binding.motorsEnquirySection.stickyEnquirySection.findViewById(R.id.liveChatButton),
            binding.motorsEnquirySection.stickyEnquirySection.findViewById(R.id.emailDealerButton),
            motorsListing,
            url -> {
                onDriveChatSelected(url);
                return null;
            },
            () -> {
                onEmailDealerClick();
                return null;
            });
    }

    /**
     * For certain listings we can show a sticky section that can be used to perform specific actions in the list.
     */
    private void decorateStickySection(View overlayView, int viewIdToMatch) {
        //Only add this decorator once
        for(int i=0; i<binding.recyclerView.getItemDecorationCount(); i++){
            // Only one sticky decoration is ever added to the list. The first of the motors,
            // property or jobs sections to register stays for as long as this RecyclerView exists.
            if(binding.recyclerView.getItemDecorationAt(i) instanceof StickyEnquireSectionItemDecoration){
                return;
            }
        }
        binding.recyclerView.addItemDecoration(new StickyEnquireSectionItemDecoration(overlayView, viewIdToMatch));
    }

    // Clears the saved section state, captures the sticky section's visibility and makes the FAB
    // eligible again before reloading; the view model also refreshes its own data.
    @Override
    public void onRefresh() {
        // Clear the adapter state.
        adapterStateBundle.clear();
        stickyEnquiryVisibility = binding.motorsEnquirySection.stickyEnquirySection.getVisibility();

        isFabVisible = true;

        reloadListing(false);

        viewModel.onRefresh();
    }

    // Stores the new value and rebuilds the navigation icon and menu so they reflect it.
    @Override
    public void setCanGoBack(boolean canGoBack) {
        this.canGoBack = canGoBack;
        setupToolbar();
    }

    // Sets the toolbar, title, scrim, status bar and FAB from how far the header media has
    // scrolled under the toolbar. With a toolbar bottom of 200px, an 800px photo, a 56px FAB and
    // an 8px margin: at a top of -550, 50px remain, so the colour ratio is 0.75 and the FAB ratio
    // 0.93 keeps the FAB; at -700 both ratios reach 1 and the FAB hides.
    void processScroll() {
        if (listing == null || binding == null) {
            return;
        }

        if (this.isLargeLandscapeTablet) {
            processTabletScroll();
            return;
        }

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        // Once the header has scrolled away, or on summary screens and listings without media or
        // jobs branding, the toolbar is opaque, the title fully visible and the scrim hidden.
        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

        /// Make sure we have a view to work with, that is our photo view
        if (firstVisibleItemPosition > 0 || isSummaryScreen(listing) || (!hasPhotos && !hasVideo && !nz.co.fenrevel.fenrevel.util.JobsListingExtensionsKt.shouldShowJobsBranding(listing))) {
            // The toolbar background is not transparent
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.toolBarColour));
            binding.toolbarTitleTextview.setAlpha(1.0f);
            // Hide the scrim view
            binding.toolbarScrimView.setVisibility(View.GONE);
            getStatusBarColor().onNext(ContextCompat.getColor(requireContext(), R.color.statusBarColour));


            return;
        }

        RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
        View view = layoutManager.findViewByPosition(0);

        // The header is not laid out yet; the next scroll callback will try again.
        if (view == null) {
            return;
        }

        RecyclerView.ViewHolder viewHolder = binding.recyclerView.getChildViewHolder(view);

        // Ensure that the first view is the photo or the job branding
        if (!(viewHolder.itemView instanceof BasePhotoSection) && !(viewHolder instanceof JobHeaderImageViewHolder)) {
            // Ratios are only computed when position 0 is a photo section or a jobs header.
            return;
        }

        float toolbarBottom = binding.toolbar == null ? 0.0f : binding.toolbar.getBottom();

        // A toolbar that has not been laid out has bottom 0; returning here avoids dividing by
        // zero below.
        if (toolbarBottom == 0) {
            return;
        }

        // How far the bottom of the photo has moved up behind the toolbar
        float scrolledBehindToolbar = 0.0f;

        // Finds the view at the adapter position of section 1. When it is not laid out, the ratio
        // stays 0 and the FAB is left as it was; a view of any other type stops processing.
        View titleView = binding.recyclerView.getLayoutManager().findViewByPosition(adapter.getSections().indexOf(1));
        if (titleView != null) {
            View recyclerChild = binding.recyclerView.getChildViewHolder(titleView).itemView;
            if (!(recyclerChild instanceof TitleSection)) {
                return;
            }

            TitleSection titleSection = (TitleSection) recyclerChild;

            // recyclerView child should be the photo view
            recyclerChild = viewHolder.itemView;
            int photoSectionHeight = 0;

            if (recyclerChild instanceof BasePhotoSection) {
                photoSectionHeight = ((BasePhotoSection) recyclerChild).getViewHeight();
            }

            if (viewHolder instanceof JobHeaderImageViewHolder) {
                photoSectionHeight = ((JobHeaderImageViewHolder) viewHolder).getViewHeight();
            }

            // If the photo top is below the toolbar, -view.getTop() will be negative.
            float currentPageY = Math.max(-view.getTop(), 0);

            // get the distance from the bottom of the photo to the bottom of the toolbar
            float pixelsFromTopToTarget = photoSectionHeight - toolbarBottom - currentPageY;

            float buttonSizeNormal = getResources().getDimension(R.dimen.fab_size_normal);
            float buttonHalf = buttonSizeNormal / 2.0f;
            float marginToHideFab = MetricUtil.convertDpToPixel(8f, requireContext());
            // We need to move the fab when the bottom of the target reaches the bottom of the fab
            float distanceFromTargetToButton = pixelsFromTopToTarget - buttonHalf - marginToHideFab;

            // How far the photo's bottom has passed above the toolbar bottom; it is 0 while the
            // photo still reaches below the toolbar.
            scrolledBehindToolbar = Math.max(0.0f, toolbarBottom - pixelsFromTopToTarget);

            // Reaches 1 when the photo bottom is within half a FAB plus the margin of the toolbar
            // bottom; scrollFab hides the FAB exactly at 1.
            fabRatio = Math.min(Math.max(0.0f, toolbarBottom - distanceFromTargetToButton) / toolbarBottom, 1.0f);

            scrollFab(fabRatio == 1.0f, titleSection);
        }

        // The statusBarColourRatio is used to set the title alpha, toolbar, and status bar colour alpha
        statusBarColourRatio = Math.min(scrolledBehindToolbar / toolbarBottom, 1.0f);

        // Update the Action Bar title with the scroll
        scrollToolbar(statusBarColourRatio);
        scrollStatusBar(statusBarColourRatio);

        binding.toolbarTitleTextview.setAlpha(statusBarColourRatio);
    }

    /**
     * Sets the toolbar's background colour for the specified scroll ratio. The scrim view is the view behind the
     * toolbar's navigation buttons.
     *
     * @param ratio The scrolling ratio.
     */
    private void scrollToolbar(float ratio) {
        // The ratio is logged at verbose level on every call.
        logger.log(Log.VERBOSE, TAG, "toolbar: statusBarColourRatio  = " + ratio);

        // Without photos, video or jobs branding there is nothing to scroll over, so the toolbar
        // stays opaque and the scrim hidden.
        if (!hasPhotos && !hasVideo && !nz.co.fenrevel.fenrevel.util.JobsListingExtensionsKt.shouldShowJobsBranding(listing)) {
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.toolBarColour));
            // Hide the scrim view
            binding.toolbarScrimView.setVisibility(View.GONE);
            return;
        }


        // The toolbar colour's alpha is 255 times the ratio, truncated; a ratio of 0.5 gives alpha
        // 127. The scrim fades the other way, so at ratio 1 only the solid toolbar remains.
        toolbarColour = Color.argb((int) (255f * ratio), Color.red(ContextCompat.getColor(
                requireContext(), R.color.toolBarColour)), Color.green(
                ContextCompat.getColor(requireContext(), R.color.toolBarColour)), Color.blue(
                ContextCompat.getColor(requireContext(), R.color.toolBarColour)));
        binding.toolbar.setBackgroundColor(toolbarColour);
        binding.toolbarScrimView.setAlpha(1 - ratio);
        binding.toolbarScrimView.setVisibility(View.VISIBLE);
    }

    // The colour evaluated for the ratio is pushed into the status bar colour subject.
    private void scrollStatusBar(float ratio) {
        Integer newColour = (Integer) colourEvaluator.evaluate(ratio, ContextCompat.getColor(
                requireContext(), R.color.statusBarColour), ContextCompat.getColor(requireContext(),
                                                                                   R.color.statusBarColour));
        getStatusBarColor().onNext(newColour);
    }

    /**
     * Fades the toolbar title in on tablets as the first item is scrolled away.
     */
    void processTabletScroll() {
        // If it's gone don't do anything.
        if (binding.recyclerView.getLayoutManager() == null || binding.recyclerView.getLayoutManager()
                                                                             .getChildCount() == 0) {
            // Without a layout manager or any laid-out child there is nothing to measure.
            return;
        }

        // Get the first view item.
        View firstItem = binding.recyclerView.getLayoutManager().findViewByPosition(0);

        // No scrolling items - we've skipped ahead.
        if (firstItem == null) {
            // Position 0 is off screen, so the title is fully visible.
            binding.toolbarTitleTextview.setAlpha(1);
            return;
        }

        // How much of the top of the page is showing.
        float currentPageY = -firstItem.getTop();
        // Can't use a negative
        currentPageY = Math.max(currentPageY, 0);

        // How big is the first item.
        int photoSectionHeight = firstItem.getMeasuredHeight();

        // A header that is not measured yet hides the title and avoids dividing by zero.
        if (photoSectionHeight == 0) {
            binding.toolbarTitleTextview.setAlpha(0);
            return;
        }

        // The alpha is capped at 1.0f.
        float alpha = Math.min(1, currentPageY / photoSectionHeight);

        // The alpha is the scrolled part of the first item, capped at 1; a top of -150 on a 600px
        // item gives 0.25.
        binding.toolbarTitleTextview.setAlpha(alpha);
    }

    /**
     * Shows or hides the FAB.
     *
     * @param showFab      Whether to show the FAB or hide it.
     * @param titleSection The title section that must be shown/hidden.
     */
    private void scrollFab(boolean showFab, TitleSection titleSection) {
        // The state changes only on a transition: hide when asked to hide while visible, show when
        // asked to show while hidden.
        boolean before = isFabVisible;

        if (showFab && isFabVisible) {
            isFabVisible = false;
            titleSection.hideFab();
        } else if (!showFab && !isFabVisible) {
            isFabVisible = true;
            titleSection.showFab(listing);
        }

        // The toolbar watchlist item depends on isFabVisible, so the menu is rebuilt only when
        // visibility actually changed.
        if (before != isFabVisible) {
            // The visibility of the fab has changed, update the state of the watchlist button accordingly.
            createToolbarMenu();
        }
    }

    /**
     * @return hold the status bar colour in the form of an ARGB colour value
     */
    @Override
    public @NonNull BehaviorSubject<Integer> getStatusBarColor() {
        return statusBarColorBehaviorSubject;
    }

    // A BehaviorSubject replays the latest colour to each new subscriber, so a host that
    // subscribes late still gets the current status bar colour.
    private final BehaviorSubject<Integer> statusBarColorBehaviorSubject = BehaviorSubject.create();

    // A count of 0 hides the badge; any other count is shown, for example 3 shows "3".
    private void updateCartCount(int cartCount) {
        if (badgeDrawable == null) {
            return;
        }

        if (cartCount == 0) {
            badgeDrawable.setNumber(0);
            badgeDrawable.setVisible(false);
        } else {
            badgeDrawable.setNumber(cartCount);
            badgeDrawable.setVisible(true);
        }
    }

    // The summary's cart count is updated even when the add failed, and the listing is rebound at
    // the end in both outcomes.
    private void onItemAddedToCart(@NonNull ShoppingCartItemAddResponse response) {
        if (sessionManager.getSummary() != null) {
            sessionManager.getSummary().setShoppingCartCount(response.getCart().getTotalItems());
        }

        // On success the badge and the listing's cart item ID are updated, the listing is marked
        // as watched, and a dialog offers to continue shopping or view the cart; both choices and
        // cancelling are tracked.
        if (response.isSuccess()) {

            updateCartCount(response.getCart().getTotalItems());

            long cartItemId = response.getCartItemId();

            listing.setCartItemId(cartItemId);
            setListingIsOnWatchlist();

            AlertDialog.Builder addToCartDialog =
                    new AlertDialog.Builder(requireContext())
                            .setTitle(R.string.cart_item_added)
                            .setPositiveButton(R.string.cart_continue_shopping,
                                               (dialog, which) -> analytics.track(
                                                       new Event.AddToCartModal.Dismiss(listing)))
                            .setNegativeButton(R.string.cart_view, (dialog, which) -> {
                                analytics.track(new Event.AddToCartModal.GoToCart(listing));
                                startShoppingCartActivity();
                            }).setOnCancelListener(dialog -> analytics.track(
                            new Event.AddToCartModal.Dismiss(listing)));

            // Every group is scanned for the new cart item ID; if more than one matches, the last
            // match is used.
            final List<ShoppingCartItemGroup> cartItemGroupList = response.getCart().getCartItemGroups();
            ShoppingCartItemGroup group = null;
            for (ShoppingCartItemGroup shoppingCartItemGroup : cartItemGroupList) {
                List<ShoppingCartItemResponse> cartItemResponseList = shoppingCartItemGroup.getCartItems();
                for (ShoppingCartItemResponse addToCartSuccessItem : cartItemResponseList) {
                    if (addToCartSuccessItem.getCartItemId() == cartItemId) {
                        group = shoppingCartItemGroup;
                    }
                }
            }

            // The seller and promotion content is added only when the item's group has a shipping
            // promotion.
            if (
                group != null
                    && group.getShippingPromotionQualification() != null
                    && group.getShippingPromotionQualification().getShippingPromotion() != null
            )
            {
                final Member seller = group.getSeller();
                final BuyerPromotionResponse buyerPromotionResponse = group.getShippingPromotionQualification()
                                                                           .getShippingPromotion();
                View content = LayoutInflater.from(requireContext()).inflate(
                        R.layout.cell_listing_details_cart_dialog,
                        (ViewGroup) getView(),
                        false);
                TextView seller_nickname_textview = content.findViewById(R.id.textViewSeller);
                seller_nickname_textview.setText(seller.getNickname());
                View cart_dialog_seller_click_ll = content.findViewById(R.id.layoutSeller);
                cart_dialog_seller_click_ll.setOnClickListener(view -> memberListingsClicked(seller, true));

                // Once the buyer has qualified, the caption above the promotion message is hidden.
                if (buyerPromotionResponse.isHasQualified()) {
                    content.findViewById(R.id.textViewPromotionMessageCaption).setVisibility(View.GONE);
                }

                // Populate
                TextView free_shipping_text_view = content.findViewById(R.id.textViewPromotionMessage);
                free_shipping_text_view.setText(buyerPromotionResponse.getQualificationMessage());
                TextView feedback_score_text_view = content.findViewById(R.id.member_stars_textview);
                FeedbackUtil.setFeedbackText(feedback_score_text_view, seller);
                addToCartDialog.setView(content);
            }
            AlertDialog alertDialog = addToCartDialog.create();
            alertDialog.show();
        } else {
            // Show a dialog with the error from the add to cart request
            GenericDialog dialog = GenericDialog.newInstance(requireContext(),
                    GenericDialog.DialogType.OK,
                    "Add to cart failed",
                    response.getDescription());

            dialog.show(getChildFragmentManager(), "dialogError");
        }
        adapter.setListing(listing, additionalInfo, motorsListing);
    }

    private void setListingIsOnWatchlist() {
        listing.setIsOnWatchList(true);
    }

    // With showOnlyCartItems, the general search parameters drop the category and ask for buy-now
    // items before being passed to the search screen. The member's ID and nickname always limit
    // the search to that seller.
    private void memberListingsClicked(@NonNull Member member, boolean showOnlyCartItems) {

        Intent intent = new Intent(getActivity(), SimpleFragmentActivity.class);
        if (showOnlyCartItems) {
            SearchInfoGeneral searchInfoGeneral = (SearchInfoGeneral) searchInfoManager.get().getInfoBySearchApi(0);
            searchInfoGeneral.getParameters().clear("category");
            searchInfoGeneral.getParameters().putBuy("BuyNow");
            HashMap<String, String> bundle = searchInfoGeneral.getParameters().getState();
            intent.putExtra("EXTRA_PARAMS", bundle);
        }
        intent.putExtra("fragment_class_to_attach", StandardSearchContainerFragment.class);
        intent.putExtra("EXTRA_START_CATEGORY_DIALOG", false);
        intent.putExtra("EXTRA_SEARCH_API", String.valueOf(0));
        intent.putExtra("EXTRA_MEMBER", member.getMemberId());
        intent.putExtra("EXTRA_MEMBER_NAME", member.getNickname());

        standardSearchContainerNavigation.start(requireContext(), intent);
    }


    // Basic accounts are sent to the upgrade flow first. Otherwise history opens only when the
    // listing has at least one bid, and a listing with none does nothing.
    @Override public void bidHistoryClicked(@NonNull Listing listing) {
        if (this.sessionManager.getSummary() != null && this.sessionManager.getSummary().isBasic()) {
            this.launchUpgradeFlow(1016);
        } else if (listing.getBidCount() > 0) {
            BidHistoryFragment.start(requireContext(), listing, this.sessionManager);
        }
    }

    // Logged-out users are sent to login with code 305, basic accounts to upgrade with 1012;
    // otherwise the place-bid screen opens only if isPurchaseValid allows it.
    @Override
    public void placeBidClicked(@NonNull Listing listing) {

        if (this.sessionManager.isSessionInitialised()) {

            if (this.sessionManager.getSummary() != null && this.sessionManager.getSummary().isBasic()) {
                this.launchUpgradeFlow(1012);
            } else if (this.isPurchaseValid(listing)) {
                this.launchPlaceBidActivity(listing);
            }
        } else {
            this.loginNavigator.start(this.requireActivity(), 305);
        }

    }

    @Override
    @SuppressLint("CheckResult")
    public void buyNowClicked(@NonNull Listing listing) {
        // An unavailable variant stops the purchase before anything is logged.
        if (!this.checkVariantAvailable()) {
            return;
        }

        // The start is logged even when login or upgrade follows; logging failures only go to
        // Timber.
        buyNowLogging.logStart(listing, "ldp", this.sharedViewModel.listingRequestDetails.getSearchQueryId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposables::add)
                .subscribe(() -> {
                }, Timber::e);

        if (!this.sessionManager.isSessionInitialised()) {
            this.loginNavigator.start(this.requireActivity(), 304);
        } else if (this.sessionManager.getSummary() != null && this.sessionManager.getSummary().isBasic()) {
            this.launchUpgradeFlow(1011);
        }

        else if (this.isPurchaseValid(listing)) {
            // The quantity chosen in the adapter goes to the confirm purchase screen with the
            // search query ID.
            ConfirmPurchaseFragment.start(
                this.requireActivity(),
                listing,
                this.sharedViewModel.listingRequestDetails.getSearchQueryId(),
                this.adapter.selectedQuantity
            );
        }
    }

    // Shows the upgrade dialog. Its positive action launches the upgrade screen with the request
    // code that handleUpgradeProfile later uses to resume the action; the negative action does
    // nothing.
    private void launchUpgradeFlow(int request) {
        VerifyDetailsDialogKt.showUpgradeDialog(
                requireActivity(), analytics,
                () -> {
                    upgradeProfileLauncher.launch(
                            new Intent(requireActivity(), UpgradeProfileActivity.class)
                                    .putExtra("upgrade_profile_request", request),
                            ActivityOptionsCompat.makeCustomAnimation(
                                    requireContext(),
                                    R.anim.slide_in_bottom,
                                    R.anim.slide_out_bottom));
                    return null;
                },
                () -> null);
    }

    // The click is tracked before any gate. A null offerId starts a new offer; an existing offer
    // opens the exchange for the buyer.
    @Override
    public void makeOfferClicked(Listing listing, String offerId) {
        Category category = new Category();
        category.setNumber(listing.getCategory());
        analytics.track(new Event.MakeOffer.Click(category, "sticky_banner"));

        if (!this.sessionManager.isSessionInitialised()) {
            loginNavigator.start(requireActivity(), 512);
        } else if (this.sessionManager.getSummary() != null && this.sessionManager.getSummary().isBasic()) {
            this.launchUpgradeFlow(1013);
        } else {
            if (offerId == null) {
                MakeOfferFragment.newInstance(requireActivity(), listing.getListingId(), listing.getBuyerFeeInfo());
            } else {
                ExchangeFragment.startAsBuyer(requireActivity(), listing.getListingId(), listing.getTitle(), false,
                        sessionManager, listing.getBuyerFeeInfo()
                );
            }
        }
    }

    // An unavailable variant stops the action. An item already in the cart opens the cart instead
    // of adding it again, and a new add reports back through the "event_add_to_cart" event.
    @Override
    public void addToCartClicked(@NonNull Listing listing) {
        if (!checkVariantAvailable()) return;

        if (sessionManager.isSessionInitialised()) {
            if (sessionManager.getSummary() != null && sessionManager.getSummary().isBasic()) {
                this.launchUpgradeFlow(1014);
            } else if (this.isPurchaseValid(listing)) {
                if (!listing.isInCart()) {
                    analytics.track(new Event.Cart.Add(listing, getOrigin()));
                    addItemToCart(listing, this.adapter.selectedQuantity);
                } else {
                    startShoppingCartActivity();
                }
            }
        } else {
            loginNavigator.start(requireActivity(), 303);
        }
    }

    // Opens the give-away confirmation without the login, upgrade or purchase checks the other buy
    // actions make.
    @Override
    public void giveAwayClicked(Listing listing) {
        ConfirmBuyingFragment.startGiveAwayConfirmation(requireActivity(), listing.getListingId(),
                sharedViewModel.listingRequestDetails.getSearchQueryId()
        );
    }

    // Restricted categories, and alcohol categories while alcohol purchase is turned off in
    // config, show an explanatory dialog; closed listings show the expired snackbar. Only listings
    // that pass both checks return true.
    private boolean isPurchaseValid(Listing listing) {
        if (CategoryUtil.isRestrictedCategoryForPurchase(listing.getCategory())
                || (CategoryUtil.isAlcoholCategory(listing.getCategory()) && !AppConfigKt.marketplaceSubConfig(this.appConfig.get()).isAlcoholPurchaseEnabled())) {
            GenericDialog dialog =
                    GenericDialog.newInstance(requireContext(), GenericDialog.DialogType.OK, "",
                            requireContext().getString(R.string.error_buy_cant_buy_category)
                    );
            dialog.show(requireFragmentManager(), "genericDialog");
            return false;
        } else if (ListingUtil.hasClosed(listing)) {
            SnackbarUtil.showSnackbar(this.getView(), R.string.listing_expired_full);
            return false;
        } else {
            return true;
        }
    }

    // The entry is logged in the background, and the place-bid screen opens whether or not logging
    // succeeds.
    @SuppressLint("CheckResult")
    private void launchPlaceBidActivity(@NonNull Listing listing) {

        placeBidLogging.logPlaceABidEntry(listing, this.sharedViewModel.listingRequestDetails.
                getSearchQueryId()).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposables::add)
                .subscribe(() -> {
                }, Timber::e);

        PlaceBidFragment.start(requireActivity(), listing, this.sharedViewModel.listingRequestDetails.getSearchQueryId());
    }

    // Returns false while the adapter holds an invalid variant selection; the warning snackbar
    // needs an attached context.
    private boolean checkVariantAvailable() {
        if (adapter.getInvalidSelectedVariant() != null) {
            if (getContext() != null) {
                SnackbarUtil.showSnackbar(requireView(), R.string.variant_unavailable_warning);
            }
            return false;
        }
        return true;
    }

    // The result comes back as an event tagged "event_add_to_cart", which onEvent checks against
    // this listing.
    private void addItemToCart(Listing listing, int selectedQuantity) {
        BiddingAndBuyingManager.addItemToCart(listing, selectedQuantity, "event_add_to_cart", watchlistRepository.get());
    }

    // Does nothing when the fragment is detached; basic accounts are sent to upgrade with 1015.
    void startShoppingCartActivity() {
        if (getActivity() != null) {
            if (this.sessionManager.getSummary() != null && this.sessionManager.getSummary().isBasic()) {
                this.launchUpgradeFlow(1015);
            } else {
                CartItemsFragment.start(getActivity(), this.sessionManager);
            }
        }
    }

    // Shows the alert built from the error and response as a dialog on the activity's fragment
    // manager.
    public void handleApiError(Response response, Throwable error) {
        // handle api error.
        AlertableExtensions.showAsDialog(alertables.fromError(error, response), requireActivity(), requireActivity().getSupportFragmentManager(), "", null);
    }


    // Basic accounts are sent to upgrade first; otherwise a confirmation dialog sends the relist
    // request. hideProgressDialog, onListingModified and handleApiError are passed to
    // APICallSubscriber2, so success reloads the listing and errors show a dialog.
    @Override
    public void requestRelist() {
        if (this.sessionManager.getSummary() != null && this.sessionManager.getSummary().isBasic()) {
            this.launchUpgradeFlow(1021);
        } else {
            // confirm intent and request re-list...
            new AlertDialog.Builder(requireActivity())
                    .setTitle(R.string.summary_request_relist)
                    .setMessage(R.string.summary_request_relist_message)
                    .setPositiveButton(R.string.button_ok, (dialog, which) -> {

                        showProgressDialog(getString(R.string.summary_sending_request));
                        wrapper.getMyFenreVelApi().requestRelistRx(new RequestRelistRequest(listing.getListingId()))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(new RxUtil.APICallSubscriber2<>(
                                        this::hideProgressDialog,
                                        response -> {
                                            // listing updated, so attempt to refresh listing.
                                            onListingModified();
                                        },
                                        this::handleApiError
                                ));
                    })
                    .setNegativeButton(R.string.button_cancel, null)
                    .create()
                    .show();
        }
    }

    // Same shape as requestRelist: after confirmation the offer request is sent, and success
    // reloads the listing.
    @Override
    public void requestFixedPriceOffer() {
        if (this.sessionManager.getSummary() != null && this.sessionManager.getSummary().isBasic()) {
            this.launchUpgradeFlow(1022);
        } else {
            // confirm intent and request a fixed price offer...
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.summary_request_fpo)
                    .setMessage(R.string.summary_request_fpo_message)
                    .setPositiveButton(R.string.button_ok, (dialog, which) -> {
                        showProgressDialog(getString(R.string.summary_sending_request));
                        wrapper.getMyFenreVelApi().requestFixedPriceOfferRx(new RequestOfferRequest(listing.getListingId()))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(new RxUtil.APICallSubscriber2<>(
                                        this::hideProgressDialog,
                                        response -> {
                                            // listing updated, so attempt to refresh listing.
                                            onListingModified();
                                        },
                                        this::handleApiError
                                ));
                    })
                    .setNegativeButton(R.string.button_cancel, null)
                    .create()
                    .show();
        }
    }

    // Basic accounts are sent to upgrade first; otherwise the accept screen opens for this
    // listing.
    @Override
    public void acceptFixedPriceOffer() {
        if (this.sessionManager.getSummary() != null && this.sessionManager.getSummary().isBasic()) {
            this.launchUpgradeFlow(1023);
        } else {
            // confirm intent and accept fixed price offer...
            FixedPriceOffersAcceptFragment.start(requireActivity(), listing.getListingId());
        }
    }

    // After confirmation, a response that declines the offer is sent with accept false and
    // shipping option 0, and success reloads the listing.
    @Override
    public void declineFixedPriceOffer() {
        if (this.sessionManager.getSummary() != null && this.sessionManager.getSummary().isBasic()) {
            this.launchUpgradeFlow(1024);
        } else {
            // confirm intent and decline the fixed price offer...
            new AlertDialog.Builder(requireActivity())
                    .setTitle(R.string.summary_request_decline_fpo)
                    .setMessage(R.string.fpo_confirm_decline)
                    .setPositiveButton(R.string.button_decline, (dialog, which) -> {
                        showProgressDialog(getString(R.string.summary_declining_offer));

                        FixedPriceOfferRequest declineFpoRequest = new FixedPriceOfferRequest();
                        declineFpoRequest.setListingId(listing.getListingId());
                        declineFpoRequest.setAccept(false);
                        declineFpoRequest.setShippingOption(0);

                        wrapper.getMyFenreVelApi()
                                .respondFixedPriceOfferRx(declineFpoRequest)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(new RxUtil.APICallSubscriber2<>(
                                        this::hideProgressDialog,
                                        response -> onListingModified(),
                                        this::handleApiError
                                ));
                    })
                    .setNegativeButton(R.string.button_cancel, null)
                    .create()
                    .show();
        }
    }

    // When web-based reporting is enabled, every occurrence of the "<LISTING_ID>" placeholder in
    // the configured URL is replaced with the listing ID and the page opens in a web flow.
    // Otherwise login (306) and upgrade (1018) gates apply before the report form opens.
    @Override
    public void reportListingClicked(@NonNull Listing listing) {

        if (AppConfigKt.marketplaceSubConfig(appConfig.get()).isWebBasedReportListingEnabled()) {
            String reportUrl =
                    AppConfigKt.marketplaceSubConfig(appConfig.get())
                            .getWebBasedReportListingUrl()
                            .replace("<LISTING_ID>", listing.getListingId());


            webView.launchWebFlowDependsOnUserLogin(
                    requireActivity(),
                    reportUrl,
                    WebFlow.LISTING_REPORT,
                    true,
                    getString(R.string.title_report_listing),
                    R.id.toolbar);
        } else {
            if (!this.sessionManager.isSessionInitialised()) {
                loginNavigator.start(requireActivity(), 306);
            } else if (this.sessionManager.getSummary() != null && this.sessionManager.getSummary().isBasic()) {
                this.launchUpgradeFlow(1018);
            } else {
                EnquiryFragment.startReportListing(requireActivity(), listing.getListingId());
            }
        }
    }

    // Opens a search in the listing's category with no extra parameters; the overload below does
    // the same for a category string.
    @Override
    public void categoryClicked(@NonNull Listing listing) {

        standardSearchContainerNavigation.start(
                getActivity(),
                listing.getCategory(),
                true,
                Boolean.FALSE,
                new HashMap<String, String>(),
                new Bundle());
    }

    @Override
    public void categoryClicked(@NonNull String category) {

        standardSearchContainerNavigation.start(
                getActivity(),
                category,
                true,
                Boolean.FALSE,
                new HashMap<String, String>(),
                new Bundle());
    }

    // Supplies the origin for the Cart.Add event; it returns null.
    private String getOrigin() {
        return null;
    }

    // The share is tracked first. Logged-out users share straight away; logged-in users first get
    // an asynchronous answer on whether to show the watchlist creation prompt, which then replaces
    // the share chooser.
    @Override
    public void shareListingClicked(SocialActionOrigin origin) {
        analytics.track(new Event.SocialAction(listing, origin));

        if (!this.sessionManager.isSessionInitialised()) {
            shareListingNormally(origin);
            return;
        }

        watchlistCreationPromptManager.shouldShowCreationPrompt(LifecycleOwnerKt.getLifecycleScope(this), shouldShow -> {
            if (shouldShow) {
                watchlistCreationPromptManager.recordShareAttempt(LifecycleOwnerKt.getLifecycleScope(this));
                String websiteUrl = wrapper.getEnvironment().getWebsiteUrl();
                String shareTitle = listing.getTitle();
                String listingUrl = ListingExtensions.getUrl(listing, websiteUrl);
                String shareText = getString(R.string.share_listing_text, shareTitle, listingUrl);

                watchlistCollectionManagerUI.showWatchlistCreationPromptBottomSheet(
                        this.getChildFragmentManager(),
                        this.listing.getListingId(),
                        listing.getTitle(),
                        shareText);
            } else {
                shareListingNormally(origin);
            }
            return Unit.INSTANCE;
        });
    }

    // Sends the title and a text that holds the listing URL built from the environment's website
    // URL, through the system chooser.
    private void shareListingNormally(SocialActionOrigin origin) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TITLE, listing.getTitle());
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_listing_text, listing.getTitle(),
                                                          ListingExtensions.getUrl(listing,
                                                                                   wrapper.getEnvironment()
                                                                                          .getWebsiteUrl())
        ));

        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_chooser_title)));
    }

    // Section-level watchlist taps take the same path as the toolbar, but without the leading or
    // outbid check in touchedWatchlistItem.
    @Override
    public void watchlistClicked(boolean add, @NonNull Listing listing, WatchlistOrigin source) {
        toggleWatchlistState(add, listing, source);
    }

    // Will immediately add/remove watchlist status and send event for analytics tracking.
    private void watchlistWithoutCollectionFlow (final boolean addToWatchlist, @NonNull final Listing listing, WatchlistOrigin source) {
        // The tag is rebuilt for this listing each time, and onEvent matches the result's tag
        // against it to route it to watchlistStateToggled.
        this.eventWatchlistUpdated = "event_watchlist_updated_" + listing.getListingId();

        this.watchlistToggle = addToWatchlist;

        // The add or remove request is sent, and its result later arrives as an event under
        // eventWatchlistUpdated.
        if (addToWatchlist) {
            MyFenreVelManager.addToWatchList(
                listing.getListingId(),
                this.sharedViewModel.listingRequestDetails.getSearchQueryId(),
                this.eventWatchlistUpdated,
                this.sessionManager,
                watchlistRepository.get()
            );
        } else {
            MyFenreVelManager.removeFromWatchList(
                listing.getListingId(),
                this.eventWatchlistUpdated,
                this.sessionManager,
                watchlistRepository.get()
            );
        }

        // Analytics are tracked right away, before the outcome is known.
        Event watchlistEvent = addToWatchlist
            ? new Event.Watchlist(listing, WatchlistAction.Tap.INSTANCE, source)
            : new Event.RemoveFromWatchlist(listing, WatchlistAction.Tap.INSTANCE, source);
        analytics.track(watchlistEvent);
    }

    // Logged-out users go to login with 301, which handleAfterLoginAction turns into an add. With
    // collections enabled, the manager gets the listing's current state and decides; the
    // addToWatchlist argument is used only by the direct flow.
    private void toggleWatchlistState(final boolean addToWatchlist, @NonNull final Listing listing, WatchlistOrigin source) {

        if (this.sessionManager.isSessionInitialised()) {
            this.eventWatchlistUpdated = "event_watchlist_updated_" + listing.getListingId();

            if (watchlistCollectionManagerLazy.get().isEnabled()) {
                watchlistCollectionManagerLazy.get().manageWatchlistState(
                        LifecycleOwnerKt.getLifecycleScope(this),
                        new WatchlistState(listing.getListingId(), listing.isOnWatchList(), new Date()),
                        binding == null ?  null : binding.getRoot(),
                        this.getChildFragmentManager(),
                        this.sharedViewModel.listingRequestDetails.getSearchQueryId(),
                        result -> {
                            // The reported outcome, not the requested direction, sets
                            // watchlistToggle and the tracked event.
                            if (result instanceof ManageWatchlistResult.Added) {
                                this.watchlistToggle = true;
                                Event watchlistEvent = new Event.Watchlist(listing, WatchlistAction.Tap.INSTANCE, source);
                                analytics.track(watchlistEvent);
                            }
                            if (result instanceof ManageWatchlistResult.Removed) {
                                this.watchlistToggle = false;
                                Event.RemoveFromWatchlist removeWatchlistEvent =
                                        new Event.RemoveFromWatchlist(listing, WatchlistAction.Tap.INSTANCE, source);
                                analytics.track(removeWatchlistEvent);
                            }

                            // Make a fake generic response
                            // its used here to just update the state of the ui.
                            GenericResponse response = new GenericResponse();
                            response.setSuccess(true);
                            onEvent(new nz.co.fenrevel.eventcallback.Event(response, eventWatchlistUpdated));
                            return null;
                        }, error -> {
                            // Normal watchlist error handling.
                            onEvent(new ErrorEvent(null, error, eventWatchlistUpdated));
                            return null;
                        });
            } else {
                watchlistWithoutCollectionFlow(addToWatchlist, listing, source);
            }
        } else {
            loginNavigator.start(requireActivity(), 301);
        }
    }

    @Override
    public void setRecentReviews(List<ListingReview> recentReviews) {
        // A copy is kept so later changes to the caller's list do not affect the reviews shown or
        // saved.
        this.recentReviews = new ArrayList<>(recentReviews);
        if (adapter != null) {
            adapter.setRecentReviews(this.recentReviews);
        }
    }

    // Logged-out users go to login with 500. Otherwise the apply wizard starts with request code
    // 517, whose result is handled in onActivityResultAfterListingLoaded, and the intent to apply
    // is tracked.
    @Override
    public void onApplyViaApp() {

        // Log in
        if (shouldLoginToApplyForAJob(true)) {
            return;
        }

        // Launch apply form
        JobApplicationWizardIntroPage jobApplicationWizardIntroPage =
                new JobApplicationWizardIntroPage(ListingExtensions.convertToJobListing(listing),
                this.sharedViewModel.listingRequestDetails.getSearchQueryId());

        JobQuestionWizardIntroPage jobQuestionWizardIntroPage = new JobQuestionWizardIntroPage(
            ListingExtensions.convertToJobListing(listing)
        );

        WizardActivityCompose.startForResult(
                getActivity(),
                jobApplicationWizardIntroPage,
                jobQuestionWizardIntroPage,
                517,
                true,
                false,
                null,
                listing.getListingId());

        trackIntentToApplyForAJob(listing, true);
    }

    // Logged-out users go to login with 501. An empty "web_contact" attribute logs an exception
    // and shows a toast instead of opening anything.
    @Override
    public void onApplyViaAdvertiser() {

        // Log in
        if (shouldLoginToApplyForAJob(false)) {
            return;
        }

        // Check for advertiser link
        String linkUrl = ListingUtil.findAttributeValue(listing, "web_contact");

        if (StringUtil.emptyString(linkUrl)) {
            logger.logException(Log.ERROR, TAG, new NullPointerException("Job advertiser website was empty"));
            Toast.makeText(getContext(), R.string.error_cannot_apply_via_advertiser, Toast.LENGTH_SHORT).show();
            return;
        }

        // Set before leaving, so the next onResume asks whether the user applied.
        handleExternalJobApplied = true;

        webView.launchWebFlowDependsOnUserLogin(
                requireActivity(),
                linkUrl,
                WebFlow.GENERIC,
                true,
                getString(R.string.homescreen_link_to_vertical_button_jobs),
                R.id.toolbar);

        trackIntentToApplyForAJob(listing, false);
    }

    // Tracks the apply type and adds the listing to the watchlist when it is not on it already.
    // The add uses its own tag, which onEvent does not route to watchlistStateToggled.
    private void trackIntentToApplyForAJob(@NonNull Listing listing, boolean applyViaApp) {

        Event jobApplyEvent = applyViaApp
                ? new Event.JobsApply.Online(listing)
                : new Event.JobsApply.ViaAdvertiser(listing);
        analytics.track(jobApplyEvent);

        // Add the listing to the watchlist
        if (!listing.isOnWatchList()) {
            MyFenreVelManager.addToWatchList(
                    listing.getListingId(),
                "event_add_to_watchlist_" + listing.getListingId(),
                    this.sessionManager,
                    watchlistRepository.get());
        }

        // Track the user's intention to apply
        String trackingSessionId = generateTrackingSessionId();
        // Tracking is sent only when a session ID could be built; errors are logged and then
        // replaced by an empty stream, so the caller never sees them.
        if (!StringUtil.emptyString(trackingSessionId)) {
            wrapper.getListingApi()
                    .trackApplyForAJobRx(
                            listing.getListingId(),
                            new TrackApplyForAJobRequest(
                                    trackingSessionId,
                                    applyViaApp ?
                                            TrackApplyForAJobRequest.Type.APPLY_VIA_APP :
                                            TrackApplyForAJobRequest.Type.APPLY_VIA_WEBSITE,
                                    this.sharedViewModel.listingRequestDetails.getSearchQueryId()
                            ))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> {
                        logger.logException(Log.DEBUG, TAG, throwable);
                    })
                    .onErrorResumeNext(Observable.empty())
                    .retry(2L)
                    .subscribe();
        }
    }

    // Starts login with 500 for in-app apply or 501 for the advertiser link and returns true, so
    // the caller stops until login returns.
    private boolean shouldLoginToApplyForAJob(boolean applyViaApp) {
        if (!this.sessionManager.isSessionInitialised()) {
            loginNavigator.start(
                    this.requireActivity(),
                    applyViaApp ? 500 : 501);
            return true;
        }
        return false;
    }

    // Built only when the summary can be restored, as the session manager's hash code, a dash and
    // the summary's tracking token; for example "12345-abc". Otherwise null, and no tracking is
    // sent.
    private String generateTrackingSessionId() {
        if (sessionManager.restoreSummary()) {
            return sessionManager.hashCode() + "-" + sessionManager.getSummary().getExternalTrackingToken();
        } else {
            return null;
        }
    }

    // Opens the full report URL built from the listing and tracks the view with the listing ID and
    // its basic report.
    @Override public void onMotorWebSectionClicked() {

        String reportUrl = ListingUtil.getMotorWebFullReportUrl(this.listing);

        webView.launchWebFlowDependsOnUserLogin(
                requireActivity(), reportUrl, WebFlow.GENERIC, true, getString(R.string.motorweb), R.id.toolbar);

        // Analytics
        analytics.track(new Event.ViewMotorWebSite(this.listing.getListingId(),
                                                   getString(R.string.motorweb_off_state_description),
                                                   this.listing.getMotorWebBasicReport()
        ));
    }

    // Opens the background check screen with the advisory title and the body the section chose.
    @Override public void onBackgroundCheckClicked(int bodyRes, @NonNull String url) {
        this.showBackgroundCheckDialog(R.string.advisory_title, bodyRes, url);
    }

    @Override public void onBuyFullReportClicked(@NonNull String url) {

        webView.launchWebFlowDependsOnUserLogin(
                requireActivity(), url, WebFlow.HELP, true, getString(R.string.background_check_buy_full_report),
                R.id.toolbar);
    }

    @Override public void onAboutBackgroundCheckClicked(@NonNull String url) {

        this.showBackgroundCheckDialog(R.string.about_background_check_title, R.string.about_background_check_description,
                                       url);
    }

    // Opens the auto shop URL built from the listing and the configured link in a custom tab and
    // tracks the tap.
    @Override
    public void onMyAutoShopClicked() {
        String autoShopUrl = ListingUtil.getMyAutoShopUrl(
                this.listing,
                AppConfigKt.motorsSubConfig(appConfig.get()).getAutoShopLink());
        webView.launchCustomTab(requireActivity(), autoShopUrl, true, -1);

        analytics.track(new Event.MyAutoShopTapped(this.listing));
    }

    // Opens the background check screen with resolved strings and tracks its screen view.
    private void showBackgroundCheckDialog(int titleRes, int bodyRes, @NonNull String url) {

        AboutBackgroundCheckFragment.start(requireActivity(), url, getString(titleRes), getString(bodyRes));

        this.analytics.track(Screen.ScreenView.AboutBackgroundCheck.INSTANCE);
    }

    // Only logs the engagement with the search query ID; the section handles the enquiry itself.
    @Override public void onMemberEnquiryRequested() {

        // Log enquiry request analytics
        ListingExtensions.logEngagementRequest(this.listing, this.wrapper,
                                               this.sharedViewModel.listingRequestDetails.getSearchQueryId()
        );
    }

    @Override
    public void onPropertyApplyClicked(@NonNull String url) {
        this.openRentiScreen(url);
    }

    @Override
    public void onPropertyEnquiryClicked() {
        this.openPropertyEnquiryScreen();
    }

    /**
     * Occurs when the user taps on a photo.
     *
     * @param index The position of the photo tapped.
     */
    @Override
    public void onPhotoTapped(int index) {
        mediaItemTappedOnListing(index);
    }

    @Override
    public void onVideoTapped(@NonNull VideoMedia videoMedia) {
        // If a user taps on the video we want to display the video as the second photo.
        videoTappedAnalytics(videoMedia);
        // The first video counts as the second media item: with no photos it is index 0, with one
        // or more photos it is index 1.
        mediaItemTappedOnListing(listing.getPhotos() != null ? Math.min(listing.getPhotos().size(), 1) : 0);
    }

    @Override
    public void onVideoTapped(@NonNull VideoMedia videoMedia, int index) {
        videoTappedAnalytics(videoMedia);
        mediaItemTappedOnListing(index);
    }

    private void videoTappedAnalytics(VideoMedia videoMedia) {
        String videoId = VideoMediaExtensionsKt.toVideoId(videoMedia);
        if (videoId != null) {
            this.analytics.track(new MediaEvent.Video(listing, videoId));
        }
    }

    // The media list is rebuilt from the listing and motors config, so the album and index match
    // what the sections show; grid view applies only to property listings with the config flag.
    private void mediaItemTappedOnListing(int index) {
        logger.log(Log.DEBUG, TAG, "listingTappedAtIndex: " + index);
        if (listing == null) {
            logger.log(Log.DEBUG, TAG, "No listing was found");
            return;
        }

        List<MediaItem> mediaItems = MediaListKt.toMediaItems(listing, AppConfigKt.motorsSubConfig(appConfig.get()));

        ComposableViewData galleryAppraisalCtaUiData = GalleryAppraisalUiDataKt.createGalleryAppraisalCTAUiData(listing, null);
        FullScreenPhotoViewerActivity.start(requireActivity(), MediaListKt.toMediaAlbum(mediaItems, index), index,
                galleryAppraisalCtaUiData, isGridView()
        );
    }

    private boolean isGridView() {
        return AppConfigKt.miscSubConfig(appConfig.get()).getFullScreenGalleryGridView()
                && PropertyListingExtensionsKt.isPropertyListing(listing);
    }

    // Refresh the listing
    @Override public void onListingModified() {
        this.reloadListing(false);
    }

    // Reuses the drive chat fragment already added under its tag and only shows it again.
    // Otherwise a new one is added without a container view, with the listing and dealership IDs.
    @Override
    public void onDriveChatSelected(@NotNull String driveChatUrl) {
        DriveChatFragment driveChatFragment = (DriveChatFragment) getChildFragmentManager().findFragmentByTag(
            "tag_drive_chat_fragment"
        );

        if (driveChatFragment == null) {
            driveChatFragment = DriveChatFragment.newInstance(
                driveChatUrl,
                listing.getListingId(),
                String.valueOf(listing.getDealership().getId())
            );
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(
                driveChatFragment,
                "tag_drive_chat_fragment"
            );
            transaction.commit();
        } else {
            driveChatFragment.show();
        }
    }

    // Kept so onPause can dismiss it while it is cancellable.
    private ModalBottomSheet emailDealerModalSheetDialog;

    // Builds the dealer options sheet. The general and test drive options are always present;
    // finance, trade-in and special offer are added only when the dealership, config and listing
    // allow them, and the sheet is sized by the number of options.
    @Override
    public void onEmailDealerClick() {
        // This is where we raise the modal, it will have options for:
        // "Make an enquiry" - launches email sending
        // "Book a test drive" - Launches test drive
        // "Finance" - Launches the finance enquiry (if available)
        // "Trade in my vehicle" - Launches trade in (if available)
        // "Special offer" - Launches a special offer enquiry (if available)

        // Log the listing ID and the engagement reason
        this.analytics.track(new Event.MotorsEmailEntryTapped(this.listing, null));

        List<ModalBottomSheet.ActionItem> actionButtons = new ArrayList<>();

        ModalBottomSheet.ActionItem actionGeneral =
            new ModalBottomSheet.ActionItem(
                getString(R.string.email_dealer_general),
                v -> DealershipUtil.openEmailDealerFragment(requireActivity(), listing, EmailRequest.EnquiryType.General)
            );
        ModalBottomSheet.ActionItem actionBookTestDrive =
            new ModalBottomSheet.ActionItem(
                getString(R.string.email_dealer_book_test_drive),
                v -> {
                    onBookTestDriveSectionClicked();
                }
            );
        ModalBottomSheet.ActionItem actionFinance =
            new ModalBottomSheet.ActionItem(
                getString(R.string.email_dealer_finance),
                    v -> {
                        // The finance click is tracked as an enhanced enquiry from the email modal
                        // before the login check.
                        analytics.track(
                                new Event.MotorsEnquiry(
                                        listing.getListingId(),
                                        String.valueOf(listing.getDealership().getId()),
                                        "email_modal",
                                        MotorsEnquiryTier.Enhanced,
                                        MotorsEnquiryAction.Click
                                )
                        );
                        checkLoginAndOpenFinanceEnquiryForm();
                    }
            );

        ModalBottomSheet.ActionItem actionTradeIn =
                new ModalBottomSheet.ActionItem(
                        getString(R.string.email_dealer_tradein),
                        v -> {
                            // Logged-out users go to login with 519, whose handler opens trade-in
                            // directly; the tap is tracked either way.
                            if (!sessionManager.isSessionInitialised()) {
                                loginNavigator.start(requireActivity(), 519);
                            } else {
                                DealershipUtil.openTradeInFragment(requireActivity(), listing.getListingId(), String.valueOf(listing.getDealership().getId()));
                            }
                            trackTradeInAnalytics();
                        }
                );

        ModalBottomSheet.ActionItem actionSpecialOffer =
                new ModalBottomSheet.ActionItem(
                        getString(R.string.email_dealer_special_offer),
                        v -> {
                            // The special offer enquiry is pre-filled with the offer title through
                            // the string template.
                            if (listing.getSpecialOffer() != null) {
                                DealershipUtil.openEmailDealerFragment(
                                        requireActivity(), listing, EmailRequest.EnquiryType.SpecialOffer,
                                        String.format(getString(R.string.special_offer_enquiry_prefill_message),
                                                listing.getSpecialOffer().getTitle()
                                        ));
                            }
                        }
                );

        actionButtons.add(actionGeneral);

        actionButtons.add(actionBookTestDrive);
        if (listing.getDealership()
            .getRenderOptions()
            .contains(DealershipRenderOptions.CanRenderFinanceEnquiry)) {
            actionButtons.add(actionFinance);
        }

        // "Trade in my vehicle" if available
        if (DealershipExtensionKt.hasTradeInOption(listing.getDealership())) {
            actionButtons.add(actionTradeIn);
        }

        if (appConfig.get().getSubConfig(JvmClassMappingKt.getKotlinClass(MotorsSearchSubConfig.class)).getSpecialOfferEnabled()
                && listing.getSpecialOffer() != null) {
            actionButtons.add(actionSpecialOffer);
        }

        this.emailDealerModalSheetDialog = ModalBottomSheet.newInstance(null, actionButtons.size());
        this.emailDealerModalSheetDialog.setActionItems(actionButtons);

        this.emailDealerModalSheetDialog.show(requireActivity().getSupportFragmentManager(),
                                              this.emailDealerModalSheetDialog.getTag()
        );
    }

    // Without loaded test drive conditions, a test drive email enquiry opens with no login or
    // upgrade check. Otherwise login (510) and upgrade (1017) gates apply, and the booking screen
    // needs a host activity that implements FragmentNavigationInterface.
    @Override public void onBookTestDriveSectionClicked() {
        TestDriveConditions testDriveConditions = viewModel.getTestDriveConditionsLiveData().getValue();

        if (testDriveConditions != null) {
            // Login before booking a test drive
            if (!this.sessionManager.isSessionInitialised()) {
                loginNavigator.start(requireActivity(), 510);
                return;
            } else if (this.sessionManager.getSummary() != null && this.sessionManager.getSummary().isBasic()) {
                this.launchUpgradeFlow(1017);
                return;
            }

            SimpleCarDetails motorsSimpleCarDetails = null;

            if (this.motorsListing != null) {
                motorsSimpleCarDetails = this.motorsListing.getCarDetails();
            }

            // Set so onResume logs a showroom dismissal when the user comes back.
            this.newCarShowRoomOpened = true;

            BookTestDriveFragment
                .start((FragmentNavigationInterface) requireActivity(), listing, testDriveConditions, motorsSimpleCarDetails);
        } else {
            DealershipUtil.openEmailDealerFragment(requireActivity(), listing, EmailRequest.EnquiryType.TestDrive);
        }
    }

    // Opens only when the showroom model and its relative URL exist; the URL is inserted into the
    // base URL string resource and opened in a custom tab.
    @Override public void onNewCarShowRoomListenerSectionClicked() {
        NewCarShowRoomModel newCarShowRoomModel = viewModel.getNewCarShowRoomLiveData().getValue();
        if (newCarShowRoomModel != null && newCarShowRoomModel.getRelativeUrl() != null) {
            this.newCarShowRoomOpened = true;
            analytics.track(new Event.NewCarShowRoom.EntryTapped(newCarShowRoomModel, listing));

            String link = getString(R.string.new_car_showroom_base_url, newCarShowRoomModel.getRelativeUrl());

            webView.launchCustomTab(requireActivity(), link, true, -1);
        }
    }

    @Override public void launchAdditionalDetailsWebView(@NonNull String url) {
        BrowserUtil.openUrlWithCustomTab(requireActivity(), url, true);
    }

    @Override public void contactAgent() {
        this.openPropertyEnquiryScreen();
    }

    // A missing agency or prominence is tracked as "Unknown"; without an advertiser page URL only
    // the tracking happens.
    @Override
    public void onCompanyPageClicked() {
        String advertiserPageUrl = listing.getJobAdvertiserPageURL();
        String companyName = listing.getAgency() != null ? listing.getAgency().getName() : "Unknown";
        String prominenceTypeName =
            listing.getSearchVisualProminence() != null ? listing.getSearchVisualProminence().name() : "Unknown";

        this.analytics.track(
            new Event.Jobs.LdpCompanydetailsAboutadvertiser(
                listing.getListingId(),
                prominenceTypeName,
                companyName
            )
        );

        if (advertiserPageUrl != null) {
            BrowserUtil.openUrlWithCustomTab(requireActivity(), advertiserPageUrl, true);
        }
    }

    // Tracks the tap, then opens a search limited to this listing's member.
    @Override
    public void onOtherListingsClicked() {
        String companyName = listing.getAgency() != null ? listing.getAgency().getName() : "Unknown";
        String prominenceTypeName =
            listing.getSearchVisualProminence() != null ? listing.getSearchVisualProminence().name() : "Unknown";

        this.analytics.track(
            new Event.Jobs.LdpAdvertiserotherlistings(
                listing.getListingId(),
                prominenceTypeName,
                companyName
            )
        );

        Intent intent = new Intent(requireContext(), SimpleFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach", StandardSearchContainerFragment.class);
        intent.putExtra("EXTRA_START_CATEGORY_DIALOG", false);
        intent.putExtra("EXTRA_SEARCH_API", String.valueOf(0));
        intent.putExtra("EXTRA_MEMBER", listing.getMember().getMemberId());
        intent.putExtra("EXTRA_MEMBER_NAME", listing.getMember().getNickname());

        startActivity(intent);
    }

    // The call is tracked as a phone enquiry. The SMS text is filled with the title and the
    // "your_reference_#" attribute, and the utility chooses whether to call, text or copy the
    // number.
    @Override
    public void onPhoneNumberClicked(
        @NonNull Listing listing,
        @NonNull String name,
        @NonNull String phoneNumber
    ) {

        // Log the engagement request and make the call
        this.analytics.track(
            new Event.Enquiry(
                listing,
                ListingEnquiryChannel.Phone.INSTANCE,
                "Listing detail page",
                0,
                null
            )
        );

        String smsText = String.format(
                getString(R.string.sms_template_jobs),
                listing.getTitle(),
                ListingUtil.findAttributeValue(listing, "your_reference_#")
        );
        PhoneUtil.callOrTextPhoneNumberOrCopyToClipboard(requireContext(), listing, name,
                getString(R.string.call), getString(R.string.sms), smsText,
                List.of(phoneNumber), "Listing detail page", this.analytics);
    }

    // The tap is tracked with the listing ID before the web flow opens with an empty title.
    void openRentiScreen(@NonNull String url) {
        // Notify the analytics that the user has tapped on the Renti link.
        this.analytics.track(new nz.co.fenrevel.propertylistingdetails.analytics.Event.RentiApplyTapped(this.listing.getListingId()));

        // Launch the Renti web flow.
        webView.launchWebFlowDependsOnUserLogin(
            requireActivity(),
            url,
            WebFlow.HELP,
            true,
            "",
            R.id.toolbar
        );
    }
    // Basic accounts are sent to upgrade with 1025 first. The two flags default to false when the
    // sub-config or a value is missing, and any exception while reading config repeats the call
    // with both flags false.
    void openPropertyEnquiryScreen() {
        if (this.sessionManager.getSummary() != null && this.sessionManager.getSummary().isBasic()) {
            this.launchUpgradeFlow(1025);
            return;
        }

        // Log enquiry request to server for engagement score
        ListingExtensions.logEngagementRequest(
            this.listing, this.wrapper,
            this.sharedViewModel.listingRequestDetails.getSearchQueryId()
        );
        try {
            PropertyListingDetailsSubConfig propertyListingDetailsSubConfig =
                    this.appConfig.get()
                            .getSubConfig(JvmClassMappingKt.getKotlinClass(PropertyListingDetailsSubConfig.class));
            boolean enquiryAppraisalEnabled = propertyListingDetailsSubConfig != null && Boolean.TRUE.equals(
                    propertyListingDetailsSubConfig.getEnquiryAppraisalEnabled()
            );
            boolean rentiEnabled = propertyListingDetailsSubConfig != null && Boolean.TRUE.equals(
                    propertyListingDetailsSubConfig.getRentiEnabled()
            );
            nz.co.fenrevel.fenrevel.fragment.listings.sections.propertyapply.PropertyListingExtensionsKt.onEmailActionClicked(
                listing,
                requireActivity(),
                null,
                this.sessionManager.isSessionInitialised(),
                loginNavigator,
                enquiryAppraisalEnabled,
                rentiEnabled
            );
        } catch (Exception e) {
            nz.co.fenrevel.fenrevel.fragment.listings.sections.propertyapply.PropertyListingExtensionsKt.onEmailActionClicked(
                listing,
                requireActivity(),
                null,
                this.sessionManager.isSessionInitialised(),
                loginNavigator,
                false,
                false
            );
        }
    }

    // Tracks the tap with the listing ID, then opens the URL in a custom tab.
    @Override
    public void launchHomesWebView(@NonNull String url) {
        this.analytics.track(new nz.co.fenrevel.propertylistingdetails.analytics.Event.HomesCtaTapped(
            listing.getListingId()));
        BrowserUtil.openUrlWithCustomTab(requireActivity(), url, true);
    }

    // The dialog tag is not checked; the jobs application dialog is the one this fragment shows
    // with this listener.
    @Override public void onPositiveButtonClick(@NonNull String dialogTag) {
        // User has replied yes, they applied for the job
        updateJobAppliedStatus(1);
    }

    // The result arrives through the applied job state observer, which reloads the listing and
    // updates the sticky section.
    void updateJobAppliedStatus(int applyStatus) {
        viewModel.updateJobAppliedStatus(listing.getListingId(), applyStatus);
    }

    @Override public void markJobAsNotApplied() {
        updateJobAppliedStatus(2);
    }

    // User wants to see more clarification
    @Override
    public void onAvailabilityButtonClicked(@NonNull Availability availability) {
        // More analytics tracking based on the availability click that was made
        if (availability == Availability.IN_TRANSIT) {
            // Only the in-transit and available-to-order states are tracked; every availability
            // still opens the contact modal.
            this.analytics.track(new Event.AvailabilityModalTapped("motors_franchise_intransit_more_tap"));
        }
        if (availability == Availability.AVAILABLE_TO_ORDER) {
            this.analytics.track(new Event.AvailabilityModalTapped("motors_franchise_availorder_more_click"));
        }

        ContactUsModalFragment.start(requireActivity(), listing);
    }

    // Finance services with finance enquiry enabled open the finance form; trade-in services with
    // a trade-in option open trade-in; any other service opens its URL or, without one, a
    // pre-filled dealer email. Every tap is tracked at the end.
    @Override
    public void onDealerServiceClicked(@NotNull Listing listing, @NotNull DealerService dealerService) {
        if (
            DealerServiceMapperKt.isFinance(dealerService)
            && listing.getDealership()
                .getRenderOptions()
                .contains(DealershipRenderOptions.CanRenderFinanceEnquiry)
        ) {
            // Open finance enquiry fragment
            analytics.track(
                    new Event.MotorsEnquiry(
                            listing.getListingId(),
                            String.valueOf(listing.getDealership()
                                    .getId()),
                            "dealers_services",
                            Boolean.TRUE,
                            MotorsEnquiryTier.Enhanced,
                            MotorsEnquiryAction.Click
                    )
            );
            checkLoginAndOpenFinanceEnquiryForm();
        } else if (DealerServiceMapperKt.isTradeIn(dealerService) && DealershipExtensionKt.hasTradeInOption(listing.getDealership())) {
            openTradeInForm();
            trackTradeInAnalytics();
        } else {
            if (dealerService.getUrl() != null && !dealerService.getUrl().isEmpty()) {
                // redirect to external URL
                DealershipUtil.openDealerServiceWebsite(requireActivity(), dealerService.getUrl());
            } else {
                // open business modal with pre-filled text
                if (DealerServiceMapperKt.isFinance(dealerService)) {
                    analytics.track(
                            new Event.MotorsEnquiry(
                                    listing.getListingId(),
                                    String.valueOf(listing.getDealership()
                                            .getId()),
                                    "dealers_services",
                                    Boolean.FALSE,
                                    MotorsEnquiryTier.Basic,
                                    MotorsEnquiryAction.Click
                            )
                    );
                }

                String preFillMessage = getPreFillMessage(dealerService);
                DealershipUtil.openEmailDealerFragment(requireActivity(), listing,
                        dealerService.getEnquiryType(), preFillMessage
                );
            }
        }

        trackDealerServiceAnalytics(listing, dealerService);
    }

    // Logged-out users go to login through financeFormLauncher, which opens the form only when
    // login returns RESULT_LOGGED_IN.
    private void checkLoginAndOpenFinanceEnquiryForm() {
        if (sessionManager.isSessionInitialised()) {
            openFinanceEnquiryForm();
        } else {
            financeFormLauncher.launch(loginNavigator.getLoginIntent(requireActivity(), null));
        }
    }

    private void openFinanceEnquiryForm() {
        DealerFinanceEnquiryFragment.start(requireActivity(), listing.getListingId(), String.valueOf(listing.getDealership().getId()));
    }

    // Logged-out users go to login with 519, basic accounts to upgrade with 1019, and everyone
    // else straight to the trade-in form.
    private void openTradeInForm() {
        if (sessionManager.isSessionInitialised()) {
            if (sessionManager.getSummary() != null && sessionManager.getSummary().isBasic()) {
                launchUpgradeFlow(1019);
            } else {
                DealershipUtil.openTradeInFragment(
                        requireActivity(),
                        listing.getListingId(),
                        String.valueOf(listing.getDealership().getId())
                );
            }
        } else {
            loginNavigator.start(requireActivity(), 519);
        }
    }

    // Unlike the request-code logins, this login result is handled here instead of through the
    // shared activity result.
    private final ActivityResultLauncher<Intent> financeFormLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == LoginActivity.RESULT_LOGGED_IN) {
                    openFinanceEnquiryForm();
                }
            });

    // An empty service name is returned as the empty message; any other name is put into the
    // dealer service message template.
    @NonNull
    private String getPreFillMessage(@NonNull DealerService dealerService) {
        String preFillMessage = dealerService.getName();
        if (!dealerService.getName().isEmpty()) {
            preFillMessage = getString(R.string.dealer_service_email_message, dealerService.getName());
        }
        return preFillMessage;
    }

    // Tracks the service's analytics name, the dealership name, its customer ID and the listing
    // ID.
    private void trackDealerServiceAnalytics(@NonNull Listing listing, @NonNull DealerService dealerService) {
        analytics.track(
                new Event.DealerServices.DealerServiceTapped(
                        DealerServiceMapperKt.getAnalyticsLDP(dealerService),
                        listing.getDealership().getName(),
                        MotorsListingUtil.getAutobaseCustomerID(listing),
                        listing.getListingId()
                )
        );
    }

    // Tracked from both the email sheet and the dealer services path with the same interest and
    // action names.
    private void trackTradeInAnalytics() {
        analytics.track(
                new Event.TradeIn.EnquiryCtaTap(
                        "motors_listing_interest",
                        "trade_in_enquiry_cta_tap",
                        listing.getListingId(),
                        String.valueOf(listing.getDealership().getId())
                )
        );
    }

    // Tracks the tap, then opens the same contact modal as the availability button.
    @Override
    public void onCertifiedPreOwnedButtonClicked() {
        analytics.track(new Event.CertifiedPreOwnedTapped("motors_franchise_certpre_more_tap"));
        ContactUsModalFragment.start(requireActivity(), listing);
    }

    @Override
    public void watchlistCollectionFlow(
            @NonNull WatchlistEntry listingSnapshot,
            @NonNull SearchStripeContent.SearchStripeListing listing)
    {
        // The related listing's watchlist tap is handled by the shared extension with this
        // fragment.
        ListingFragmentExtensionsKt.relatedSectionWatchlistCollectionFlow(
            this,
            listingSnapshot,
            listing);
    }

    @Override
    public void onInstavid360Tapped(@NonNull Instavid360Media instavid360Media) {
        // The Instavid360 screen opens in a SimpleFragmentActivity with the configured website.
        Intent intent = Instavid360Fragment.newIntent(
                requireActivity(),
                SimpleFragmentActivity.class,
                "fragment_class_to_attach",
                instavid360Media.getInstavid360Id(),
                appConfig.get().getSubConfig(JvmClassMappingKt.getKotlinClass(MotorsSubConfig.class)).getInstavid360Website());
        requireActivity().startActivity(intent);
    }


    @Override
    public void onTradeInSectionClicked() {
        // Unlike the email sheet's trade-in tap, this one is tracked as the top call to action.
        openTradeInForm();
        analytics.track(new Event.TradeIn.EnquiryCtaTap(
                "motors_listing_interest",
                "trade_in_enquiry_top_cta_tap",
                listing.getListingId(),
                String.valueOf(listing.getDealership().getId())));
    }

    // Maps the summary type of the request details to the summary type of the adapter.
    private static int getSummaryType(int summaryType) {
        // Request-detail types map to adapter types, for example -101 to 1 and -104 to 5; any
        // other value gives -1, which callers read as not a summary screen.
        switch (summaryType) {
            case -106:
                return 4;
            case -105:
                return 3;
            case -104:
                return 5;
            case -101:
                return 1;
            case -100:
                return 2;
            default:
                return -1;
        }
    }

    // A "no" reply to the applied question changes nothing.
    @Override
    public void onNegativeButtonClick(@NonNull String dialogTag) {}

}
