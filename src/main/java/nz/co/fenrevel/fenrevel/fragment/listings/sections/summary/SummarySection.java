/*
 * Renders the summary card of a listing detail screen as a view holder that is the passive view
 * for SummarySectionPresenter. A full updateView hands the listing to the presenter, keeps the
 * attribute list it builds, clears the summary container and calls presenter.buildView. The add*
 * methods, which implement the presenter's view interface, append cells, dividers, the price
 * footer, the status spinner and the button bar. Cell, button and row clicks pass an integer
 * action code to presenter.onActionClicked. performButtonAction maps action codes to screens,
 * dialogs, intents or listener callbacks. favouriteIcon, progressDialog and the relist bottom
 * sheet keep references so later presenter callbacks can update or dismiss them.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.summary;

import static android.view.View.MeasureSpec.UNSPECIFIED;
import static android.view.View.MeasureSpec.makeMeasureSpec;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.evernote.android.state.State;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import nz.co.fenrevel.common.alertables.AlertableExtensions;
import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.dialog.GenericDialog;
import nz.co.fenrevel.common.mvp.util.AndroidResourceResolver;
import nz.co.fenrevel.common.util.IntentUtil;
import nz.co.fenrevel.common.util.SnackbarUtil;
import nz.co.fenrevel.common.util.TintUtil;
import nz.co.fenrevel.common.widget.ExpandableTextView;
import nz.co.fenrevel.eventcallback.Event;
import nz.co.fenrevel.listingrepository.data.AdditionalInfo;
import nz.co.fenrevel.memberprofile.api.model.MemberType;
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation;
import nz.co.fenrevel.presenter.util.AddressFormatter;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.dialog.GenericRadioAlertDialog;
import nz.co.fenrevel.fenrevel.activity.main.PayNowReceiptActivity;
import nz.co.fenrevel.fenrevel.component.GenericViewHolder;
import nz.co.fenrevel.fenrevel.component.summary.IconCellNumberViewHolder;
import nz.co.fenrevel.fenrevel.component.summary.IconCellNumberViewProps;
import nz.co.fenrevel.fenrevel.component.summary.IconCellViewHolder;
import nz.co.fenrevel.fenrevel.component.summary.KeyValueCellViewHolder;
import nz.co.fenrevel.fenrevel.component.summary.SuccessFeeRefundLinkViewHolder;
import nz.co.fenrevel.fenrevel.config.AppConfigKt;
import nz.co.fenrevel.fenrevel.dagger.modules.SummaryModule;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.ListingDetailsSummaryContainerBinding;
import nz.co.fenrevel.fenrevel.databinding.SummaryIconCellBinding;
import nz.co.fenrevel.fenrevel.databinding.SummaryIconCellNumberBinding;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.ConfirmPurchaseFragment;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.tracking.BuyNowLogging;
import nz.co.fenrevel.fenrevel.feature.offers.MakeAnOfferExperience;
import nz.co.fenrevel.fenrevel.feature.offers.listing.ListingOfferViewState;
import nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.view.ExchangeListFragment;
import nz.co.fenrevel.fenrevel.fragment.PaymentInstructionsFragment;
import nz.co.fenrevel.fenrevel.fragment.address.DeliverySelectFragment;
import nz.co.fenrevel.fenrevel.fragment.feedback.PlaceFeedbackFragment;
import nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer.FixedPriceOfferMakeFragment;
import nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer.FixedPriceOffersSummaryFragment;
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ListingDetailViewHolder;
import nz.co.fenrevel.fenrevel.fragment.qa.CommentOrAnswerFragment;
import nz.co.fenrevel.fenrevel.fragment.qa.QuestionAndAnswerListFragment;
import nz.co.fenrevel.fenrevel.fragment.shipping.CourierDetailsFragment;
import nz.co.fenrevel.fenrevel.fragment.shipping.PagedShippingFragment;
import nz.co.fenrevel.fenrevel.fragment.withdraw.WithdrawListingFragment;
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager;
import nz.co.fenrevel.fenrevel.util.CustomViewFactory;
import nz.co.fenrevel.fenrevel.util.MarketplaceListingUtil;
import nz.co.fenrevel.fenrevel.util.PreconditionsKt;
import nz.co.fenrevel.webview.api.TMWebView;
import nz.co.fenrevel.wrapper.model.AreaOfBusiness;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ListingBid;
import nz.co.fenrevel.wrapper.model.Sale;
import nz.co.fenrevel.wrapper.model.Summary;
import nz.co.fenrevel.wrapper.util.EmailFrequency;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import timber.log.Timber;

@Instrumented
@SuppressWarnings("WeakerAccess")
public final class SummarySection extends ListingDetailViewHolder implements
        SummarySectionPresenter.SummaryView {
    /**
     * The Activity this holder was created with. It shows dialogs, starts screens and resolves
     * colours and strings; several methods cast it to AppCompatActivity to reach the support
     * fragment manager.
     */
    @NonNull
    private final Activity context;
    /**
     * Built from itemView's context. Every cell is inflated with attachToRoot false, so each add*
     * method decides when and where the cell joins summaryContainer.
     */
    @NonNull
    private final LayoutInflater inflater;
    /**
     * Injected in the constructor and configured there, before any updateView call can reach it.
     */
    @Inject
    SummarySectionPresenter presenter;
    @Inject
    TMWebView webView;
    /**
     * Receives the offer and relist requests from performButtonAction and the modification notice
     * from onListingModified.
     */
    @NonNull
    SummarySectionListener summarySectionListener;
    @Inject
    RemoteConfig appConfig;
    /**
     * Reassigned on every full updateView. showHeader makes all three views visible; the field is
     * null before the first full bind.
     */
    List<View> headerViews;
    @Inject
    SellItemNavigationManager sellItemNavigationManager;
    @Inject
    Alertables alertables;
    @Inject
    Analytics analytics;
    /**
     * Resolved only when an action needs it, for example to check isInternational, read the member
     * summary or open the offers list.
     */
    @Inject
    Lazy<SessionManager> sessionManager;
    @Inject
    MemberProfileNavigation memberProfileNavigation;
    @Inject
    BuyNowLogging buyNowLogging;

    @NonNull
    private final ListingDetailsSummaryContainerBinding binding;
    @State
    ArrayList<SummaryAttribute> attributeList;
    /**
     * Points at the heart icon of the most recently added favourite cell. checkFavourite,
     * uncheckFavourite and the payload rebind change its image, so it must be set by
     * addFavouriteIconCell before any of them run.
     */
    private ImageView favouriteIcon;
    /**
     * At most one progress dialog is tracked. The field is reset to null when the dialog is
     * dismissed, so the next show creates a fresh one.
     */
    private ProgressDialog progressDialog;
    /**
     * Holds the buy-now logging subscription started in performButtonAction; doOnSubscribe adds
     * each one here.
     */
    @NonNull
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Replaced by a new fragment each time the relist bottom sheet is opened.
     */
    private RelistModalBottomSheetFragment modalBottomSheetFragment;

    private SummarySection(@NonNull Activity activity,
                           @NonNull ListingDetailsSummaryContainerBinding binding,
                           int summaryType,
                           String purchaseId,
                           @NonNull SummarySectionListener summarySectionListener) {
        super(binding.getRoot());
        // Injection must come first, because presenter and the other @Inject fields are null until
        // it runs and are used on the next lines.
        DaggerInjectionUtil.getApplicationComponent(activity)
                .plus(new SummaryModule())
                .inject(this);

        // The summary type and resource resolver are set before bindView, so the presenter is
        // fully configured once it holds a view.
        presenter.setSummaryType(summaryType);
        presenter.setResourceResolver(new AndroidResourceResolver(activity));
        presenter.bindView(this);

        // The presenter gets a purchase id only when one is given; with null it keeps whatever
        // purchase id it already had.
        if(!(purchaseId == null)){
         presenter.setPurchaseId(purchaseId);
        }

        inflater = LayoutInflater.from(itemView.getContext());
        this.context = activity;
        this.summarySectionListener = summarySectionListener;

        this.binding = binding;
    }

    /**
     * The context must be an Activity, because the constructor receives it cast to one. The parent
     * supplies only layout parameters; attachToRoot is false, so the caller attaches the returned
     * item view.
     */
    @NonNull
    public static SummarySection newInstance(@NonNull Context context,
                                             @NonNull ViewGroup parent,
                                             int summaryType,
                                             String purchaseId,
                                             @NonNull SummarySectionListener summarySectionListener) {
        ListingDetailsSummaryContainerBinding binding = ListingDetailsSummaryContainerBinding
                .inflate(LayoutInflater.from(context), parent, false);
        return new SummarySection((Activity)context, binding, summaryType, purchaseId,summarySectionListener);
    }

    /**
     * The button's tag holds the action code stored by setActionButtonStyle, so this relies on
     * setupButtonBar having styled the left button.
     */
    void onLeftButtonClicked() {
        int action = (int) binding.leftButton.getTag();
        presenter.onActionClicked(action);
    }

    /**
     * Mirrors onLeftButtonClicked, reading the code stored on the right button by
     * setActionButtonStyle.
     */
    void onRightButtonClicked() {
        int action = (int) binding.rightButton.getTag();
        presenter.onActionClicked(action);
    }


    /**
     * Empty payloads mean a full rebind through the superclass. Otherwise this is a partial
     * update: the first payload is the favourite id, and only the heart icon changes. For example,
     * a payload of "42" shows heart_tick, and a null payload shows heart_plus.
     */
    @Override
    public void updateView(@NonNull Context context, @NonNull Listing listing,
                           AdditionalInfo additionalInfo, @NonNull List payloads) {
        if (payloads.isEmpty()) {
            super.updateView(context, listing, additionalInfo, payloads);
        } else {
            String favouriteId = (String) payloads.get(0);
            if (favouriteId != null) {
                favouriteIcon.setImageResource(R.drawable.heart_tick);
            } else {
                favouriteIcon.setImageResource(R.drawable.heart_plus);
            }
        }
    }

    /**
     * Ignores the context and additional info and rebuilds everything from the listing alone.
     */
    @Override
    public void updateView(@NonNull Context context, @NonNull Listing listing,
                           AdditionalInfo additionalInfo) {
        updateView(listing);
    }

    /**
     * The order matters. The presenter receives the listing before building attributes, and the
     * container is cleared before buildView adds cells. Clearing is required because every add*
     * method appends; without it a rebind would duplicate every cell.
     */
    private void updateView(@NonNull Listing listing) {
        headerViews = Arrays.asList(binding.titleTextview, binding.subtitleTextview,
                binding.descriptionTextview);
        presenter.setListing(listing);
        attributeList = presenter.buildAttributeList();

        binding.summaryContainer.removeAllViews();
        setupButtonBar(Collections.emptyList()); // a summary without actions (won) shows no blank buttons
        presenter.buildView(attributeList);

        // Both listeners read the button tag at click time, so they use whatever action the latest
        // setupButtonBar call stored.
        binding.rightButton.setOnClickListener(view -> onRightButtonClicked());
        binding.leftButton.setOnClickListener(view -> onLeftButtonClicked());
    }

    /**
     * titleType is a string resource id. 0 leaves both title and subtitle as they were.
     */
    @Override
    public void setTitleBlockText(int titleType, String listingTitle) {
        if (titleType != 0) {
            binding.titleTextview.setText(titleType);
            binding.subtitleTextview.setText(listingTitle);
        }
    }

    /**
     * Nothing in this class hides the description again, so once shown it stays visible for later
     * binds of this holder.
     */
    @Override
    public void addDescription(@NonNull String description) {
        binding.descriptionTextview.setVisibility(View.VISIBLE);
        binding.descriptionTextview.setText(description);
    }

    @Override
    public void addDivider() {
        View divider = inflater.inflate(R.layout.summary_divider_layout, binding.summaryContainer,
                false);
        binding.summaryContainer.addView(divider);
    }

    /**
     * The key is a string resource id and the value is shown as given.
     */
    @Override
    public void addGenericInformationCell(int infoNameId, String infoValue) {
        View cell = inflater.inflate(R.layout.summary_generic_information_row,
                binding.summaryContainer, false);
        KeyValueCellViewHolder viewHolder = new KeyValueCellViewHolder(cell);
        viewHolder.key.setText(infoNameId);
        viewHolder.value.setText(infoValue);
        binding.summaryContainer.addView(cell);
    }

    /**
     * The link only reports the click to the presenter, which decides what to open.
     */
    @Override
    public void addSuccessFeeRefundLink() {
        View cell = inflater.inflate(R.layout.summary_success_fee_refund_link,
                binding.summaryContainer, false);
        SuccessFeeRefundLinkViewHolder viewHolder = new SuccessFeeRefundLinkViewHolder(cell);
        viewHolder.setOnClickListener(v -> presenter.onSuccessFeeRefundClick());
        binding.summaryContainer.addView(cell);
    }

    /**
     * The local binding shadows the field, so this.binding is needed at the end to reach the
     * summary container. The row is built with HTML subtitle and wrapping on, so the presenter's
     * feedback spannable replaces the subtitle when it exists. The heart has its own click
     * handler, separate from the row's action.
     */
    @Override
    public void addFavouriteIconCell(int resId, int titleResId, String subtitleValue, int action,
                                     String favouriteId) {
        SummaryIconCellBinding binding = inflateIconCellView();

        IconCellViewHolder viewHolder = new IconCellViewHolder(binding);
        updateIconCellViewHolder(viewHolder, resId, titleResId, subtitleValue, true, true);

        // A null favourite id means not yet favourited, which shows the plus heart; any id shows
        // the ticked heart.
        int iconResId = favouriteId == null ? R.drawable.heart_plus : R.drawable.heart_tick;
        viewHolder.secondaryIcon.setVisibility(View.VISIBLE);
        viewHolder.secondaryIcon.setImageResource(iconResId);
        TintUtil.tintImageViewAttr(viewHolder.secondaryIcon, R.attr.colorPrimary);

        viewHolder.secondaryIcon.setOnClickListener(v -> presenter.onFavouriteIconClicked());
        favouriteIcon = viewHolder.secondaryIcon;

        // -1 marks a cell with no row action; only the heart stays clickable.
        if (action != -1) {
            setIconCellClickListener(binding.getRoot(), action);
        }

        this.binding.summaryContainer.addView(binding.getRoot());
    }

    /**
     * The chosen item's value is a string that EmailFrequency.fromString turns into the frequency
     * passed to the presenter.
     */
    @Override
    public void showFavouriteDialog() {
        GenericRadioAlertDialog
                .newAddToFavouritesInstance(context, this,
                        (genericDialogItem, frequencyString) -> presenter
                                .onEmailFrequencySelected(EmailFrequency
                                        .fromString((String) genericDialogItem.getValue())))
                .show(context);
    }

    /**
     * Changes the heart kept from addFavouriteIconCell and confirms with a snackbar anchored on
     * the summary container.
     */
    @Override
    public void checkFavourite() {
        favouriteIcon.setImageResource(R.drawable.heart_tick);
        SnackbarUtil.showSnackbar(binding.summaryContainer, R.string.added_to_favourites);
    }

    @Override
    public void uncheckFavourite() {
        favouriteIcon.setImageResource(R.drawable.heart_plus);
        SnackbarUtil
                .showSnackbar(binding.summaryContainer, R.string.favourite_seller_deleted);
    }

    /**
     * Like addFavouriteIconCell but without the heart. An action of -1 leaves the row unclickable
     * and without a ripple background.
     */
    @Override
    public void addIconCell(int resId, int titleResId, String subtitleValue, int action,
                            boolean isSubtitleHtml, boolean subtitleWrap) {
        SummaryIconCellBinding binding = inflateIconCellView();
        updateIconCellViewHolder(new IconCellViewHolder(binding), resId, titleResId, subtitleValue,
                isSubtitleHtml, subtitleWrap);

        if (action != -1) {
            setIconCellClickListener(binding.getRoot(), action);
        }
        this.binding.summaryContainer.addView(binding.getRoot());
    }

    @NonNull
    private SummaryIconCellBinding inflateIconCellView() {
        return SummaryIconCellBinding.inflate(inflater, binding.summaryContainer, false);
    }

    /**
     * Gives the row the theme's selectable background for touch feedback, then sends the action
     * code to the presenter on click.
     */
    private void setIconCellClickListener(View cell, int summaryAttrType) {
        setViewBackgroundSelectable(cell);
        cell.setOnClickListener(view -> presenter.onActionClicked(summaryAttrType));
    }

    /**
     * Fills an icon row. resId 0 keeps the layout's icon, and the tint depends on which drawable
     * is set. The subtitle is hidden when subtitleValue is null, and its visibility depends only
     * on subtitleValue, so a null value hides the row's subtitle even when the feedback spannable
     * would have replaced it. Without wrapping the subtitle is cut to one ellipsised line.
     */
    private void updateIconCellViewHolder(IconCellViewHolder viewHolder, int resId, int titleResId,
                                          String subtitleValue, boolean isSubtitleHtml,
                                          boolean subtitleWrap) {
        if (resId != 0) {
            viewHolder.icon.setImageResource(resId);
        }
        viewHolder.title.setText(titleResId);

        viewHolder.subtitle.setVisibility(subtitleValue != null ? View.VISIBLE : View.GONE);
        viewHolder.subtitle.setText(subtitleValue);

        if (!subtitleWrap) {
            viewHolder.subtitle.setMaxLines(1);
            viewHolder.subtitle.setEllipsize(TextUtils.TruncateAt.END);
        }

        // circle_tick is tinted success green and circle silver; any other icon, including the
        // layout default, takes the theme's listing icon tint.
        if (resId == R.drawable.circle_tick) {
            TintUtil.tintImageView(viewHolder.icon,
                    ContextCompat.getColor(context, R.color.success_green));
        } else if (resId == R.drawable.circle) {
            TintUtil.tintImageView(viewHolder.icon,
                    ContextCompat.getColor(context, R.color.silver_fern_300));
        } else {
            TintUtil.tintImageViewAttr(viewHolder.icon, R.attr.tmcColorListingIconTint);
        }

        // When the presenter returns no feedback spannable, the plain subtitleValue text set above
        // stays.
        if (isSubtitleHtml) {
            Spannable sub = presenter.getFeedbackSubtitle(context);
            if (sub != null) {
                // Both measurements use UNSPECIFIED specs, giving unconstrained heights before and
                // after the text swap. The top margin is set to old height minus new height. For
                // example, 40 px before and 60 px after gives a margin of -20, which pulls the
                // taller spannable up by the extra 20 px.
                viewHolder.subtitle.measure(makeMeasureSpec(0, UNSPECIFIED), makeMeasureSpec(0, UNSPECIFIED));
                int previousHeight = viewHolder.subtitle.getMeasuredHeight();
                viewHolder.subtitle.setText(sub);
                viewHolder.subtitle.measure(makeMeasureSpec(0, UNSPECIFIED), makeMeasureSpec(0, UNSPECIFIED));
                int newHeight = viewHolder.subtitle
                        .getMeasuredHeight(); // Since this method just after .setText, need to measure the view manually
                // - can't rely on layout pass.
                ((ViewGroup.MarginLayoutParams) viewHolder.subtitle.getLayoutParams())
                        .setMargins(0, previousHeight - newHeight, 0, 0);
            }
        }
    }

    /**
     * Fills the price breakdown footer. Each optional row is made visible only when its condition
     * holds, and the total row is always given the total price. Amounts are formatted with
     * presenter.getPriceString.
     */
    @Override
    public void addSummaryFooter(double priceSoldPerUnit, String shippingDescription,
                                 double shippingPrice, int quantity, double totalPrice,
                                 boolean isPaid, String paidDate, String paymentMethod,
                                 String referenceNumber, String afterpayOrderNumber,
                                 String taxDescription, double taxAmount) {
        View cell = inflater
                .inflate(R.layout.summary_footer, binding.summaryContainer, false);
        KeyValueCellViewHolder refNumberHolder = new KeyValueCellViewHolder(
                cell.findViewById(R.id.reference_number_layout));
        KeyValueCellViewHolder soldPriceHolder = new KeyValueCellViewHolder(
                cell.findViewById(R.id.sold_for_layout));
        KeyValueCellViewHolder quantityHolder = new KeyValueCellViewHolder(
                cell.findViewById(R.id.quantity_layout));
        KeyValueCellViewHolder shippingDescriptionHolder = new KeyValueCellViewHolder(
                cell.findViewById(R.id.shipping_description_layout));
        KeyValueCellViewHolder shippingPriceHolder = new KeyValueCellViewHolder(
                cell.findViewById(R.id.shipping_price_layout));
        KeyValueCellViewHolder taxHolder = new KeyValueCellViewHolder(
                cell.findViewById(R.id.tax_price_layout));
        KeyValueCellViewHolder totalHolder = new KeyValueCellViewHolder(
                cell.findViewById(R.id.total_to_pay_layout));
        KeyValueCellViewHolder afterpayHolder = new KeyValueCellViewHolder(
                cell.findViewById(R.id.afterpay_order_layout));
        KeyValueCellViewHolder paiDateHolder = new KeyValueCellViewHolder(
                cell.findViewById(R.id.payment_received_date_layout));

        if (referenceNumber != null) {
            refNumberHolder.setVisibility(View.VISIBLE);
            refNumberHolder.key.setText(R.string.reference_number);
            refNumberHolder.value.setText(referenceNumber);
        }

        // The sold-for row appears only when the unit price differs from the total. A unit price
        // of 10.0 with total 10.0 hides it; 10.0 with total 25.0 shows it.
        if (priceSoldPerUnit != totalPrice) {
            soldPriceHolder.setVisibility(View.VISIBLE);
            soldPriceHolder.key.setText(R.string.sold_for);
            soldPriceHolder.value.setText(presenter.getPriceString(priceSoldPerUnit));
        }

        // The quantity row is shown only for more than one item; a single item needs no count.
        if (quantity > 1) {
            quantityHolder.setVisibility(View.VISIBLE);
            quantityHolder.key.setText(R.string.quantity);
            quantityHolder.value.setText(String.valueOf(quantity));
        }

        if (shippingDescription != null) {
            shippingDescriptionHolder.setVisibility(View.VISIBLE);
            shippingDescriptionHolder.key.setText(R.string.shipping);
            shippingDescriptionHolder.value.setText(shippingDescription);
        }

        // Any shipping price of zero or more is shown, including 0.0; a negative value hides the
        // row.
        if (shippingPrice >= 0.0) {
            shippingPriceHolder.setVisibility(View.VISIBLE);
            shippingPriceHolder.key.setText(R.string.shipping_price_label);
            shippingPriceHolder.value.setText(presenter.getPriceString(shippingPrice));
        }

        // Both a tax label and a positive amount are required; a 0.0 amount hides the row even
        // when a label is given.
        if (taxDescription != null && taxAmount > 0.0) {
            taxHolder.setVisibility(View.VISIBLE);
            taxHolder.key.setText(taxDescription);
            taxHolder.value.setText(presenter.getPriceString(taxAmount));
        }


        // When paid, the total label turns green and names the payment method; otherwise it keeps
        // the layout's label.
        if (isPaid) {
            totalHolder.key.setTextColor(ContextCompat.getColor(totalHolder.key.getContext(),
                    R.color.success_green));
            totalHolder.key.setText(context.getString(R.string.total_paid, paymentMethod));
        }

        if (paidDate != null) {
            paiDateHolder.setVisibility(View.VISIBLE);
            paiDateHolder.key.setText(R.string.payment_received);
            paiDateHolder.value.setText(paidDate);
        }

        if (afterpayOrderNumber != null) {
            afterpayHolder.setVisibility(View.VISIBLE);
            afterpayHolder.key.setText(R.string.afterpay_order_number);
            afterpayHolder.value.setText(afterpayOrderNumber);
        }


        totalHolder.value.setText(presenter.getPriceString(totalPrice));
        binding.summaryContainer.addView(cell);
    }

    /**
     * The questions row is always clickable, even with no questions. It sends action 12, which
     * performButtonAction maps to the question and answer list.
     */
    @Override
    public void addQuestionsCell(int unansweredQuestionsCount) {
        SummaryIconCellBinding binding = SummaryIconCellBinding
                .inflate(inflater, this.binding.summaryContainer, false);
        IconCellViewHolder viewHolder = new IconCellViewHolder(binding);

        setViewBackgroundSelectable(binding.getRoot());

        viewHolder.icon.setImageResource(R.drawable.ic_question);
        viewHolder.title.setText(R.string.edit_listing_unanswered_questions);
        viewHolder.subtitle.setText(String
                .format(context.getString(R.string.summary_questions_unanswered),
                        unansweredQuestionsCount));

        // The count is highlighted in the accent colour only when at least one question is
        // unanswered; zero keeps the default colour.
        if (unansweredQuestionsCount > 0) {
            viewHolder.subtitle
                    .setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        }

        TintUtil.tintImageViewAttr(viewHolder.icon, R.attr.tmcColorListingIconTint);
        binding.getRoot().setOnClickListener(v -> presenter.onActionClicked(12));
        this.binding.summaryContainer.addView(binding.getRoot());
    }

    /**
     * Builds an offers row with a count badge from offersViewState; last is passed through to the
     * props. The click callback opens the offers exchange list.
     */
    @Override
    public void addOffersCell(MakeAnOfferExperience makeAnOfferExperience,
                              ListingOfferViewState.ShowNumOffers offersViewState,
                              boolean last) {
        SummaryIconCellNumberBinding binding = SummaryIconCellNumberBinding
                .inflate(inflater, this.binding.summaryContainer, false);
        IconCellNumberViewHolder viewHolder = new IconCellNumberViewHolder(binding);
        IconCellNumberViewProps props = new IconCellNumberViewProps(
                context.getString(R.string.summary_view_offers),
                R.drawable.ic_speech_bubble_money,
                offersViewState.getNumOffers(),
                false,
                last,
                () -> {
                    // checkNotNull runs at click time, so a view state without a listing id or
                    // title fails only when the row is tapped.
                    ExchangeListFragment.start(context,
                            PreconditionsKt.checkNotNull(offersViewState.getListingId()),
                            PreconditionsKt.checkNotNull(offersViewState.getListingTitle()),
                            sessionManager.get());
                    // The callback must return a value to match the props' function type; null is
                    // what is returned here.
                    return null;
                }
        );

        viewHolder.bind(props);

        this.binding.summaryContainer.addView(binding.getRoot());
    }

    /**
     * Shows payment instructions in an expandable text view and tints the expand and collapse icon
     * grey.
     */
    @Override
    public void addPaymentInstructions(@NonNull String instructions) {
        View cell = inflater.inflate(R.layout.summary_payment_instructions_cell,
                this.binding.summaryContainer, false);
        ExpandableTextView expandableTextView = cell
                .findViewById(R.id.description_textview);
        expandableTextView.setText(instructions);
        ImageView expandCollapseIcon = cell
                .findViewById(R.id.expand_collapse_button);
        TintUtil.tintImageView(expandCollapseIcon, ContextCompat.getColor(context, R.color.icon_grey));
        this.binding.summaryContainer.addView(cell);
    }

    /**
     * Sends action 23, which performButtonAction maps to opening the buyer protection page in a
     * custom tab.
     */
    @Override
    public void addBuyerProtectionCell() {
        View cell = inflater.inflate(R.layout.buyer_protection_cell,
                binding.summaryContainer, false);
        cell.setOnClickListener(v -> presenter.onActionClicked(23));
        binding.summaryContainer.addView(cell);
    }

    /**
     * With a dispute already raised, the background is removed and no listener is set, so the row
     * is static text. Otherwise a tap opens the dispute help URL read from remote config when
     * clicked.
     */
    @Override
    public void addDisputeResolutionCell(boolean disputeRaised) {
        View cell = inflater.inflate(R.layout.title_subtitle_summary_cell, binding.summaryContainer,
                false);

        TextView titleTextView = cell.findViewById(R.id.cell_title_textview);
        titleTextView.setText(R.string.buyer_protection_dispute_resolution);
        TextView subtitleTextView = cell.findViewById(R.id.cell_subtitle_textview);
        subtitleTextView.setText(disputeRaised ? R.string.buyer_protection_dispute_filed
                : R.string.buyer_protection_file_a_dispute_report);

        if (disputeRaised) {
            ViewCompat.setBackground(cell, null);
        } else {
            cell.setOnClickListener(v -> webView.launchCustomTab(context,
                    AppConfigKt.miscSubConfig(appConfig).getDisputeResolutionHelpUrl(), true));
        }
        binding.summaryContainer.addView(cell);
    }

    @Override
    public void addSubsectionTitle(int resId) {
        View cell = inflater
                .inflate(R.layout.summary_subsection_title_layout, binding.summaryContainer,
                        false);
        TextView titleTextView = cell
                .findViewById(R.id.subsection_title_textview);
        titleTextView.setText(resId);
        binding.summaryContainer.addView(cell);
    }

    /**
     * The button bar's layout depends on how many actions there are. None hides both the
     * horizontal bar and the vertical list. One or two use the left and right buttons, with the
     * right hidden when there is only one. Three or more switch to a vertical list that is rebuilt
     * from scratch, so repeated calls never stack rows. For example, [a] shows only the left
     * button, [a, b] shows both, and [a, b, c] shows three list rows under a divider.
     */
    @Override
    public void setupButtonBar(@NonNull List<Integer> actions) {
        if (actions.isEmpty()) {
            binding.buttonBarLayout.setVisibility(View.GONE);
            binding.summaryVerticalActionsContainer.setVisibility(View.GONE);
        } else if (actions.size() <= 2) {
            binding.buttonBarLayout.setVisibility(View.VISIBLE);
            binding.summaryVerticalActionsContainer.setVisibility(View.GONE);
            int leftAction = actions.get(0);
            setActionButtonStyle(binding.leftButton, leftAction);

            if (actions.size() == 2) {
                int rightAction = actions.get(1);
                setActionButtonStyle(binding.rightButton, rightAction);
            } else {
                binding.rightButton.setVisibility(View.GONE);
            }
        } else {
            binding.summaryVerticalActionsContainer.setVisibility(View.VISIBLE);
            binding.buttonBarLayout.setVisibility(View.GONE);
            binding.summaryVerticalActionsContainer.removeAllViews();

            LayoutInflater inflater = LayoutInflater.from(context);
            // attachToRoot is true here, so the divider joins the container at once and sits above
            // the action rows.
            inflater.inflate(R.layout.cell_divider,
                    binding.summaryVerticalActionsContainer, true);

            for (int action : actions) {
                View actionView = inflater.inflate(R.layout.cell_details_generic,
                        binding.summaryVerticalActionsContainer,  false);
                GenericViewHolder actionViewHolder = new GenericViewHolder(actionView);
                actionViewHolder.title.setText(SummaryAttribute.getActionText(action));
                actionViewHolder.icon.setImageResource(SummaryAttribute.getActionIcon(action));

                TintUtil.tintImageViewAttr(actionViewHolder.icon, R.attr.tmcColorListingIconTint);
                actionViewHolder.subtitle.setVisibility(View.GONE);
                // Each row captures its own action code, unlike the two buttons, which read a tag.
                actionView.setOnClickListener(view -> presenter.onActionClicked(action));

                binding.summaryVerticalActionsContainer.addView(actionView);
            }
        }
    }

    /**
     * The spinner lists every sale status except UNKNOWN, in enum order, so each adapter position
     * equals that status's index in saleStatuses. NONE is labelled with the "add status" string
     * and the others use their display text. The initial selection comes from the same indexOf
     * lookup.
     */
    @Override
    public void setupStatusSpinner(@NonNull Sale.SaleStatus initialStatus) {
        View cell = inflater.inflate(R.layout.summary_status_spinner, binding.summaryContainer,
                false);
        final Spinner spinner = cell
                .findViewById(R.id.status_spinner);
        final List<Sale.SaleStatus> saleStatuses = new ArrayList<>();
        Collections.addAll(saleStatuses, Sale.SaleStatus.values());
        saleStatuses.remove(Sale.SaleStatus.UNKNOWN);
        String[] nameArray = new String[saleStatuses.size()];
        for (Sale.SaleStatus status : saleStatuses) {
            if (status == Sale.SaleStatus.NONE) {
                nameArray[saleStatuses.indexOf(status)] = context.getString(R.string.add_status);
            } else {
                nameArray[saleStatuses.indexOf(status)] = status.getDisplayText();
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                R.layout.spinner_item, nameArray);
        adapter.setDropDownViewResource(R.layout.spinner_summary_item);
        spinner.setAdapter(adapter);
        spinner.setSelection(saleStatuses.indexOf(initialStatus));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(@NonNull AdapterView<?> parentView, @NonNull View selectedItemView,
                                       int position, long id) {
                final String chosenOption = (String) parentView.getItemAtPosition(position);
                // Position 0 is handled as NONE, which matches the list only while NONE is the
                // first status left after UNKNOWN is removed.
                if (position == 0) { // The "add status" entry
                    presenter.updateStatus(Sale.SaleStatus.NONE);
                } else {
                    // Other positions are matched by display text against all enum values, and
                    // presenter.updateStatus is called once for each value whose text matches.
                    for (Sale.SaleStatus status : Sale.SaleStatus.values()) {
                        if (chosenOption.equals(status.getDisplayText())) {
                            presenter.updateStatus(status);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(@NonNull AdapterView<?> parentView) {

            }
        });

        binding.summaryContainer.addView(cell);
    }

    /**
     * errorHeading is passed as the fragment tag, not as a dialog title; the title is null and
     * only the message is shown.
     */
    private void showErrorMessage(@NonNull String errorMessage, @NonNull String errorHeading)
    {
        GenericDialog confirmDialog = GenericDialog
                .newInstance(context, GenericDialog.DialogType.OK,
                        null, errorMessage);
        confirmDialog.setBackButtonDismisses();
        confirmDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), errorHeading);
    }

    /**
     * A new bottom sheet is created on each call. The quick-relist price-drop flag is set only
     * when the session has a member summary; otherwise the fragment keeps its own default.
     */
    private void showBottomSheetDialog(Listing listing){
        modalBottomSheetFragment = new RelistModalBottomSheetFragment();
        modalBottomSheetFragment.setListing(listing);
        Summary sm = sessionManager.get().getSummary();
        if(sm != null) {
            boolean inVariant = AppConfigKt.marketplaceSubConfig(appConfig).isWithinShowPriceDropInQuickRelistExperimentGroup(
                sm.getMemberId());
            modalBottomSheetFragment.setQuickRelistPriceDropEnabled(inVariant);
        }
            modalBottomSheetFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
}

    /**
     * Carries out the action code the presenter chose. Codes with no case do nothing. Several
     * codes need a non-null saleId and skip quietly without one; others pass it straight to a
     * lookup.
     */
    @Override
    public void performButtonAction(int action, @NonNull Listing listing, String saleId,
                                    int summaryType) {
        switch (action) {
            case 1:
                // International sessions get an error dialog instead of the relist flow. Otherwise
                // marketplace listings open the relist bottom sheet, and all other areas go
                // straight to relisting.
                if(sessionManager.get().isInternational()){
                    showErrorMessage(context.getString(R.string.sell_list_item_not_available_dialog_message), "");
                } else {
                    if (listing.getAreaOfBusiness() == AreaOfBusiness.MARKETPLACE) {
                        showBottomSheetDialog(listing);
                    }else {
                        sellItemNavigationManager.launchRelist(context, listing, false);
                    }
                }
                break;

            case 2:
                FixedPriceOffersSummaryFragment.start(context, listing.getListingId(), -1);
                break;

            case 3:
                if (sessionManager.get().isInternational()) {
                    showErrorMessage(context.getString(R.string.sell_list_item_not_available_dialog_message), "");
                } else {
                    FixedPriceOfferMakeFragment
                            .start(context, listing, 111);
                }
                break;
            case 4:
                PagedShippingFragment.start(context, Integer.parseInt(saleId));
                break;

            case 5:
                if (saleId != null) {
                    // With summaryType 3, isBuyer is true and the nickname comes from the sale's
                    // buyer; otherwise it comes from the listing's member.
                    final boolean isBuyer = summaryType == 3;
                    final String nickname = isBuyer ?
                            listing.getSale(saleId).getBuyer().getNickname() : listing.getMember().getNickname();
                    PlaceFeedbackFragment.start(context, saleId, isBuyer, nickname);
                }
                break;

            case 6:
                Sale sale = listing.getSale(saleId);
                if (sale != null) {
                    CourierDetailsFragment.start(context, sale.getFenreVelShippingBookingId());
                }
                break;

            case 7:
                // Uses the first bid in the listing's bid items as the one to offer for removal.
                renderRemoveLeadingBidDialog(listing.getBids().getItems().get(0));
                break;

            case 8:
                WithdrawListingFragment.start(context, listing);
                break;

            case 9:
                if (sessionManager.get().isInternational()) {
                    showErrorMessage(context.getString(R.string.sell_list_item_not_available_dialog_message),"");
                } else {
                    sellItemNavigationManager.launchSellSimilar(context, listing,
                            MarketplaceListingUtil.showPaymentsChangedWarningBox(appConfig, false,
                                    listing.getSeller() != null && listing.getSeller().isInTrade(),
                                    listing.getIsSafePaymentsCompliant())
                    );
                }
                break;
            case 10:
                // The quick-list edit event is posted on the default EventBus before the edit
                // screen launches.
                EventBus.getDefault().post(
                        new Event(null, "event_quick_list_edit_tapped")
                );
                sellItemNavigationManager.launchEdit(context, listing);
                break;

            case 11:
                CommentOrAnswerFragment.start(context, listing, null);
                break;

            case 12:
                QuestionAndAnswerListFragment.start(context, listing, null, true, sessionManager.get());
                break;

            // Codes 15 and 25 both open the listing the item was relisted as.
            case 15:
            case 25:
                ListingFragment.start(context, listing.getRelistedItemId());
                break;

            case 16:
                if (saleId != null) {
                    // The logging call runs on the io scheduler while the purchase screen opens at
                    // once. The subscription joins disposables, success is ignored and errors are
                    // only logged.
                    buyNowLogging
                            .logStart(listing, "summary_section_instant_payment", null)
                            .subscribeOn(Schedulers.io())
                            .doOnSubscribe(disposables::add)
                            .subscribe(() -> { }, Timber::e);
                    ConfirmPurchaseFragment.start(context, listing, listing.getSale(saleId));
                }
                break;

            case 17:
                if (saleId != null) {
                    DeliverySelectFragment.startConfirmAddress(context, saleId);
                }
                break;

            case 18:
                if (saleId != null) {
                    PayNowReceiptActivity.start(context, listing, saleId);
                }
                break;
            case 19:
                analytics.track(nz.co.fenrevel.fenrevel.analytics.Event.WonSummaryEmail.INSTANCE);

                Intent sellerMessageIntent = IntentUtil
                        .getEmailIntent(listing.getMember().getEmail(), presenter.getEmailSubject());
                // The email intent is started only when some activity can handle it, so a device
                // without an email app does nothing instead of throwing.
                if (sellerMessageIntent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(sellerMessageIntent);
                }
                break;
            case 20:
                analytics.track(nz.co.fenrevel.fenrevel.analytics.Event.SoldSummaryEmail.INSTANCE);

                Intent buyerMessageIntent = IntentUtil.getEmailIntent(
                        listing.getSale(saleId).getBuyer().getEmail(),
                        presenter.getEmailSubject());
                if (buyerMessageIntent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(buyerMessageIntent);
                }
                break;

            case 21:
                // A seller with a store opens the profile with the store's pages; otherwise it
                // opens as a plain seller profile.
                if (listing.getStore() != null) {
                    memberProfileNavigation.start(context, listing.getMember(), listing.getStore().getPages());
                } else {
                    memberProfileNavigation.start(context, listing.getMember(), MemberType.SELLER);
                }
                break;
            case 22:
                memberProfileNavigation.start(context, listing.getSale(saleId).getBuyer(), MemberType.BUYER);
                break;
            case 23:
                webView.launchCustomTab(context, context.getString(R.string.buyer_protection_learn_more_url), true, R.color.mdtp_accent_color);
                break;
            case 26:
                Sale saleLocal = listing.getSale(saleId);
                // The delivery dialog is shown only when the sale has a delivery address, because
                // the dialog reads fields from that address.
                if (saleLocal != null && saleLocal.getDeliveryAddress() != null) {
                    showDeliveryDetails(context, saleLocal);
                }
                break;
            case 28:
                summarySectionListener.requestFixedPriceOffer();
                break;
            case 27:
                summarySectionListener.requestRelist();
                break;
            case 29:
                if (saleId != null) {
                    PaymentInstructionsFragment.start(context, listing, saleId);
                }
                break;
            case 30:
                summarySectionListener.acceptFixedPriceOffer();
                break;
            case 31:
                summarySectionListener.declineFixedPriceOffer();
                break;
        }
    }

    /**
     * Confirming calls presenter.removeLeadingBid; Cancel only closes the dialog.
     */
    private void renderRemoveLeadingBidDialog(@NonNull ListingBid bid) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.remove_leading_bid)
                .setMessage(SummarySectionPresenter.getRemoveBidSpannable(context, bid))
                .setPositiveButton(R.string.button_remove,
                        (dialogInterface, i) -> presenter.removeLeadingBid())
                .setNegativeButton(R.string.button_cancel, null)
                .create()
                .show();
    }

    @Override
    public void showProgressDialog(int messageResId) {
        // A new dialog is created only when none is showing; a call while one is visible keeps the
        // first dialog and its message.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = ProgressDialog
                    .show(context, context.getString(R.string.please_wait),
                            context.getString(messageResId));
        }
    }

    @Override
    public void showRibbon() {
        // setCompoundDrawables uses the drawable's own bounds, so they are set to its intrinsic
        // size first or it would draw with zero size. It is wrapped before tinting so
        // DrawableCompat.setTint also works on older platforms.
        Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.vd_choice_logo);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable,
                ContextCompat.getColor(context, R.color.text_primary_light));

        binding.ribbonTextView.setCompoundDrawables(drawable, null, null, null);
        binding.ribbonConstraintLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRibbon() {
        binding.ribbonConstraintLayout.setVisibility(View.GONE);
    }

    @Override
    public void showHeader() {
        changeVisibility(headerViews, View.VISIBLE);
    }

    @Override
    public void hideProgressDialog() {
        // The field is cleared after dismissing so that a later showProgressDialog creates a new
        // dialog.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onListingModified() {
        summarySectionListener.onListingModified();
    }

    /**
     * The cast requires the stored context to be an AppCompatActivity.
     */
    @Override
    public void openUrl(@NonNull String url) {
        AppCompatActivity context = (AppCompatActivity) this.context;
        webView.launchCustomTab(context, url, true);
    }

    @Override
    public void handleApiError(Response response, Throwable error) {
        // Alertables turns the error and response into an alert, which is shown as a dialog with
        // an empty fragment tag.
        AlertableExtensions.showAsDialog(alertables.fromError(error, response), context, ((AppCompatActivity) context).getSupportFragmentManager(), "", null);
    }

    /**
     * Resolves the theme's selectableItemBackground to a resource id; if the theme lacks it,
     * getResourceId returns 0 and the view's background is cleared. The typed array is recycled
     * after reading, as TypedArray requires.
     */
    private void setViewBackgroundSelectable(@NonNull View view) {
        int[] attrs = new int[]{R.attr.selectableItemBackground};
        TypedArray typedArray = context.obtainStyledAttributes(attrs);
        int backgroundResource = typedArray.getResourceId(0, 0);
        view.setBackgroundResource(backgroundResource);
        typedArray.recycle();
    }

    /**
     * The context must be an AppCompatActivity so the dialog can use its support fragment manager.
     */
    private static void showDeliveryDetails(@NonNull Context context, @NonNull Sale sale) {
        AppCompatActivity activity = (AppCompatActivity) context;
        DeliveryDetailsDialogFragment
                .newInstance(sale)
                .show(activity.getSupportFragmentManager(), DeliveryDetailsDialogFragment.TAG);
    }

    /**
     * Shows the buyer's delivery name, formatted address, phone number and message in an OK-only
     * dialog. The sale travels in the fragment arguments, so the dialog can be rebuilt from them
     * when the fragment is recreated.
     */
    @Instrumented
    public static class DeliveryDetailsDialogFragment extends DialogFragment {

        public static final String TAG =
                DeliveryDetailsDialogFragment.class.getName();

        @NonNull
        public static DeliveryDetailsDialogFragment newInstance(@NonNull Sale sale) {
            DeliveryDetailsDialogFragment fragment = new DeliveryDetailsDialogFragment();

            Bundle args = new Bundle();
            args.putParcelable("sale", sale);       // 'sale' should NOT be null so as to show details of delivery
            fragment.setArguments(args);

            return fragment;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Reads back the sale stored by newInstance and expects it to have a delivery address;
            // showDeliveryDetails checks this before creating the fragment.
            Sale sale = getArguments().getParcelable("sale");

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder
                    .setTitle(R.string.delivery_details)
                    .setPositiveButton(R.string.button_ok, null);

            // The frame adds horizontal standard margins and vertical dialog margins around the
            // address view before it becomes the dialog's content.
            FrameLayout container = new FrameLayout(this.getContext());
            container.setPadding(
                    getResources().getDimensionPixelSize(R.dimen.margin_standard),
                    getResources().getDimensionPixelSize(R.dimen.dialog_margin_width),
                    getResources().getDimensionPixelSize(R.dimen.margin_standard),
                    getResources().getDimensionPixelSize(R.dimen.dialog_margin_width)
            );
            container.addView(
                    CustomViewFactory.getDeliveryAddressView(
                            getContext(),
                            sale.getDeliveryAddress().getName(),
                            AddressFormatter.formatAddress(sale.getDeliveryAddress()),
                            sale.getDeliveryAddress().getPhoneNumber(),
                            sale.getMessageFromBuyer(),
                            container
                    )
            );
            builder.setView(container);

            return builder.create();
        }
    }

    /**
     * Applies one visibility to every view in the list; showHeader uses it for the title, subtitle
     * and description.
     */
    private void changeVisibility(List<View> views, int visibility) {
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Action 30 gets white text on the positive button background, with the tint mode cleared so
     * the background's own colours show. Every action then makes the button visible, sets its
     * label and stores the code in the tag that the click handlers read.
     */
    private void setActionButtonStyle(@NonNull Button button, int action) {
        if (action == 30) {
            button.setTextColor(ContextCompat.getColor(context, R.color.white));
            button.setBackgroundResource(R.drawable.button_positive_style);
            button.setBackgroundTintMode(null);
        }
        button.setVisibility(View.VISIBLE);
        button.setText(SummaryAttribute.getActionText(action));
        button.setTag(action);
    }

    /**
     * Forwards the offers view state to the presenter, which uses it when it builds the summary.
     */
    public void setOffersViewState(ListingOfferViewState.ShowNumOffers offersViewState) {
        presenter.setOffersViewState(offersViewState);
    }
}
