/*
 * Drives the sell flow screen by preparing a listing template and, for edit, relist or
 * sell-similar modes, fetching the existing listing before loading category details and revealing
 * the stepper. setListingModeAndSellType starts the chain. loadExistingListing feeds
 * handleRetrieveExistingListingSuccess, which calls loadCategoryDetail, whose result may be saved
 * on an IO thread before onCategoryDetailLoaded copies the fetched listing into the template and
 * updates the view. Two disposable fields double as loading flags and, together with currentError,
 * decide which progress, error and stepper state is shown or restored. Titles passed to the view
 * come from fields that only setResourceResolver fills, so it should be called before pages change
 * or the mode is set.
 */
package nz.co.fenrevel.presenter.sell2;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.model.Category;
import nz.co.fenrevel.common.mvp.MVPPresenter;
import nz.co.fenrevel.common.mvp.MVPView;
import nz.co.fenrevel.common.mvp.util.AndroidResourceResolver;
import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.presenter.util.StringUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.sell2.SellActivityEventHub;
import nz.co.fenrevel.fenrevel.activity.sell2.SellEvent;
import nz.co.fenrevel.fenrevel.component.stepper.StepperUtil;
import nz.co.fenrevel.fenrevel.config.AppConfigKt;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate;
import nz.co.fenrevel.fenrevel.feature.sell.pages.SellPages;
import nz.co.fenrevel.fenrevel.manager.Timer;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.util.ListingUtil;
import nz.co.fenrevel.fenrevel.util.RxUtil;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.category.CategoryDetails;
import nz.co.fenrevel.wrapper.model.SellingListing;

/**
 * Handles coordination of Sell page views and data.
 */
public class SellPresenter extends MVPPresenter<SellPresenter.SellView> {
    /**
     * Log tag passed to LogUtil when handleError records a failure.
     */
    public static final String TAG = SellPresenter.class.getName();

    /**
     * Copied from the sellMode argument of setListingModeAndSellType; toolbar setup, data loading
     * and the default listing type only happen when it is 0.
     */
    private int sellType;

    /**
     * Assigned when initializeListingTemplateAsync emits; most methods dereference it, so they
     * assume setListingModeAndSellType has already produced a template.
     */
    private ListingTemplate listingTemplate;

    /**
     * Text shown in the error view, with null meaning no error; it is cleared on retry and on
     * category success, and while set, isLoading and hasLoaded both return false.
     */
    private String currentError;

    /**
     * Supplied through setResourceResolver and used only to read title strings.
     */
    private AndroidResourceResolver resourceResolver;

    /**
     * Non-null while a category details request is pending; onCategoryDetailLoaded nulls it, so it
     * also serves as a loading flag for isLoading and hasLoaded.
     */
    private Disposable categoryDetailSubscription;

    /**
     * Non-null while the existing listing is being fetched; handleRetrieveExistingListingSuccess
     * clears it before the category step begins.
     */
    private Disposable loadListingForEditSubscription;

    @NonNull
    private final FenreVelWrapper fenreVelWrapper;

    @NonNull
    private final ListingTemplateManager listingTemplateManager;

    /**
     * Source of the template mode read by every mode check and by the step that copies an existing
     * listing.
     */
    private AppPreferences appPreferences;

    @NonNull
    private final CategoryManager categoryManager;

    @NonNull
    private final RemoteConfig appConfig;

    /**
     * Listing fetched for edit, relist or sell-similar; once set, every later
     * onCategoryDetailLoaded copies it into the template.
     */
    private SellingListing listingForEdit;

    @NonNull
    private final Timer timer;

    @NonNull
    private final Context appContext;

    /**
     * Title for the first two pages, chosen by mode in resolveTitle; the summary and promotions
     * titles below are fixed strings.
     */
    private String listingDetailsTitle;

    private String summaryTitle;

    private String promotionsTitle;

    /**
     * Class constructor.
     *
     * @param fenreVelWrapper the FenreVelWrapper API connection
     */
    public SellPresenter(@NonNull final FenreVelWrapper fenreVelWrapper, @NonNull ListingTemplateManager listingTemplateManager,
                         @NonNull final AppPreferences appPreferences, @NonNull final CategoryManager categoryManager,
                         @NonNull final RemoteConfig timeStamp, @NonNull final Timer timer, @NonNull final Context context) {
        this.fenreVelWrapper = fenreVelWrapper;
        this.listingTemplateManager = listingTemplateManager;
        this.appPreferences = appPreferences;
        this.categoryManager = categoryManager;
        // The RemoteConfig passed as timeStamp is kept as appConfig and read for the motors
        // default in resetToDefaultListingType.
        this.appConfig = timeStamp;
        this.timer = timer;
        appContext = context;
    }

    /**
     * Shared setup function for edit, re-list, and sell-similar modes.
     *
     * @param sellMode          the state the sell page should display
     * @param listingId         the id of the listing to be edited/relisted/sold-similar
     * @param startNewListing   unused
     * @return Single whose Observer will return the listing template once set
     */
    @NonNull
    public Single<ListingTemplate> setListingModeAndSellType(final int sellMode, final String listingId, final boolean startNewListing) {
        // Observing on the main thread lets the flatMap below call view methods after the template
        // is created asynchronously.
        return listingTemplateManager
                .initializeListingTemplateAsync()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(listingTemplate -> {
                    this.listingTemplate = listingTemplate;

                    // A given id is stored both as the listing id and as the existing id;
                    // loadExistingListing only fetches when the existing id is non-empty.
                    if (listingId != null) {
                        listingTemplate.setListingId(listingId);
                        listingTemplate.setExistingListingId(listingId);
                    }

                    sellType = sellMode;

                    // For any other sell type, toolbar setup and loading are skipped entirely, but
                    // progress and error state are still restored below.
                    if (sellType == 0) {
                        getView().initialiseToolbar(listingDetailsTitle);

                        // New listings go straight to category loading; the other three modes
                        // fetch the listing first, and that fetch then triggers the category step.
                        if (isNewListingMode()) {
                            loadCategoryDetail();
                        } else if (isEditMode() || isRelistMode() || isSellSimilarMode()) {
                            loadExistingListing();
                            getView().setListingModeEditOrRelist();
                        }
                    }

                    // These run after the loads are started, so they see whatever subscriptions
                    // and error those calls left in place.
                    restoreProgressState();
                    restoreErrorState();

                    return Single.just(SellPresenter.this.listingTemplate);
                });
    }

    /**
     * Shows progress while a request is pending with no error; with neither a request nor an error
     * the stepper is hidden, and with an error the progress view is left unchanged.
     */
    private void restoreProgressState() {
        if (isLoading()) {
            getView().setProgressVisibility(true);
        } else if (currentError == null) {
            getView().showStepper(false);
        }
    }

    /**
     * Reapplies the stored error to the view; a null error hides the error view instead.
     */
    private void restoreErrorState() {
        if (currentError != null) {
            getView().setErrorVisibility(true);
            getView().setErrorMessage(currentError);
        } else {
            getView().setErrorVisibility(false);
        }
    }

    /**
     * Initialises listing type to default if new listing is starting/resuming.
     */
    public void onNewListingDraftCreated() {
        // Only sellType 0 resets the classified flag, so other sell types keep whatever the draft
        // already holds.
        if (sellType == 0) {
            resetToDefaultListingType();
        }

        // The start of the sell flow is logged only for new listings, not for edit, relist or
        // sell-similar.
        if (isNewListingMode()) {
            getView().logSellStart(listingTemplate);
        }
    }

    private void resetToDefaultListingType() {
        // Remote config decides whether a fresh listing starts as classified, and its value
        // overwrites the template flag.
        final boolean shouldDefault =
                AppConfigKt.motorsSubConfig(appConfig).getShouldDefaultSellToClassified();

        listingTemplate.setIsClassified(shouldDefault);
    }

    @Override
    public void onDestroy() {
        // Disposing stops pending callbacks from reaching the view; either field may be null if
        // its request never started or has already finished.
        if (categoryDetailSubscription != null) {
            categoryDetailSubscription.dispose();
        }

        if (loadListingForEditSubscription != null) {
            loadListingForEditSubscription.dispose();
        }
    }

    /**
     * List of sell pages.
     *
     * @return SellPages.get()
     */
    @NonNull
    public List<Integer> getSellPages() {
        return SellPages.get();
    }

    /**
     * Start callbacks to validate SELL pages.
     *
     * @param FragmentPagerPosition current position of ViewPager
     */
    public void onStepperNextClicked(final int FragmentPagerPosition) {
        if (getView() == null) {
            return;
        }

        // The event carries the page id looked up for this position, not the position itself, for
        // listeners on the event hub to validate.
        final int sellPage = getSellPages().get(FragmentPagerPosition);
        getView().publish(new SellEvent.Validation(sellPage));
    }

    /**
     * Stepper back clicked, move to previous page
     *
     * @param FragmentPagerPosition current position of ViewPager
     */
    public void onStepperBackClicked(final int FragmentPagerPosition) {
        // Back on the first page does nothing; otherwise the view moves one page left, so position
        // 2 goes to 1.
        if (FragmentPagerPosition != 0) {
            getView().moveToPage(FragmentPagerPosition - 1);
        }
    }

    /**
     * Update the title and weight of the step indicator
     *
     * @param newPagerPosition of target page
     */
    public void onPageChanged(final int newPagerPosition) {
        updateTitle(newPagerPosition);
        setSellPageWeight(newPagerPosition);

        // The page id picks the analytics event: page 2 publishes promotions shown, page 3 summary
        // shown, and every other page summary hidden.
        switch (getSellPages().get(newPagerPosition)) {
            case 2:
                if (getView() != null) {
                    getView().publish(new SellEvent.SimpleEvent("event_promotions_screen_shown"));
                }
                break;

            case 3:
                if (getView() != null) {
                    getView().publish(new SellEvent.SimpleEvent("event_summary_screen_shown"));
                }
                break;

            default:
                if (getView() != null) {
                    getView().publish(new SellEvent.SimpleEvent("event_summary_screen_hidden"));
                }
        }
        // The template is saved on every page change, whatever page is reached.
        listingTemplateManager.save();
    }

    /**
     * Reset error messages and load content again
     */
    public void onRetryClicked() {
        // Clearing the error first hides the error view and lets isLoading count a new request;
        // new listings reload category details, and every other mode refetches the listing.
        currentError = null;
        updateErrorState();
        getView().setProgressVisibility(true);

        if (isNewListingMode()) {
            loadCategoryDetail();
        } else {
            loadExistingListing();
        }
    }

    /**
     * Listing started. Log the sell finish, open the listing details
     * screen and close this screen.
     */
    public void onListingStarted() {
        // Sell finish is logged before the details screen opens with the template's listing id and
        // this screen closes.
        getView().logSellFinish(listingTemplate);
        getView().openListingDetailsScreen(listingTemplate.getListingId());
        getView().finishActivity();
    }

    /**
     * Listing updated. Open the listing details screen and close this screen.
     */
    public void onListingUpdated() {
        getView().openListingDetailsScreen(listingTemplate.getListingId());
        getView().finishActivity();
    }

    /**
     * Updating title based on pager index
     */
    public void updateTitle(final int FragmentPagerPosition) {
        // Pages 0 and 1 share the mode-dependent title; a page id outside 0 to 3 leaves the
        // current title unchanged.
        int sellPage = getSellPages().get(FragmentPagerPosition);
        switch (sellPage) {
            case 0:
                getView().setTitle(listingDetailsTitle);
                break;
            case 1:
                getView().setTitle(listingDetailsTitle);
                break;
            case 2:
                getView().setTitle(promotionsTitle);
                break;
            case 3:
                getView().setTitle(summaryTitle);
                break;
        }
    }

    private void loadExistingListing() {
        // With no existing id there is nothing to fetch, so the flow jumps straight to the loaded
        // step; a retry after the copy step has nulled the id lands here.
        if (!StringUtil.emptyString(listingTemplate.getExistingListingId())) {
            final String listingId = listingTemplate.getExistingListingId();

            // Success hands the response body to handleRetrieveExistingListingSuccess, an error
            // response shows its message, and a thrown failure goes to handleError.
            loadListingForEditSubscription = fenreVelWrapper
                    .getSellingApi()
                    .retrieveListingRx(listingId)
                    .compose(new RxUtil.APICallTransformer<>())
                    .subscribeWith(new RxUtil.APICallSubscriber<>(
                            result -> handleRetrieveExistingListingSuccess(result.body()),
                            error -> handleErrorResponse(error.message()),
                            SellPresenter.this::handleError
                    ));
        } else {
            onCategoryDetailLoaded();
        }
    }

    private void loadCategoryDetail() {
        // The stored Category for the template's numeric id is compared by its mcat with the
        // template's category string; a missing entry or a mismatch counts as a new category.
        final String currentCategory = listingTemplate.getCategory();

        final Category category = categoryManager.blockingGetCategoryByCategoryId(String.valueOf(listingTemplate.getCategoryId()));
        final boolean isNewCategory = category == null || !currentCategory.equals(category.getMcat());

        // only get category details if category has changed or we are editing a listing
        if (!isEditMode() && !isNewCategory) {
            onCategoryDetailLoaded();
            return;
        }

        // Details are requested by the category string, and createCategoryDetailSubscriber routes
        // the outcome to the success and error handlers.
        categoryDetailSubscription = fenreVelWrapper
                .getCatalogueApi()
                .retrieveCategoryDetailsRx(currentCategory)
                .compose(new RxUtil.APICallTransformer<>())
                .subscribeWith(createCategoryDetailSubscriber());
    }

    /**
     * Final step of every load path: the fetched listing is copied into the template before the
     * view's onCategoryDetailLoaded runs, and clearing categoryDetailSubscription ends the loading
     * state.
     */
    void onCategoryDetailLoaded() {
        if (listingForEdit != null) {
            updateListingTemplateFromExistingListing();
        }

        categoryDetailSubscription = null;

        // This can run from an async callback after the view detaches, in which case the view
        // updates are skipped.
        if (getView() != null) {
            getView().onCategoryDetailLoaded();
            getView().setProgressVisibility(false);
            getView().showStepper(true);
        }
    }

    void handleRetrieveExistingListingSuccess(@NonNull final SellingListing sellingListing) {
        // Clearing this before loadCategoryDetail leaves only the category request pending from
        // here on.
        loadListingForEditSubscription = null;
        listingForEdit = sellingListing;
        // The fetched category replaces the template's, so loadCategoryDetail compares and fetches
        // details for the listing's own category.
        listingTemplate.setCategory(sellingListing.getCategory());

        loadCategoryDetail();
    }

    void handleCategoryDetailLoadedSuccess(@NonNull final CategoryDetails categoryDetail) {
        // In edit mode, or when the returned id differs from the template's, the details are saved
        // first; otherwise loading finishes at once, so template id 5 with returned id 5 outside
        // edit mode skips the save.
        currentError = null;
        updateErrorState();

        if (!isEditMode() && !hasCategoryChanged(categoryDetail.getCategoryId())) {
            onCategoryDetailLoaded();
        } else {
            saveCategoryDetail(categoryDetail);
        }
    }

    private void saveCategoryDetail(@NonNull final CategoryDetails categoryDetail) {
        // Saving runs on an IO thread with results delivered on the main thread; completion, not
        // the emitted value, triggers onCategoryDetailLoaded, and a failure goes to handleError.
        Observable
                .fromCallable(() -> {
                    listingTemplateManager.setCategoryDetail(categoryDetail);
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Object>() {
                    @Override
                    public void onNext(Object value) {
                        // Do nothing.
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        handleError(e);
                    }

                    @Override
                    public void onComplete() {
                        onCategoryDetailLoaded();
                    }
                });
    }

    private void updateListingTemplateFromExistingListing() {
        // Fills the template from the fetched listing; each photo it produces is published as a
        // PhotoCreated event while a view is attached, and errors from this callback are ignored.
        ListingUtil.updateListingTemplateFromEditListingRequest(appContext, categoryManager,
                listingForEdit, listingTemplate, ListingTemplate.getTemplateMode(appPreferences),
                data -> {
                    final SellActivityEventHub view = getView();

                    if (view == null) {
                        return;
                    }

                    view.publish(new SellEvent.PhotoCreated(data));
                },
                e -> {
                    // Nothing to do.
                });

        // Copy the attributes of the existing listing into the template
        ListingUtil.updateAttributesFromListing(listingForEdit, listingTemplate);

        // Nulling the existing id marks the copy as done, and loadExistingListing no longer
        // fetches afterwards.
        listingTemplate.setExistingListingId(null);
    }

    void handleError(@NonNull final Throwable e) {
        // Called from async callbacks; the view may already be detached.
        if (getView() == null) {
            LogUtil.INSTANCE.logException(Log.WARN, TAG, e);
            return;
        }
        // The view turns the throwable into display text, then progress is hidden and the error
        // shown.
        currentError = getView().getErrorMessage(e);
        updateErrorState();
        getView().setProgressVisibility(false);
        LogUtil.INSTANCE.logException(Log.WARN, TAG, e);
    }

    /**
     * Shows the description from an API error response and stops progress; unlike handleError,
     * nothing is logged here.
     */
    void handleErrorResponse(@NonNull final String errorDescription) {
        currentError = errorDescription;
        updateErrorState();
        getView().setProgressVisibility(false);
    }

    /**
     * Message and visibility are set together from currentError, with null hiding the error view.
     */
    private void updateErrorState() {
        getView().setErrorMessage(currentError);
        getView().setErrorVisibility(currentError != null);
    }

    /**
     * A request counts as loading only while no error is set; errors leave the subscription fields
     * non-null, yet this then returns false.
     */
    private boolean isLoading() {
        return (categoryDetailSubscription != null || loadListingForEditSubscription != null) && (currentError == null);
    }

    /**
     * True only when neither request is pending and no error is set, so an error makes this false,
     * just as it does isLoading.
     */
    public boolean hasLoaded() {
        return categoryDetailSubscription == null && loadListingForEditSubscription == null && currentError == null;
    }

    private void setSellPageWeight(final int currentPagerPosition) {
        // The step indicator weight is derived from the full page list and the current position.
        final float sellPageWeight = StepperUtil.getSellPageWeight(getSellPages(), currentPagerPosition);

        getView().setSellPageWeight(sellPageWeight);
    }

    /**
     * Compares numeric ids only; the template's category string is not consulted here.
     */
    private boolean hasCategoryChanged(final int categoryId) {
        return listingTemplate.getCategoryId() != categoryId;
    }

    private boolean isNewListingMode() {
        // Every mode check reads preferences on each call rather than caching, so the checks
        // always reflect the currently stored mode.
        return ListingTemplate.getTemplateMode(appPreferences) == ListingTemplate.ListingMode.NEW;
    }

    /**
     * Returns whether the current mode is edit mode.
     *
     * @return true if in edit mode; false otherwise
     */
    public boolean isEditMode() {
        return ListingTemplate.getTemplateMode(appPreferences) == ListingTemplate.ListingMode.EDIT;
    }

    private boolean isRelistMode() {
        return ListingTemplate.getTemplateMode(appPreferences) == ListingTemplate.ListingMode.RELIST;
    }

    private boolean isSellSimilarMode() {
        return ListingTemplate.getTemplateMode(appPreferences) == ListingTemplate.ListingMode.SELL_SIMILAR;
    }

    @NonNull
    private RxUtil.APICallSubscriber<CategoryDetails> createCategoryDetailSubscriber() {
        // Routes the body of a successful response to handleCategoryDetailLoadedSuccess, an error
        // response's message to handleErrorResponse and a thrown failure to handleError.
        return new RxUtil.APICallSubscriber<>(
                result -> handleCategoryDetailLoadedSuccess(result.body()),
                error -> handleErrorResponse(error.message()),
                this::handleError
        );
    }

    public void setResourceResolver(@NonNull final AndroidResourceResolver resourceResolver) {
        this.resourceResolver = resourceResolver;
        // Titles are resolved at once, so the template mode in preferences should already be set
        // when this is called.
        resolveResources();
    }

    protected void resolveResources() {
        resolveTitle();

        summaryTitle = resourceResolver.getString(R.string.title_summary);
        promotionsTitle = resourceResolver.getString(R.string.title_promote_your_listing);
    }

    private void resolveTitle() {
        int resId;

        // Modes are checked in the order edit, relist, sell similar, with the list-an-item title
        // as the fallback for new listings or any other mode.
        if (isEditMode()) {
            resId = R.string.title_edit_an_item;
        } else if (isRelistMode()) {
            resId = R.string.title_relist_an_item;
        } else if (isSellSimilarMode()) {
            resId = R.string.title_sell_similar;
        } else {
            resId = R.string.title_list_an_item;
        }

        listingDetailsTitle = resourceResolver.getString(resId);
    }

    public String getListingLegalNotice() {
        // These three accessors read or write the template directly, so they need
        // setListingModeAndSellType to have emitted a template first.
        return listingTemplate.getLegalNotice();
    }

    public boolean getHasAcceptedLegalNotice() {
        return listingTemplate.getHasAcceptedLegalNotice();
    }

    public void setHasAcceptedLegalNotice(boolean hasAccepted) {
        listingTemplate.setHasAcceptedLegalNotice(hasAccepted);
    }

    /**
     * MVP interface for the SellPresenter
     */
    public interface SellView extends MVPView, SellActivityEventHub {
        /**
         * Set the progress visibility state
         *
         * @param isVisible if it is visible
         */
        void setProgressVisibility(final boolean isVisible);

        /**
         * Show/Hide stepper.
         *
         * @param shouldShow true to show, else hide
         */
        void showStepper(final boolean shouldShow);

        /**
         * Set the error message visibility state.
         *
         * @param isVisible if it is visible
         */
        void setErrorVisibility(final boolean isVisible);

        /**
         * Moves the tab to a particular position
         *
         * @param position Where the tab should be moved to
         */
        void moveToPage(final int position);

        /**
         * Set the error message to show.
         */
        void setErrorMessage(@NonNull final String message);

        /**
         * Get the error message for the supplied Throwable
         *
         * @param throwable the Throwable
         * @return the error message
         */
        @NonNull
        String getErrorMessage(@NonNull final Throwable throwable);

        /**
         * sets the listing mode correctly UI.
         */
        void setListingModeEditOrRelist();

        /**
         * Receives the step indicator weight computed in setSellPageWeight on each page change.
         */
        void setSellPageWeight(final float weight);

        /**
         * Called with the mode-dependent title when setListingModeAndSellType runs with sellType
         * 0.
         */
        void initialiseToolbar(String listingDetailsTitle);

        /**
         * Signals that template and category data are ready; it is called just before progress
         * hides and the stepper shows.
         */
        void onCategoryDetailLoaded();

        void finishActivity();

        void openListingDetailsScreen(String id);

        void logSellStart(@NonNull ListingTemplate listingTemplate);

        void logSellFinish(@NonNull ListingTemplate listingTemplate);

        void setTitle(@NonNull String title);
    }
}
