/*
 * Turns one listing, and optionally one of its sales, into an ordered list of SummaryAttribute
 * rows and then replays that list onto a SummaryView as cells, a title block, a status spinner, a
 * footer and a button bar. Callers first supply state through the setters (resource resolver,
 * listing, summary type, and where relevant purchase id, sale and offers state), then call
 * buildAttributeList, then pass its result to buildView. buildAttributeList picks one of the
 * add*Views builders by summaryType, and buildView maps each attribute type to a single view call.
 * The same listing and sale fields are later read and mutated by the handlers for favourites, sale
 * status updates, leading-bid removal and the success-fee refund link. Network work runs through
 * RxJava, and results are handed back to the view only while one is attached.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.summary;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.model.Category;
import nz.co.fenrevel.common.mvp.MVPPresenter;
import nz.co.fenrevel.common.mvp.MVPView;
import nz.co.fenrevel.common.mvp.util.ResourceResolver;
import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.extensions.listing.motors.MotorsListingExtensionsKt;
import nz.co.fenrevel.memberprofile.api.analytics.MemberProfileAnalytics;
import nz.co.fenrevel.presenter.util.AddressFormatter;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.shared.date.DateFormatter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.config.AppConfigKt;
import nz.co.fenrevel.fenrevel.feature.buy.taxes.TaxExtensionsKt;
import nz.co.fenrevel.fenrevel.feature.offers.MakeAnOfferExperience;
import nz.co.fenrevel.fenrevel.feature.offers.MakeAnOfferExperienceKt;
import nz.co.fenrevel.fenrevel.feature.offers.listing.ListingOfferViewState;
import nz.co.fenrevel.fenrevel.feature.store.data.repository.FavouriteRepository;
import nz.co.fenrevel.fenrevel.manager.ListingManager;
import nz.co.fenrevel.fenrevel.util.CategoryUtil;
import nz.co.fenrevel.fenrevel.util.ChoiceUtil;
import nz.co.fenrevel.fenrevel.util.ColourUtils;
import nz.co.fenrevel.fenrevel.util.FeedbackUtil;
import nz.co.fenrevel.fenrevel.util.ListingUtil;
import nz.co.fenrevel.fenrevel.util.MotorsListingUtil;
import nz.co.fenrevel.fenrevel.util.PreconditionsKt;
import nz.co.fenrevel.fenrevel.util.RxUtil;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.BuyerDispute;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ListingBid;
import nz.co.fenrevel.wrapper.model.Member;
import nz.co.fenrevel.wrapper.model.MemberRequestInformation;
import nz.co.fenrevel.wrapper.model.RequestOfferOrRelistStatusType;
import nz.co.fenrevel.wrapper.model.Sale;
import nz.co.fenrevel.wrapper.model.TaxType;
import nz.co.fenrevel.wrapper.model.request.RemoveBidRequest;
import nz.co.fenrevel.wrapper.model.response.FavouritesUpdateResponse;
import nz.co.fenrevel.wrapper.model.response.GenericResponse;
import nz.co.fenrevel.wrapper.util.EmailFrequency;

import retrofit2.Response;

/**
 * Holds the per-screen state for one summary. Callbacks that can finish after the view is gone
 * check getView() for null before touching it.
 */
@SuppressWarnings("WeakerAccess")
public class SummarySectionPresenter extends MVPPresenter<SummarySectionPresenter.SummaryView>
{
    private @NonNull final FenreVelWrapper wrapper;
    private @NonNull final CategoryManager categoryManager;
    private @NonNull final SessionManager sessionManager;
    private @NonNull final FavouriteRepository favouriteRepository;
    private @NonNull final Context appContext;
    private @NonNull final MemberProfileAnalytics memberProfileAnalytics;
    /**
     * Holds the refund URL template from remote config, or null when the config flag is off. A
     * non-null value gates both the refund-link row in addSoldViews and onSuccessFeeRefundClick,
     * which fills in the {purchaseId} and {method} placeholders.
     */
    private final String successFeeRefundLink;
    /**
     * Must be set before buildAttributeList, buildView or any handler runs, because they
     * dereference it without a null check.
     */
    private Listing listing;
    /**
     * May stay null. buildAttributeList overwrites it with listing.getSale(purchaseId) whenever a
     * purchase id has been set, and the builders return early or skip sale rows when it is null.
     */
    private Sale sale;
    /**
     * Used as the key for status update and delete calls, copied onto the listing, and passed
     * along with every button action.
     */
    private String purchaseId;
    /**
     * Starts at -1, which matches no builder case. With that value buildAttributeList yields only
     * the title row, and getTitleRes returns 0.
     */
    private int summaryType = -1;
    /**
     * While false, addSellingViews adds the offers cell and the action bar.
     */
    private boolean listingClosed = false;
    /**
     * Captured from the sale in buildAttributeList. updateStatus compares against it so that
     * picking the status the sale already had sends no request.
     */
    private Sale.SaleStatus currentStatus;
    /**
     * Must be set before buildAttributeList, because getSubtitle resolves a string on every path.
     */
    private ResourceResolver resourceResolver;
    /**
     * Tracks the favourite add and remove subscriptions, so that buildView and onDestroy can
     * dispose them while they are still pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Must be non-null whenever attribute type 18 or 19 is rendered, because buildView passes it
     * through checkNotNull. addSellingViews adds those types only when it is non-null.
     */
    private ListingOfferViewState.ShowNumOffers offersViewState;

    /**
     * View contract driven by buildView. The add* calls arrive in the same order as the attribute
     * list, so the view builds its layout in call order.
     */
    public interface SummaryView extends MVPView
    {
        void addBuyerProtectionCell();

        void addDescription(@NonNull String description);

        void addDisputeResolutionCell(boolean isDisputeRaised);

        void addDivider();

        /**
         * favouriteId is the seller's current favourite id. onFavouriteIconClicked treats a null
         * id as not yet saved and a non-null id as one to delete.
         */
        void addFavouriteIconCell(@DrawableRes int rawResourceId, @StringRes int title, String subtitle, int action, String favouriteId);

        void addGenericInformationCell(@StringRes int title, String subtitle);

        /**
         * hasChevron is true only for cells built by addMemberCell, and enabled is false only for
         * attribute type 16.
         */
        void addIconCell(@DrawableRes int rawResourceId, @StringRes int title, String subtitle, int action, boolean hasChevron, boolean enabled);

        /**
         * buildView passes true for showIncomingOffersIfAvailable on attribute type 19 and false
         * on type 18.
         */
        void addOffersCell(MakeAnOfferExperience makeAnOfferExperience, ListingOfferViewState.ShowNumOffers showNumOffers, boolean showIncomingOffersIfAvailable);

        /**
         * Receives the sale's payment instructions, carried as the attribute's subtitle.
         */
        void addPaymentInstructions(@NonNull String instructions);

        /**
         * The count comes from listing.getQuestions(), so this call is made only when the
         * questions object exists.
         */
        void addQuestionsCell(int unansweredQuestionCount);

        void addSubsectionTitle(@StringRes int titleRes);

        void addSuccessFeeRefundLink();

        /**
         * Filled by renderSummaryFooter. shippingCost is -1 for shipping type 2. paymentDate and
         * paymentMethod are null unless payment was received and is not pending. totalPrice is the
         * tax-inclusive total rather than the raw sale total.
         */
        void addSummaryFooter(double sellingPrice,
                              String selectedShipping,
                              double shippingCost,
                              int quantitySold,
                              double totalPrice,
                              boolean hasPayment,
                              String paymentDate,
                              String paymentMethod,
                              String referenceNumber,
                              String deferredPaymentId,
                              String nzBusinessNumber,
                              double gstTotal);

        void checkFavourite();

        /**
         * Called with either a response whose body was unusable and a null throwable, or a null
         * response and the throwable from a failed call.
         */
        void handleApiError(Response response, Throwable t);

        void hideProgressDialog();

        void hideRibbon();

        /**
         * Called after a successful status update, status delete or leading-bid removal.
         */
        void onListingModified();

        void openUrl(@NonNull String url);

        /**
         * Every button in the bar and every tappable cell action is routed here together with the
         * current listing, purchase id and summary type.
         */
        void performButtonAction(int actionId, @NonNull Listing listing, String purchaseId, int summaryType);

        void setTitleBlockText(@StringRes int titleRes, String subtitle);

        /**
         * Action ids arrive in the order the builder added them, so the view sees the same
         * ordering rules the builders apply.
         */
        void setupButtonBar(@NonNull List<Integer> actions);

        /**
         * Only called when a sale is present. Changes the user makes are expected to come back
         * through updateStatus.
         */
        void setupStatusSpinner(Sale.SaleStatus saleStatus);

        /**
         * Shown when the seller has no favourite id. onEmailFrequencySelected is the presenter
         * method that saves the seller with a chosen email frequency.
         */
        void showFavouriteDialog();

        void showHeader();

        /**
         * removeLeadingBid opens this dialog. hideProgressDialog is called from the first callback
         * passed to APICallSubscriber2.
         */
        void showProgressDialog(@StringRes int message);

        void showRibbon();

        void uncheckFavourite();
    }

    /**
     * Reads appConfig only here. The refund link is kept only when the sell sub-config enables it,
     * so later code needs only a null check instead of another config lookup.
     */
    public SummarySectionPresenter(
            @NonNull final FenreVelWrapper wrapper,
            @NonNull final CategoryManager categoryManager,
            @NonNull final SessionManager sessionManager,
            @NonNull FavouriteRepository favouriteRepository,
            @NonNull RemoteConfig appConfig,
            @NonNull MemberProfileAnalytics memberProfileAnalytics,
            @NonNull Context appContext
    )
    {
        this.wrapper = wrapper;
        this.categoryManager = categoryManager;
        this.sessionManager = sessionManager;
        this.favouriteRepository = favouriteRepository;
        this.appContext = appContext;
        if (AppConfigKt.sellSubConfig(appConfig).getEnableSuccessFeeRefundLinkOnSellSummary())
        {
            this.successFeeRefundLink = AppConfigKt.sellSubConfig(appConfig).getSuccessFeeRefundLinkUrl();
        }
        else
        {
            this.successFeeRefundLink = null;
        }
        this.memberProfileAnalytics = memberProfileAnalytics;
    }

    /**
     * Must be called before buildAttributeList. getSubtitle and the builders resolve strings
     * through it.
     */
    public void setResourceResolver(@NonNull ResourceResolver resourceResolver)
    {
        this.resourceResolver = resourceResolver;
    }

    /**
     * Values 1 to 6 select a builder in buildAttributeList and a title in getTitleRes.
     * getSummaryTypeFromListing produces these values, or -1.
     */
    public void setSummaryType(int summaryType)
    {
        this.summaryType = summaryType;
    }

    public void setOffersViewState(ListingOfferViewState.ShowNumOffers offersViewState)
    {
        this.offersViewState = offersViewState;
    }

    /**
     * Once set, buildAttributeList replaces any sale given through setSale with the listing's sale
     * for this id.
     */
    public void setPurchaseId(@NonNull String purchaseId)
    {
        this.purchaseId = purchaseId;
    }

    public void setListing(@NonNull Listing listing)
    {
        this.listing = listing;
    }

    /**
     * Overridden in buildAttributeList when a purchase id is present.
     */
    public void setSale(Sale sale)
    {
        this.sale = sale;
    }

    /**
     * Renders an attribute list, normally the one returned by buildAttributeList, into the
     * attached view. It does nothing when no view is attached. Rendering relies on the state those
     * setters and buildAttributeList left behind, such as sale, offersViewState and the listing's
     * questions.
     */
    public void buildView(@NonNull List<SummaryAttribute> attributes)
    {
        if (getView() != null)
        {
            // Disposes any favourite request still in flight from an earlier render, so its
            // callback cannot toggle a favourite cell on the rebuilt layout.
            disposables.clear();

            // The ribbon is shown only for summary type 5 and only when the session reports an
            // active member. Every other case hides it explicitly, so a rebuilt view never keeps a
            // stale ribbon.
            if (summaryType == 5 && ChoiceUtil.isActiveMember(sessionManager))
            {
                getView().showRibbon();
            }
            else
            {
                getView().hideRibbon();
            }

            // The header is shown before any cells are added, on every build.
            getView().showHeader();

            // Each attribute type triggers exactly one view call, except that types 17, 9 and 6
            // can produce nothing when their data is missing. Unknown types fall to the default
            // branch and are ignored.
            for (SummaryAttribute attribute : attributes)
            {
                switch (attribute.getType())
                {
                    case 3:
                        getView().addDivider();
                        break;
                    case 2:
                        getView().addGenericInformationCell(attribute.getTitle(), attribute.getSubtitle());
                        break;
                    case 4:
                        getView().setupButtonBar(attribute.getActions());
                        break;
                    // Types 5 and 16 both become plain icon cells without a chevron. They differ
                    // only in the enabled flag, which is true here and false for type 16.
                    case 5:
                        getView().addIconCell(attribute.getIcon(), attribute.getTitle(), attribute.getSubtitle(), attribute.getFirstAction(), false, true);
                        break;
                    // Routed through addMemberCell, which adds a chevron to the cell.
                    case 14:
                        addMemberCell(attribute);
                        break;
                    case 16:
                        getView().addIconCell(attribute.getIcon(), attribute.getTitle(), attribute.getSubtitle(), attribute.getFirstAction(), false, false);
                        break;
                    // The favourite cell needs the seller's current favourite id, so it is skipped
                    // entirely when the listing has no member.
                    case 17:
                        Member member = listing.getMember();
                        if (member != null)
                        {
                            addFavouriteCell(attribute, member.getFavouriteId());
                        }
                        break;
                    case 20:
                        getView().addSuccessFeeRefundLink();
                        break;
                    case 13:
                        getView().addSubsectionTitle(attribute.getTitle());
                        break;
                    // getDescription is called once for the null check and again for the text.
                    // Both calls read the same state, so they take the same branch, and a null
                    // description produces no cell.
                    case 9:
                        if (getDescription() != null)
                        {
                            getView().addDescription(getDescription());
                        }
                        break;
                    case 1:
                        getView().setTitleBlockText(attribute.getTitle(), attribute.getSubtitle());
                        break;
                    // Dereferences listing.getQuestions() directly. addSellingViews adds type 7
                    // only after shouldShowQuestionsCell confirms that object is non-null.
                    case 7:
                        getView().addQuestionsCell(listing.getQuestions().getUnansweredQuestionCount());
                        break;
                    // The spinner starts at the sale's status and is skipped when there is no
                    // sale.
                    case 6:
                        if (sale != null)
                        {
                            getView().setupStatusSpinner(sale.getStatus());
                        }
                        break;
                    case 8:
                        renderSummaryFooter();
                        break;
                    case 10:
                        getView().addPaymentInstructions(attribute.getSubtitle());
                        break;
                    // Shows whether the sale has a dispute in RAISED status. This type is only
                    // added by addWonViews after its sale check, which isDisputeRaised relies on.
                    case 15:
                        getView().addDisputeResolutionCell(isDisputeRaised());
                        break;
                    // Types 18 and 19 build the same offers cell from the listing's offer
                    // experience. They differ only in the incoming-offers flag, which
                    // addSellingViews sets to true when the questions cell will follow.
                    case 18:
                    {
                        MakeAnOfferExperience makeAnOfferExperience = MakeAnOfferExperienceKt.getMakeAnOfferExperience(listing);
                        getView().addOffersCell(makeAnOfferExperience, PreconditionsKt.checkNotNull(offersViewState), false);
                        break;
                    }
                    case 19:
                    {
                        MakeAnOfferExperience makeAnOfferExperience = MakeAnOfferExperienceKt.getMakeAnOfferExperience(listing);
                        getView().addOffersCell(makeAnOfferExperience, PreconditionsKt.checkNotNull(offersViewState), true);
                        break;
                    }
                    case 11:
                    {
                        getView().addBuyerProtectionCell();
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Shows the seller row with the favourite toggle, carrying the favourite id so the view can
     * show the saved or unsaved state.
     */
    private void addFavouriteCell(SummaryAttribute attribute, String favouriteId)
    {
        if (getView() != null)
        {
            getView().addFavouriteIconCell(attribute.getIcon(),
                                           attribute.getTitle(),
                                           attribute.getSubtitle(),
                                           attribute.getFirstAction(),
                                           favouriteId);
        }
    }

    /**
     * Same as a plain icon cell, but with a chevron and always enabled.
     */
    private void addMemberCell(SummaryAttribute attribute)
    {
        if (getView() != null)
        {
            getView().addIconCell(attribute.getIcon(),
                                  attribute.getTitle(),
                                  attribute.getSubtitle(),
                                  attribute.getFirstAction(),
                                  true,
                                  true);
        }
    }

    /**
     * Toggles the seller as a favourite. A stored favourite id means delete it, and no id means
     * open the frequency dialog, whose save path is onEmailFrequencySelected. The listing must
     * have a member, and the id must parse as an int or Integer.valueOf throws.
     */
    public void onFavouriteIconClicked()
    {
        String id = listing.getMember().getFavouriteId();
        if (id != null)
        {
            disposables.add(favouriteRepository.delete(Integer.valueOf(id))
                                               .compose(new RxUtil.APICallTransformer<>())
                                               .subscribe(response -> {
                                                   // A non-null body counts as success. The local id is
                                                   // cleared so that the next tap opens the dialog
                                                   // instead of deleting again.
                                                   FavouritesUpdateResponse updateResponse = response.body();
                                                   if (updateResponse != null)
                                                   {
                                                       listing.getMember().setFavouriteId(null);
                                                       if (getView() != null)
                                                       {
                                                           getView().uncheckFavourite();
                                                       }
                                                   }
                                                   else
                                                   {
                                                       handleApiError(response, null);
                                                   }
                                               }, throwable -> handleApiError(null, throwable)));
        }
        else
        {
            if (getView() != null)
            {
                getView().showFavouriteDialog();
            }
        }
    }

    /**
     * Saves the listing's member as a favourite seller at the chosen email frequency. The member
     * id must parse as an int. The subscription is kept in disposables, so a rebuild or onDestroy
     * cancels it.
     */
    public void onEmailFrequencySelected(EmailFrequency frequency)
    {
        disposables.add(favouriteRepository.saveSeller(Integer.valueOf(listing.getMember().getMemberId()), frequency.getStringValue())
                                           .compose(new RxUtil.APICallTransformer<>())
                                           .subscribe(response -> {
                                               FavouritesUpdateResponse updateResponse = response.body();
                                               // Success requires both a body and isSaved(). The
                                               // returned search id becomes the favourite id, which
                                               // a later tap of the favourite icon uses to delete.
                                               if (updateResponse != null && updateResponse.isSaved())
                                               {
                                                   listing.getMember().setFavouriteId(updateResponse.getSearchId());
                                                   // Records the analytics event with a fixed source
                                                   // label for this screen.
                                                   memberProfileAnalytics.trackSaveMemberEvent("Purchase confirmation");
                                                   if (getView() != null)
                                                   {
                                                       getView().checkFavourite();
                                                   }
                                               }
                                               else
                                               {
                                                   handleApiError(response, null);
                                               }

                                           }, throwable -> handleApiError(null, throwable)));
    }

    /**
     * Forwards errors only while a view is attached, so late callbacks after detach are dropped
     * silently.
     */
    private void handleApiError(Response response, Throwable throwable)
    {
        if (getView() != null)
        {
            getView().handleApiError(response, throwable);
        }
    }

    /**
     * Resolves the sale, syncs it into the listing and then builds the rows for the current
     * summary type. It mutates the listing, so it should run before buildView renders the returned
     * list.
     */
    @NonNull
    public ArrayList<SummaryAttribute> buildAttributeList()
    {
        // Replaces any sale set earlier, even with null when the listing has no sale for this
        // purchase id.
        if (purchaseId != null)
        {
            setSale(listing.getSale(purchaseId));
        }

        // currentStatus is taken from the resolved sale. Without a sale it keeps its previous
        // value.
        if (sale != null)
        {
            currentStatus = sale.getStatus();
            // Adds the sale to the listing's sales when it is missing. The contains check, which
            // depends on Sale's equals, prevents a duplicate entry on repeated builds.
            if (!listing.getSales().contains(sale))
            {
                listing.getSales().add(sale);
            }
        }

        // Copies the purchase id onto the listing, including null when none was set.
        listing.setPurchaseId(purchaseId);

        ArrayList<SummaryAttribute> attributeList = new ArrayList<>();

        // The title row always comes first. buildView turns type 1 into setTitleBlockText with the
        // title resource and the date subtitle.
        attributeList.add(new SummaryAttribute(1, getTitleRes(listing), getSubtitle()));

        // Example: summaryType 3 appends the rows from addSoldViews after the title. Type 6
        // appends only a description row, and -1 or any other value appends nothing more.
        switch (summaryType)
        {
            case 1:
                addWonViews(attributeList);
                break;
            case 2:
                addLostViews(attributeList);
                break;
            case 3:
                addSoldViews(attributeList);
                break;
            case 4:
                addUnsoldViews(attributeList);
                break;
            case 5:
                addSellingViews(attributeList);
                break;
            case 6:
                attributeList.add(SummaryAttribute.description());
                break;
            default:
                break;
        }
        return attributeList;
    }

    /**
     * Builds the description, notes for requests already made, and an action bar. A pending offer
     * takes priority over a relisted item, which takes priority over the request options.
     */
    private void addLostViews(@NonNull ArrayList<SummaryAttribute> summaryAttributeList)
    {
        summaryAttributeList.add(SummaryAttribute.description());

        MemberRequestInformation memberRequestInformation = listing.getMemberRequestInformation();
        // A null request-information object skips both the notes and the request actions, so the
        // bar can end up empty.
        if (memberRequestInformation != null)
        {
            if (memberRequestInformation.getRequestRelistStatus() == RequestOfferOrRelistStatusType.REQUEST_ALREADY_MADE)
            {
                summaryAttributeList.add(SummaryAttribute.iconCell(R.string.summary_request_relist_already_made, null, R.drawable.circle_info));
            }

            if (memberRequestInformation.getRequestOfferStatus() == RequestOfferOrRelistStatusType.REQUEST_ALREADY_MADE)
            {
                summaryAttributeList.add(SummaryAttribute.iconCell(R.string.summary_request_fpo_already_made, null, R.drawable.circle_info));
            }
        }

        SummaryAttribute actionBar = new SummaryAttribute(4);

        // Example: with no pending offer, no relisted item, and both relist and offer statuses at
        // MEMBER_CAN_REQUEST, the bar becomes [27, 28]. With a pending offer it is always [30,
        // 31], whatever the request statuses are.
        if (listing.getPendingOffer() != null)
        {
            actionBar.addAction(30);
            actionBar.addAction(31);
        }
        else if (listing.getRelistedItemId() != null)
        {
            actionBar.addAction(15);
        }
        else
        {
            if (memberRequestInformation != null)
            {
                if (memberRequestInformation.getRequestRelistStatus() == RequestOfferOrRelistStatusType.MEMBER_CAN_REQUEST)
                {
                    actionBar.addAction(27);
                }

                if (memberRequestInformation.getRequestOfferStatus() == RequestOfferOrRelistStatusType.MEMBER_CAN_REQUEST)
                {
                    actionBar.addAction(28);
                }
            }
        }

        // The action bar is added even when it holds no actions.
        summaryAttributeList.add(actionBar);
    }

    /**
     * Builds the offers cell, questions cell, counts, price rows and action bar for summary type
     * 5.
     */
    private void addSellingViews(@NonNull ArrayList<SummaryAttribute> summaryAttributeList)
    {
        // When the questions cell will follow, type 19 is added without a divider, because the
        // questions cell brings its own divider. Otherwise type 18 is added with a divider of its
        // own.
        if (!listingClosed && offersViewState != null)
        {
            if (shouldShowQuestionsCell())
            {
                summaryAttributeList.add(new SummaryAttribute(19));
            }
            else
            {
                summaryAttributeList.add(new SummaryAttribute(18));
                summaryAttributeList.add(SummaryAttribute.divider());
            }
        }

        if (shouldShowQuestionsCell())
        {
            summaryAttributeList.add(new SummaryAttribute(7));
            summaryAttributeList.add(SummaryAttribute.divider());
        }

        // The bid count row appears only for a count above zero. Watchers and views are always
        // shown.
        if (listing.getBidCount() > 0)
        {
            summaryAttributeList.add(SummaryAttribute.informationCell(R.string.summary_bids,
                                                                      String.valueOf(listing.getBidCount())));
        }

        summaryAttributeList.add(SummaryAttribute.informationCell(R.string.summary_watchers,
                                                                  String.valueOf(listing.getBidderAndWatchers())));
        summaryAttributeList.add(SummaryAttribute.informationCell(R.string.summary_views,
                                                                  String.valueOf(listing.getViewCount())));

        // Auction price rows apply only to listings that are not buy-now-only, not classified and
        // not multi-quantity. Multi-quantity listings get price and quantity rows instead, and the
        // rest get no price rows.
        if (!listing.isBuyNowOnly() && !listing.isClassified() && !listing.hasMultiple())
        {
            summaryAttributeList.add(SummaryAttribute.divider());

            summaryAttributeList.add(SummaryAttribute.informationCell(R.string.starting_bid,
                                                                      getPriceString(listing.getStartPrice())));

            // The reserve row appears only when the reserve is positive and differs exactly from
            // the start price. Example: start 10.00 with reserve 10.00 shows no reserve row, while
            // reserve 25.00 shows one.
            if (listing.getReservePrice() > 0)
            {
                if (listing.getReservePrice() != listing.getStartPrice())
                {
                    summaryAttributeList.add(SummaryAttribute.informationCell(R.string.reserve,
                                                                              getPriceString(listing.getReservePrice())));
                }
            }

            if (listing.getBidCount() > 0)
            {
                // The leading bid is read as the first bid item. A bid count above zero is taken
                // as meaning that item exists.
                ListingBid leadingBid = listing.getBids().getItems().get(0);
                double bidAmount = leadingBid.getBidAmount();
                summaryAttributeList.add(SummaryAttribute.informationCell(R.string.current_bid,
                                                                          getPriceString(bidAmount)));
            }

            if (listing.hasBuyNow())
            {
                summaryAttributeList.add(SummaryAttribute.informationCell(R.string.buy_now,
                                                                          getPriceString(listing.getBuyNowPrice())));
            }
        }
        else if (listing.hasMultiple())
        {
            summaryAttributeList.add(SummaryAttribute.divider());

            summaryAttributeList.add(SummaryAttribute.informationCell(R.string.price,
                                                                      getPriceString(listing.getBuyNowPrice())));
            // The quantity format receives listing.getQuantity() first and
            // ListingUtil.getTotalQuantity(listing) second, so the resource's placeholders must
            // follow that order.
            summaryAttributeList.add(SummaryAttribute.informationCell(R.string.quantity,
                                                                      String
                                                                          .format(resourceResolver
                                                                                      .getString(R.string.summary_quantity_format),
                                                                                  listing.getQuantity(),
                                                                                  ListingUtil.getTotalQuantity(listing))));
        }

        // Action order: 10 if the category can be listed, 11 if questions are supported, 8 always,
        // 7 when there are bids and the session allows bid removal, and 9 if listable. For
        // example, a listable listing with Q&A and no bids gets [10, 11, 8, 9].
        if (!listingClosed)
        {
            SummaryAttribute actionBar = new SummaryAttribute(4);

            // The category lookup is blocking and is done once. Its result is reused for both
            // listability checks.
            Category eventCategory = categoryManager.blockingGetCategoryByMcat(listing.getCategory());
            if (eventCategory != null && CategoryUtil.canBeListed(eventCategory,
                                                                  listing.isClassified(),
                                                                  categoryManager))
            {
                actionBar.addAction(10);
            }

            if (listing.supportsQuestionsAndAnswers())
            {
                actionBar.addAction(11);
            }

            actionBar.addAction(8);

            if (ListingUtil.hasBids(listing) && sessionManager.getSummary().canRemoveBids())
            {
                actionBar.addAction(7);
            }

            if (eventCategory != null && CategoryUtil.canBeListed(eventCategory,
                                                                  listing.isClassified(),
                                                                  categoryManager))
            {
                actionBar.addAction(9);
            }

            summaryAttributeList.add(actionBar);
        }
    }

    private boolean shouldShowQuestionsCell()
    {
        // The questions cell is shown whenever the question list is non-null
        return listing.getQuestions() != null;
    }

    /**
     * Builds next steps, buyer details, payment details and the action bar for summary type 3.
     * Without a sale it adds nothing, leaving only the title row.
     */
    private void addSoldViews(@NonNull ArrayList<SummaryAttribute> summaryAttributeList)
    {
        if (sale == null)
        {
            return;
        }

        summaryAttributeList.add(SummaryAttribute.subsectionTitle(R.string.summary_next_steps));

        // A non-zero booking id shows a booked courier row with action 6. Otherwise a
        // book-a-courier row with action 4 appears only when the service is available, and if
        // neither applies there is no courier row.
        if (sale.getFenreVelShippingBookingId() != 0)
        {
            summaryAttributeList.add(SummaryAttribute.iconCell(R.string.summary_courier,
                                                               resourceResolver.getString(R.string.summary_courier_booked),
                                                               R.drawable.circle_tick,
                                                               6));
        }
        else
        {
            if (sale.isFenreVelShippingAvailable())
            {
                summaryAttributeList.add(SummaryAttribute.iconCell(R.string.summary_courier,
                                                                   resourceResolver.getString(R.string.book_a_courier),
                                                                   R.drawable.circle,
                                                                   4));
            }
        }

        if (sale.hasSellerPlacedFeedback())
        {
            summaryAttributeList.add(SummaryAttribute.iconCell(R.string.feedback,
                                                               resourceResolver.getString(R.string.feedback_placed),
                                                               R.drawable.circle_tick,
                                                               5));
        }
        else
        {
            summaryAttributeList.add(SummaryAttribute.iconCell(R.string.feedback,
                                                               resourceResolver.getString(R.string.place_feedback),
                                                               R.drawable.circle,
                                                               5));
        }

        summaryAttributeList.add(SummaryAttribute.divider());
        summaryAttributeList.add(SummaryAttribute.subsectionTitle(R.string.buyer_details));

        // The buyer name and email rows are skipped when the sale has no buyer. The name row is
        // built as a member cell, so it renders with a chevron.
        Member buyer = sale.getBuyer();
        if (buyer != null)
        {
            summaryAttributeList.add(SummaryAttribute.memberCell(R.string.buyer,
                                                                 buyer.getNickname(),
                                                                 R.drawable.profile,
                                                                 22));
            summaryAttributeList.add(
                SummaryAttribute.iconCell(R.string.email,
                                          buyer.getEmail(),
                                          R.drawable.mail,
                                          20));
        }

        // Delivery precedence: a gift listing first, then a supplied address shown compact and
        // non-wrapping, then a not-supplied notice. Shipping type 2 without an address gets no
        // delivery row at all.
        if (listing.isGift())
        {
            summaryAttributeList.add(
                SummaryAttribute.iconCell(R.string.delivery_details,
                                          resourceResolver.getString(R.string.gift_delivery),
                                          R.drawable.location_1,
                                          -1));
        }
        else if (sale.getDeliveryAddress() != null)
        {
            summaryAttributeList.add(
                SummaryAttribute.iconCellNonWrapping(R.string.delivery_details,
                                                     AddressFormatter.formatAddressCompact(sale.getDeliveryAddress()),
                                                     R.drawable.location_1,
                                                     26));
        }
        else if (sale.getShippingType() != 2)
        {
            summaryAttributeList.add(
                SummaryAttribute.iconCell(R.string.delivery_details,
                                          resourceResolver.getString(R.string.delivery_address_not_supplied),
                                          R.drawable.location_1));
        }

        summaryAttributeList.add(
            SummaryAttribute.iconCell(R.string.buyers_feedback,
                                      resourceResolver
                                          .getString(sale.hasBuyerPlacedFeedback() ? R.string.feedback_placed : R.string.feedback_not_yet_received),
                                      R.drawable.ic_feedback,
                                      5));

        summaryAttributeList.add(SummaryAttribute.divider());
        summaryAttributeList.add(SummaryAttribute.subsectionTitle(R.string.payment_details));
        // The footer row is rendered by renderSummaryFooter and the spinner by setupStatusSpinner,
        // both from the sale.
        summaryAttributeList.add(SummaryAttribute.summaryFooter());
        summaryAttributeList.add(SummaryAttribute.divider());
        summaryAttributeList.add(SummaryAttribute.statusSpinner());

        // The refund link needs the remote-config URL. It is left out for used-car motors listings
        // and for classified motors listings.
        if (successFeeRefundLink != null && !MotorsListingUtil.isMotorsUsedCar(listing) && !(MotorsListingExtensionsKt.isMotorsListing(listing) && listing.isClassified()))
        {
            summaryAttributeList.add(SummaryAttribute.successFeeRefundLink());
        }

        // The bar holds action 9 only when the category can be listed, and is otherwise added
        // empty.
        SummaryAttribute actionBar = new SummaryAttribute(4);

        Category eventCategory = categoryManager.blockingGetCategoryByMcat(listing.getCategory());
        if (eventCategory != null && CategoryUtil.canBeListed(eventCategory,
                                                              listing.isClassified(),
                                                              categoryManager))
        {
            actionBar.addAction(9);
        }

        summaryAttributeList.add(actionBar);
    }

    /**
     * Builds payment, delivery and feedback steps, seller details, payment instructions and the
     * dispute section for summary type 1. Without a sale it adds nothing beyond the title.
     */
    private void addWonViews(@NonNull ArrayList<SummaryAttribute> summaryAttributeList)
    {
        if (sale == null)
        {
            return;
        }

        summaryAttributeList.add(SummaryAttribute.subsectionTitle(R.string.summary_next_steps));

        // Give-away listings get no payment row. For others, the first match wins: payment
        // received (action 18, subtitle naming the method), an instant payment method (action 16),
        // payment marked complete in local storage (action 29), or a plain make-payment row
        // (action 29).
        if (!listing.isGiveAway())
        {
            if (sale.hasPaymentBeenReceived())
            {
                summaryAttributeList.add(
                    SummaryAttribute.iconCell(R.string.payment,
                                              resourceResolver.getString(R.string.paid_by, getPaymentMethod(sale)),
                                              R.drawable.circle_tick,
                                              18));
            }
            else if (ListingUtil.hasInstantPaymentMethod(listing))
            {
                summaryAttributeList.add(
                    SummaryAttribute.iconCell(R.string.payment,
                                              resourceResolver.getString(R.string.make_payment),
                                              R.drawable.circle,
                                              16));
            }
            else if (ListingManager.isListingPaymentMarkedAsComplete(sale.getPurchaseId(), appContext))
            {
                summaryAttributeList.add(SummaryAttribute.iconCell(R.string.payment,
                                                                   resourceResolver
                                                                       .getString(R.string.payment_marked_as_complete),
                                                                   R.drawable.circle_tick,
                                                                   29));
            }
            else
            {
                summaryAttributeList.add(SummaryAttribute.iconCell(R.string.payment,
                                                                   resourceResolver
                                                                       .getString(R.string.make_payment),
                                                                   R.drawable.circle,
                                                                   29));
            }
        }

        // Delivery precedence: gift first, then details already sent (action 26), then shipping
        // type 2 shown as a pickup the buyer arranged, then a prompt to select an address (action
        // 17).
        if (listing.isGift())
        {
            summaryAttributeList.add(
                SummaryAttribute.iconCell(R.string.delivery,
                                          resourceResolver.getString(R.string.gift_delivery),
                                          R.drawable.circle_tick,
                                          -1));
        }
        else if (sale.deliveryDetailsSent())
        {
            summaryAttributeList.add(
                SummaryAttribute.iconCell(R.string.delivery,
                                          resourceResolver.getString(R.string.delivery_details_sent),
                                          R.drawable.circle_tick,
                                          26));
        }
        else if (sale.getShippingType() == 2)
        {
            summaryAttributeList.add(
                SummaryAttribute.iconCell(R.string.delivery,
                                          resourceResolver.getString(R.string.you_have_arranged_pickup),
                                          R.drawable.circle_tick,
                                          -1)
            );
        }
        else
        {
            summaryAttributeList.add(
                SummaryAttribute.iconCell(R.string.delivery,
                                          resourceResolver.getString(R.string.select_delivery_address),
                                          R.drawable.circle,
                                          17));
        }

        if (sale.hasBuyerPlacedFeedback())
        {
            summaryAttributeList.add(SummaryAttribute.iconCell(R.string.feedback,
                                                               resourceResolver.getString(R.string.feedback_placed),
                                                               R.drawable.circle_tick,
                                                               5));
        }
        else
        {
            summaryAttributeList.add(SummaryAttribute.iconCell(R.string.feedback,
                                                               resourceResolver.getString(R.string.place_feedback),
                                                               R.drawable.circle,
                                                               5));
        }

        if (sale != null)
        {
            // The seller block needs a listing member. Its name row is a favourite cell, so
            // buildView renders it with the favourite toggle.
            Member seller = listing.getMember();
            if (seller != null)
            {
                summaryAttributeList.add(SummaryAttribute.divider());
                summaryAttributeList.add(SummaryAttribute.subsectionTitle(R.string.seller_details));

                summaryAttributeList.add(SummaryAttribute.favouriteCell(R.string.seller,
                                                                        seller.getNickname(),
                                                                        R.drawable.profile,
                                                                        21));
                summaryAttributeList.add(
                    SummaryAttribute.iconCell(R.string.email,
                                              seller.getEmail(),
                                              R.drawable.mail,
                                              19));
            }

            if (sale.getPaymentInstructions() != null)
            {
                summaryAttributeList.add(SummaryAttribute.divider());
                summaryAttributeList.add(SummaryAttribute.paymentInstructions(sale.getPaymentInstructions()));
            }

            // The dispute block adds a subsection, the dispute row (type 15), a divider and the
            // buyer-protection row (type 11).
            if (listing.isEligibleForBuyerProtection())
            {
                summaryAttributeList.add(SummaryAttribute.divider());
                summaryAttributeList.add(SummaryAttribute.subsectionTitle(R.string.disputes));
                summaryAttributeList.add(new SummaryAttribute(15));
                summaryAttributeList.add(SummaryAttribute.divider());
                summaryAttributeList.add(new SummaryAttribute(11));
            }
        }
    }

    /**
     * Builds the description, stats, prices and actions for summary type 4. Withdrawn listings
     * skip the stats and prices, and classified listings skip only the prices.
     */
    private void addUnsoldViews(@NonNull ArrayList<SummaryAttribute> summaryAttributeList)
    {
        summaryAttributeList.add(SummaryAttribute.description());

        if (!listing.isWithdrawnBySeller())
        {
            summaryAttributeList.add(SummaryAttribute.informationCell(R.string.summary_watchers,
                                                                      String.valueOf(
                                                                          listing.getBidderAndWatchers())));
            summaryAttributeList.add(
                SummaryAttribute.informationCell(R.string.summary_views,
                                                 String.valueOf(listing.getViewCount())));

            if (!listing.isClassified())
            {
                summaryAttributeList.add(SummaryAttribute.divider());

                summaryAttributeList
                    .add(SummaryAttribute.informationCell(R.string.summary_start_price,
                                                          getPriceString(listing.getStartPrice())));

                if (listing.hasBuyNow())
                {
                    summaryAttributeList.add(SummaryAttribute.informationCell(R.string.buy_now,
                                                                              getPriceString(listing
                                                                                                 .getBuyNowPrice())));
                }
            }
        }

        SummaryAttribute actionBar = new SummaryAttribute(4);

        // A relisted item gives action 25 and skips the category lookup. Otherwise the relist
        // actions depend on listability and on whether the seller withdrew the listing.
        if (listing.getRelistedItemId() != null)
        {
            actionBar.addAction(25);
        }
        else
        {
            Category eventCategory = categoryManager.blockingGetCategoryByMcat(listing.getCategory());

            if (eventCategory != null && CategoryUtil.canBeListed(eventCategory,
                                                                  listing.isClassified(),
                                                                  categoryManager))
            {
                // Example: withdrawn and relistable gives [1, 9]. Not withdrawn and relistable
                // gives only [1]. Not withdrawn and not relistable gives only [9].
                if (listing.isWithdrawnBySeller())
                {
                    if (listing.canRelist())
                    {
                        actionBar.addAction(1);
                    }
                    actionBar.addAction(9);
                }
                else
                {
                    if (listing.canRelist())
                    {
                        actionBar.addAction(1);
                    }
                    else
                    {
                        actionBar.addAction(9);
                    }
                }
            }
        }

        // Offer actions are appended after the relist actions in every case, including relisted
        // items. An active offer gives 2, otherwise a listing that can take an offer gives 3.
        if (listing.getOfferStatus() != null && listing.getOfferStatus() ==
            Listing.OfferStatus.ACTIVE)
        {
            actionBar.addAction(2);
        }
        else if (listing.canOffer())
        {
            actionBar.addAction(3);
        }
        summaryAttributeList.add(actionBar);
    }

    /**
     * Needs an attached view, because performAction calls it without a null check.
     */
    public void onActionClicked(int action)
    {
        performAction(action);
    }

    /**
     * Skips the request when the status equals the one captured in buildAttributeList. Otherwise
     * the local sale is updated first, then NONE deletes the status and any other value sends its
     * string form, keyed by purchaseId.
     */
    public void updateStatus(@NonNull Sale.SaleStatus status)
    {
        if (!status.equals(currentStatus))
        {
            if (sale != null)
            {
                sale.setStatus(status);
            }

            sendRequestAndHandleGenericResponse(status != Sale.SaleStatus.NONE
                                                ? wrapper.getMyFenreVelApi().updateStatusRx(purchaseId, status.getStringValue())
                                                : wrapper.getMyFenreVelApi().deleteStatusRx(purchaseId));
        }
    }

    /**
     * Shows the progress dialog before building the request. The dialog is hidden from the first
     * callback in sendRequestAndHandleGenericResponse.
     */
    public void removeLeadingBid()
    {
        getView().showProgressDialog(R.string.removing_bid);

        // As in addSellingViews, the first bid item is treated as the leading bid.
        ListingBid leadingBid = listing.getBids().getItems().get(0);
        RemoveBidRequest request =
            new RemoveBidRequest(
                listing.getListingId(),
                String.format(Locale.ROOT, "%.2f", leadingBid.getBidAmount()),
                leadingBid.getBidder().getMemberId());

        sendRequestAndHandleGenericResponse(wrapper.getSellingApi().removeLeadingBidRx(request));
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread, so every callback touches
     * the view on the main thread. The three callbacks hide the progress dialog, report a modified
     * listing, and forward errors.
     */
    private <T extends GenericResponse> void sendRequestAndHandleGenericResponse(@NonNull Observable<Response<T>> observable)
    {
        observable.observeOn(AndroidSchedulers.mainThread())
                  .subscribeOn(Schedulers.io())
                  .subscribe(new RxUtil.APICallSubscriber2<T>(
                      () -> {
                          if (getView() != null)
                          {
                              getView().hideProgressDialog();
                          }
                      },
                      response -> {
                          if (getView() != null)
                          {
                              getView().onListingModified();
                          }
                      },
                      this::handleApiError));
    }

    /**
     * Forwards the button id with the current listing, purchase id and summary type, so the view
     * can act without reading presenter state.
     */
    private void performAction(int buttonAction)
    {
        getView().performButtonAction(buttonAction, listing, purchaseId, summaryType);
    }

    /**
     * Gathers the sale figures for the footer and does nothing without a sale.
     */
    private void renderSummaryFooter()
    {
        if (sale != null)
        {
            double price = sale.getPrice();

            String shippingOption = sale.getSelectedShipping();
            // Shipping type 2 is passed as -1 rather than a price, so the view can tell it apart
            // from zero-cost shipping.
            double shippingPrice = sale.getShippingType() == 2 ? -1 : sale.getTotalShippingPrice();
            int quantity = sale.getQuantitySold();
            double total = sale.getTotalSalePrice();

            String paymentDidBecomeTrue = null;
            String paymentType = null;
            // Payment counts as present only when it was received and is not pending. Otherwise
            // the method and date both stay null.
            boolean hasPayment = sale.hasPaymentBeenReceived() && !sale.isPaymentPending();
            if (hasPayment)
            {
                paymentType = getPaymentMethod(sale);
                if (sale.getPaymentDate() != null)
                {
                    // The pattern gives 12-hour time with an AM/PM marker, then the short weekday,
                    // two-digit day, short month and four-digit year.
                    String datePattern = "h:mma, EEE dd MMM yyyy";
                    paymentDidBecomeTrue = DateFormatter.format(sale.getPaymentDate(), datePattern);
                }
            }

            String refNumber = sale.getReferenceNumber();
            String deferredPaymentId = sale.getDeferredPaymentId();

            String selectedTaxNumber = null;
            double gstAmount = 0;
            // Reads the NZ tax description and tax subtotal, and replaces the total from
            // getTotalSalePrice with the tax-inclusive total, using the listing's taxes-included
            // setting.
            if(sale != null && listing != null)
            {
                selectedTaxNumber = TaxExtensionsKt.getTaxDescription(listing, TaxType.NZ);
                gstAmount = TaxExtensionsKt.getSubTotalAmount(sale, TaxType.NZ, sale.getTaxSubTotals());
                total = TaxExtensionsKt.getTaxInclusiveTotalSaleAmount(sale, TaxType.NZ, listing.getTaxesIncluded());
            }

            getView().addSummaryFooter(price,
                                       shippingOption,
                                       shippingPrice,
                                       quantity,
                                       total,
                                       hasPayment,
                                       paymentDidBecomeTrue,
                                       paymentType,
                                       refNumber,
                                       deferredPaymentId,
                                       selectedTaxNumber,
                                       gstAmount);
        }
    }

    /**
     * For summary type 1 the listing's member is used, and for type 3 the sale's buyer. Any other
     * type, or a missing member, returns null. The result is the nickname, a space, then the
     * feedback spannable.
     */
    public Spannable getFeedbackSubtitle(@NonNull Context context)
    {
        Member member;
        if (summaryType == 1 && listing != null)
        {
            member = listing.getMember();
        }
        else if (summaryType == 3 && sale != null)
        {
            member = sale.getBuyer();
        }
        else
        {
            return null;
        }

        if (member == null)
        {
            return null;
        }

        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(member.getNickname());
        sb.append(" ");
        sb.append(FeedbackUtil.getFeedbackSpannable(context, member));

        return sb;
    }

    /**
     * Maps the summary type to the title row's string. Type 1 switches on give-away status, type 4
     * on classified status, and unknown types return 0.
     */
    private int getTitleRes(@NonNull Listing listing)
    {
        switch (summaryType)
        {
            case 6:
                return R.string.closing_summary;
            case 1:
                return listing.isGiveAway() ? R.string.title_won_summary_congratulations_free : R.string.title_won_summary_congratulations;
            case 2:
                return R.string.lost_summary;
            case 3:
                return R.string.title_sold_summary;
            case 4:
                if (listing.isClassified())
                {
                    return R.string.closed_classified_summary;
                }
                return R.string.title_unsold_summary;
            case 5:
                return R.string.title_selling_summary;
            default:
                return 0;
        }
    }

    /**
     * Precedence: a sale with type 1 or 3 uses the sold date, then a pending offer uses its
     * expiry, and otherwise the end date reads as closed or closing depending on hasClosed. All
     * dates use "EEE d MMMM, h:mma", meaning short weekday, unpadded day, full month and 12-hour
     * time.
     */
    @NonNull
    private String getSubtitle()
    {
        if (sale != null && (summaryType == 1 || summaryType == 3))
        {
            String date = DateFormatter.format(sale.getSoldDate(), "EEE d MMMM, h:mma");

            if (summaryType == 1)
            {
                return resourceResolver.getString(R.string.won_summary_subtitle, date);
            }
            else if (summaryType == 3)
            {
                return resourceResolver.getString(R.string.sold_summary_subtitle, date);
            }

        }
        else if (listing.getPendingOffer() != null)
        {
            String date = DateFormatter.format(listing.getPendingOffer().getOfferExpiryDate(),
                                               "EEE d MMMM, h:mma");
            return resourceResolver.getString(R.string.lost_summary_fixed_price_offer_subtitle, date);
        }

        String date = DateFormatter.format(listing.getEndDate(), "EEE d MMMM, h:mma");

        if (ListingUtil.hasClosed(listing))
        {
            return resourceResolver.getString(R.string.closed_format, date);
        }
        else
        {
            return resourceResolver.getString(R.string.closes_format, date);
        }
    }

    /**
     * Builds the remove-bid prompt: the leading bid amount, then the bidder's nickname and
     * feedback, a blank line, and the note.
     */
    @NonNull
    public static Spannable getRemoveBidSpannable(@NonNull Context context, @NonNull ListingBid bid)
    {
        Member m = bid.getBidder();

        SpannableStringBuilder leadingBidder = new SpannableStringBuilder();
        leadingBidder.append(context.getString(R.string.leading_bid));
        leadingBidder.append(" ");
        leadingBidder.append(CurrencyFormatter.format(bid.getBidAmount()));
        leadingBidder.append("\n");
        leadingBidder.append(context.getString(R.string.leading_bidder));
        leadingBidder.append(" ");

        leadingBidder.append(m.getNickname());
        leadingBidder.append(" ");

        leadingBidder.append(FeedbackUtil.getFeedbackSpannable(context, m));
        leadingBidder.append("\n\n");

        // start and end bracket only the note text, so the secondary-colour span tints the note
        // and not the bid details above it.
        int start = leadingBidder.length();
        leadingBidder.append(context.getString(R.string.remove_leading_bid_note));
        int end = leadingBidder.length();

        // Resolves the theme's secondary text colour and uses the state list's default colour.
        ColorStateList colourStateList = ColourUtils.resolveColorStateList(context, android.R.attr.textColorSecondary);
        leadingBidder.setSpan(new ForegroundColorSpan(colourStateList.getDefaultColor()), start, end, 0);

        return leadingBidder;
    }

    /**
     * Returns the description row text or null, and buildView skips the row for null. Example:
     * type 4, not withdrawn, with offer status EXPIRED returns the offer-expired string.
     */
    private String getDescription()
    {
        switch (summaryType)
        {
            case 2:
                if (listing.getPendingOffer() != null)
                {
                    return resourceResolver.getString(R.string.summary_offer_pending, getPriceString(listing.getPendingOffer().getOfferPrice()));
                }
                else
                {
                    return resourceResolver.getString(R.string.summary_lost_description);
                }
            // For a withdrawn listing, the unsupported-category text is returned only when
            // shouldDirectUsersRelistOnDesktop is true. Otherwise the withdrawn text is returned.
            case 4:
                if (listing.isWithdrawnBySeller())
                {
                    Category eventCategory = categoryManager.blockingGetCategoryByMcat(listing.getCategory());

                    if (shouldDirectUsersRelistOnDesktop(eventCategory))
                    {
                        return resourceResolver.getString(R.string.summary_unsold_unsupported_category);
                    }
                    return resourceResolver.getString(R.string.summary_unsold_withdrawn_description);
                }
                else
                {
                    // With no offer status, the unsupported-category text is returned when the
                    // category is missing or cannot be listed. A listable category returns null.
                    if (listing.getOfferStatus() != null)
                    {
                        switch (listing.getOfferStatus())
                        {
                            case ACTIVE:
                                return resourceResolver.getString(R.string.summary_offer_active);
                            case WITHDRAWN:
                                return resourceResolver.getString(R.string.summary_offer_withdrawn);
                            case EXPIRED:
                                return resourceResolver.getString(R.string.summary_offer_expired);
                            case DECLINED:
                                return resourceResolver.getString(R.string.summary_offer_declined);
                            case ACCEPTED:
                                return resourceResolver.getString(R.string.summary_offer_accepted);
                            default:
                                break;
                        }
                    }
                    else
                    {
                        Category eventCategory = categoryManager.blockingGetCategoryByMcat(listing.getCategory());
                        if (eventCategory == null
                            || !CategoryUtil.canBeListed(eventCategory, listing.isClassified(), categoryManager))
                        {

                            return resourceResolver
                                .getString(R.string.summary_unsold_unsupported_category);
                        }
                    }

                    return null;
                }

            case 6:
                return resourceResolver.getString(R.string.summary_closing_description);
        }

        return null;
    }

    /**
     * Chooses a summary type from the listing alone. isAuth means the given member id equals the
     * listing member's id. Age is measured from the listing's as-at time, not the device clock.
     */
    public static int getSummaryTypeFromListing(@NonNull Listing listing, String memberId)
    {
        boolean isAuth = false;
        if (memberId != null && listing.getMember() != null)
        {
            isAuth = listing.getMember().getMemberId().equals(
                memberId);
        }

        if (ListingUtil.hasClosed(listing))
        {
            long now = listing.getAsAt().getTime();
            long endDate = listing.getEndDate().getTime();

            // No summary for listings that closed more than 45 days ago
            final long FORTY_FIVE_DAYS_MILLIS = 86400000L * 45;
            // 86,400,000 ms × 45 = 3,888,000,000 ms. A listing that ended more than that before
            // as-at gets no summary.
            if (now - endDate > FORTY_FIVE_DAYS_MILLIS)
            {
                return -1;
            }

            // Exactly one sale gives 3 for the listing's member and 1 for anyone else.
            if (listing.getSales() != null && listing.getSales().size() == 1)
            {
                if (isAuth)
                {
                    return 3;
                }
                return 1;
            }

            // Example: a closed listing with no sales, reserve state 0 and a non-member viewer
            // returns 2. With reserve state 1 and a leading viewer it returns 6 instead. A closed
            // listing with more than one sale falls through to -1.
            if (listing.getSales() == null || listing.getSales().isEmpty())
            {
                if (listing.getReserveState() == 1 &&
                    (isAuth || listing.getIsLeading()))
                {
                    return 6;
                }
                if (isAuth)
                {
                    return 4;
                }
                return 2;
            }
        }
        else
        {
            // An open listing gives 5 for its member, 1 when it already has exactly one sale, and
            // otherwise -1.
            if (isAuth)
            {
                return 5;
            }
            else if (listing.getSales() != null && listing.getSales().size() == 1)
            {
                return 1;
            }
        }
        return -1;
    }

    @NonNull
    public String getPriceString(double price)
    {
        return CurrencyFormatter.formatWithCents(price);
    }

    /**
     * Needs a non-null sale. The subject combines the sale reference number with the listing
     * title.
     */
    @NonNull
    public String getEmailSubject()
    {
        return resourceResolver.getString(R.string.email_subject_format, sale.getReferenceNumber(), listing.getTitle());
    }

    /**
     * Needs a non-null sale. Returns true only when a dispute exists and its status is RAISED.
     */
    public boolean isDisputeRaised()
    {
        return sale.getBuyerDispute() != null && sale.getBuyerDispute()
                                                     .getStatus() == BuyerDispute.DisputeStatus.RAISED;
    }

    /**
     * Returns true only when the category is missing or cannot be listed, no relisted item exists,
     * and the listing can still be relisted. Example: a missing category on a relistable,
     * never-relisted listing returns true.
     */
    private boolean shouldDirectUsersRelistOnDesktop(Category category)
    {
        if(category == null || !CategoryUtil.canBeListed(category, listing.isClassified(), categoryManager))
        {
            if(listing.getRelistedItemId() == null)
            {
                return listing.canRelist();
            }
        }

        return false;
    }

    /**
     * Returns one of three fixed labels. Credit-card payment wins first, then ping payment details
     * or payment type 32. Every other sale, including one not yet paid, gets the third label.
     */
    @NonNull
    public static String getPaymentMethod(@NonNull Sale sale)
    {
        if (sale.hasPaidByCreditCard())
        {
            return "Pay Now";
        }
        else if (sale.getPingPaymentDetails() != null ||
            (sale.getPaymentDetails() != null && sale.getPaymentDetails().getPaymentType() == 32))
        {
            return "Ping";
        }
        else
        {
            return "Afterpay";
        }
    }

    @Override
    public void onDestroy()
    {
        // Disposes any pending favourite requests so their callbacks cannot reach a destroyed
        // view.
        disposables.clear();
    }

    /**
     * Does nothing without a view, a sale or a configured link. String.replace swaps every
     * occurrence of each placeholder. Example: purchase id 123 on an OFFER sale gives
     * {purchaseId}→123 and {method}→offer, and any other sale method gives auction.
     */
    public void onSuccessFeeRefundClick()
    {
        if (getView() != null && sale != null && successFeeRefundLink != null)
        {
            String method = sale.getMethod() == Sale.SalesMethod.OFFER ? "offer" : "auction";
            String refundUrl = successFeeRefundLink.replace("{purchaseId}", sale.getPurchaseId())
                                                   .replace("{method}", method);
            getView().openUrl(refundUrl);
        }
    }
}
