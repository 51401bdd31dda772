/*
 * Builds the category row of the sell form and handles taps on it. addViews turns the template's
 * category code into a parent path and a name through CategoryManager. It picks a cell variant
 * that also shows a fee line when the template has a "Listing" category fee. It colours the label
 * as required when no category is set, then registers the row with the fragment and adds it to the
 * list. A tap opens category selection through the fragment and sets two flags on the paged sell
 * fragment.
 */
package nz.co.fenrevel.fenrevel.activity.sell.section;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.FenreVelApp;
import nz.co.fenrevel.fenrevel.activity.sell.SellSection;
import nz.co.fenrevel.fenrevel.component.CustomListViewContentLayout;
import nz.co.fenrevel.categorymanager.api.model.Category;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateUtil;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.SellingField;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate;
import nz.co.fenrevel.fenrevel.fragment.sell.SellFragment;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.fenrevel.util.ColourUtils;
import nz.co.fenrevel.fenrevel.util.ListViewItemHelper;

public class CategorySection extends SellSection<SellFragment> {

    public CategorySection(SellFragment fragment, ListingTemplate listingTemplate) {
        super(fragment, listingTemplate);
    }

    public void addViews(CustomListViewContentLayout customListView) {
        // These defaults are shown as they are when the template has no category, or when its code
        // matches no known category.
        String categoryText = "Category";
        String subcategoryText = "Select a category";
        boolean categorySelected = false;
        String lblConfirmCategoryFee;
        if (listingTemplate.getCategory() != null) {
            CategoryManager categoryManager = FenreVelApp.getInstance().getComponent().getCategoryManager();
            // This lookup blocks the calling thread until the category manager answers, and it
            // returns null for an unknown code.
            Category category = categoryManager.blockingGetCategoryByMcat(listingTemplate.getCategory());
            if (category != null) {
                // The parent path gets a trailing "›" so that it reads as a breadcrumb leading to
                // the name shown beside it.
                categoryText = category.getParentPath(categoryManager) + " \u203a";
                subcategoryText = category.getName();
            }

            // This is set whenever the template has a category code, even if the lookup found
            // nothing, so the required colour is then not applied.
            categorySelected = true;
        }
        View categoryView;
        // A row that cannot be edited still gets its click listener below; the flag only goes into
        // the cell builder.
        boolean canEditCategory = ListingTemplateUtil.canEditField(listingTemplate, SellingField.Category);

        // If a fee is found, the cell shows the category-costs label followed by the formatted
        // fee, for example the label plus "$1.00". Without a fee, the plain cell with no third
        // text is used.
        if ((lblConfirmCategoryFee = listingTemplate
                .getFormattedCategoryFeeForKey("Listing")) != null) {
            lblConfirmCategoryFee = FenreVelApp.getInstance().getString(
                    R.string.sell_listing_category_costs) + lblConfirmCategoryFee;
            categoryView = ListViewItemHelper.getGenericTitleValueAndClickableImageCellInverted(fragment.requireActivity(),
                    subcategoryText, categoryText, lblConfirmCategoryFee, R.drawable.edit_bullet_list_2,
                    "category", canEditCategory,
                    customListView);
        } else {
            categoryView = ListViewItemHelper.getGenericTitleValueAndClickableImageCell(fragment.requireActivity(),
                    subcategoryText, categoryText, R.drawable.edit_bullet_list_2, "category", canEditCategory,
                    customListView);
        }

        // The background comes from the theme's colorSurface attribute, so it follows the current
        // theme.
        categoryView.setBackground(ColourUtils.getColorDrawableFromAttribute(customListView.getContext(),
                R.attr.colorSurface));

        ((TextView) categoryView.findViewById(R.id.GenericTitleValueAndClickableImageCellRightValue))
                .setEllipsize(TextUtils.TruncateAt.START);

        // The left value holds the subcategory text, so "Select a category" shows in the required
        // colour until a category is chosen.
        if (!categorySelected) {
            ((TextView) categoryView.findViewById(R.id.GenericTitleValueAndClickableImageCellLeftValue))
                    .setTextColor(ContextCompat.getColor(FenreVelApp.getInstance(), R.color.text_required));
        }

        // The row uses this section's onClick, which runs the base class focus handling first.
        categoryView.setOnClickListener(this);
        fragment.registerFormElement(categoryView);
        customListView.addView(categoryView);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The base onClick has already removed the error tag, so this second call repeats that
        // removal.
        fragment.removeErrorTag(v);

        // This handles launching the actual view for listing the category options.
        fragment.selectCategory();

        // Hide any open photo action mode.
        fragment.hidePhotoActionMode();

        // Back-button override is turned off and the browse flag is set, so the paged sell
        // fragment treats the next screen as category browsing.
        fragment.getPagedSellFragment().setOverrideBackButton(false);

        fragment.getPagedSellFragment().setBrowsingCategoriesFromAboutScreen(true);
    }
}
