/*
 * Shows a category tree one level at a time in a bottom-sheet filter dialog and reports the user's
 * choice to a CategoryFilterDialogListener. The current category is kept as a
 * SuggestedCategoryInterface and looked up again from CategoryManager by its mcat.
 * buildCategoryList fills the shared categories list in one of several modes (property or rental,
 * keyword or promotion, or browse). updateCategoryList then reorders that list for some parent
 * mcats and binds it to the ListView through ListViewAdapter. Tapping a leaf runs the search and
 * dismisses the dialog; tapping any other row slides the list out, loads that row's children and
 * slides the list back in, after which runSearch notifies the listener. The isCategorySelected and
 * isCategoryUpButtonSelected flags block repeat clicks until runSearch clears them, and the two
 * queue flags decide which follow-up dialog dismissDialog opens when chained search is on.
 */
package nz.co.fenrevel.fenrevel.activity.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import io.reactivex.functions.Action;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.database.model.Category;
import nz.co.fenrevel.fenrevel.feature.local.search.repository.searchinfo.SearchInfoProvider;
import nz.co.fenrevel.search.api.provider.APIResponseStateProvider;
import nz.co.fenrevel.fenrevel.fragment.BaseFilterDialog;
import nz.co.fenrevel.fenrevel.manager.CategoryManager;
import nz.co.fenrevel.fenrevel.manager.PreferencesManager;
import nz.co.fenrevel.fenrevel.util.CustomViewFactory;
import nz.co.fenrevel.fenrevel.util.LogUtil;
import nz.co.fenrevel.search.api.model.APIResponseState;
import nz.co.fenrevel.feature.search.util.SearchInfoRental;
import nz.co.fenrevel.wrapper.model.SuggestedCategoryInterface;
import nz.norbenex.FragmentContainerBottomSheet;

/**
 * Handles row clicks in the category ListView and clicks on views in the layout; onClick acts only
 * on the category up container.
 */
public final class CategoryFilterDialog extends BaseFilterDialog
        implements AdapterView.OnItemClickListener, View.OnClickListener {

    private static final String TAG = "CategoryFilterDialog";
    /**
     * Bundle key for memberListings, written in onSaveInstanceState and read in onCreate; none of
     * the other mode flags are saved under a key in this class.
     */
    private static final String KEY_MEMBER_LISTINGS = "memberListings";

    /**
     * Rows currently on screen. getCategories creates the list lazily and setCategories replaces
     * it. The build and sort methods clear and refill it in place, so the adapter is handed this
     * same list object.
     */
    private List<SuggestedCategoryInterface> categories;

    /**
     * Category the dialog is positioned on; null means the root level. Only its mcat is used,
     * because getCategory looks up a fresh Category by that mcat on every call.
     */
    private SuggestedCategoryInterface currentCategory;
    /**
     * Mode flags set through the public setters. isPopularListings and isKeywordSearch also feed
     * canMoveToRoot, and isKeywordSearch changes both the sorting and which build path runs.
     */
    private boolean isPopularListings = false;
    private boolean isKeywordSearch = false;
    private boolean isPromotionalSearch = false;
    /**
     * Saved and restored across instance state and also read by canMoveToRoot.
     */
    private boolean memberListings;
    /**
     * Passed to every new ListViewAdapter, which draws counts only when this is DATA_RECEIVED.
     * moveToCategory sets it to DATA_INCOMING, so counts stay hidden until updateDialog supplies a
     * new state.
     */
    private APIResponseState apiResponseState;

    /**
     * Mcats that sortCategoriesForCarPartsAndAccessories places in the parts section; every other
     * child goes to accessories. Matching uses exact contains, unlike the case-insensitive check
     * for the misc mcat.
     */
    private final ArrayList<String> carMakes = new ArrayList<>(Arrays.asList(
            "0001-0877-4155-", "0001-0877-2814-", "0001-0877-2738-", "0001-0877-2815-", "0001-0877-3967-",
            "0001-0877-4156-", "0001-0877-2745-", "0001-0877-2752-", "0001-0877-2759-", "0001-0877-3966-",
            "0001-0877-2816-", "0001-0877-2817-", "0001-0877-2766-", "0001-0877-2818-", "0001-0877-2773-",
            "0001-0877-2780-", "0001-0877-3969-", "0001-0877-2787-", "0001-0877-4157-", "0001-0877-2794-",
            "0001-0877-3968-", "0001-0877-2819-", "0001-0877-4158-"));

    /**
     * Set when the user goes up a level. animateCategoryChange reads it to choose the slide
     * direction, runSearch reads it to call categoryUpSelected, and while it is set further row
     * and up clicks are ignored. runSearch clears it.
     */
    boolean isCategoryUpButtonSelected = false;
    /**
     * Set by selectCategory. While it is set, further clicks are ignored; runSearch then sends the
     * chosen mcat to the listener and clears it.
     */
    boolean isCategorySelected = false;
    /**
     * Set in onItemClick for some mcat prefixes and read by dismissDialog when chained search is
     * enabled; refine is checked before region. Neither flag is reset anywhere in this class.
     */
    private boolean queueRefineDialog = false;
    private boolean queueRegionDialog = false;

    /**
     * Field-injected in onCreate, so both are null until onCreate has run.
     */
    @Inject
    CategoryManager categoryManager;
    @Inject
    PreferencesManager preferencesManager;

    /**
     * Groups thousands for row counts; for example, a count of 12345 is shown as "12,345".
     */
    final DecimalFormat format = new DecimalFormat("#,###");

    /**
     * Public no-argument constructor for when the framework recreates the fragment. State then
     * comes back through onCreate and restoreState instead of newInstance.
     */
    @SuppressWarnings("unused")
    public CategoryFilterDialog() {}

    private CategoryFilterDialog(APIResponseStateProvider apiResponseStateProvider,
                                 FilterDialogListener dialogListener,
                                 SearchInfoProvider searchInfoProvider) {
        super(apiResponseStateProvider, dialogListener, searchInfoProvider);
    }

    /**
     * apiResponseState and memberListings are assigned directly on the new instance rather than
     * through fragment arguments. Only memberListings survives recreation, through
     * onSaveInstanceState.
     */
    public static CategoryFilterDialog newInstance(APIResponseState apiResponseState,
                                                   boolean isMemberListings,
                                                   APIResponseStateProvider apiResponseStateProvider,
                                                   FilterDialogListener dialogListener,
                                                   SearchInfoProvider searchInfoProvider) {
        CategoryFilterDialog dialog = new CategoryFilterDialog(apiResponseStateProvider, dialogListener, searchInfoProvider);
        dialog.apiResponseState = apiResponseState;
        dialog.memberListings = isMemberListings;
        return dialog;
    }

    @Override
    @SuppressLint("PrivateResource")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onViewCreated calls updateCurrentCategory and
        // buildCategoryList, because both use categoryManager.
        DaggerInjectionUtil.getApplicationComponent(getContext()).inject(this);
        LogUtil.log(Log.INFO, TAG, "oncreate()");

        // On first creation the value assigned by newInstance is kept; after recreation it comes
        // from the bundle.
        if (savedInstanceState != null) {
            memberListings = savedInstanceState.getBoolean(KEY_MEMBER_LISTINGS);
        }
    }

    /**
     * With chained search on, opens the queued follow-up dialog before the base dismissal. The
     * refine path turns chained search off after showing its dialog, the region path leaves it on,
     * and when nothing is queued chained search is simply turned off.
     */
    @Override
    public void dismissDialog(boolean notifyListener) {
        if (isChainedSearchEnabled()) {
            if (queueRefineDialog) {
                showRefineFilterDialog();
                setChainSearchEnabled(false);
            } else if (queueRegionDialog) {
                showRegionFilterDialog();
            } else {
                setChainSearchEnabled(false);
            }
        }
        super.dismissDialog(notifyListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_filter_viewflipper_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Routes clicks on the root view to onClick, which ignores every id except
        // category_up_container.
        view.setOnClickListener(this);

        // The spinner stays visible until updateCategoryList finds a non-empty list. The current
        // category must be read from the listener first, because buildCategoryList picks its mode
        // from it.
        progressBar.setVisibility(View.VISIBLE);
        updateCurrentCategory();
        buildCategoryList();

        updateCategoryList();
        updateDialogTitle();
    }

    /**
     * Called with a new response state. It rebuilds and rebinds the list so counts can appear once
     * the state is DATA_RECEIVED. In browse mode the build step leaves a non-empty list untouched,
     * so only the adapter's state changes.
     */
    public void updateDialog(APIResponseState apiResponseState) {
        this.apiResponseState = apiResponseState;
        buildCategoryList();

        updateDialogTitle();
        updateCategoryList();
    }

    /**
     * Sends each pending action to the listener once and clears its flag; if both flags are set,
     * both calls are made in this order. getCategory is read at call time, so it reports the
     * category last set by selectCategory.
     */
    void runSearch() {
        if (isCategoryUpButtonSelected) {
            getFilterDialogListener().categoryUpSelected();
            isCategoryUpButtonSelected = false;
        }
        if (isCategorySelected) {
            getFilterDialogListener().onFilterItemClicked("category", getCategory().getMcat());
            isCategorySelected = false;
        }
    }

    private void moveToCategory() {
        moveToCategory(getCategory());
    }

    /**
     * The state is set to DATA_INCOMING before animating, so the rebuilt adapter hides counts.
     * canMoveToRoot is read once up front. In root-capable modes the list is emptied and the
     * spinner is shown instead of loading children, and it stays that way until a later rebuild
     * fills it.
     */
    private void moveToCategory(final SuggestedCategoryInterface category) {
        apiResponseState = APIResponseState.DATA_INCOMING;
        final boolean canMoveToRoot = canMoveToRoot();

        animateCategoryChange(() -> {
            setCategory(category);
            updateDialogTitle();

            if (canMoveToRoot) {
                categories.clear();
                progressBar.setVisibility(View.VISIBLE);
            } else {
                updateSuggestedCategories(category);
                updateCategoryList();
            }
        });
    }

    /**
     * Does nothing when the view is gone. It sorts the shared list in place, binds a new adapter
     * while keeping the scroll position, hides the spinner if there are rows, and always
     * reattaches the item click listener.
     */
    private void updateCategoryList() {
        if (getView() != null) {
            //noinspection ConstantConditions
            final ListView list = (ListView) getView().findViewById(R.id.dialog_filter_listview);
            final List<SuggestedCategoryInterface> categories = getCategories();
            final Category category = getCategory();

            if (category != null) {
                // Both sort methods clear and refill the list they receive, so the reordering
                // reaches the adapter without the return value being used. The three listed mcats
                // get the pinned motors order unless this is a keyword search. "0001-0877-"
                // itself, or a leaf whose parent is "0001-0877-", gets the accessories-and-parts
                // layout.
                if ((category.getMcat().equalsIgnoreCase("0001-")
                        || category.getMcat().equalsIgnoreCase("0001-3930-")
                        || category.getMcat().equalsIgnoreCase("0001-8532-"))
                        && !isKeywordSearch) {
                    sortCategoriesForMotors(categories);
                } else if (category.getMcat().equalsIgnoreCase("0001-0877-")
                        || (category.isLeaf() && category.blockingGetParent() != null && category.blockingGetParent().getMcat().equalsIgnoreCase("0001-0877-"))) {
                    sortCategoriesForCarPartsAndAccessories(categories, isKeywordSearch);
                }
            }

            // An empty list leaves the old adapter and the spinner in place.
            if (!categories.isEmpty()) {
                //Attempt to persist the list position
                if(list.getAdapter() != null) {
                    // Keeps the first visible index and its pixel offset before replacing the
                    // adapter. For example, index 5 with top -12 brings back row 5 shifted 12 px
                    // above the top, provided row 5 still exists in the new list.
                    int index = list.getFirstVisiblePosition();
                    View v = list.getChildAt(0);
                    int top = (v == null) ? 0 : v.getTop();
                    list.setAdapter(new ListViewAdapter(getActivity(), categories, apiResponseState));
                    if(index < categories.size()) {
                        list.setSelectionFromTop(index, top);
                    }
                } else {
                    list.setAdapter(new ListViewAdapter(getActivity(), categories, apiResponseState));
                }

                // When the current category is a leaf found in the list, it is scrolled to.
                // Otherwise the restored position above is kept.
                int index = getCurrentCategoryIndex(categories, category);
                if (index != -1) {
                    list.setSelection(index);
                }

                progressBar.setVisibility(View.GONE);
            }

            list.setOnItemClickListener(this);
        }
    }

    /**
     * Scans in order and returns the first row whose mcat equals the current category's mcat. It
     * returns -1 when either argument is null, when the current category is not treated as a leaf,
     * or when no row matches.
     */
    private static int getCurrentCategoryIndex(List<SuggestedCategoryInterface> categories, Category currentCategory) {
        if ((currentCategory != null) && (categories != null) && isLeafCategory(currentCategory)) {
            for (int i = 0, size = categories.size(); i < size; i++) {
                SuggestedCategoryInterface suggestedCategory = categories.get(i);
                if ((suggestedCategory.getMcat() != null)
                        && suggestedCategory.getMcat().equals(currentCategory.getMcat())){
                    return i;
                }
            }
        }
        return -1;
    }


    /**
     * Reorders rawCategories in place and returns that same list. The rows held in catCars,
     * catMotorBikes, catTrucks and catCarParts come first in that fixed order, each only if
     * present; if one of these mcats appears twice, only the last one is kept. Every other row is
     * sorted by name with String.compareTo, which is case-sensitive. Entries, mcats and names are
     * expected to be non-null.
     */
    private static List<SuggestedCategoryInterface> sortCategoriesForMotors(List<SuggestedCategoryInterface> rawCategories) {
        List<SuggestedCategoryInterface> categories = new LinkedList<>();
        SuggestedCategoryInterface catCars = null;
        SuggestedCategoryInterface catMotorBikes = null;
        SuggestedCategoryInterface catTrucks = null;
        SuggestedCategoryInterface catCarParts = null;

        for (SuggestedCategoryInterface category : rawCategories) {
            if (category.getMcat().equals("0001-0268-")) {
                catCars = category;
            } else if (category.getMcat().equals("0001-0026-")) {
                catMotorBikes = category;
            } else if (category.getMcat().equals("0001-0348-")) {
                catTrucks = category;
            } else if (category.getMcat().equals("0001-0877-")) {
                catCarParts = category;
            } else {
                categories.add(category);
            }
        }

        rawCategories.clear();

        //Make sure these 4 categories are always first
        if (catCars != null) {
            rawCategories.add(catCars);
        }
        if (catMotorBikes != null) {
            rawCategories.add(catMotorBikes);
        }
        if (catTrucks != null) {
            rawCategories.add(catTrucks);
        }
        if (catCarParts != null) {
            rawCategories.add(catCarParts);
        }

        //Order the remaining categories by name
        if (!categories.isEmpty()) {
            Collections.sort(categories, (category1, category2) -> category1.getName().compareTo(category2.getName()));

            //Add them to the end of our current list
            rawCategories.addAll(categories);
        }

        return rawCategories;
    }

    /**
     * Reorders rawCategories in place. Entries that are null or have a null mcat are dropped. The
     * result is an ACCESSORIES_HEADER row followed by the accessories, then a PARTS_HEADER row
     * followed by the parts, then the misc row unless it was merged into the parts. Each header is
     * added only when its section has rows.
     */
    private List<SuggestedCategoryInterface> sortCategoriesForCarPartsAndAccessories(List<SuggestedCategoryInterface> rawCategories, final boolean sortByValue) {
        //Initialize lists for car parts and accessories
        List<SuggestedCategoryInterface> parts = new LinkedList<>();
        List<SuggestedCategoryInterface> accessories = new LinkedList<>();
        SuggestedCategoryInterface catMisc = null;

        for (SuggestedCategoryInterface category : rawCategories) {
            if ((category == null) || (category.getMcat() == null)) {
                continue;
            }

            //Misc is placed separately from the other categories
            if (category.getMcat().equalsIgnoreCase("0001-0877-2801-")) {
                catMisc = category;
            } else if (carMakes.contains(category.getMcat())) {
                parts.add(category);
            } else {
                accessories.add(category);
            }
        }

        rawCategories.clear();

        //Order the accessories by count or name and add them with their respective header
        if (!accessories.isEmpty()) {
            // Accessories are ordered by the sortByValue argument, while parts below are ordered
            // by the isKeywordSearch field; the only caller passes isKeywordSearch, so both
            // sections follow the same rule.
            Collections.sort(accessories, (category1, category2) -> {
                if (sortByValue) {
                    // Subtracting counts gives a descending order. Comparing count 3 with count 9
                    // returns 9 - 3 = 6, which is positive, so 9 comes before 3.
                    return category2.getCount() - category1.getCount();
                }
                return category1.getName().compareTo(category2.getName());
            });
            // Header rows are bare Category objects identified only by their name.
            // ListViewAdapter.isEnabled and getView look for these two names to make the rows
            // non-clickable and draw them as section headers.
            final Category categoryHeader = new Category();
            categoryHeader.setName("ACCESSORIES_HEADER");
            rawCategories.add(categoryHeader);
            rawCategories.addAll(accessories);
        }

        //Order the parts by count or name and add them with their respective header
        if (!parts.isEmpty()) {
            // In a keyword search the misc category is sorted in with parts by count. Otherwise, or
            // when there are no parts, it is appended last, after both sections.
            if (catMisc != null && isKeywordSearch) {
                parts.add(catMisc);
            }
            Collections.sort(parts, (category1, category2) -> {
                if (isKeywordSearch) {
                    return category2.getCount() - category1.getCount();
                }
                return category1.getName().compareTo(category2.getName());
            });

            final Category categoryHeader = new Category();
            categoryHeader.setName("PARTS_HEADER");
            rawCategories.add(categoryHeader);
            rawCategories.addAll(parts);
        }

        if (catMisc != null && (!isKeywordSearch || parts.isEmpty())) {
            rawCategories.add(catMisc);
        }

        return rawCategories;
    }

    /**
     * At the root, or for a category with no parent id, the title is the generic categories
     * string. Under the "0350-" prefix the title is always the name of category id "0350",
     * whatever the depth. A leaf shows its parent's name, because leaves are listed among their
     * siblings.
     */
    private void updateDialogTitle() {
        Category category = getCategory();

        if ((category == null) || (category.getParentId() == null)) {
            setTitle(getString(R.string.categories));
        } else {
            if (category.getMcat().startsWith("0350-")) {
                category = categoryManager.blockingGetCategoryByCategoryId("0350");
                setTitle(category.getName());
            } else {
                if (isLeafCategory(category)) {
                    category = category.blockingGetParent();
                }
                setTitle(category.getName());
            }
        }

        // The back button is given the category used for the title, and onCategoryClicked moves to
        // that category's parent. For a leaf, the title category is the parent, so going back
        // shows the parent's siblings.
        if (getParentFragment() instanceof FragmentContainerBottomSheet) {
            if (canMoveUp(category)) {
                final Category finalCategory = category;
                ((FragmentContainerBottomSheet) getParentFragment()).setBackButtonClickListener(
                        () -> {
                            onCategoryClicked(finalCategory);
                            return Unit.INSTANCE;
                        }
                );
            } else {
                ((FragmentContainerBottomSheet) getParentFragment()).setBackButtonClickListener(null);
            }
        }
    }

    /**
     * Does a blocking lookup on every call, so methods that call it several times query the
     * manager several times. It returns null at the root.
     */
    protected Category getCategory() {
        if (currentCategory == null) return null;

        return categoryManager.blockingGetCategoryByMcat(currentCategory.getMcat());
    }

    private void setCategory(SuggestedCategoryInterface category) {
        currentCategory = category;
    }

    /**
     * The listener owns the active search's category mcat, so the dialog starts from whatever
     * category the search currently uses.
     */
    private void updateCurrentCategory() {
        final String mcat = getFilterDialogListener().getCategory();
        setCategory(categoryManager.blockingGetCategoryByMcat(mcat));
    }

    /**
     * Slides the list out, to the right when going up and to the left otherwise. When that
     * animation ends, it runs updateAction, then any pending runSearch, then slides the list in
     * from the other side. If the view or list is missing, nothing runs, including updateAction,
     * so the category and pending flags stay unchanged.
     */
    private void animateCategoryChange(final Action updateAction) {
        View view = getView();
        if (view == null) return;
        //noinspection ConstantConditions
        final View categoryListLayout = view
                .findViewById(R.id.dialog_filter_listview);

        if (categoryListLayout != null) {
            // The direction is captured now because runSearch clears isCategoryUpButtonSelected
            // before the slide-in animation is chosen.
            final boolean slideLeft = isCategoryUpButtonSelected;

            Animation animation = AnimationUtils
                    .loadAnimation(getActivity(), (slideLeft) ? R.anim.slide_out_right : R.anim.slide_out_left);

            categoryListLayout.setVerticalScrollBarEnabled(false);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    // An exception from updateAction is logged so that the pending search and the
                    // slide-in still happen.
                    try {
                        updateAction.run();
                    } catch (Exception e) {
                        LogUtil.logException(Log.ERROR, TAG, e);
                    }

                    if (isCategorySelected || isCategoryUpButtonSelected) {
                        runSearch();
                    }

                    categoryListLayout.setVerticalScrollBarEnabled(true);

                    Animation slideInAnimation = AnimationUtils
                            .loadAnimation(getActivity(), (slideLeft)
                                    ? R.anim.slide_in_left
                                    : R.anim.slide_in_right);

                    categoryListLayout.setAnimation(slideInAnimation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    //no-op
                }

                @Override
                public void onAnimationStart(Animation animation) {
                    //no-op
                }
            });
            categoryListLayout.startAnimation(animation);
        }
    }

    /**
     * Returns false at the root (a null category or no parent id). It also returns false for
     * "0350-" categories unless the current search has a non-empty query string. Otherwise it
     * returns true in root-capable modes or when the parent id is not 0. For example, parent id 0
     * while browsing gives false, but during a keyword search it gives true, and going up restores
     * the root list.
     */
    private boolean canMoveUp(Category category) {
        boolean canMoveUp = false;

        if (category != null && category.getParentId() != null) {
            final String queryString;

            if (searchInfoProvider != null) {
                queryString = searchInfoProvider.getCurrentSearchInfo().getQueryString();
            } else {
                queryString = null;
            }

            if (category.getMcat().startsWith("0350-")
                    && (queryString == null || queryString.isEmpty())) {
                //Don't allow up button if viewing first level of property
                //and not a keyword search
                canMoveUp = false;
            } else if (canMoveToRoot() || category.getParentId() != 0) {
                //Else we can move up, if we can move to root,
                //or the category isn't the root category.
                canMoveUp = true;
            }
        }
        return canMoveUp;
    }

    /**
     * Replaces the rows with the children of the category, reloaded by mcat. Unlike the browse
     * path, it does not pass them to restrictCategories.
     */
    private void updateSuggestedCategories(SuggestedCategoryInterface category) {
        Category updatedCategory = categoryManager.blockingGetCategoryByMcat(category.getMcat());
        List<Category> subCategories =  updatedCategory.blockingGetSubcategories();
        categories.clear();
        categories.addAll(subCategories);
    }

    /**
     * Property rows take priority, chosen when the current mcat starts with "0350-" or when the
     * search info is a rental search. Keyword and promotion searches come next, and browse is the
     * fallback.
     */
    private void buildCategoryList() {
        if (getCategory() != null && getCategory().getMcat().startsWith("0350-")) {
            buildCategoryListForProperty();
        } else if (searchInfoProvider != null && searchInfoProvider.getCurrentSearchInfo() instanceof SearchInfoRental) {
            buildCategoryListForProperty();
        } else if (isKeywordSearch || isPromotionalSearch) {
            buildCategoryListForKeywordOrPromotion();
        } else {
            buildCategoryListForBrowse();
        }
    }

    /**
     * Fills the list only when it is empty, so repeat calls keep the existing rows. For a leaf,
     * its parent's children are loaded so the leaf appears among its siblings. The listener may
     * remove entries from subCategories before they are added.
     */
    private void buildCategoryListForBrowse() {
        if (getCategories().isEmpty()) {
            Category category = getCategory();
            if (category != null) {

                //Add the parent of this category and all of its siblings
                if (isLeafCategory(category)) {
                    category = category.blockingGetParent();
                }

                List<Category> subCategories =  category.blockingGetSubcategories();
                if (subCategories != null) {

                    getCategories().clear();
                    // let the listener remove categories that should be restricted
                    getFilterDialogListener().restrictCategories(subCategories);
                    getCategories().addAll(subCategories);
                }
            } else {
                buildCategoryListFromRootCategories();
            }
        }
    }

    /**
     * Builds only when the response state is DATA_UNAVAILABLE. In any other state it keeps the
     * rows already present, such as those given to setCategories. The subcategories used here are
     * not passed to restrictCategories.
     */
    private void buildCategoryListForKeywordOrPromotion() {
        final Category category = getCategory();
        if (apiResponseState == APIResponseState.DATA_UNAVAILABLE){
            if (category == null) {
                buildCategoryListFromRootCategories();
            } else {
                Category searchCategory = isLeafCategory(category) ? category.blockingGetParent() : category;
                List<Category> subCategories =  searchCategory.blockingGetSubcategories();
                if (subCategories != null) {
                    getCategories().clear();
                    getCategories().addAll(subCategories);
                }
            }
        }
    }

    /**
     * Looks up six fixed mcats in a set order and skips any that are not found. The first four are
     * given display names from string resources by calling setName on the object the manager
     * returned.
     */
    private void buildCategoryListForProperty() {
        List<Category> subCategories = new LinkedList<>();
        Category category = categoryManager.blockingGetCategoryByMcat("0350-5748-3399-");
        if (category != null) {
            category.setName(getActivity().getString(R.string.category_residential_for_sale));
            subCategories.add(category);
        }

        category = categoryManager.blockingGetCategoryByMcat("0350-5748-4233-");
        if (category != null) {
            category.setName(getActivity().getString(R.string.category_residential_for_rent));
            subCategories.add(category);
        }

        category = categoryManager.blockingGetCategoryByMcat("0350-0100-5746-");
        if (category != null) {
            category.setName(getActivity().getString(R.string.category_commercial_for_sale));
            subCategories.add(category);
        }

        category = categoryManager.blockingGetCategoryByMcat("0350-0100-5747-");
        if (category != null) {
            category.setName(getActivity().getString(R.string.category_commercial_for_rent));
            subCategories.add(category);
        }

        category = categoryManager.blockingGetCategoryByMcat("0350-5745-");
        if (category != null) {
            subCategories.add(category);
        }

        category = categoryManager.blockingGetCategoryByMcat("0350-9017-");
        if (category != null) {
            subCategories.add(category);
        }

        getCategories().clear();
        getCategories().addAll(subCategories);
    }

    /**
     * The listener may remove entries from rootCategories before they are shown.
     */
    private void buildCategoryListFromRootCategories() {
        getCategories().clear();

        List<Category> rootCategories = categoryManager.blockingGetRootCategories();
        //Let the listener restrict the root categories
        getFilterDialogListener().restrictCategories(rootCategories);
        getCategories().addAll(rootCategories);
    }



    /**
     * Ignored while a selection or up move is still pending. The tapped row is reloaded by mcat.
     * If no local category is found, the categories are refreshed and the tap has no other effect.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!isCategoryUpButtonSelected && !isCategorySelected) {
            LogUtil.log(Log.DEBUG, TAG, "Selected category at index=" + position);

            SuggestedCategoryInterface suggestedCategory = (SuggestedCategoryInterface) parent.getItemAtPosition(position);

            //Get the category from the db based on the suggested category
            final Category category = categoryManager.blockingGetCategoryByMcat(suggestedCategory.getMcat());

            if (category == null) {
                //The category is missing locally, so refresh the categories
                categoryManager.refreshCategories(getActivity(), true);
                return;
            } else {
                //Check specific category clicks and set up queue the filter dialogs if they select them
                if (category.getMcat().startsWith("0001-0268-")
                        || category.getMcat().startsWith("5000-")) {

                    queueRefineDialog = true;
                } else if (getCategory() != null && getCategory().getMcat().startsWith("0350-")) {

                    queueRegionDialog = true;
                }

                // If the user has not opted in to restricted categories, a confirmation is shown.
                // The positive button saves the opt-in and then selects the category; cancel does
                // nothing.
                if (category.getRestricted() && !preferencesManager.getWantsToSeeR18Categories()) {
                    //This is a restricted category
                    //check if user wants to see restricted categories
                    LogUtil.log(Log.DEBUG, TAG, "User clicked on a restricted category");
                    AlertDialog.Builder restrictedAlertDialog = new AlertDialog.Builder(getActivity());
                    restrictedAlertDialog.setTitle(R.string.search_results_r18);
                    restrictedAlertDialog.setMessage(R.string.search_results_r18_description);
                    restrictedAlertDialog.setNegativeButton(R.string.button_cancel, null);
                    restrictedAlertDialog.setPositiveButton(R.string.button_r18, (dialog, which) -> {
                        preferencesManager.setWantsToSeeR18Categories(true);
                        selectCategory(category);
                    });
                    restrictedAlertDialog.show();

                } else {
                    selectCategory(category);
                }
            }
        }
    }

    /**
     * A leaf runs the search straight away and then dismisses with notification, which may open a
     * queued follow-up dialog. Any other category is animated into, and runSearch runs at the end
     * of that animation. The shown result count is that category's count, or is hidden when the
     * count is 0.
     */
    private void selectCategory(Category category) {
        setCategory(category);
        isCategorySelected = true;

        if (isLeafCategory(category)) {
            runSearch();

            //Dismiss the dialog
            dismissDialog(true);
        } else {
            moveToCategory(category);
            final int count = category.getCount();
            if (count != 0) {
                updateResultCount(count, false, getContext());
            } else {
                hideResultCount();
            }
        }
    }

    public void setKeywordSearch(boolean keywordSearch) {
        isKeywordSearch = keywordSearch;
    }

    public void setPromotionalSearch(boolean promotionalSearch) {
        isPromotionalSearch = promotionalSearch;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_MEMBER_LISTINGS, memberListings);
    }

    private List<SuggestedCategoryInterface> getCategories() {
        if (categories == null) {
            categories = new ArrayList<>();
        }
        return categories;
    }

    /**
     * A null argument is ignored and the current list is kept. Otherwise the rows are copied into
     * a new list, and the current adapter keeps the old list until updateCategoryList binds again.
     */
    public void setCategories(List<? extends SuggestedCategoryInterface> suggestedCategories) {
        if (suggestedCategories != null) {
            categories = new ArrayList<>();
            categories.addAll(suggestedCategories);
        }
    }

    /**
     * The up container's tag holds the Category to go up from. Clicks are ignored while a move is
     * pending or when no tag is set.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.category_up_container: {

                //Do not allow multiple clicks on the up button
                if(!isCategoryUpButtonSelected && !isCategorySelected && v.getTag() != null) {
                    Category parent = (Category) v.getTag();
                    onCategoryClicked(parent);

                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Moves to the parent of the given category. If there is no parent, or the parent is top level
     * (no parent id), it goes to the root only in root-capable modes, by clearing the current
     * category; in other modes nothing happens. Only the non-root branch hides the result count.
     */
    private void onCategoryClicked(Category category) {
        final Category parentCategory = category.blockingGetParent();

        if (parentCategory == null || parentCategory.getParentId() == null) {
            if (canMoveToRoot()) {
                //Allow the up button to restore all categories (for keyword search)
                setCategory(null);
                isCategoryUpButtonSelected = true;
                moveToCategory();
            }
        } else {
            setCategory(parentCategory);
            isCategoryUpButtonSelected = true;

            hideResultCount();

            moveToCategory();
        }
    }

    private void showRegionFilterDialog() {
        getFilterDialogListener().showRegionFilterDialog();
    }

    private void showRefineFilterDialog() {
        getFilterDialogListener().showRefineFilterDialog();
    }

    private void setChainSearchEnabled(boolean isChainSearchEnabled) {
        getFilterDialogListener().setChainSearchEnabled(isChainSearchEnabled);
    }

    private boolean isChainedSearchEnabled() {
        return getFilterDialogListener().isChainedSearchEnabled();
    }

    /**
     * The listener passed in must be a CategoryFilterDialogListener, or this cast throws.
     */
    @Override
    protected CategoryFilterDialogListener getFilterDialogListener() {
        return (CategoryFilterDialogListener) super.getFilterDialogListener();
    }

    public void setIsPopularListings(boolean isPopularListings) {
        this.isPopularListings = isPopularListings;
    }

    /**
     * Root-capable modes are those where going up from a top-level category shows the root list
     * again.
     */
    private boolean canMoveToRoot() {
        return (isPopularListings || isKeywordSearch || memberListings);
    }

    /**
     * True for real leaves and for the two listed mcats. This result decides whether a tap
     * dismisses the dialog, whether the title shows the parent, and whether a row is searched for
     * by getCurrentCategoryIndex.
     */
    private static boolean isLeafCategory(Category category) {
        //Force these motorbike and car categories to act as leaf categories too
        return (category != null && category.isLeaf())
                || category.getMcat().equals("0001-0026-1255-")
                || category.getMcat().equals("0001-0268-");
    }

    /**
     * Same rule for adapter rows, where it decides whether the caret is hidden.
     */
    boolean isLeafCategory(SuggestedCategoryInterface category) {
        //Force these motorbike and car categories to act as leaf categories too
        return category.isLeaf()
                || category.getMcat().equals("0001-0026-1255-")
                || category.getMcat().equals("0001-0268-");
    }

    /**
     * Restores the result count from the "count" and "isCountTruncated" keys, so the bundle is
     * expected to be non-null.
     */
    @Override
    public void restoreState(Bundle savedInstanceState,
                             FragmentContainerBottomSheet parent,
                             APIResponseStateProvider apiResponseStateProvider,
                             FilterDialogListener filterDialogListener,
                             SearchInfoProvider searchInfoProvider) {
        super.restoreState(savedInstanceState, parent, apiResponseStateProvider, filterDialogListener, searchInfoProvider);
        updateResultCount(savedInstanceState.getInt("count"),
                savedInstanceState.getBoolean("isCountTruncated"),
                getContext());
    }

    //region adapter
    class ListViewAdapter extends ArrayAdapter<SuggestedCategoryInterface> {

        final LayoutInflater inflater;
        private final APIResponseState apiResponseState;
        private String selectedCategoryMcat;

        /**
         * The selected mcat is read once at construction, so bold highlighting shows the category
         * that was current when this adapter was built.
         */
        ListViewAdapter(Context context, List<SuggestedCategoryInterface> categories, APIResponseState apiResponseState) {
            super(context, R.layout.cell_filter_category, categories);
            this.apiResponseState = apiResponseState;
            inflater = LayoutInflater.from(context);

            //Do this once - for performance reasons
            if (getCategory() != null) {
                selectedCategoryMcat = getCategory().getMcat();
            }
        }

        /**
         * Returning false makes the ListView ask isEnabled for each row, which keeps header rows
         * from being clicked.
         */
        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        /**
         * Only header rows, which are marked by name, are disabled; every other non-null row can
         * be clicked.
         */
        @Override
        public boolean isEnabled(int position) {
            if (isEmpty()) {
                return false;
            }
            SuggestedCategoryInterface category = getItem(position);
            return (category != null) && !category.getName().equals("PARTS_HEADER") && !category.getName().equals("ACCESSORIES_HEADER");
        }

        /**
         * Recycles rows through ViewHolder. Header rows get a fresh view from CustomViewFactory
         * instead, and the holder prepared for that position is not used.
         */
        @SuppressLint("PrivateResource")
        @SuppressWarnings("PMD.AccessorMethodGeneration")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            SuggestedCategoryInterface category = null;
            if (getCount() > 0) {
                category = getItem(position);
            }

            // Only views carrying a ViewHolder tag are reused; views inflated here always carry
            // one, because the ViewHolder constructor sets it.
            if (convertView != null && convertView.getTag() != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {

                convertView = inflater.inflate(R.layout.cell_filter_category, parent, false);
                holder = new ViewHolder(convertView);
            }

            if (category != null) {
                String name = category.getName();

                //Used to add headers into accessories and parts cat
                if(name.equals("PARTS_HEADER") || name.equals("ACCESSORIES_HEADER")) {
                    String title = getResources().getString(name.equals("PARTS_HEADER") ? R.string.category_parts : R.string.category_accessories);
                    convertView =  CustomViewFactory.getListViewHeaderView(getActivity(), title, parent);
                } else {

                    holder.title.setText(name);
                    // At the root, selectedCategoryMcat is null and the text appearance is left
                    // unchanged.
                    if (selectedCategoryMcat != null) {
                        if (selectedCategoryMcat.equals(category.getMcat())) {
                            holder.title.setTextAppearance(getContext(), R.style.Widget_Tangram_Body_Bold);
                        } else {
                            holder.title.setTextAppearance(getContext(), R.style.Widget_Tangram_Body);
                        }
                    }

                    // A count is shown only when data has been received, counts are enabled, the
                    // count is not -1, and the mcat is outside the "0350-" prefix or is "0350-"
                    // itself.
                    if ((apiResponseState == APIResponseState.DATA_RECEIVED) && (isShowCountsEnabled())
                            && (category.getCount() != -1) && (!category.getMcat().startsWith("0350-") || category.getMcat().equalsIgnoreCase("0350-"))) {

                        holder.count.setText(format.format(category.getCount()));

                        if (getActivity() != null) {
                            final Animation fadeInAnimation = AnimationUtils
                                    .loadAnimation(getActivity(), android.R.anim.fade_in);
                            holder.count.setAnimation(fadeInAnimation);
                        }
                        holder.count.setVisibility(View.VISIBLE);
                    } else {
                        holder.count.setVisibility(View.GONE);
                    }

                    // The caret is hidden for leaves, because tapping a leaf closes the dialog
                    // instead of opening another level.
                    if (isLeafCategory(category)) {
                        holder.caret.setVisibility(View.INVISIBLE);
                    } else {
                        holder.caret.setVisibility(View.VISIBLE);
                    }
                }
            }
            return convertView;
        }

        /**
         * Stores itself as the view's tag so that getView can reuse the looked-up child views.
         */
        @SuppressWarnings({"PMD.BeanMembersShouldSerialize", "PMD.AccessorMethodGeneration"})
        class ViewHolder {
            TextView title;
            TextView count;
            View caret;

            ViewHolder(View view) {
                title = (TextView)view.findViewById(R.id.category_text);
                count = (TextView)view.findViewById(R.id.category_count);
                caret = view.findViewById(R.id.caret);
                view.setTag(this);
            }
        }
    }
    //endregion
}
