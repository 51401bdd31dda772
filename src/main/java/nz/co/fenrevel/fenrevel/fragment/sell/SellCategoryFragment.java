/*
 * Lets the seller pick a listing category by walking the category tree one level at a time,
 * optionally topped by up to five suggestions derived from the listing title.
 * loadSuggestedCategories sends the title to the selling API, and adds a fixed motors category in
 * front when the whole title is one of a few vehicle words. dataLoaded then turns the ids into
 * allowed categories, redraws, and moves the pager to page 1. displayCategories shows the top
 * level plus suggestions when nothing or a parentless category is selected; otherwise it shows the
 * selected category's children under a header that acts as up. categorySelected writes the choice
 * into the listing template and then finishes the activity, advances the pager, launches a motors
 * flow or descends a level. The selection and suggestions survive recreation as saved category
 * ids.
 */
package nz.co.fenrevel.fenrevel.fragment.sell;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.model.Category;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.analytics.Event;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager;
import nz.co.fenrevel.fenrevel.util.CategoryUtil;
import nz.co.fenrevel.fenrevel.util.ColourUtils;
import nz.co.fenrevel.fenrevel.util.MotorsListingUtil;
import nz.co.fenrevel.fenrevel.util.RxUtil;
import nz.co.fenrevel.fenrevel.util.ToolbarUtil;
import nz.co.fenrevel.common.dialog.GenericDialog;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.CategoryAutocompleteSuggestion;
import nz.co.fenrevel.wrapper.model.ListingAutocompleteData;
import nz.co.fenrevel.wrapper.model.request.ListingAutocompleteDataRequest;

public class SellCategoryFragment extends BaseSellFragment
{
    private static final String TAG = SellCategoryFragment.class.getName();

    /**
     * These lists are matched against the entire lowercased title, not words inside it: "Cars"
     * matches, while "red car" matches nothing.
     */
    private static final List<String> QUERY_CAR_TERMS = Arrays.asList("car", "cars", "vehicle", "van", "ute");
    private static final List<String> QUERY_MOTORBIKE_TERMS = Arrays.asList("motorbike", "motorcycle");
    private static final List<String> QUERY_BOAT_TERMS = Arrays.asList("boat");

    @Override
    public String getClassTag()
    {
        return TAG;
    }

    @BindView(R.id.sell_suggested_categories_container)
    @SuppressLint("NonConstantResourceId")
    View suggestedCategoriesContainer;

    @BindView(R.id.sell_suggested_categories)
    @SuppressLint("NonConstantResourceId")
    ViewGroup suggestedCategoriesList;

    @BindView(R.id.selected_category_layout)
    @SuppressLint("NonConstantResourceId")
    View selectedCategoryLayout;

    @BindView(R.id.selected_category_textview)
    @SuppressLint("NonConstantResourceId")
    TextView selectedCategoryTextView;

    @BindView(R.id.sell_all_categories)
    @SuppressLint("NonConstantResourceId")
    ViewGroup allCategoriesList;

    @BindView(R.id.scrollview_content)
    @SuppressLint("NonConstantResourceId")
    View contentScrollView;

    @Inject CategoryManager categoryManager;
    @Inject FenreVelWrapper wrapper;
    @Inject ListingTemplateManager listingTemplateManager;
    @Inject Analytics analytics;
    @Inject SellItemNavigationManager sellItemNavigationManager;

    /**
     * Current position in the tree; null, or a category with no parent id, makes displayCategories
     * show the top level.
     */
    private Category selectedCategory;
    /**
     * Final, so it is cleared and refilled in place rather than replaced; its order is the display
     * order and the saved order.
     */
    private final ArrayList<Category> suggestedCategories = new ArrayList<>();
    /**
     * Read from the arguments and used only for the remove-second-category button's state.
     */
    private boolean isSecondCategorySelected;
    /**
     * Passed to CategoryUtil.isEnabled with the mode flag to decide which rows are enabled.
     */
    private String selectedCategoryPath;
    /**
     * True when opened to choose a second category: the toolbar is shown, disabled rows get no
     * click handler and picking a leaf finishes the activity.
     */
    private boolean isChoosingSecondCategory;

    public Category getSelectedCategory()
    {
        return selectedCategory;
    }

    /**
     * The choice is mirrored into the paged fragment when one is attached; without it, only this
     * fragment's copy changes.
     */
    public void setSelectedCategory(Category selectedCategory, boolean isSuggestedCategory)
    {
        this.selectedCategory = selectedCategory;

        PagedSellFragment pagedSellFragment = getPagedSellFragment();
        if (pagedSellFragment != null)
        {
            pagedSellFragment.setSelectedCategory(selectedCategory);
            pagedSellFragment.setSuggestedCategorySelected(isSuggestedCategory);
        }
    }

    public static SellCategoryFragment newInstance(PagedSellFragment pagedSellFragment)
    {
        SellCategoryFragment fragment = new SellCategoryFragment();
        fragment.setPagedSellFragment(pagedSellFragment);

        return fragment;
    }

    @Override
    @SuppressLint("WrongThread")
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isUnregisterEventBusOnDestroyInstead = true;
        DaggerInjectionUtil.getApplicationComponent(getContext()).inject(this);

        // Arguments are read before the saved state; both come from the launching intent, not from
        // user changes.
        if (getArguments() != null)
        {
            isChoosingSecondCategory = getArguments().getBoolean("isSecondCategory", false);
            selectedCategoryPath = getArguments().getString("selectedCategoryId");
            isSecondCategorySelected = getArguments().getBoolean("isSecondCategorySelected", false);
        }

        if (savedInstanceState != null)
        {
            String selectedCategoryId = savedInstanceState.getString("selectedCategoryId");
            if (selectedCategoryId != null)
            {
                // The lookup blocks the calling thread while the category is resolved from the
                // saved id.
                selectedCategory = categoryManager.blockingGetCategoryByCategoryId(selectedCategoryId);
            }

            ArrayList<String> suggestedCategoryIds = savedInstanceState.getStringArrayList("suggestedCategoryIds");
            if (suggestedCategoryIds != null)
            {
                for (String categoryId : suggestedCategoryIds)
                {
                    // Restored in saved order; an id the lookup no longer finds is skipped.
                    Category suggestedCategory = categoryManager.blockingGetCategoryByCategoryId(categoryId);
                    if (suggestedCategory != null)
                    {
                        suggestedCategories.add(suggestedCategory);
                    }
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        if (selectedCategory != null)
        {
            outState.putString("selectedCategoryId", selectedCategory.getStringId());
        }

        // The list is always written, even when empty, so a restore always finds the key.
        ArrayList<String> suggestedCategoryIds = new ArrayList<>();
        for (Category suggestedCategory : suggestedCategories)
        {
            suggestedCategoryIds.add(suggestedCategory.getStringId());
        }
        outState.putStringArrayList("suggestedCategoryIds", suggestedCategoryIds);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_sell_category, container, false);

        ButterKnife.bind(this, rootView);

        // Drawn after ButterKnife binding, because displayCategories writes to the bound views.
        displayCategories();

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        RemoveCategoryButtonViewHolder removeCategoryButtonViewHolder
                = new RemoveCategoryButtonViewHolder(view.findViewById(R.id.removeCategoryButtonContainer));
        // Confirming removal finishes the activity with result code 10; the lambda returns null
        // because its function type expects a return value.
        removeCategoryButtonViewHolder.bind(
                new RemoveCategoryButtonViewState(
                        isSecondCategorySelected,
                        getString(R.string.sell_remove_second_category),
                        getString(R.string.sell_remove_second_category_dialog_message),
                        () -> {
                            requireActivity().setResult(10);
                            requireActivity().finish();

                            return null;
                        }));

        Toolbar toolbar = view.findViewById(R.id.toolbar);

        // The toolbar with a back icon exists only in second-category mode; otherwise the paged
        // fragment's own chrome is used and the toolbar is hidden.
        if (isChoosingSecondCategory)
        {
            toolbar.setTitle(getString(R.string.title_choose_a_category));
            ToolbarUtil.setToolbarBackButtonIcon(toolbar, requireContext());
            ToolbarUtil.enableActionBar((AppCompatActivity)requireActivity(), toolbar);
        }
        else
        {
            toolbar.setVisibility(View.GONE);
        }
    }

    public void loadSuggestedCategories()
    {
        // An empty title makes no request, shows no dialog and does not move the pager.
        String title = listingTemplateManager.getListingTemplate().getTitle();

        if (StringUtil.isEmpty(title))
        {
            return;
        }

        ListingAutocompleteData listingAutocompleteData = new ListingAutocompleteData();
        listingAutocompleteData.setIndicativeKeywords(title);

        // The request is disposed when the fragment stops, so none of the callbacks below run
        // after STOP. The wait dialog is shown only after subscribing, and both onFinish and
        // dataLoaded dismiss it with a 500 ms delay.
        wrapper.getSellingApi()
                .retrieveSuggestedCategoriesRx(new ListingAutocompleteDataRequest(listingAutocompleteData))
                .compose(new RxUtil.APICallTransformer<>())
                .compose(bindUntilEvent(FragmentEvent.STOP))
                .subscribe(new RxUtil.APICallSubscriber2<>(
                        () -> {
                            // onFinish
                            getPagedSellFragment().dismissWaitDialog(500);
                        },
                        apiResponse -> {
                            // onSuccess
                            ListingAutocompleteData data = apiResponse.body().getAutocompleteData();
                            // The motors category is inserted at index 0 so it is tried first and
                            // survives the cap of five. It is added only when the API returned a
                            // suggestion list; with no list there is nothing to insert into.
                            Integer motorsSuggestion = getMotorsSuggestionForQuery(title);
                            if (motorsSuggestion != null
                                    && data != null
                                    && data.getSuggestionCollection() != null
                                    && data.getSuggestionCollection().getCategorySuggestions() != null)
                            {
                                CategoryAutocompleteSuggestion motorsCategory = new CategoryAutocompleteSuggestion();
                                motorsCategory.setId(motorsSuggestion);
                                data.getSuggestionCollection().getCategorySuggestions().add(0, motorsCategory);
                            }
                            dataLoaded(data);
                        },
                        (response, throwable) -> {
                            // onError
                            ErrorManager.INSTANCE.handleWrapperApiError(wrapper, response, throwable, getToolBarActivity());

                            // On error the suggestions are cleared and the pager still moves to
                            // the category page, so the seller can browse manually.
                            dataLoaded(null);
                        }));

        // show please wait
        getPagedSellFragment().showPleaseWaitDialog();
    }

    /**
     * Lowercases with the default locale and compares the whole title. For example, "VAN" becomes
     * "van", which is in QUERY_CAR_TERMS and returns the car id; an unmatched title returns null.
     */
    private Integer getMotorsSuggestionForQuery(String title)
    {
        String query = title.toLowerCase(Locale.getDefault());
        if (QUERY_CAR_TERMS.contains(query))
        {
            // Integer.parseInt ignores the leading zero, so the id is an ordinary int that is
            // later looked up as Integer.toString of that value.
            return Integer.parseInt("0268");
        }

        if(QUERY_MOTORBIKE_TERMS.contains(query))
        {
            return Integer.parseInt("1255");
        }

        if(QUERY_BOAT_TERMS.contains(query))
        {
            return Integer.parseInt("0348");
        }

        return null;
    }

    private void dataLoaded(ListingAutocompleteData listingAutocompleteData)
    {
        // This local list shadows the field and is built in full before the field is replaced, so
        // a failed lookup cannot leave the field half-filled.
        ArrayList<Category> suggestedCategories = new ArrayList<>();
        if (listingAutocompleteData != null
                && listingAutocompleteData.getSuggestionCollection() != null
                && listingAutocompleteData.getSuggestionCollection().getCategorySuggestions() != null)
        {
            for (CategoryAutocompleteSuggestion suggestion : listingAutocompleteData.getSuggestionCollection().getCategorySuggestions())
            {
                // Ids are looked up as strings; a suggestion is skipped if it resolves to no
                // category or is not allowed for sell.
                Category category = categoryManager.blockingGetCategoryByCategoryId(Integer.toString(suggestion.getId()));
                if (category != null && categoryManager.isCategoryAllowedForSell(category))
                {
                    suggestedCategories.add(category);
                }

                // Checked after each suggestion, so at most five are kept. With eight suggestions
                // where the third is unknown, the loop stops after the sixth.
                if (suggestedCategories.size() == 5)
                {
                    break;
                }
            }
        }

        // SellCategoryFragment.this reaches the field that the local list above shadows.
        SellCategoryFragment.this.suggestedCategories.clear();
        SellCategoryFragment.this.suggestedCategories.addAll(suggestedCategories);

        displayCategories();

        // Hide please wait
        getPagedSellFragment().dismissWaitDialog(500);

        // Move to category page
        getPagedSellFragment().moveToPage(1);
    }

    private void displayCategories()
    {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // The suggestions and top-level list are shown when nothing is selected or the selection
        // has no parent id.
        if ((getSelectedCategory() == null) || (getSelectedCategory().getParentId() == null))
        {
            if (suggestedCategories.isEmpty())
            {
                suggestedCategoriesContainer.setVisibility(View.GONE);
            }
            else
            {
                suggestedCategoriesContainer.setVisibility(View.VISIBLE);
                suggestedCategoriesList.removeAllViews();

                for (Category suggestedCategory : suggestedCategories)
                {
                    addRow(inflater, suggestedCategoriesList, suggestedCategory, true);
                }
            }

            selectedCategoryLayout.setVisibility(View.GONE);
            selectedCategoryTextView.setText(null);

            allCategoriesList.removeAllViews();

            // An empty parent id asks the manager for the top-level categories, fetched
            // blockingly.
            for (Category category : categoryManager.getSubCategories("").blockingGet())
            {
                addRow(inflater, allCategoriesList, category, false);
            }
        }
        else
        {
            suggestedCategoriesContainer.setVisibility(View.GONE);
            selectedCategoryLayout.setVisibility(View.VISIBLE);
            // Tapping the selected-category header goes up one level, the same as back.
            selectedCategoryLayout.setOnClickListener(v -> {
                // Force an up behaviour
                handleBackPressed();
            });

            selectedCategoryTextView.setText(getSelectedCategory().getName());

            allCategoriesList.removeAllViews();

            List<Category> subcategories = getSelectedCategory().blockingGetSubcategories(categoryManager);
            for (Category category : subcategories)
            {
                addRow(inflater, allCategoriesList, category, false);
            }
        }

        // Each redraw returns the list to the top, so descending a level never keeps the old
        // scroll offset.
        contentScrollView.scrollTo(0, 0);
    }

    @SuppressLint("PrivateResource")
    private void addRow(LayoutInflater inflater, ViewGroup ll, Category category, boolean isSuggestedCategory)
    {
        View row = inflater.inflate(R.layout.cell_sell_category_row, ll, false);
        ImageView accessoryImageView = (ImageView)row.findViewById(R.id.accessoryImageView);
        TextView textView = (TextView)row.findViewById(R.id.textView);

        if (isSuggestedCategory)
        {
            // Suggestion labels split the path onto two lines before the category name. For a path
            // "A > B > C" with name "C", length 9 minus 1 gives splitIndex 8. A line break goes in
            // at 8, and both spans cover 0..8, so the ancestors appear smaller and in secondary
            // colour above "C". This relies on the path ending with the name.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(category.getPath());
            int splitIndex = spannableStringBuilder.length() - category.getName().length();
            spannableStringBuilder.insert(splitIndex, "\n");

            spannableStringBuilder.setSpan(
                    new ForegroundColorSpan(ColourUtils.colorStateListDefaultColor(ll.getContext(), android.R.attr.textColorSecondary)),
                    0,
                    splitIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            spannableStringBuilder.setSpan(
                    new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.abc_text_size_body_1_material)),
                    0,
                    splitIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            textView.setText(spannableStringBuilder);
        }
        else
        {
            textView.setText(category.getName());
        }

        // Shown by default; an enabled leaf sets it INVISIBLE, which keeps the arrow's space so
        // row text stays aligned.
        accessoryImageView.setVisibility(View.VISIBLE);

        boolean categoryEnabled = CategoryUtil.isEnabled(category, isChoosingSecondCategory, selectedCategoryPath);

        if (categoryEnabled)
        {
            accessoryImageView.setImageResource(R.drawable.arrow_right);
            textView.setEnabled(true);

            if (category.isLeaf())
            {
                accessoryImageView.setVisibility(View.INVISIBLE);
            }
        }
        else
        {
            accessoryImageView.setImageResource(R.drawable.circle_warning_1);
            textView.setEnabled(false);
        }

        // Disabled rows stay clickable outside second-category mode, and categorySelected then
        // decides whether the category is allowed for sell.
        if (isChoosingSecondCategory && !categoryEnabled)
        {
            row.setOnClickListener(null);
        }
        else
        {
            row.setOnClickListener(v -> categorySelected(category, isSuggestedCategory, true));
        }

        ll.addView(row);
    }

    /**
     * A null category starts a category refresh on the IO dispatcher in GlobalScope, so it is not
     * cancelled with this fragment; any other category is selected as if it were tapped in the
     * list.
     */
    public void categoryClicked(Category category)
    {
        if (category == null)
        {
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (coroutineScope, continuation) -> categoryManager.refreshCategories(getActivity(), true, continuation));
        }
        else
        {
            categorySelected(category, false, true);
        }
    }

    /**
     * Selections coming from item details take the same path as a list tap: not a suggestion, and
     * leaves go on to the next page.
     */
    public void categorySelectedFromItemDetails(Category category)
    {
        categorySelected(category, false, true);
    }

    public void categorySelected(Category category, boolean isSuggestedCategory, boolean showNextPageForSubcategory)
    {
        String categoryName;
        if (category.getName() != null)
        {
            categoryName = category.getName();
        }
        else
        {
            // The fallback name is used only in analytics events.
            categoryName = "Unknown";
        }

        // A disallowed category shows a dialog and tracks an event, then returns before any state,
        // template or CategoryTapped change.
        if (!categoryManager.isCategoryAllowedForSell(category))
        {
            final String message = getString(R.string.sell_category_not_supported);
            GenericDialog dialog = GenericDialog.newInstance(getActivity(), GenericDialog.DialogType.OK, null, message);
            dialog.setBackButtonDismisses();
            dialog.show(requireFragmentManager(), "dialogDisallowed");

            analytics.track(new Event.Sell.DisallowedCategoryTapped(categoryName));

            return;
        }

        // Every allowed selection is stored, including intermediate levels, so the template's
        // category follows each step down the tree.
        setSelectedCategory(category, isSuggestedCategory);

        ListingTemplate listingTemplate = listingTemplateManager.getListingTemplate();
        if (isChoosingSecondCategory)
        {
            listingTemplate.setSecondCategory(category.getMcat());
        }
        else
        {
            listingTemplate.setCategory(category.getMcat());
        }

        if (category.isLeaf())
        {
            analytics.track(new Event.Sell.CategorySelected(isSuggestedCategory ? "yes" : "no"));

            // In second-category mode, or when the caller asks for no next page, the name and path
            // are returned to the caller and the activity finishes; otherwise the paged fragment
            // moves on.
            if (!showNextPageForSubcategory || isChoosingSecondCategory)
            {
                Intent intent = new Intent();
                intent.putExtra("name", category.getName());
                intent.putExtra("path", category.getPath());

                requireActivity().setResult(Activity.RESULT_OK, intent);
                requireActivity().finish();
            }
            else
            {
                getPagedSellFragment().categorySelected();
            }
        }
        else
        {
            String categoryCode = category.getNumber();
            // The motors Selected event is sent only when the category code and the template title
            // are both present.
            if (MotorsListingUtil.isMotorsSellCategory(categoryCode))
            {
                String title = listingTemplate.getTitle();
                if (title != null && categoryCode != null)
                {
                    analytics.track(new Event.MotorsSell.Selected(category, title));
                }
            }

            // Used-car and bike categories hand off to their own flows without redrawing; any
            // other non-leaf redraws to show its children.
            if (MotorsListingUtil.isUsedCarCategory(categoryCode))
            {
                analytics.track(new Event.MotorsSell.Started(listingTemplate));

                sellItemNavigationManager.launchNewCar(requireActivity());
            }
            else if (MotorsListingUtil.isBikeCategory(categoryCode))
            {
                sellItemNavigationManager.launchNewBikes(requireActivity());
            }
            else
            {
                displayCategories();
            }
        }

        // Tracked for every allowed selection after whichever branch ran, including those that
        // finished the activity or launched another flow.
        analytics.track(new Event.Sell.CategoryTapped(categoryName));
    }

    /**
     * Clears the selection here and in the paged fragment without redrawing; callers that need the
     * top level must refresh.
     */
    public void reset()
    {
        setSelectedCategory(null, false);
    }

    /**
     * Returns true after moving up to the parent and redrawing; returns false when nothing is
     * selected or the selection has no parent id, leaving back handling to the caller.
     */
    public boolean handleBackPressed()
    {
        Category selectedCategory = getSelectedCategory();
        if (selectedCategory != null && selectedCategory.getParentId() != null)
        {
            setSelectedCategory(getSelectedCategory().blockingGetParent(categoryManager), false);
            displayCategories();
            return true;
        }
        return false;
    }

    @Override
    public void refreshContent()
    {
        // Refreshing only redraws from the current selection and suggestions; it makes no new API
        // call.
        displayCategories();
    }
}
