/*
 * Runs a five-page sell flow in a ViewPager and serves as the hub its pages call into.
 * PagesAdapter creates each page with a reference back to this host and stores the instance in the
 * pages array as the pager instantiates it, so calls that go through the array skip or do nothing
 * while a slot is still null. The current page index, listing mode, paid promotions and flags
 * survive recreation through Icepick: they are restored in onCreate and saved in
 * onSaveInstanceState. Page changes go through moveToPage, which animates the pager or, when there
 * is no view, stores the index for the next onCreateView. Category detail events, dialog results
 * and back presses are routed to the page that owns them.
 */
package nz.co.fenrevel.fenrevel.fragment.sell;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import icepick.Icepick;

import javax.inject.Inject;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.model.Category;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.interfaces.listener.GenericDialogListener;
import nz.co.fenrevel.eventcallback.Event;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.dialog.GenericCheckableDialogItem;
import nz.co.fenrevel.fenrevel.activity.dialog.GenericRadioDialogListener;
import nz.co.fenrevel.fenrevel.activity.sell.section.PromotionSection;
import nz.co.fenrevel.fenrevel.component.ErrorEvent;
import nz.co.fenrevel.fenrevel.config.AppConfig;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.QuickListConfigHelper;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.view.TitleFragment;
import nz.co.fenrevel.fenrevel.fragment.PagerChildFragment;
import nz.co.fenrevel.fenrevel.fragment.SearchableBaseFragment;
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager;
import nz.co.fenrevel.fenrevel.manager.Timer;
import nz.co.fenrevel.common.dialog.GenericDialog;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.model.SellingListing;
import nz.co.fenrevel.wrapper.model.category.CategoryDetails;

/**
 * Host of the paged sell flow: title, category, photos and details, pricing and shipping, then
 * listing fees, one page each. The pages reach it through BaseSellFragment.getPagedSellFragment.
 * Opened with the listing id ("id") and the listing mode ("nz.co.fenrevel.fenrevel.ListingMode")
 * as arguments.
 */
public class PagedSellFragment extends SearchableBaseFragment
        implements GenericRadioDialogListener, GenericDialogListener {

    /**
     * Fully qualified class name, returned by getClassTag.
     */
    private static final String TAG = PagedSellFragment.class.getName();

    /**
     * Each index is both a ViewPager position and a slot in pages, and their order is the order
     * the next button walks through.
     */
    static final int PAGE_TITLE = 0;
    static final int PAGE_CATEGORY = 1;
    static final int PAGE_DETAILS = 2;
    static final int PAGE_PRICING_AND_SHIPPING = 3;
    static final int PAGE_LISTING_FEES = 4;
    /**
     * Size of both the adapter and pages. onNextClicked stops at PAGE_COUNT - 1, so the last
     * reachable index is 4.
     */
    private static final int PAGE_COUNT = 5;

    /**
     * Filled from the application component in inject().
     */
    @Inject Timer timer;
    @Inject AppConfig appConfig;
    @Inject ListingTemplateManager listingTemplateManager;
    @Inject CategoryManager categoryManager;
    @Inject SessionManager sessionManager;
    @Inject QuickListConfigHelper quickListConfigHelper;
    @Inject SellItemNavigationManager sellItemNavigationManager;
    @Inject Analytics analytics;

    // Saved and restored by PagedSellFragment$$Icepick.
    int viewPagerCurrentItem;
    /**
     * Set when a category detail event arrives. Pages read it through isAttributesLoaded.
     */
    boolean attributesLoaded;
    /**
     * Set by invalidatePricingAndShipping and consumed by updateButtons the next time the pricing
     * and shipping page is current.
     */
    boolean invalidatePricingAndShipping;
    boolean useDraftTemplate;
    boolean browsingCategoriesFromAboutScreen;
    boolean overrideBackButton;
    boolean suggestedCategorySelected;
    boolean isSearchRunning;
    SellingListing sellingListing;
    ListingTemplate.ListingMode listingMode;
    PromotionSection.FixedPromotions paidPromotions;

    // Bound by PagedSellFragment_ViewBinding.
    View toolbarScrim;
    View progressBar;

    /**
     * Valid only between onCreateView and onDestroyView. Nulling them there makes moveToPage and
     * getTotalFeesView fall back when there is no view.
     */
    private ViewPager viewPager;
    private View totalFeesView;
    private ProgressDialog photoDialog;
    /**
     * Filled by PagesAdapter.instantiateItem. A slot stays null until the pager creates or
     * reattaches that page.
     */
    private final Fragment[] pages = new Fragment[PAGE_COUNT];

    @NonNull
    @Override
    public String getClassTag() {
        return TAG;
    }

    @Override
    public void inject() {
        DaggerInjectionUtil.getApplicationComponent(requireContext()).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the saved fields before the defaults below, so the null checks fill them only
        // on first creation.
        Icepick.restoreInstanceState(this, savedInstanceState);

        if (listingMode == null) {
            Bundle arguments = getArguments();
            // An absent argument, or one that is not a ListingMode, gives NEW.
            Object mode = arguments != null ? arguments.getSerializable("nz.co.fenrevel.fenrevel.ListingMode") : null;
            listingMode = mode instanceof ListingTemplate.ListingMode
                    ? (ListingTemplate.ListingMode) mode : ListingTemplate.ListingMode.NEW;
        }
        // Guarantees a non-null object, so setGallery and getPaidPromotions can use it without
        // checks.
        if (paidPromotions == null) {
            paidPromotions = new PromotionSection.FixedPromotions();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_paged_sell, container, false);
        ButterKnife.bind(this, view);

        totalFeesView = view.findViewById(R.id.sell_total_fees);
        viewPager = view.findViewById(R.id.view_pager);
        // A limit of PAGE_COUNT - 1 (4) keeps all five pages attached, so once a page's slot is
        // filled the cross-page calls reach a live fragment.
        viewPager.setOffscreenPageLimit(PAGE_COUNT - 1);
        viewPager.setAdapter(new PagesAdapter());
        // Restores the saved page without animation. This runs before the listener is added, so no
        // move callbacks fire for it.
        viewPager.setCurrentItem(viewPagerCurrentItem, false);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // viewPagerCurrentItem still holds the old index here, and it is only overwritten
                // after the old page has been told it is being left.
                Fragment previous = pages[viewPagerCurrentItem];
                // Reselecting the same position skips onMoveFromPage but still calls onMoveToPage.
                if (previous instanceof PagerChildFragment && viewPagerCurrentItem != position) {
                    ((PagerChildFragment) previous).onMoveFromPage();
                }
                viewPagerCurrentItem = position;
                if (pages[position] instanceof PagerChildFragment) {
                    ((PagerChildFragment) pages[position]).onMoveToPage();
                }
            }
        });

        // The next button only advances the index; what each page shows is left to the page-change
        // listener above.
        view.findViewById(R.id.next_button).setOnClickListener(v -> onNextClicked());
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super so the Icepick fields go into the same bundle that onCreate restores
        // from.
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onDestroyView() {
        // Closes any photo progress dialog before the view goes, then drops the view references so
        // later calls see null.
        dismissPhotoDialog();
        viewPager = null;
        totalFeesView = null;
        super.onDestroyView();
    }

    @Override
    protected void setToolbarCollapsible(boolean collapsible) {
    }

    public ListingTemplate.ListingMode getListingMode() {
        return listingMode;
    }

    /**
     * Null while there is no view.
     */
    @Nullable
    public View getTotalFeesView() {
        return totalFeesView;
    }

    public PromotionSection.FixedPromotions getPaidPromotions() {
        return paidPromotions;
    }

    @Nullable
    @Override
    public Category getSelectedCategory() {
        return super.getSelectedCategory();
    }

    public void setSuggestedCategorySelected(boolean suggestedCategorySelected) {
        this.suggestedCategorySelected = suggestedCategorySelected;
    }

    public void setOverrideBackButton(boolean overrideBackButton) {
        this.overrideBackButton = overrideBackButton;
    }

    public void setBrowsingCategoriesFromAboutScreen(boolean browsingCategoriesFromAboutScreen) {
        this.browsingCategoriesFromAboutScreen = browsingCategoriesFromAboutScreen;
    }

    public boolean isAttributesLoaded() {
        return attributesLoaded;
    }

    /**
     * The pricing and shipping page is rebuilt from the template the next time it is shown.
     */
    public void invalidatePricingAndShipping() {
        invalidatePricingAndShipping = true;
    }

    /**
     * Writes straight into paidPromotions, which onCreate keeps non-null.
     */
    public void setGallery(boolean gallery) {
        paidPromotions.gallery = gallery;
    }

    /**
     * Pages set and read this dialog through the host, so dismissPhotoDialog can close it when the
     * view is destroyed.
     */
    public ProgressDialog getPhotoDialog() {
        return photoDialog;
    }

    public void setPhotoDialog(ProgressDialog photoDialog) {
        this.photoDialog = photoDialog;
    }

    private void dismissPhotoDialog() {
        // Dismisses only a dialog that is showing, but drops the reference either way.
        if (photoDialog != null && photoDialog.isShowing()) {
            photoDialog.dismiss();
        }
        photoDialog = null;
    }

    /**
     * A photo could not be read from the given path.
     */
    public void showErrorDialog(String path) {
        // getString and getChildFragmentManager need an attached fragment, so a detached host
        // shows nothing.
        if (!isAdded()) {
            return;
        }
        GenericDialog dialog = GenericDialog.newInstance(getActivity(), GenericDialog.DialogType.OK, null,
                getString(R.string.loading_photo_error));
        // The dialog closes on back as well as on its OK button.
        dialog.setBackButtonDismisses();
        dialog.show(getChildFragmentManager(), "dialogPhotoError");
    }

    public void showPleaseWaitDialog() {
        // progressBar is null until the view has been bound.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void dismissWaitDialog(long delayMillis) {
        // Posted even when delayMillis is 0, so the hide runs after the current main-thread work.
        // The null check runs when the task runs, not when it is posted.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }, delayMillis);
    }

    /**
     * With a view, the pager animates and its listener updates viewPagerCurrentItem. Without one,
     * the index is stored and onCreateView applies it.
     */
    public void moveToPage(int page) {
        if (viewPager != null) {
            viewPager.setCurrentItem(page, true);
        } else {
            viewPagerCurrentItem = page;
        }
    }

    /**
     * The next button shows on every page but the category list, and the fees bar on the fees page.
     */
    public void updateButtons() {
        View view = getView();
        if (view == null) {
            return;
        }
        // Next is hidden at indexes 0 and 1 and shown at 2 to 4.
        view.findViewById(R.id.next_button).setVisibility(
                viewPagerCurrentItem == PAGE_CATEGORY || viewPagerCurrentItem == PAGE_TITLE ? View.GONE : View.VISIBLE);
        if (totalFeesView != null) {
            totalFeesView.setVisibility(viewPagerCurrentItem == PAGE_LISTING_FEES ? View.VISIBLE : View.GONE);
        }
        // Clears the flag before refreshing, so each invalidation triggers at most one refresh.
        // The flag is cleared even when the slot is null.
        if (viewPagerCurrentItem == PAGE_PRICING_AND_SHIPPING && invalidatePricingAndShipping) {
            invalidatePricingAndShipping = false;
            // The cast holds because PagesAdapter always puts a PricingAndShippingFragment at
            // index 3.
            PricingAndShippingFragment pricingAndShippingFragment = (PricingAndShippingFragment) pages[PAGE_PRICING_AND_SHIPPING];
            if (pricingAndShippingFragment != null) {
                pricingAndShippingFragment.refreshContent();
            }
        }
        if (viewPagerCurrentItem == PAGE_LISTING_FEES) {
            updateListingFees();
        }
    }

    public void updateListingFees() {
        // Does nothing until the fees page has been instantiated.
        ListingFeesFragment listingFeesFragment = getListingFeesFragment();
        if (listingFeesFragment != null) {
            listingFeesFragment.updateTotalFeeView();
        }
    }

    public SellCategoryFragment getSellCategoryFragment() {
        // The cast matches PagesAdapter's page for this index. The result is null before that page
        // exists.
        return (SellCategoryFragment) pages[PAGE_CATEGORY];
    }

    public ListingFeesFragment getListingFeesFragment() {
        return (ListingFeesFragment) pages[PAGE_LISTING_FEES];
    }

    /**
     * The title page asks for the category list: suggestions for the title load first when there
     * is a title, and the category page shows once they are in.
     */
    public void onChooseCategory() {
        SellCategoryFragment sellCategoryFragment = getSellCategoryFragment();
        String title = listingTemplateManager.getListingTemplate().getTitle();
        // With a non-empty title and an existing category page, only the suggestions load is
        // started here and no page move happens. A null or empty title, or no category page yet,
        // jumps straight to index 1.
        if (sellCategoryFragment != null && title != null && !title.isEmpty()) {
            sellCategoryFragment.loadSuggestedCategories();
        } else {
            moveToPage(PAGE_CATEGORY);
        }
    }

    /**
     * A leaf category was picked: the title page shows it, and the details page loads its
     * attributes.
     */
    public void categorySelected() {
        SellFragment sellFragment = (SellFragment) pages[PAGE_DETAILS];
        // The details page is told only once it is created and attached. The move back to index 0
        // happens either way.
        if (sellFragment != null && sellFragment.isAdded()) {
            sellFragment.categorySelected();
        }
        moveToPage(PAGE_TITLE);
    }

    /**
     * The chosen category's details, asked for by the details page, fill the listing template's
     * attributes and fees.
     */
    @Override
    public void onEventMainThread(@NonNull Event event) {
        super.onEventMainThread(event);
        // Only the category-detail tag is handled here. The template is updated before the details
        // page refreshes, so the refresh sees the new attributes.
        if ("event_load_category_detail".equals(event.getTag())) {
            listingTemplateManager.setCategoryDetail((CategoryDetails) event.getObject());
            attributesLoaded = true;
            // A delay of 0 still posts the hide rather than running it inline.
            dismissWaitDialog(0);
            if (pages[PAGE_DETAILS] != null) {
                ((SellFragment) pages[PAGE_DETAILS]).refreshContent();
            }
        }
    }

    @Override
    public void onEventMainThread(@NonNull ErrorEvent errorEvent) {
        super.onEventMainThread(errorEvent);
        // A failed category-detail load only hides the progress bar, and attributesLoaded keeps
        // its value.
        if ("event_load_category_detail".equals(errorEvent.getTag())) {
            dismissWaitDialog(0);
        }
    }

    public void onNextClicked() {
        // For example, index 2 moves to 3, and index 4 stays where it is.
        if (viewPagerCurrentItem < PAGE_COUNT - 1) {
            moveToPage(viewPagerCurrentItem + 1);
        }
    }

    /**
     * Selections made in the details page's dialogs go back to that page.
     */
    @Override
    public void itemSelected(@NonNull GenericCheckableDialogItem item, @NonNull Object tag) {
        // The selection is dropped if the details page does not exist or does not implement the
        // listener.
        if (pages[PAGE_DETAILS] instanceof GenericRadioDialogListener) {
            ((GenericRadioDialogListener) pages[PAGE_DETAILS]).itemSelected(item, tag);
        }
    }

    /**
     * The payment options dialog of the pricing and shipping page closed.
     */
    @Override
    public void onDismiss(int buttonId, String tag) {
        // Other dialog tags are ignored, and so is a missing pricing page.
        if ("dialog_pricing_and_shipping".equals(tag) && pages[PAGE_PRICING_AND_SHIPPING] != null) {
            ((PricingAndShippingFragment) pages[PAGE_PRICING_AND_SHIPPING]).refreshContent();
        }
    }

    /**
     * Back goes up the category tree, then to the previous page, before it leaves the flow.
     */
    @Override
    public boolean onBackButtonClicked() {
        // A true from the superclass ends handling before any page logic runs.
        if (super.onBackButtonClicked()) {
            return true;
        }
        // On the category page, unless overrideBackButton is set, the category page gets first
        // chance. If it declines and browsingCategoriesFromAboutScreen is set, back clears the
        // flag and jumps to the details page (index 2).
        if (viewPagerCurrentItem == PAGE_CATEGORY && !overrideBackButton) {
            SellCategoryFragment sellCategoryFragment = getSellCategoryFragment();
            if (sellCategoryFragment != null && sellCategoryFragment.handleBackPressed()) {
                return true;
            }
            if (browsingCategoriesFromAboutScreen) {
                browsingCategoriesFromAboutScreen = false;
                moveToPage(PAGE_DETAILS);
                return true;
            }
        }
        // Otherwise back steps one page, for example from 3 to 2. On the title page it returns
        // false, so the caller handles the press.
        if (viewPagerCurrentItem > 0) {
            moveToPage(viewPagerCurrentItem - 1);
            return true;
        }
        return false;
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen pages at STARTED, so only the page on
     * screen is resumed.
     */
    private class PagesAdapter extends FragmentPagerAdapter {

        PagesAdapter() {
            super(getChildFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Each page receives this host. Any position past PAGE_PRICING_AND_SHIPPING gives the
            // fees page, and getCount limits positions to 0 to 4.
            switch (position) {
                case PAGE_TITLE:
                    return TitleFragment.newInstance(PagedSellFragment.this);
                case PAGE_CATEGORY:
                    return SellCategoryFragment.newInstance(PagedSellFragment.this);
                case PAGE_DETAILS:
                    return SellFragment.newInstance(PagedSellFragment.this);
                case PAGE_PRICING_AND_SHIPPING:
                    return PricingAndShippingFragment.newInstance(PagedSellFragment.this);
                default:
                    return ListingFeesFragment.newInstance(PagedSellFragment.this);
            }
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // super returns the fragment already in the child fragment manager under this
            // position's tag if there is one, for example after recreation. That way pages is
            // refilled with the restored instances rather than new ones.
            Fragment page = (Fragment) super.instantiateItem(container, position);
            pages[position] = page;
            return page;
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }
    }
}
