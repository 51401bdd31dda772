/*
 * Shows the fees and promotions page of the sell flow, driven by states from ListingFeesViewModel.
 * A ShowListingTemplate state rebuilds the whole page: a premium or promotion section, any extra
 * fees, the fee summary and account balance, and a charity radio list. A ShowPremiums state only
 * refreshes the premium section and the parent's fees. refreshContent asks the ViewModel to reload
 * in edit or new mode. The total comes from the shared template's "Total fees" entry and survives
 * recreation through totalFeesAmount. Promotion rows found by tag can be greyed out or re-enabled.
 */
package nz.co.fenrevel.fenrevel.fragment.sell;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import icepick.State;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.common.util.ResourcesUtil;
import nz.co.fenrevel.fenrevel.FenreVelApp;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.sell.section.PromotionSection;
import nz.co.fenrevel.fenrevel.component.CustomListViewContentLayout;
import nz.co.fenrevel.fenrevel.component.listingcards.CharityCardViewHolder;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Charity;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingFee;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Promotion;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.Premium;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.edit.PremiumSection;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.presentation.ListingFeesViewModel;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.presentation.ListingFeesViewState;
import nz.co.fenrevel.fenrevel.feature.sell.successfees.SuccessFeesKt;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.util.ColourUtils;
import nz.co.fenrevel.common.util.ColourAttributeUtil;
import nz.co.fenrevel.fenrevel.util.ListViewItemHelper;
import nz.co.fenrevel.fenrevel.util.LogUtil;
import nz.co.fenrevel.fenrevel.util.glide.GlideApp;

public class ListingFeesFragment extends BaseSellFragment {

    private static final String TAG = ListingFeesFragment.class.getName();
    /**
     * When true, onReady runs one refreshContent and then clears the flag.
     */
    private boolean needsRefreshing = false;
    /**
     * Set only when a loaded template comes with premiums; the ShowPremiums state relies on it
     * having been set that way.
     */
    private PremiumSection premiumSection;
    /**
     * Root row container of the inflated layout; each template load empties and refills it.
     */
    private CustomListViewContentLayout contentView;
    private ListingFeesViewModel viewModel;

    /**
     * Restored after recreation by Icepick; it is package-private so the helper class can read and
     * write it.
     */
    @State
    double totalFeesAmount;

    @Override
    public String getClassTag() {
        return TAG;
    }

    /**
     * Injects the parent directly. After recreation, the base class falls back to
     * getParentFragment instead.
     */
    public static ListingFeesFragment newInstance(PagedSellFragment pagedSellFragment) {
        ListingFeesFragment instance = new ListingFeesFragment();
        instance.setPagedSellFragment(pagedSellFragment);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel is scoped to this fragment, so it outlives view recreation but not the
        // fragment itself.
        viewModel = new ViewModelProvider(this).get(ListingFeesViewModel.class);
    }

    /**
     * Any other state type is ignored.
     */
    private void onStateChanged(final ListingFeesViewState viewState) {
        if (viewState instanceof ListingFeesViewState.ShowListingTemplate) {
            final ListingFeesViewState.ShowListingTemplate showListingTemplate =
                    (ListingFeesViewState.ShowListingTemplate) viewState;
            listingTemplateLoaded(showListingTemplate.getListingTemplate(), showListingTemplate.getPremiums());
        } else if (viewState instanceof ListingFeesViewState.ShowPremiums) {
            final ListingFeesViewState.ShowPremiums showPremiums = (ListingFeesViewState.ShowPremiums) viewState;
            premiumSection.refreshSection(showPremiums.getPremiums());
            // update the listing fees on the parent fragment
            getPagedSellFragment().updateListingFees();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nested_scrollview, container, false);
        contentView = view.findViewById(R.id.content_list_view);
        // The observer is registered on every view creation. The callback returns null because its
        // type requires a return value.
        viewModel.observeViewState(viewState -> {
            onStateChanged(viewState);
            return null;
        });
        // On recreation, the total is shown again from the shared template.
        if (savedInstanceState != null) {
            updateTotalFeeView();
        }
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request code 100 triggers a reload.
        if (resultCode == Activity.RESULT_OK
                && (requestCode == 100)) {
            refreshContent();
        }
    }

    @Override
    protected void onReady() {
        super.onReady();
        // Runs a refresh that was deferred until the fragment became ready.
        if (needsRefreshing) {
            refreshContent();
            needsRefreshing = false;
        }
    }

    @Override
    public void refreshContent() {
        // Does nothing before the fragment is ready. The boolean passed tells the ViewModel
        // whether the listing is being edited.
        if (isReady()) {
            viewModel.loadListingTemplate(
                    getPagedSellFragment().getListingMode() == ListingTemplate.ListingMode.EDIT);
        }
    }

    /**
     * Returns early when detached. It clears the rows and form elements first, so repeated loads
     * don't stack duplicate rows or focus links.
     */
    public void listingTemplateLoaded(ListingTemplate template, List<Premium> premiums) {
        if (getActivity() == null) {
            return;
        }
        final LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        // reset contentview
        contentView.removeAllViews();
        clearFormElements();

        // Gallery Plus relists count only outside NEW mode; a new listing passes 0.
        int numberGalleryPlusRelists = getPagedSellFragment().getListingMode() != ListingTemplate.ListingMode.NEW
                ? template.getNumberGalleryPlusRelists() : 0;
        // With premiums the PremiumSection is kept for later ShowPremiums updates; otherwise a
        // PromotionSection is used.
        if (premiums != null && !premiums.isEmpty()) {
            premiumSection = new PremiumSection(this, template, viewModel);
            premiumSection.addViews(contentView);
            premiumSection.refreshSection(premiums);
        } else {
            PromotionSection promotionSection = new PromotionSection(this,
                    numberGalleryPlusRelists, getPagedSellFragment().getPaidPromotions(), template);
            promotionSection.addViews(contentView);
        }

        List<Promotion> promotions = template.getPromotions();
        // extra fees logic

        boolean needToShowExtraFees = false;
        // The first pass only decides whether any fee qualifies and stops at the first hit. A fee
        // is skipped if it is a promotional option, the Gallery Plus entry, the "Total fees" row,
        // or matches a promotion name after trimming and ignoring case. Fees ["Total fees",
        // "Reserve fee"] with no matching promotion would therefore show the header.
        if (!template.getFees().isEmpty()) {
            for (ListingFee listingFee : template.getFees()) {
                if (!Arrays.asList(ListingFee.PROMOTIONAL_OPTIONS).contains(listingFee.getDescription())
                        && !"Gallery listing from Gallery Plus"
                        .equalsIgnoreCase(listingFee.getDescription().trim())
                        && !("Total fees").equals(listingFee.getDescription())) {
                    boolean foundInPromotions = false;
                    if (promotions != null) {
                        for (Promotion promotionItem : promotions) {
                            if (promotionItem.getName().equalsIgnoreCase(listingFee.getDescription().trim())) {
                                foundInPromotions = true;
                                break;
                            }
                        }
                    }
                    if (!foundInPromotions) {
                        needToShowExtraFees = true;
                        break;
                    }
                }
            }
        }

        // The header is added without a divider, and the qualifying fees follow directly beneath
        // it.
        if (needToShowExtraFees) {
            // add in extra fees section
            View extraFeesView = ListViewItemHelper.getSellSectionHeaderCell(layoutInflater,
                    getString(R.string.sell_extra_fees), contentView);
            contentView.addView(extraFeesView, CustomListViewContentLayout.DividerType.NONE);

            List<String> promotionalOptions = Arrays.asList(ListingFee.PROMOTIONAL_OPTIONS);
            // The qualifying fees are collected into this list so that the last one can be flagged
            // while rows are built.
            List<ListingFee> extraFees = new ArrayList<>();
            // Second pass collects the fees, using the same rules as the first pass.
            for (ListingFee listingFee : template.getFees()) {
                if (!"Gallery listing from Gallery Plus".equalsIgnoreCase(listingFee.getDescription().trim())
                        && !("Total fees").equals(listingFee.getDescription())
                        && !promotionalOptions.contains(listingFee.getDescription())) {
                    boolean dontAddFee = false;
                    if (promotions != null) {
                        for (Promotion promotionItem : promotions) {
                            if (promotionItem.getName().equalsIgnoreCase(listingFee.getDescription().trim())) {
                                dontAddFee = true;
                                break;
                            }
                        }
                    }
                    if (!dontAddFee) {
                        extraFees.add(listingFee);
                    }
                }
            }

            // A zero amount shows the "free" string instead of a formatted price. The last row is
            // flagged so the helper can lay it out as the end of the section.
            for (int i = 0; i < extraFees.size(); i++) {
                ListingFee listingFee = extraFees.get(i);
                final String description = listingFee.getDescription();
                String fee =
                        (listingFee.getAmount() == 0.0) ? getString(R.string.sell_free) : CurrencyFormatter.format(listingFee
                                .getAmount());
                boolean isLastItem = (i == extraFees.size() - 1);
                View createView = ListViewItemHelper.getSellFeesExtraItemCell(layoutInflater,
                        description, fee, isLastItem, contentView);
                contentView.addView(createView, CustomListViewContentLayout.DividerType.NONE);
            }

        }

        // today's total fees and balance. Add in a balance amount if applicable
        View summaryFeesView = layoutInflater.inflate(R.layout.cell_sell_listing_fees_summary, contentView, false);

        // Add in the success fee disclaimer
        String refundableAmountLabel = SuccessFeesKt.successFeeDisclaimerText(template, getResources());

        // In EDIT mode the summary is hidden but still added, which keeps the row order the same
        // in every mode.
        if (getPagedSellFragment().getListingMode() == ListingTemplate.ListingMode.EDIT) {
            summaryFeesView.setVisibility(View.GONE);
        } else {
            summaryFeesView.setVisibility(View.VISIBLE);
            TextView refundableTextView = summaryFeesView.findViewById(R.id.sell_listing_detail_refundable_label);
            refundableTextView.setText(refundableAmountLabel);
        }
        contentView.addView(summaryFeesView, CustomListViewContentLayout.DividerType.NONE);
        // The balance goes on the parent's total-fees view, formatted with cents shown below 1000
        // as the formatter option names.
        View feesView = getPagedSellFragment().getTotalFeesView();
        if (feesView != null) {
            TextView balanceText = feesView.findViewById(R.id.text_sell_balance);
            String balancePrefix = String.format(getString(R.string.balance),
                    CurrencyFormatter.format(FenreVelApp.getInstance().getComponent().getSessionManager().getSummary().getBalance(), true,
                            CurrencyFormatter.DisplayCents.VALUE_BELOW_1000, false));
            SpannableString balance = new SpannableString(balancePrefix);
            // The negative style covers the text from its first minus sign to the end, so any
            // prefix from the string resource keeps its normal style.
            if (balancePrefix.contains("-")) {
                // style a negative balance from the minus sign onwards
                balance.setSpan(
                        new TextAppearanceSpan(getActivity(), R.style.Text_NegativeCurrency),
                        balancePrefix.indexOf("-"), balance.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            balanceText.setText(balance);
        }

        // charities
        final Collection<Charity> charities = template.getCharities();
        // The header is inflated straight into contentView. The "none" cell, tagged 0, comes
        // first, followed by one cell per charity tagged with its type; each click goes through
        // selectCell.
        if (charities != null && !charities.isEmpty()) {
            // charity header
            layoutInflater.inflate(R.layout.cell_sell_listing_charity_header, contentView);
            // we need to reference this in onClick
            final ArrayList<View> container = new ArrayList<>();

            // none cell
            final View noneCharityCell = getCharityCellView(layoutInflater);
            container.add(noneCharityCell);

            // create the list
            for (final Charity charity : charities) {
                final View charityCell = getCharityCellView(layoutInflater, charity);
                container.add(charityCell);
            }

            //Add the list to the contentView and set the onClick listeners.
            for (final View charityCell : container) {
                contentView.addView(charityCell, CustomListViewContentLayout.DividerType.NONE);
                charityCell.setOnClickListener(view -> selectCell(charityCell, container));
            }
            //Set the state of the charity list with the recipient from the template.
            if (template.getDonationRecipient() == null) {
                renderCharityViews(0, container);
            } else {
                renderCharityViews(template.getDonationRecipient(), container);
            }
        }
        // Linked last, so the focus chain covers fields registered by the sections during this
        // rebuild.
        linkFormElements();
    }

    /**
     * Selects the first cell whose tag equals the recipient, and selectCell writes that value back
     * to the template. If no tag matches, nothing is reset, and the "none" cell keeps the radio_on
     * image it was built with.
     */
    private void renderCharityViews(Integer donationRecipient, ArrayList<View> container) {
        for (View cell : container) {
            if (cell.getTag().equals(donationRecipient)) {
                selectCell(cell, container);
                break;
            }
        }
    }

    /**
     * Picks the dark-mode logo when dark mode is on. The tag set here is what renderCharityViews
     * matches and selectCell writes to the template.
     */
    private View getCharityCellView(LayoutInflater inflater, Charity charity) {
        View cell = inflater.inflate(R.layout.cell_sell_listing_charity_list_cell, contentView, false);
        CharityCardViewHolder viewHolder = new CharityCardViewHolder(cell);

        viewHolder.title.setText(charity.getDescription());

        viewHolder.subtitle.setText(charity.getTagline());
        viewHolder.subtitle.setVisibility(View.VISIBLE);

        String imageSource = ResourcesUtil.isDarkMode(getResources()) ? charity.getDarkModeImageSource()
                : charity.getImageSource();

        GlideApp.with(this)
                .load(imageSource)
                .into(viewHolder.charityLogo);
        viewHolder.charityLogo.setVisibility(View.VISIBLE);

        cell.setEnabled(true);
        cell.setTag(charity.getCharityType());

        return cell;
    }

    /**
     * The "none" cell sits first, so its top divider is hidden. It starts checked and carries tag
     * 0.
     */
    private View getCharityCellView(LayoutInflater inflater) {
        View cell = inflater.inflate(R.layout.cell_sell_listing_charity_list_cell, contentView, false);
        CharityCardViewHolder viewHolder = new CharityCardViewHolder(cell);
        viewHolder.topDivider.setVisibility(View.GONE);
        viewHolder.title.setText(R.string.sell_charity_list_default_title);
        viewHolder.checkbox.setImageResource(R.drawable.radio_on);
        viewHolder.checkbox.setColorFilter(ColourAttributeUtil.getColorFromAttribute(requireContext(),
                R.attr.colorPrimary));
        cell.setEnabled(true);
        cell.setTag(0);
        return cell;
    }

    /**
     * Resets every cell to radio_off in the primary text colour, then checks the clicked cell. It
     * stores that cell's tag as the donation recipient on the shared template, but only when the
     * cell has a checkbox.
     */
    private void selectCell(View view, List<View> cellContainer) {
        //Reset every cell, then select the clicked one.
        if (cellContainer != null) {
            for (View cell : cellContainer) {
                ImageView checkbox = cell.findViewById(R.id.sell_charity_checkbox);
                if (checkbox != null) {
                    checkbox.setImageResource(R.drawable.radio_off);
                    int textColor = ColourUtils.resolveColorStateList(requireContext(),
                            android.R.attr.textColorPrimary).getDefaultColor();
                    checkbox.setColorFilter(textColor);
                }
            }
            //Set the selected cell.
            ImageView checkbox = view.findViewById(R.id.sell_charity_checkbox);
            if (checkbox != null) {
                checkbox.setImageResource(R.drawable.radio_on);
                checkbox.setColorFilter(ColourAttributeUtil.getColorFromAttribute(requireContext(),
                        R.attr.colorPrimary));
                //Set the donation recipient on the listing template.
                final ListingTemplate listingTemplate = ListingTemplateManager.getInstance().getListingTemplate();
                listingTemplate.setDonationRecipient((Integer) view.getTag());
            }
        }
    }

    /**
     * Does nothing unless the parent has a total-fees view. It looks for the description "Total
     * fees" with exact case. A zero amount keeps the literal "$0.00" text, while 12.5 is shown
     * through CurrencyFormatter; in both cases totalFeesAmount takes the amount. A missing entry
     * sets it to 0 and logs a warning. The text then fades in and refreshContent reloads the page.
     */
    public void updateTotalFeeView() {
        if (getPagedSellFragment().getTotalFeesView() != null) {
            String total = "$0.00";
            boolean foundTotal = false;
            List<ListingFee> listingFees = ListingTemplateManager.getInstance().getListingTemplate().getFees();
            for (final ListingFee listingFee : listingFees) {
                if (listingFee.getDescription().equals("Total fees")) {
                    if (listingFee.getAmount() != 0.00) {
                        total = CurrencyFormatter.format(listingFee.getAmount());
                    }
                    totalFeesAmount = listingFee.getAmount();
                    foundTotal = true;
                    break;
                }
            }
            if (!foundTotal) {
                totalFeesAmount = 0;
                LogUtil.log(Log.WARN, TAG, "ListingTemplate does not contain total fees label");
            }
            TextView textView = getPagedSellFragment().getTotalFeesView().findViewById(R.id.text_sell_balance_due);
            textView.setText(total);
            if (getActivity() != null) {
                textView.setAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
            }
            textView.setVisibility(View.VISIBLE);
            refreshContent();
        }
    }

    /**
     * INVISIBLE hides the total but keeps its space in the layout.
     */
    public void invalidateTotalFeeView() {
        if (getPagedSellFragment().getTotalFeesView() != null) {
            getPagedSellFragment().getTotalFeesView().findViewById(R.id.text_sell_balance_due).setVisibility(View
                    .INVISIBLE);
        }
    }

    /**
     * Holds the last value set by updateTotalFeeView or restored from saved state.
     */
    public double getTotalFeesAmount() {
        return totalFeesAmount;
    }

    /**
     * Handles rows whose promotion-selected tag is null or false; selected and missing rows are
     * left unchanged. The current price text is stored in the price view's tag so that enabling
     * can restore it. The price then reads "paid" when useTagAsSlug is true and "included"
     * otherwise, at size 14, and the row is disabled.
     */
    public void disablePromotionalOptionView(boolean useTagAsSlug, String... promotionItems) {
        for (String promotionItem : promotionItems) {
            View view;
            view = contentView.findViewWithTag(promotionItem);
            if (view != null) {
                Boolean disabled = (Boolean) view.getTag(R.id.tag_key_promotion_selected);
                if (disabled == null || !disabled) {
                    ((ImageView) view.findViewById(R.id.sell_listing_checkbox)).setImageResource(R.drawable
                            .checkbox_disabled);
                    ((TextView) view.findViewById(R.id.text_sell_listing_slug))
                            .setTextColor(ContextCompat.getColor(getContext(), R.color.text_disabled_dark));
                    TextView priceTextView = view.findViewById(R.id.sell_listing_price_value);
                    priceTextView.setTag(priceTextView.getText());
                    if (useTagAsSlug) {
                        priceTextView.setText(R.string.sell_paid);
                    } else {
                        priceTextView.setText(R.string.sell_included);
                    }
                    priceTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_disabled_dark));
                    priceTextView.setTextSize(14);
                    view.setEnabled(false);
                }
            }
        }
    }

    /**
     * Reverses disablePromotionalOptionView for rows that aren't selected. It uses the normal
     * checkbox and colours, restores the price text saved in the price view's tag at size 18, and
     * re-enables the row.
     */
    public void enablePromotionalOptionCheckboxes(String... promotionItems) {
        for (String promotionItem : promotionItems) {
            View view = contentView.findViewWithTag(promotionItem);
            if (view != null) {
                Boolean disabled = (Boolean) view.getTag(R.id.tag_key_promotion_selected);
                if (disabled == null || !disabled) {
                    //Enable the promotion option and change the appearance of the view
                    //to clearly show that.
                    ImageView checkbox = view.findViewById(R.id.sell_listing_checkbox);
                    checkbox.setImageResource(R.drawable.checkbox_off);
                    int textColor = ColourUtils.resolveColorStateList(requireContext(),
                            android.R.attr.textColorPrimary).getDefaultColor();
                    checkbox.setColorFilter(textColor);

                    TextView slugTextView = view.findViewById(R.id.text_sell_listing_slug);
                    slugTextView.setTextColor(
                            ContextCompat.getColor(getContext(), R.color.text_primary_dark));
                    TextView priceTextView = view.findViewById(R.id.sell_listing_price_value);
                    priceTextView.setTextColor(
                            ContextCompat.getColor(getContext(), R.color.text_primary_dark));
                    priceTextView.setText((CharSequence) priceTextView.getTag());
                    priceTextView.setTextSize(18);
                    view.setEnabled(true);
                }
            }
        }
    }
}
