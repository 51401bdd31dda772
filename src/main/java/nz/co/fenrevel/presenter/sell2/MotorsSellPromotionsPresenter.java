/*
 * Drives a promotions screen for a listing: it builds one PromotionData row per available
 * promotion type from the listing template's category fees, the injected text fields and the
 * template's selection flags, and hands that list to the view. The visible types live in
 * viewTypes, which getViewTypes keeps in step with the photo count and already-purchased products,
 * and the promotions list must stay index-aligned with it. A switch toggle is expanded by
 * getSelectionUpdates into an ordered set of related changes. These are applied to copies of the
 * rows, and the resulting states are written back into the listing template. The text setters must
 * run before rows are first built, because every title and description is read from those fields.
 */
package nz.co.fenrevel.presenter.sell2;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nz.co.fenrevel.common.mvp.MVPPresenter;
import nz.co.fenrevel.common.mvp.MVPView;
import nz.co.fenrevel.common.util.SpannableStringUtil;
import nz.co.fenrevel.fenrevel.component.sell2.PromotionData;
import nz.co.fenrevel.fenrevel.config.AppConfigKt;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.CategoryFee;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate;

public class MotorsSellPromotionsPresenter extends MVPPresenter<MotorsSellPromotionsPresenter.MotorsSellPromotionsView> {
    /**
     * Callbacks the presenter uses to open the about dialog and to ask the view to redraw after
     * the promotions list has been replaced or rebuilt.
     */
    public interface MotorsSellPromotionsView extends MVPView {
        void showAboutDialog();

        void notifyPromotionsChanged();
    }

    /**
     * Shared listing model: selection flags are read from it when rows are built and written back
     * to it after every toggle, so it is the lasting record of what the user picked.
     */
    @NonNull
    private final ListingTemplate listingTemplate;
    /**
     * Read only in getPromotions, to fetch the optional flag text shown on the feature combo row.
     */
    private RemoteConfig appConfig;

    /**
     * Format and copy strings injected through the setters below; they stay null until set, and
     * String.format with a null promoPriceFormat would throw when a title is built.
     */
    private String promoPriceFormat;
    private String promoSavingsFormat;
    private String promoBoldTitle;
    private String promoFeatureComboTitle;
    private String promoFeatureTitle;
    private String promoHighlightTitle;
    private String promoSuperFeatureTitle;
    private String promoFeatureComboDescription;
    private String promoSuperFeatureDescription;
    private String promoBoldDescription;
    private String promoFeatureDescription;
    private String promoHighlightDescription;
    private String promoFeatureComboTimes;
    private String promoFeatureWatchlistTimes;
    private String promoSuperFeatureViewsTimes;
    private String promoWatchlistIncentive;
    private String promoViewIncentive;

    /**
     * Display order of promotion rows; getViewTypes adds or removes the super feature and combo
     * entries in place, so this list changes over the presenter's life.
     */
    @NonNull
    private final List<Integer> viewTypes = new ArrayList<>(Arrays.asList(PromotionData.TYPE_SUPER_FEATURE, PromotionData.TYPE_FEATURE_COMBO,
            PromotionData.TYPE_FEATURE, PromotionData.TYPE_HIGHLIGHT, PromotionData.TYPE_BOLD));
    /**
     * Working copy of the template's fees, taken in the constructor and reloaded in onScreenShown
     * when it is empty or its first fee is zero.
     */
    @NonNull
    private final List<CategoryFee> categoryFees = new ArrayList<>();
    /**
     * Rows shown by the view; position i must describe viewTypes.get(i), because selection updates
     * find rows by their type's index in viewTypes.
     */
    @NonNull
    private final List<PromotionData> promotions = new ArrayList<>();

    public MotorsSellPromotionsPresenter(@NonNull ListingTemplateManager listingTemplateManager,
                                         @NonNull RemoteConfig appConfig) {
        // The fees are copied here instead of being read from the template each time, so
        // onScreenShown can tell when they were still unset at construction.
        listingTemplate = listingTemplateManager.getListingTemplate();
        categoryFees.addAll(listingTemplate.getCategoryFees());
        this.appConfig = appConfig;

    }

    /**
     * Brings the rows in line with the current listing each time the screen appears. It rebuilds
     * from fresh fees when the fee copy looks unset, and otherwise rebuilds only when the number
     * of rows no longer matches the number of available types, for example after photos drop below
     * three and super feature disappears.
     */
    public void onScreenShown() {
        // Clears every flag, not just super feature, because the combined promotions were toggled
        // together and a partial set would leave combo and its parts out of step.
        if (superFeatureNoLongerAvailable()) {
            clearPromotions();
        }
        if (categoryFees.isEmpty() || categoryFees.get(0).getValue() == 0) {
            categoryFees.clear();
            promotions.clear();
            categoryFees.addAll(listingTemplate.getCategoryFees());
            createPromotions();
            getView().notifyPromotionsChanged();
        } else if (promotions.size() != getViewTypes().size()) {
            promotions.clear();
            createPromotions();
            getView().notifyPromotionsChanged();
        }
    }

    /**
     * Resets the template flags only; the rows are rebuilt afterwards by the size check in
     * onScreenShown, since the view types shrink in the same situation.
     */
    private void clearPromotions() {
        listingTemplate.setSuperFeature(false);
        listingTemplate.setFeatureCombo(false);
        listingTemplate.setBold(false);
        listingTemplate.setHighlight(false);
        listingTemplate.setFeatured(false);
    }

    public void onAboutPromotionsClicked() {
        getView().showAboutDialog();
    }

    /**
     * promotionItem is a promotion type constant, not a row position. Rows are deep-copied so the
     * pending change can be worked out against the untouched current list, then the copies replace
     * it, the view is notified and the template is updated from the new rows.
     */
    public void onSwitchCheckChanged(int promotionItem, boolean newState) {
        final List<PromotionData> updateList = new ArrayList<>(getPromotions().size());
        for (PromotionData promotionData : getPromotions()) {
            final PromotionData clone = new PromotionData(promotionData);
            // Inserting at the original's index keeps the copies in the same order as the rows,
            // preserving alignment with viewTypes.
            updateList.add(getPromotions().indexOf(promotionData), clone);
        }

        updateSelectionList(updateList, promotionItem, newState);

        promotions.clear();
        promotions.addAll(updateList);
        getView().notifyPromotionsChanged();
        updateListingTemplateSelection();
    }

    /**
     * Updates the selection state of the promotions list based on the user switch action.
     *
     * @param updateList    list of mutable promotions
     * @param promotionType type of promotion being updated
     * @param isSelected    whether the promotion should be selected
     */
    private void updateSelectionList(@NonNull List<PromotionData> updateList, int promotionType, boolean isSelected) {
        // Every type in the updates must be present in the view types, otherwise indexOf returns
        // -1 and get fails. Updates are applied in order, so a later pair for the same type
        // overrides an earlier one, and rows that are not editable (already purchased) are left as
        // they are.
        final List<Integer> availablePromotions = getViewTypes();
        for (Pair<Integer, Boolean> updatePair : getSelectionUpdates(promotionType, isSelected)) {
            final PromotionData promotionData = updateList.get(availablePromotions.indexOf(updatePair.first));
            if (promotionData.isEditable()) {
                promotionData.setSelected(updatePair.second);
            }
        }
    }

    /**
     * Get individual view types to update based on update action.
     *
     * @param updateItemType type of promotion being updated
     * @param isSelected     whether the promotion should be selected
     * @return a Pair list containing view types and whether they should be selected
     */
    @NonNull
    private List<Pair<Integer, Boolean>> getSelectionUpdates(int updateItemType, boolean isSelected) {
        // Example: all five rows selected and the user turns Bold off. Bold has no dependents;
        // combo is selected and depends on Bold, so the result is (combo,false), (super,false) if
        // super is shown, then (Bold,false), leaving Highlight and Feature on.
        final List<Pair<Integer, Boolean>> result = new ArrayList<>();
        // when Super Featured or Feature Combo is toggled, apply the same state to all associated promotions
        if (updateItemType == PromotionData.TYPE_FEATURE_COMBO || updateItemType == PromotionData.TYPE_SUPER_FEATURE) {
            final List<Integer> types = getDependentPromotions(updateItemType);
            for (Integer promotionType : types) {
                result.add(new Pair<>(promotionType, isSelected));
            }
        }
        // ensure deselecting one combo promotion deselects the combo
        if (!isSelected) {
            // Selection checks in shouldDeselectCombo read the current rows, i.e. the state before
            // this toggle is applied.
            if (updateItemType != PromotionData.TYPE_FEATURE_COMBO && shouldDeselectCombo(PromotionData.TYPE_FEATURE_COMBO, updateItemType)) {
                result.add(new Pair<>(PromotionData.TYPE_FEATURE_COMBO, false));
                if (getViewTypes().contains(PromotionData.TYPE_SUPER_FEATURE)) {
                    result.add(new Pair<>(PromotionData.TYPE_SUPER_FEATURE, false));
                }
            } else if (shouldDeselectCombo(PromotionData.TYPE_SUPER_FEATURE, updateItemType)) {
                result.add(new Pair<>(PromotionData.TYPE_SUPER_FEATURE, false));
            }
        } else if (isFeatureComboApplicable()) {
            // select the combo once all of its components are selected
            boolean selectFeatureCombo = true;
            for (Integer promotionType : getDependentPromotions(PromotionData.TYPE_FEATURE_COMBO)) {
                final PromotionData promotionData = getPromotions().get(getViewTypes().indexOf(promotionType));
                if (promotionData.getType() != updateItemType) {
                    selectFeatureCombo &= promotionData.isSelected();
                }
            }
            if (selectFeatureCombo) {
                result.add(new Pair<>(PromotionData.TYPE_FEATURE_COMBO, true));
            }
        }
        // ensure that Super Featured action is properly handled by adding update to result after promotions-to-deselect
        result.add(new Pair<>(updateItemType, isSelected));
        return result;
    }

    /**
     * Return list of promotionTypes available for the given promotion type.
     *
     * @param promotionType type of promotion to return dependent promotions for
     * @return empty list if promotion passed is not a combo promo, otherwise list corresponding to the promotion.
     */
    @NonNull
    public List<Integer> getDependentPromotions(int promotionType) {
        // Bold, Highlight and Feature belong to both combined promotions; super feature also
        // covers the combo, but only while the combo is offered, so the returned types always
        // exist in the view types.
        final List<Integer> types = new ArrayList<>();
        if (isComboPromotion(promotionType)) {
            final List<Integer> dependents = new ArrayList<>(Arrays.asList(PromotionData.TYPE_BOLD, PromotionData.TYPE_HIGHLIGHT, PromotionData.TYPE_FEATURE));
            types.addAll(dependents);
            if (promotionType == PromotionData.TYPE_SUPER_FEATURE && isFeatureComboApplicable()) {
                types.add(PromotionData.TYPE_FEATURE_COMBO);
            }
        }
        return types;
    }

    /**
     * Returns whether the combo promotion should be deselected based on which promotion is being deselected.
     *
     * @param comboType        combo promotion to determine selection of
     * @param promoTypeCleared type of promotion being deselected
     * @return true if combo should be deselected, false otherwise
     */
    private boolean shouldDeselectCombo(int comboType, int promoTypeCleared) {
        // Looks up the combo row by its position in viewTypes, so it relies on the rows being
        // aligned with that list.
        return viewTypes.contains(comboType) && getPromotions().get(viewTypes.indexOf(comboType)).isSelected() &&
                getDependentPromotions(comboType).contains(promoTypeCleared);
    }

    /**
     * Super featured is only available if the listing has at least 3 photos.
     */
    private boolean isSuperFeatureApplicable() {
        return listingTemplate.getPhotos().size() >= 3;
    }

    /**
     * Feature combo is only applicable if the listing has none of the bold, highlight, feature or
     * super feature promotions already.
     */
    private boolean isFeatureComboApplicable() {
        // Compared against product names in the template's existing products; any one already
        // bought hides the combo and stops it being auto-selected.
        List<String> existingProducts = listingTemplate.getExistingPromoProducts();
        return !existingProducts.contains("Bold")
                && !existingProducts.contains("Highlight")
                && !existingProducts.contains("Feature")
                && !existingProducts.contains("SuperFeature");
    }

    @NonNull
    private List<Integer> getViewTypes() {
        // Insertions go to index 0. When both are re-added in one call, the combo is inserted
        // after super feature and so ends up ahead of it.
        if (isSuperFeatureApplicable() == false && viewTypes.contains(PromotionData.TYPE_SUPER_FEATURE)) {
            viewTypes.remove((Integer)PromotionData.TYPE_SUPER_FEATURE);
        } else if (isSuperFeatureApplicable() && !viewTypes.contains(PromotionData.TYPE_SUPER_FEATURE)) {
            viewTypes.add(0, PromotionData.TYPE_SUPER_FEATURE);
        }
        if (isFeatureComboApplicable() == false && viewTypes.contains(PromotionData.TYPE_FEATURE_COMBO)) {
           viewTypes.remove((Integer) PromotionData.TYPE_FEATURE_COMBO);
        } else if (isFeatureComboApplicable() && !viewTypes.contains(PromotionData.TYPE_FEATURE_COMBO)) {
            viewTypes.add(0, PromotionData.TYPE_FEATURE_COMBO);
        }

        return viewTypes;
    }

    /**
     * Fetch category fee key by promotion type.
     *
     * @param promotionType promotion type, see {@link PromotionData}
     * @return fee key string or null
     */
    private String getCategoryFeeKey(int promotionType) {
        // Returns null for an unknown type; the filter in getPromotionPrice then matches nothing
        // and the price is 0.
        switch (promotionType) {
            case PromotionData.TYPE_BOLD:
                return "Bold";
            case PromotionData.TYPE_HIGHLIGHT:
                return "Highlight";
            case PromotionData.TYPE_FEATURE:
                return "Feature";
            case PromotionData.TYPE_FEATURE_COMBO:
                return "Bundle";
            case PromotionData.TYPE_SUPER_FEATURE:
                return "SuperFeatureBundle";
        }
        return null;
    }

    /**
     * fromArray runs synchronously when subscribed without a scheduler, so price[0] is filled
     * before the return. The one-element array lets the lambda write the result; if several fees
     * share the key the last one wins, and with no match the price stays 0.
     */
    private double getPromotionPrice(int promotionType) {
        final List<String> existingPromos = listingTemplate.getExistingPromoProducts();
        final String categoryFeeKey = getCategoryFeeKey(promotionType);
        final double[] price = new double[1];
        Observable.fromArray(categoryFees.toArray())
                .cast(CategoryFee.class)
                .filter(categoryFee -> categoryFee.getKey().equals(categoryFeeKey))
                .doOnNext(categoryFee -> {
                    final double priceValue = categoryFee.getValue();
                    price[0] = getAdjustedPrice(promotionType, priceValue, existingPromos);
                })
                .subscribe();
        return price[0];
    }

    /**
     * Only an unpurchased super feature is discounted: components already bought are subtracted,
     * capped at the Bundle fee. Example: price 100, Bundle 60, bought components worth 50 gives
     * 100 - 50 = 50; worth 70 gives 100 - 60 = 40. A Bundle fee must exist in categoryFees here,
     * as getCategoryFee returns null otherwise.
     */
    private double getAdjustedPrice(int promotionType, double price, @NonNull List<String> existingPromos) {
        if (promotionType == PromotionData.TYPE_SUPER_FEATURE && !existingPromos.contains("SuperFeatureBundle")) {
            final double bundleFee = getCategoryFee("Bundle").getValue();
            double componentSum = 0;
            for (CategoryFee categoryFee : categoryFees) {
                if (CategoryFee.isSuperFeatureComponent(categoryFee.getKey()) &&
                        existingPromos.contains(categoryFee.getKey())) {
                    componentSum += categoryFee.getValue();
                }
            }
            return price - Math.min(componentSum, bundleFee);
        }
        return price;
    }


    @NonNull
    private String getPromotionTitle(int promotionType) {
        // An unknown type yields just the formatted price, since the title stays empty.
        String title = "";
        switch (promotionType) {
            case PromotionData.TYPE_BOLD:
                title = promoBoldTitle;
                break;
            case PromotionData.TYPE_FEATURE:
                title = promoFeatureTitle;
                break;
            case PromotionData.TYPE_HIGHLIGHT:
                title = promoHighlightTitle;
                break;
            case PromotionData.TYPE_SUPER_FEATURE:
                title = promoSuperFeatureTitle;
                break;
            case PromotionData.TYPE_FEATURE_COMBO:
                title = promoFeatureComboTitle;
                break;
        }
        return title + String.format(promoPriceFormat, getPromotionPrice(promotionType));
    }

    @NonNull
    private Spannable getPromotionDescriptionSpan(int promotionType) {
        // Super feature and combo rows get the two-line multiplier block ahead of their
        // description text; other rows get the description alone.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String text = "";
        switch (promotionType) {
            case PromotionData.TYPE_BOLD:
                text = promoBoldDescription;
                break;
            case PromotionData.TYPE_FEATURE:
                text = promoFeatureDescription;
                break;
            case PromotionData.TYPE_HIGHLIGHT:
                text = promoHighlightDescription;
                break;
            case PromotionData.TYPE_SUPER_FEATURE:
                spannableStringBuilder.append(getMultipleSpannable(false));
                text = promoSuperFeatureDescription;
                break;
            case PromotionData.TYPE_FEATURE_COMBO:
                spannableStringBuilder.append(getMultipleSpannable(true));
                text = promoFeatureComboDescription;
                break;
        }
        spannableStringBuilder.append(text);
        return spannableStringBuilder;
    }

    /**
     * Only the combo shows a saving, the sum of its three parts minus its own price. Example:
     * Feature 40, Highlight 10, Bold 15 and combo 50 give a saving of 15. Other types return null.
     */
    private String getPromotionSaving(int promotionType) {
        if (promotionType == PromotionData.TYPE_FEATURE_COMBO) {
            double totalPrice = getPromotionPrice(PromotionData.TYPE_FEATURE)
                    + getPromotionPrice(PromotionData.TYPE_HIGHLIGHT)
                    + getPromotionPrice(PromotionData.TYPE_BOLD);
            double comboPrice = getPromotionPrice(PromotionData.TYPE_FEATURE_COMBO);
            double savings = totalPrice - comboPrice;
            return String.format(promoSavingsFormat, savings);
        }
        return null;
    }

    /**
     * Initial row state comes from the template flags, so rebuilt rows keep earlier choices.
     */
    private boolean isPromotionSelected(int promotionType) {
        switch (promotionType) {
            case PromotionData.TYPE_BOLD:
                return listingTemplate.getBold();
            case PromotionData.TYPE_HIGHLIGHT:
                return listingTemplate.isHighlight();
            case PromotionData.TYPE_FEATURE:
                return listingTemplate.getFeatured();
            case PromotionData.TYPE_FEATURE_COMBO:
                return listingTemplate.getFeatureCombo();
            case PromotionData.TYPE_SUPER_FEATURE:
                return listingTemplate.isSuperFeature();
        }
        return false;
    }

    /**
     * A promotion already bought for the listing is locked; super feature and combo are checked by
     * their fee keys, not by their part names.
     */
    private boolean isPromotionEditable(int promotionType) {
        List<String> existingPromos = listingTemplate.getExistingPromoProducts();
        return !existingPromos.contains(getCategoryFeeKey(promotionType));
    }

    /**
     * Writes every row's state, not only the toggled one, since one toggle can change several
     * rows.
     */
    private void updateListingTemplateSelection() {
        for (PromotionData data : getPromotions()) {
            switch (data.getType()) {
                case PromotionData.TYPE_BOLD:
                    listingTemplate.setBold(data.isSelected());
                    break;
                case PromotionData.TYPE_HIGHLIGHT:
                    listingTemplate.setHighlight(data.isSelected());
                    break;
                case PromotionData.TYPE_FEATURE:
                    listingTemplate.setFeatured(data.isSelected());
                    break;
                case PromotionData.TYPE_FEATURE_COMBO:
                    listingTemplate.setFeatureCombo(data.isSelected());
                    break;
                case PromotionData.TYPE_SUPER_FEATURE:
                    listingTemplate.setSuperFeature(data.isSelected());
                    break;
            }
        }

    }

    /**
     * Produces two lines, each a bold multiplier followed by the watchlist or view incentive. For
     * the combo both multipliers use promoFeatureComboTimes; for super feature the first uses the
     * watchlist multiplier and the second the views multiplier.
     */
    @NonNull
    private Spannable getMultipleSpannable(boolean combo) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String multiple = combo ? promoFeatureComboTimes : promoSuperFeatureViewsTimes;
        String description = combo ? promoFeatureComboTimes : promoFeatureWatchlistTimes;
        spannableStringBuilder.append(SpannableStringUtil.bold(description))
                .append(" ")
                .append(promoWatchlistIncentive)
                .append("\n");
        spannableStringBuilder.append(SpannableStringUtil.bold(multiple))
                .append(" ")
                .append(promoViewIncentive)
                .append("\n");
        return spannableStringBuilder;
    }

    @NonNull
    public List<PromotionData> getPromotions() {
        // Builds rows on first access, so callers can read the list before onScreenShown has run.
        if (promotions.isEmpty()) {
            createPromotions();
        }

        // The flag text is reapplied on every call, so a changed remote value reaches the combo
        // row the next time the list is read, even without a rebuild.
        if (!AppConfigKt.motorsSubConfig(appConfig).getFlagOnFeatureComboText().isEmpty()) {
            for (PromotionData pd : promotions) {
                if (pd.getType() == PromotionData.TYPE_FEATURE_COMBO) {
                    pd.setFlagText(AppConfigKt.motorsSubConfig(appConfig).getFlagOnFeatureComboText());
                }
            }
        }

        return promotions;
    }

    @Override
    public void onDestroy() {

    }

    /**
     * Returns the first fee with an exactly matching key, or null when there is none.
     */
    private CategoryFee getCategoryFee(@NonNull String key) {
        for (CategoryFee categoryFee : categoryFees) {
            if (categoryFee.getKey().equals(key)) {
                return categoryFee;
            }
        }
        return null;
    }

    /**
     * Appends without clearing, so callers must empty promotions first. Rows follow getViewTypes
     * order, which sets up the index alignment the selection logic depends on.
     */
    private void createPromotions() {
        for (int promotionType : getViewTypes()) {
            promotions.add(
                    new PromotionData(
                            promotionType,
                            getPromotionTitle(promotionType),
                            getPromotionDescriptionSpan(promotionType),
                            getPromotionSaving(promotionType),
                            isPromotionSelected(promotionType),
                            isPromotionEditable(promotionType)));
        }
    }

    /**
     * True only when super feature is selected but the listing has fewer than three photos.
     */
    private boolean superFeatureNoLongerAvailable() {
        return listingTemplate.isSuperFeature() && !isSuperFeatureApplicable();
    }

    /**
     * The setters only store text; already built rows keep their old text until the list is
     * rebuilt.
     */
    public void setPromoPriceFormat(String promoPriceFormat) {
        this.promoPriceFormat = promoPriceFormat;
    }

    public void setPromoSavingsFormat(String promoSavingsFormat) {
        this.promoSavingsFormat = promoSavingsFormat;
    }

    public void setPromoBoldTitle(String promoBoldTitle) {
        this.promoBoldTitle = promoBoldTitle;
    }

    public void setPromoFeatureComboTitle(String promoFeatureComboTitle) {
        this.promoFeatureComboTitle = promoFeatureComboTitle;
    }

    public void setPromoFeatureTitle(String promoFeatureTitle) {
        this.promoFeatureTitle = promoFeatureTitle;
    }

    public void setPromoHighlightTitle(String promoHighlightTitle) {
        this.promoHighlightTitle = promoHighlightTitle;
    }

    public void setPromoSuperFeatureTitle(String promoSuperFeatureTitle) {
        this.promoSuperFeatureTitle = promoSuperFeatureTitle;
    }

    public void setPromoFeatureComboDescription(String promoFeatureComboDescription) {
        this.promoFeatureComboDescription = promoFeatureComboDescription;
    }

    public void setPromoSuperFeatureDescription(String promoSuperFeatureDescription) {
        this.promoSuperFeatureDescription = promoSuperFeatureDescription;
    }

    public void setPromoBoldDescription(String promoBoldDescription) {
        this.promoBoldDescription = promoBoldDescription;
    }

    public void setPromoFeatureDescription(String promoFeatureDescription) {
        this.promoFeatureDescription = promoFeatureDescription;
    }

    public void setPromoHighlightDescription(String promoHighlightDescription) {
        this.promoHighlightDescription = promoHighlightDescription;
    }

    public void setPromoFeatureComboTimes(String promoFeatureComboTimes) {
        this.promoFeatureComboTimes = promoFeatureComboTimes;
    }

    public void setPromoFeatureWatchlistTimes(String promoFeatureWatchlistTimes) {
        this.promoFeatureWatchlistTimes = promoFeatureWatchlistTimes;
    }

    public void setPromoSuperFeatureViewsTimes(String promoSuperFeatureViewsTimes) {
        this.promoSuperFeatureViewsTimes = promoSuperFeatureViewsTimes;
    }

    public void setPromoWatchlistIncentive(String promoWatchlistIncentive) {
        this.promoWatchlistIncentive = promoWatchlistIncentive;
    }

    public void setPromoViewIncentive(String promoViewIncentive) {
        this.promoViewIncentive = promoViewIncentive;
    }

    /**
     * Super feature and feature combo are the two types that switch other promotions along with
     * them.
     */
    public boolean isComboPromotion(int item) {
        return item == PromotionData.TYPE_FEATURE_COMBO || item == PromotionData.TYPE_SUPER_FEATURE;
    }
}
