/*
 * Drives the summary step of a selling flow. When the screen is shown, it fetches the listing fees
 * and the member profile in parallel and builds a list of row-type codes for the view. When the
 * button is clicked, it either submits the listing as a new, edited or relisted item, chosen from
 * app preferences, or starts a top-up when the balance is below the total fee. The fee list,
 * summary flag, current error and the two subscriptions are shared state that createViewItems
 * reads to decide which rows appear and whether the button shows. setResourceResolver must be
 * called before any price, photo header or error text is needed, because those strings stay null
 * until then.
 */
package nz.co.fenrevel.presenter.sell2;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.mvp.MVPPresenter;
import nz.co.fenrevel.common.mvp.MVPView;
import nz.co.fenrevel.common.mvp.util.ResourceResolver;
import nz.co.fenrevel.presenter.util.StringUtil;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.sell2.PhotoHelper;
import nz.co.fenrevel.fenrevel.activity.sell2.SellActivityEventHub;
import nz.co.fenrevel.fenrevel.activity.sell2.SellEvent;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateUtil;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingFee;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.util.Formatter;
import nz.co.fenrevel.fenrevel.util.ListingUtil;
import nz.co.fenrevel.fenrevel.activity.sell.ImageHelper;
import nz.co.fenrevel.fenrevel.util.RxUtil;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.MemberLedgerItem;
import nz.co.fenrevel.wrapper.model.SellingListing;
import nz.co.fenrevel.wrapper.model.SellingListingResponse;
import nz.co.fenrevel.wrapper.model.Summary;

import retrofit2.Response;

@SuppressWarnings("unchecked")
public class Sell2SummaryPresenter extends MVPPresenter<Sell2SummaryPresenter.Sell2SummaryView> {

	@NonNull
	private final ListingTemplateManager listingTemplateManager;
	private AppPreferences appPreferences;
	@NonNull
	private final SessionManager sessionManager;
	@NonNull
	private final FenreVelWrapper fenreVelWrapper;
	@NonNull
	private final CategoryManager categoryManager;
	@NonNull
	private final PhotoHelper photoHelper;
	@NonNull
	private final Context appContext;

	/**
	 * Taken from the manager at construction and replaced by a fresh template after a successful
	 * listing call, so every read goes through this field rather than a cached copy.
	 */
	@NonNull
	private ListingTemplate listingTemplate;
	/**
	 * Non-null while a fee and profile fetch is in flight; the success and error handlers set it
	 * back to null, and restoreProgressState and showButton treat non-null as loading.
	 */
	private Disposable listingFeesAndSummarySubscription;
	/**
	 * Non-null while a list, edit or relist call is in flight; cleared on success or error, which
	 * lets the button row return.
	 */
	private Disposable listingSubscription;
	/**
	 * True only after a successful fee response; it adds the summary row (code 104) to the view
	 * items.
	 */
	private boolean summaryLoaded;
	@NonNull
	private final java.text.NumberFormat currencyFormat = Formatter.createCurrencyFormat();

	@NonNull
	private final List<Integer> viewItems = new ArrayList<Integer>();
	@NonNull
	private final List<ListingFee> fees = new ArrayList<>();

	/**
	 * Error message paired with whether the retry button shows; null means no error, and only
	 * loadFees clears it when a new fetch begins.
	 */
	private Pair<String, Boolean> currentError;
	private String errorGeneric;

	private String photoHeaderText;
	private String noPhotosAddedText;
	private String startPriceDisplay;
	private String askingPriceDisplay;
	private String buyNowPriceDisplay;
	private String orNearOfferSuffix;
	private String feeTotalDescription;

	private ResourceResolver resourceResolver;
	/**
	 * Total cost from the last successful fee response, and null before one arrives.
	 */
	private Double totalFee;

	public Sell2SummaryPresenter(@NonNull final ListingTemplateManager listingTemplateManager, @NonNull final AppPreferences appPreferences,
								 @NonNull final CategoryManager categoryManager, @NonNull final SessionManager sessionManager,
								 @NonNull final FenreVelWrapper fenreVelWrapper, @NonNull final PhotoHelper photoHelper,
								 @NonNull final Context appContext) {

		this.listingTemplateManager = listingTemplateManager;
		this.appPreferences = appPreferences;
		this.categoryManager = categoryManager;
		this.sessionManager = sessionManager;
		this.fenreVelWrapper = fenreVelWrapper;
		this.photoHelper = photoHelper;
		this.listingTemplate = listingTemplateManager.getListingTemplate();
		this.appContext = appContext;
	}

	/**
	 * Re-applies the presenter's state to a newly attached view, since any view calls made while
	 * it was detached were dropped by runOnView.
	 */
	public void initialise() {
		updateViewItems();
		restoreProgressState();
		restoreErrorState();
		bindPhotos();
	}

	private void restoreProgressState() {
		// Either in-flight call counts as loading.
		if (listingFeesAndSummarySubscription != null || listingSubscription != null) {
			runOnView(view -> view.setProgressVisibility(true));
		}
	}

	private void restoreErrorState() {
		if (currentError != null) {
			runOnView(view -> view.setErrorVisibility(true));
			runOnView(view -> view.setErrorMessage(currentError.first));
			runOnView(view -> view.setRetryButtonVisibility(currentError.second));
		} else {
			runOnView(view -> view.setErrorVisibility(false));
		}
	}

	private void bindPhotos() {
		final int photoCount = getPhotoCount();
		runOnView(view -> view.setPhotoHeaderCount(photoCount));
		if (photoCount > 0) {
			// The main photo is set only when a photo exists, because getMainPhoto returns null
			// for an empty list.
			runOnView(view -> view.setMainPhoto(getMainPhoto()));
		}
	}

	/**
	 * loadFees returns early when fees are already held, so showing the screen again does not
	 * refetch; the title is rebuilt every time.
	 */
	public void onScreenShown() {
		loadFees();
		updateListingTitle();
		runOnView(Sell2SummaryView::onScreenShown);
	}

	private void updateListingTitle() {
		final String year = listingTemplate.getAttributeValue("Year");
		final String format;

		// Cars and motorbikes get a title of three values joined by single spaces, for example
		// make, model and year; a missing attribute would appear as the text null through
		// String.format, and other categories keep the title they have.
		if (ListingTemplateUtil.isUsedCar(listingTemplate)) {
			format = String.format("%s %s %s",
					categoryManager.blockingGetCategoryByMcat(listingTemplate.getCategory()).getName(),
					listingTemplate.getAttributeValue("Model"),
					year);
			listingTemplate.setTitle(format);
		} else if (ListingTemplateUtil.isMotorbike(listingTemplate)) {
			format = String.format("%s %s %s",
					listingTemplate.getAttributeValue("BikeMake"),
					listingTemplate.getAttributeValue("BikeModel"),
					year);
			listingTemplate.setTitle(format);
		} else if (ListingTemplateUtil.isBoatAndMarine(listingTemplate)) {
			listingTemplate.setTitle(listingTemplate.getTitle());
		}
	}

	/**
	 * Clearing fees and the summary flag makes the next onScreenShown fetch fresh fees; the view
	 * is left showing progress.
	 */
	public void onScreenHidden() {
		fees.clear();
		summaryLoaded = false;
		unsubscribeFromListingFeesAndSummarySubscription();
		updateViewItems();

		runOnView(view -> view.setErrorVisibility(false));
		runOnView(view -> view.setProgressVisibility(true));
	}

	public void onRetryClicked() {
		refreshFees();
	}

	public void onTopUpFlowFinished(final int resultCode) {
		// Only a successful top-up refetches fees; a cancelled one keeps the current fees and
		// button.
		if (resultCode == Activity.RESULT_OK) {
			refreshFees();
		}
	}

	/**
	 * Fees must be emptied first, because otherwise the guard in loadFees would skip the fetch;
	 * clearFees also drops fees stored on the template.
	 */
	private void refreshFees() {
		listingTemplate.clearFees();
		fees.clear();
		loadFees();
	}

	public void onButtonClicked() {
		// Sufficiency compares the last fetched total fee with the balance held in the session
		// summary.
		if (hasSufficientFunds()) {
			startListingAPICall();
		} else {
			topUpAccount();
		}
	}

	private void startListingAPICall() {
		// The three lambdas route a successful response body to handleListingAPICallSuccess, an
		// API error body to handleApiError and a thrown error to handleError.
		listingSubscription = createListingObservable()
				.compose(new RxUtil.APICallTransformer<>())
				.subscribeWith(new RxUtil.APICallSubscriber<>(
						response -> handleListingAPICallSuccess(response.body()),
						response -> handleApiError(response.body()),
						this::handleError));

		// This runs after the subscription is stored, so the rebuilt rows hide the button while
		// the call is pending.
		showProgress();
	}

	@NonNull
	private Observable<Response<SellingListingResponse>> createListingObservable() {
		final SellingListing sellingListing = createSellingListing();
		// Mode checks follow the same order as getFeeObservable: edit first, then relist,
		// otherwise a new listing.
		if (isEditMode()) {
			return fenreVelWrapper.getSellingApi().editAnItemRx(sellingListing);
		} else if (isRelistMode()) {
			return fenreVelWrapper.getSellingApi().relistAnItemWithEditsRx(sellingListing);
		} else {
			return fenreVelWrapper.getSellingApi().listAnItemRx(sellingListing);
		}
	}

	private void showProgress() {
		runOnView(view -> view.setProgressVisibility(true));
		updateViewItems();
		runOnView(view -> view.setErrorVisibility(false));
	}

	private void loadFees() {
		// Fees only become non-empty through a successful response, so a failed or cleared load
		// always allows another fetch.
		if (!fees.isEmpty()) {
			return;
		}

		summaryLoaded = false;
		currentError = null;

		// zip waits for both the fee response and the profile, then emits one pair; the work runs
		// on the io scheduler and the results arrive on the main thread, and firstOrError turns
		// the stream into a single result.
		listingFeesAndSummarySubscription = Observable
				.zip(getFeeObservable(), createSummaryObservable(), Pair::new)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.firstOrError()
				.subscribeWith(createListingFeesAndSummarySubscriber());

		runOnView(view -> view.setProgressVisibility(true));
		// Rows are rebuilt after the subscription is stored, so the button stays hidden while the
		// fetch runs.
		updateViewItems();
		runOnView(view -> view.setErrorVisibility(false));
	}

	@NonNull
	private Observable<Summary> createSummaryObservable() {
		return fenreVelWrapper.getMyFenreVelApi()
				.retrieveProfileRx()
				.map(Response::body);
	}

	@NonNull
	private Observable<Response<SellingListingResponse>> getFeeObservable() {
		if (isEditMode()) {
			// Each branch builds a fresh SellingListing, which also applies createSellingListing's
			// changes to the template.
			return fenreVelWrapper.getSellingApi().retrieveFeesForEditingRx(createSellingListing());
		} else if (isRelistMode()) {
			return fenreVelWrapper.getSellingApi().retrieveFeesForRelistingWithEditsRx(createSellingListing());
		} else {
			return fenreVelWrapper.getSellingApi().retrieveFeesForListingAnItemRx(createSellingListing());
		}
	}

	@NonNull
	private SellingListing createSellingListing() {
		// Changes the template before converting it: new and relisted items get the default
		// duration, classifieds refresh their approximate value and used cars are forced to not
		// brand new. Both the fee fetch and the submission use this path, so both see the same
		// listing.
		if (!isEditMode()) {
			listingTemplate.setDuration(listingTemplate.getDefaultDuration());

			if (isClassified()) {
				updateApproximateValue();
			}
		}

		if (isUsedCarSell()) {
			listingTemplate.setBrandNew(false);
		}

		return ListingUtil.convertTemplateToListing(listingTemplate);
	}

	private void updateApproximateValue() {
		// Each vehicle category keeps its approximate value under its own attribute name; other
		// classifieds are left as they are.
		if (isUsedCarSell()) {
			listingTemplate.updateApproximateValue("ApproximateValue");
		} else if (isBikeSell()) {
			listingTemplate.updateApproximateValue("BikeApproximateValue");
		} else if (isBoatSell()) {
			listingTemplate.updateApproximateValue("BoatApproximateValue");
		}
	}

	@NonNull
	private DisposableSingleObserver<Pair<Response<SellingListingResponse>, Summary>> createListingFeesAndSummarySubscriber() {
		return new DisposableSingleObserver<Pair<Response<SellingListingResponse>, Summary>>() {
			@Override
			public void onSuccess(@NonNull final Pair<Response<SellingListingResponse>, Summary> sellingListingResponseSummaryPair) {
				handleLoadingFeesAndSummarySuccess(sellingListingResponseSummaryPair);
			}

			@Override
			public void onError(@NonNull final Throwable e) {
				handleError(e);
			}
		};
	}

	void handleListingAPICallSuccess(@NonNull final SellingListingResponse listingResponse) {
		runOnView(view -> view.setProgressVisibility(false));

		// Without a view the success event is not published, though the template is still reset
		// below.
		final SellActivityEventHub view = getView();
		if (isEditMode()) {
			if (view != null) {
				view.publish(new SellEvent.SimpleEvent("event_listing_updated"));
			}
		} else {
			listingTemplate.setListingId(String.valueOf(listingResponse.getListingId()));
			if (view != null) {
				view.publish(new SellEvent.SimpleEvent("event_listing_started"));
			}
		}

		cleanUpAfterSuccessfulListingCall();
	}

	private void cleanUpAfterSuccessfulListingCall() {
		listingSubscription = null;
		resetListingTemplate();
	}

	private void resetListingTemplate() {
		listingTemplate = listingTemplateManager.reset();
		ImageHelper.clearFiles(appContext);
	}

	private void topUpAccount() {
		// For example, a total fee of 5.50 with a balance of 2.00 asks the view to top up 3.50.
		final double topUpAmount = getTotalFee() - getAccountBalance();
		runOnView(view -> view.startTopUpActivity(topUpAmount));
	}

	void handleLoadingFeesAndSummarySuccess(@NonNull final Pair<Response<SellingListingResponse>, Summary> responseSummaryPair) {
		runOnView(view -> view.setProgressVisibility(false));

		final SellingListingResponse listingResponse = responseSummaryPair.first.body();

		// A null body leads to a message-based error with retry, while a body marked unsuccessful
		// shows the server's description without retry. The profile summary is stored in the
		// session only on success.
		if (listingResponse != null) {
			if (listingResponse.isSuccess()) {
				totalFee = listingResponse.getTotalCost();
				fees.clear();
				fees.addAll(createListingFees(listingResponse));
				sessionManager.setSummary(responseSummaryPair.second, true);
			} else {
				handleApiError(listingResponse);
			}

			summaryLoaded = listingResponse.isSuccess();
		} else {
			handleError(responseSummaryPair.first.message(), true);
		}

		// Marking the fetch finished lets showButton pass once fees are present and no error is
		// set.
		listingFeesAndSummarySubscription = null;

		updateViewItems();
	}

	/**
	 * Without an attached view, the generic error text is kept so that restoreErrorState() can show
	 * it once the view re-attaches.
	 */
	void handleError(@NonNull final Throwable throwable) {
		final Sell2SummaryView view = getView();

		// With a view attached, the view turns the throwable into a message; otherwise the generic
		// text from resolveResources is used.
		final String errorMessage = view != null ? view.getErrorMessage(throwable) : errorGeneric;

		handleError(errorMessage, true);
	}

	private void handleApiError(@NonNull final SellingListingResponse listingResponse) {
		// Falls back to the generic text when the server gives an empty description; no retry is
		// offered for a response the server rejected.
		final String errorMessage = !StringUtil.emptyString(listingResponse.getDescription())
				? listingResponse.getDescription()
				: errorGeneric;

		handleError(errorMessage, false);
	}

	/**
	 * Central error path: the error is recorded for restoreErrorState, and emptying fees makes the
	 * next loadFees fetch again. Both subscriptions are cleared, while currentError alone keeps
	 * the button hidden.
	 */
	private void handleError(@NonNull final String errorMessage, final boolean displayRetryButton) {
		currentError = new Pair<>(errorMessage, displayRetryButton);
		updateViewForError(errorMessage, displayRetryButton);
		fees.clear();
		summaryLoaded = false;
		listingFeesAndSummarySubscription = null;
		listingSubscription = null;
		updateViewItems();
	}

	private void updateViewForError(@NonNull final String errorMessage, final boolean displayRetryButton) {
		runOnView(view -> {
			view.setErrorMessage(errorMessage);
			view.setErrorVisibility(true);
			view.setRetryButtonVisibility(displayRetryButton);
			view.setProgressVisibility(false);
		});
	}

	private void updateViewItems() {
		createViewItems();
		runOnView(view -> {
			view.setViewItems(viewItems);
			view.itemsUpdated();
		});
	}

	// Two fixed leading rows, one row per fee, then the optional summary and button rows
	private void createViewItems() {
		// For example, two fee items plus the total, a loaded summary and no error give the rows
		// 100, 101, 102, 102, 102, 104, 103.
		viewItems.clear();
		viewItems.add(100);
		viewItems.add(101);

		for (int i = 0, size = fees.size(); i < size; i++) {
			viewItems.add(102);
		}

		if (summaryLoaded) {
			viewItems.add(104);
		}

		if (showButton()) {
			viewItems.add(103);
		}
	}

	/**
	 * The button shows only when nothing is loading, fees exist and no error is set.
	 */
	private boolean showButton() {
		return listingFeesAndSummarySubscription == null
				&& listingSubscription == null
				&& !fees.isEmpty()
				&& currentError == null;
	}

	@NonNull
	private List<ListingFee> createListingFees(@NonNull final SellingListingResponse listingResponse) {
		// This local list shadows the fee field; the handler copies its contents into the field.
		final List<ListingFee> fees = new ArrayList<>();

		if (listingResponse.getFeeItems() != null) {
			// One ledger item can add more than one fee, since fromMemberLedgerItem returns a
			// collection.
			for (final MemberLedgerItem item : listingResponse.getFeeItems().getList()) {
				fees.addAll(ListingFee.fromMemberLedgerItem(item, false));
			}
		}

		// The total row is always appended, even with no fee items, so a successful response
		// yields at least one fee; this local shadows the totalFee field.
		final ListingFee totalFee = new ListingFee();
		totalFee.setDescription("Total fees");
		totalFee.setAmount(listingResponse.getTotalCost());
		fees.add(totalFee);

		return fees;
	}

	@Override
	public void onDestroy() {
		// Disposing stops any late callbacks from touching state after the presenter is destroyed.
		unsubscribeFromListingFeesAndSummarySubscription();
		unsubscribeFromStartListingSubscription();
	}

	private void unsubscribeFromListingFeesAndSummarySubscription() {
		if (listingFeesAndSummarySubscription != null) {
			listingFeesAndSummarySubscription.dispose();
		}
	}

	private void unsubscribeFromStartListingSubscription() {
		if (listingSubscription != null) {
			listingSubscription.dispose();
		}
	}

	public String getMainPhoto() {
		// The first photo in the template counts as the main photo.
		return getPhotoCount() > 0 ? listingTemplate.getPhotos().get(0).getImagePath() : null;
	}

	@NonNull
	public String getPhotoHeaderText() {
		// photoHeaderText is a format pattern that takes the photo count.
		return getPhotoCount() > 0
				? String.format(photoHeaderText, getPhotoCount())
				: noPhotosAddedText;
	}

	public int getPhotoCount() {
		return listingTemplate.getPhotos().size();
	}

	@NonNull
	public ListingFee getFee(final int i) {
		// Index i follows the order of the fee rows, with the total at the last index.
		return fees.get(i);
	}

	public double getAccountBalance() {
		return sessionManager.getSummary().getBalance();
	}

	public double getBuyNow() {
		return listingTemplate.getBuyNowPrice();
	}

	public boolean hasSufficientFunds() {
		// A balance exactly equal to the fee counts as enough.
		return getTotalFee() <= getAccountBalance();
	}

	private Double getTotalFee() {
		return totalFee;
	}

	@NonNull
	public String getTitle() {
		return listingTemplate.getTitle();
	}

	public boolean isClassified() {
		return listingTemplate.getIsClassified();
	}

	@NonNull
	public String getFeeTotalDescription() {
		return feeTotalDescription;
	}

	@NonNull
	public String getStartPriceDisplayText() {
		if (listingTemplate.getIsClassified()) {
			boolean isOrNearOffer = listingTemplate.getIsOrNearOffer();
			// Without the suffix the result ends in a trailing space, because the format always
			// inserts the separator.
			return String.format("%s %s",
					getPriceDisplayText(listingTemplate.getStartPrice(), askingPriceDisplay),
					isOrNearOffer ? orNearOfferSuffix : "");
		} else {
			return getPriceDisplayText(listingTemplate.getStartPrice(), startPriceDisplay);
		}
	}

	@NonNull
	public String getBuyNowPriceDisplayText() {
		return getPriceDisplayText(listingTemplate.getBuyNowPrice(), buyNowPriceDisplay);
	}

	@NonNull
	public String getPriceDisplayText(final double price, @NonNull final String priceDescription) {
		// Whole amounts show no decimals and others show two; for example, 250.0 formats as 250
		// and 249.5 as 249.50, each after the description and a space.
		if (price % 1 == 0) {
			currencyFormat.setMinimumFractionDigits(0);
			currencyFormat.setMaximumFractionDigits(0);
		} else {
			currencyFormat.setMinimumFractionDigits(2);
			currencyFormat.setMaximumFractionDigits(2);
		}
		return String.format("%s %s", priceDescription, currencyFormat.format(price));
	}

	public boolean isEditMode() {
		// The mode is read from preferences on every call rather than cached.
		return ListingTemplate.getTemplateMode(appPreferences).equals(ListingTemplate.ListingMode.EDIT);
	}

	public boolean isRelistMode() {
		return ListingTemplate.getTemplateMode(appPreferences).equals(ListingTemplate.ListingMode.RELIST);
	}

	public boolean isBikeSell() {
		return ListingTemplateUtil.isMotorbike(listingTemplate);
	}

	public boolean isBoatSell() {
		return ListingTemplateUtil.isBoatAndMarine(listingTemplate);
	}

	public boolean isUsedCarSell() {
		return ListingTemplateUtil.isUsedCar(listingTemplate);
	}

	public void setResourceResolver(ResourceResolver resourceResolver) {
		this.resourceResolver = resourceResolver;
		// Loads every display string at once, so later getters and error handling depend on this
		// call having happened.
		resolveResources();
	}

	private void resolveResources() {
		askingPriceDisplay = resourceResolver.getString(R.string.asking_price_display);
		buyNowPriceDisplay = resourceResolver.getString(R.string.buy_now_price_display);
		startPriceDisplay = resourceResolver.getString(R.string.start_price_display);
		orNearOfferSuffix = resourceResolver.getString(R.string.or_near_offer_suffix);
		errorGeneric = resourceResolver.getString(R.string.error_generic);
		photoHeaderText = resourceResolver.getString(R.string.photo_count_caption_summary);
		noPhotosAddedText = resourceResolver.getString(R.string.no_photos_added);
		feeTotalDescription = resourceResolver.getString(R.string.total);
	}

	/**
	 * Does nothing when no view is attached, and prints and swallows any exception thrown by the
	 * action so it does not reach the caller.
	 */
	void runOnView(@NonNull Consumer<Sell2SummaryView> action) {
		Sell2SummaryView view = getView();
		if (view != null) {
			try {
				action.accept(view);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * The view contract, which also publishes sell events through SellActivityEventHub after a
	 * successful listing call.
	 */
	public interface Sell2SummaryView extends MVPView, SellActivityEventHub {

		/**
		 * Turns a thrown error into the text shown in the error area.
		 */
		@NonNull
		String getErrorMessage(@NonNull Throwable throwable);

		void onScreenShown();

		void setErrorVisibility(boolean visible);

		void setPhotoHeaderCount(int count);

		void setMainPhoto(@NonNull String path);

		void setErrorMessage(@NonNull String errorMessage);

		void setRetryButtonVisibility(boolean visible);

		void setProgressVisibility(boolean visible);

		void itemsUpdated();

		void startTopUpActivity(double topUpAmount);

		/**
		 * Receives the same list instance each time; itemsUpdated is called right after to refresh
		 * the display.
		 */
		void setViewItems(@NonNull List<Integer> viewItems);
	}
}
