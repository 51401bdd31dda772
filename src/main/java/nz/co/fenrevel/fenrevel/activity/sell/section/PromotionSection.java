/*
 * Builds the promotional-option rows (gallery or Gallery Plus, bold title, feature, feature combo,
 * homepage feature) on the listing fees screen and handles taps on them. The constructor records
 * which promotions are already paid and works out once whether a feature combo may be offered.
 * addViews inflates one cell per promotion the listing's category has a fee for, adds a header
 * only when at least one cell exists, and then greys out cells that a selected bundle covers or
 * that are already paid. onClick toggles the tapped promotion in the listing template unless it is
 * paid, enables or disables the related rows, may switch gallery, bold and feature into a combo,
 * and finally asks the paged sell fragment to recompute the fees.
 */
package nz.co.fenrevel.fenrevel.activity.sell.section;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.sell.SellSection;
import nz.co.fenrevel.fenrevel.component.CustomListViewContentLayout;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate.ListingMode;
import nz.co.fenrevel.fenrevel.fragment.sell.ListingFeesFragment;
import nz.co.fenrevel.fenrevel.util.ListViewItemHelper;

public class PromotionSection extends SellSection<ListingFeesFragment>
{
    /**
     * Read once from the paged sell fragment when the section is built. EDIT and RELIST change how
     * Gallery Plus and paid rows are shown and locked.
     */
    private final ListingMode listingMode;
    /**
     * Number of Gallery Plus relists left. Any positive value also sets hasGalleryPlus in the
     * constructor.
     */
    private final int remainingGalleryPlusRelists;

    /**
     * Promotions already paid for. onClick never toggles a paid one, and the cascades that clear
     * gallery, bold, feature or combo leave paid ones ticked.
     */
    private final FixedPromotions paidPromotions;
    private boolean hasGalleryPlus = false;
    /**
     * Fixed at construction, so paying for something later in the screen's life does not change
     * it.
     */
    private final boolean canHaveFeatureCombo;

    /**
     * The five paid flags, packed so they can travel in a Parcel.
     */
    public static class FixedPromotions implements Parcelable
    {
        public boolean gallery = false;
        public boolean bold = false;
        public boolean feature = false;
        public boolean featureCombo = false;
        public boolean homepage = false;

        public FixedPromotions()
        {
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags)
        {
            // The array order is the wire format. The Parcel constructor reads back the same five
            // positions, so any new flag has to be added to both in the same place.
            parcel.writeBooleanArray(new boolean[] { gallery, bold, feature, featureCombo, homepage });
        }

        FixedPromotions(Parcel parcel)
        {
            // The length must match the five values written, because Android's readBooleanArray
            // throws when the stored length differs from the array passed in.
            final boolean[] data = new boolean[5];
            parcel.readBooleanArray(data);
            gallery = data[0];
            bold = data[1];
            feature = data[2];
            featureCombo = data[3];
            homepage = data[4];
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        /**
         * The Parcelable framework rebuilds instances through this creator.
         */
        public static final Parcelable.Creator<FixedPromotions> CREATOR = new Creator<PromotionSection.FixedPromotions>()
        {

            @Override
            public FixedPromotions createFromParcel(Parcel parcel)
            {
                return new FixedPromotions(parcel);
            }

            @Override
            public FixedPromotions[] newArray(int size)
            {
                return new FixedPromotions[size];
            }
        };
    }

    public PromotionSection(ListingFeesFragment fragment, int remainingGalleryPlusRelists,
            FixedPromotions paidPromotions, ListingTemplate listingTemplate)
    {
        super(fragment, listingTemplate);
        this.paidPromotions = paidPromotions;
        // this.fragment is only set by the super call, so this line must stay after it.
        this.listingMode = this.fragment.getPagedSellFragment().getListingMode();
        this.remainingGalleryPlusRelists = remainingGalleryPlusRelists;
        if (remainingGalleryPlusRelists > 0)
        {
            hasGalleryPlus = true;
        }

        // A combo is allowed when none of its parts is paid, or when the combo itself is paid. For
        // example, with only bold paid this is false; with nothing paid, or with the combo paid,
        // it is true.
        canHaveFeatureCombo = (!paidPromotions.gallery && !paidPromotions.bold && !paidPromotions.feature)
                || paidPromotions.featureCombo;
    }

    public void addViews(CustomListViewContentLayout layout)
    {
        List<View> itemCells = new ArrayList<View>();

        LayoutInflater vi = LayoutInflater.from(this.fragment.getActivity());

        // Gallery rows of any kind appear only when the listing has at least one photo.
        if (!this.listingTemplate.getPhotos().isEmpty())
        {
            // In EDIT mode with relists left, the row shows as paid. In RELIST mode it shows the
            // count, for example 3 becomes "3 remaining". Otherwise the ordinary gallery row is
            // priced from the category fee.
            if (this.listingMode == ListingMode.EDIT && hasGalleryPlus)
            {
                String title = "Gallery Plus", content, assetName;
                content = this.fragment.getString(R.string.sell_paid);
                assetName = "gallery_plus";

                itemCells.add(ListViewItemHelper.getSellFeesItemCell(vi, title, content, true, true, assetName, false,
                        layout));
            }
            else if (this.listingMode == ListingMode.RELIST && remainingGalleryPlusRelists > 0)
            {
                String title, content, assetName;
                title = "Gallery Plus";
                content = this.remainingGalleryPlusRelists + " remaining";
                assetName = "gallery_plus";

                itemCells.add(ListViewItemHelper.getSellFeesItemCell(vi, title, content, content, true, true,
                        assetName, false, layout));
            }
            else
            {
                String title, content;
                boolean disabled;
                // A null formatted fee means the category has no gallery fee, and then no gallery
                // row is added.
                String galleryCost = this.listingTemplate.getFormattedCategoryFeeForKey("Gallery");
                if (galleryCost != null)
                {
                    title = "Gallery";
                    // The flag is true only when gallery costs something and is unpaid. A fee of 0
                    // gives false.
                    disabled = this.listingTemplate.getCategoryFeeForKey("Gallery") != 0 && !this.paidPromotions.gallery;
                    content = this.paidPromotions.gallery ? this.fragment.getString(R.string.sell_paid) : galleryCost;
                    String assetName = "gallery";

                    itemCells.add(ListViewItemHelper.getSellFeesItemCell(vi, title, content, true,
                            this.listingTemplate.getGallery(), assetName, disabled, layout));
                }
            }
        }

        // Bold, feature, combo and homepage all follow the same pattern. A null formatted fee
        // skips the row, and the flag argument is true unless that promotion is paid.
        String boldCost = this.listingTemplate.getFormattedCategoryFeeForKey("Bold");

        if (boldCost != null)
        {
            String title = "Bold title";
            String content = this.paidPromotions.bold ? this.fragment.getString(R.string.sell_paid) : boldCost;
            String assetName = "bold_title";

            itemCells.add(ListViewItemHelper.getSellFeesItemCell(vi, title, content, true,
                    this.listingTemplate.getBold(), assetName, !this.paidPromotions.bold, layout));
        }

        String featureCost = this.listingTemplate.getFormattedCategoryFeeForKey("Feature");
        if (featureCost != null)
        {
            String title = "Feature";
            String content = this.paidPromotions.feature ? this.fragment.getString(R.string.sell_paid) : featureCost;
            String assetName = "feature";

            itemCells.add(ListViewItemHelper.getSellFeesItemCell(vi, title, content, true,
                    this.listingTemplate.getFeatured(), assetName, !this.paidPromotions.feature, layout));
        }

        // The combo row also needs a bundle fee and at least one photo, since the combo includes
        // gallery.
        if (this.canHaveFeatureCombo)
        {
            String featureComboCost = this.listingTemplate.getFormattedCategoryFeeForKey("Bundle");
            if (featureComboCost != null && !this.listingTemplate.getPhotos().isEmpty())
            {
                String title = "Feature combo";
                String content = this.paidPromotions.featureCombo ? this.fragment.getString(R.string.sell_paid)
                        : featureComboCost;
                String assetName = "feature_combo";

                itemCells.add(ListViewItemHelper.getSellFeesItemCell(vi, title, content, true,
                        this.listingTemplate.getFeatureCombo(), assetName, !this.paidPromotions.featureCombo, layout));
            }
        }

        String homepageFeatureCost = this.listingTemplate.getFormattedCategoryFeeForKey("Homepage");
        if (homepageFeatureCost != null)
        {
            String title = "Homepage feature";
            String content = this.paidPromotions.homepage ? this.fragment.getString(R.string.sell_paid)
                    : homepageFeatureCost;
            String assetName = "homepage_feature";

            itemCells.add(ListViewItemHelper.getSellFeesItemCell(vi, title, content, true,
                    this.listingTemplate.getHomepageFeatured(), assetName, !this.paidPromotions.homepage, layout));
        }

        // The header is added before the loop below, so it sits above the rows and is left out
        // when there are none.
        if (!itemCells.isEmpty())
        {
            layout.addView(ListViewItemHelper.getSellSectionHeaderCell(vi,
                    this.fragment.getString(R.string.sell_promotional_options), layout),
                    CustomListViewContentLayout.DividerType.NORMAL);
        }

        // Each cell starts unselected and sends its taps to onClick. The disabling step below runs
        // after the cell is added to the layout.
        for (View cell : itemCells)
        {
            cell.setTag(R.id.selected, false);
            cell.setOnClickListener(this);
            cell.setBackgroundResource(R.drawable.fenrevel_list_selector_background);
            layout.addView(cell, false, CustomListViewContentLayout.DividerType.NORMAL);
            if (shouldDisableCheckbox(cell))
            {
                // A disabled row counts as paid only in EDIT mode. In RELIST mode a locked Gallery
                // Plus row is disabled without being marked paid.
                boolean isPaid = this.listingMode == ListingMode.EDIT && isViewPaid(cell);
                ListingFeesFragment listingFeesFragment = this.fragment.getPagedSellFragment()
                        .getListingFeesFragment();
                // The cell's tag is cast to String and used as the option key. These are the same
                // keys the rest of the class compares against.
                listingFeesFragment.disablePromotionalOptionView(isPaid, (String) cell.getTag());
                cell.setTag(R.id.selected, isPaid);

                // Outside RELIST mode a disabled Gallery Plus row is still marked selected.
                if (cell.getTag() == "gallery_plus" && this.listingMode != ListingMode.RELIST)
                {
                    cell.setTag(R.id.selected, true);
                }
            }
        }
    }

    private ListingFeesFragment getListingFeesFragment()
    {
        return fragment.getPagedSellFragment().getListingFeesFragment();
    }

    /**
     * Gallery, bold and feature are locked while a combo or homepage feature is selected, because
     * those bundles cover them. The combo row is locked while homepage is selected. If neither
     * rule applies, the mode decides: in EDIT any paid row is locked, and in RELIST Gallery Plus
     * is locked while the template has relists.
     */
    private boolean shouldDisableCheckbox(View view)
    {
        if (view.getTag() != null)
        {

            if (view.getTag().equals("gallery") || view.getTag().equals("bold_title")
                    || view.getTag().equals("feature"))
            {
                if (this.listingTemplate.getFeatureCombo() || this.listingTemplate.getHomepageFeatured())
                {
                    return true;
                }
            }
            else if (view.getTag().equals("feature_combo"))
            {
                if (this.listingTemplate.getHomepageFeatured())
                {
                    return true;
                }
            }

            if (this.listingMode == ListingMode.EDIT)
            {
                return isViewPaid(view);
            }
            else if (this.listingMode == ListingMode.RELIST && view.getTag().equals("gallery_plus"))
            {
                if (this.listingTemplate.getNumberGalleryPlusRelists() > 0)
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Gallery Plus counts as paid from the template's relist count rather than from
     * paidPromotions. The tag must be non-null; the only caller here reaches this after
     * shouldDisableCheckbox has checked it.
     */
    private boolean isViewPaid(View view)
    {
        if (view.getTag().equals("gallery") && this.paidPromotions.gallery)
        {
            return true;
        }
        else if (view.getTag().equals("gallery_plus") && this.listingTemplate.getNumberGalleryPlusRelists() > 0)
        {
            return true;
        }
        else if (view.getTag().equals("bold_title") && this.paidPromotions.bold)
        {
            return true;
        }
        else if (view.getTag().equals("feature") && this.paidPromotions.feature)
        {
            return true;
        }
        else if (view.getTag().equals("feature_combo") && this.paidPromotions.featureCombo)
        {
            return true;
        }
        else if (view.getTag().equals("homepage_feature") && this.paidPromotions.homepage)
        {
            return true;
        }
        return false;
    }

    /**
     * Looks the row up by tag anywhere in the fragment's view and changes only its checkbox image,
     * not the template. It does nothing when no such row was created, for example a combo row in a
     * category without a bundle fee.
     */
    private void updateCheckbox(String tag, boolean newValue)
    {
        View view = this.fragment.getView().findViewWithTag(tag);
        if (view == null) return;
        ImageView iv = (ImageView) view.findViewById(R.id.sell_listing_checkbox);
        if (newValue)
        {
            iv.setImageResource(R.drawable.checkbox_on);
        }
        else
        {
            iv.setImageResource(R.drawable.checkbox_off);
        }
    }

    @Override
    public void onClick(View view)
    {
        // The total fee is invalidated before any change, and updateListingFees at the end
        // recomputes it from the template.
        getListingFeesFragment().invalidateTotalFeeView();

        ImageView checkboxImageView = (ImageView) view.findViewById(R.id.sell_listing_checkbox);

        // Calling equals on the literal makes a null tag simply match no branch. The branches
        // chain, so only one promotion changes per tap.
        if ("feature_combo".equals(view.getTag()))
        {
            if (paidPromotions.featureCombo == false)
            {
                // Selecting a combo disables its parts, since the bundle covers them. Deselecting
                // it clears each unpaid part and re-enables them all.
                this.listingTemplate.setFeatureCombo(!this.listingTemplate.getFeatureCombo());
                if (this.listingTemplate.getFeatureCombo())
                {
                    this.getListingFeesFragment().disablePromotionalOptionView(false, "gallery", "bold_title",
                            "feature", "gallery_plus");
                }
                else
                {
                    if (!paidPromotions.gallery)
                    {
                        this.listingTemplate.setGallery(false);
                        updateCheckbox("gallery", false);
                    }
                    if (!paidPromotions.bold)
                    {
                        this.listingTemplate.setBold(false);
                        updateCheckbox("bold_title", false);
                    }
                    if (!paidPromotions.feature)
                    {
                        this.listingTemplate.setFeatured(false);
                        updateCheckbox("feature", false);
                    }
                    this.getListingFeesFragment().enablePromotionalOptionCheckboxes("gallery", "bold_title", "feature",
                            "gallery_plus");
                }
                checkboxImageView
                        .setImageResource(this.listingTemplate.getFeatureCombo() ? R.drawable.checkbox_on
                                : R.drawable.checkbox_off);
            }
        }
        else if ("homepage_feature".equals(view.getTag()))
        {
            if (paidPromotions.homepage == false)
            {
                // Selecting homepage always disables the combo row. If no combo is selected,
                // gallery, bold, feature and Gallery Plus are disabled too. Deselecting clears
                // every unpaid option, including the combo, and re-enables them all.
                this.listingTemplate.setHomepageFeatured(!this.listingTemplate.getHomepageFeatured());
                if (this.listingTemplate.getHomepageFeatured())
                {
                    if (this.listingTemplate.getFeatureCombo())
                    {
                        this.getListingFeesFragment().disablePromotionalOptionView(false, "feature_combo");
                    }
                    else
                    {
                        this.getListingFeesFragment().disablePromotionalOptionView(false, "feature_combo", "gallery",
                                "bold_title", "feature", "gallery_plus");
                    }
                }
                else
                {
                    if (!paidPromotions.gallery)
                    {
                        this.listingTemplate.setGallery(false);
                        updateCheckbox("gallery", false);
                    }
                    if (!paidPromotions.bold)
                    {
                        this.listingTemplate.setBold(false);
                        updateCheckbox("bold_title", false);
                    }
                    if (!paidPromotions.feature)
                    {
                        this.listingTemplate.setFeatured(false);
                        updateCheckbox("feature", false);
                    }
                    if (!paidPromotions.featureCombo)
                    {
                        this.listingTemplate.setFeatureCombo(false);
                        updateCheckbox("feature_combo", false);
                    }

                    this.getListingFeesFragment().enablePromotionalOptionCheckboxes("feature_combo", "gallery",
                            "bold_title", "feature", "gallery_plus");
                }
                checkboxImageView
                        .setImageResource(this.listingTemplate.getHomepageFeatured() ? R.drawable.checkbox_on
                                : R.drawable.checkbox_off);
            }

        }
        else if ("gallery".equals(view.getTag()))
        {
            // Single options just flip their template flag and checkbox image when unpaid. A tap
            // on a paid row changes nothing here, but the auto-combo check and fee update still
            // run.
            if (paidPromotions.gallery == false)
            {
                this.listingTemplate.setGallery(!this.listingTemplate.getGallery());
                checkboxImageView.setImageResource(this.listingTemplate.getGallery() ? R.drawable.checkbox_on
                        : R.drawable.checkbox_off);
            }
        }
        else if ("bold_title".equals(view.getTag()))
        {
            if (paidPromotions.bold == false)
            {
                this.listingTemplate.setBold(!this.listingTemplate.getBold());
                checkboxImageView.setImageResource(this.listingTemplate.getBold() ? R.drawable.checkbox_on
                        : R.drawable.checkbox_off);
            }
        }
        else if ("feature".equals(view.getTag()))
        {
            if (paidPromotions.feature == false)
            {
                this.listingTemplate.setFeatured(!this.listingTemplate.getFeatured());
                checkboxImageView.setImageResource(this.listingTemplate.getFeatured() ? R.drawable.checkbox_on
                        : R.drawable.checkbox_off);
            }
        }

        // Runs after every tap, so the combo check sees the template state just set above.
        checkAutoPromoteToFeatureCombo();
        fragment.getPagedSellFragment().updateListingFees();
    }

    /**
     * When gallery, bold and feature are all on, no Gallery Plus relists remain, homepage is off,
     * and the category has a bundle fee (not -1), the three are switched to a combo. Example:
     * ticking bold and feature, then gallery, turns the combo on and disables the three rows.
     */
    private void checkAutoPromoteToFeatureCombo()
    {
        if (canHaveFeatureCombo && this.listingTemplate.getGallery()
                && this.listingTemplate.getNumberGalleryPlusRelists() == 0 && this.listingTemplate.getBold()
                && this.listingTemplate.getFeatured() && !this.listingTemplate.getHomepageFeatured()
                && this.listingTemplate.getCategoryFeeForKey("Bundle") != -1)
        {
            // A paid combo is already set and ticked, so only an unpaid one has its template flag
            // and checkbox turned on.
            if (!paidPromotions.featureCombo)
            {
                this.listingTemplate.setFeatureCombo(true);
            }
            this.getListingFeesFragment().disablePromotionalOptionView(false, "gallery", "bold_title", "feature",
                    "gallery_plus");
            if (!paidPromotions.featureCombo)
            {
                updateCheckbox("feature_combo", true);
            }
        }
    }
}
