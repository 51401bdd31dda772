/*
 * Base class for the pages of a paged sell flow. It tracks the tags of views that have errors,
 * shows their error indicators and scrolls to the first one, and chains registered form fields so
 * that the keyboard action moves to the next field. Subclasses rebuild their rows in
 * refreshContent. ListingFeesFragment, for example, calls clearFormElements before a rebuild and
 * linkFormElements after its rows are added. updateErrorTags stores the new tags, calls
 * refreshContent and then schedules the scroll. The parent pager fragment and the ImageHelper are
 * looked up lazily and cached in fields.
 */
package nz.co.fenrevel.fenrevel.fragment.sell;

import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.method.SingleLineTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.sell.ImageHelper;
import nz.co.fenrevel.fenrevel.activity.sell.error.SellError;
import nz.co.fenrevel.fenrevel.component.CustomListViewContentLayout;
import nz.co.fenrevel.fenrevel.component.NonFocusingScrollView;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;
import nz.co.fenrevel.fenrevel.fragment.PagerChildFragment;

public abstract class BaseSellFragment extends BaseFragment implements PagerChildFragment {

    private static final String TAG = BaseSellFragment.class.getName();

    /**
     * Container that the tag lookups in the error and scroll methods search, so it must be
     * assigned before those methods run.
     */
    CustomListViewContentLayout contentView;
    /**
     * Stays null until the first registration; registration order defines the focus chain built by
     * linkFormElements.
     */
    private List<View> formElements;
    /**
     * Null means no errors are tracked, and removeErrorTag and refreshErrorTags then skip the list
     * entirely.
     */
    private List<Object> errorTags;
    private PagedSellFragment pagedSellFragment;
    private ImageHelper imageHelper;

    @Override
    public String getClassTag() {
        return TAG;
    }

    /**
     * Falls back to getParentFragment when no instance was injected. A null parent is not cached,
     * so a later call tries again; a parent of another type makes the cast fail.
     */
    public PagedSellFragment getPagedSellFragment() {
        if (pagedSellFragment == null) {
            pagedSellFragment = (PagedSellFragment) getParentFragment();
        }

        return pagedSellFragment;
    }

    public void setPagedSellFragment(PagedSellFragment pagedSellFragment) {
        this.pagedSellFragment = pagedSellFragment;
    }

    /**
     * Built on first use with the activity current at that moment and cached from then on, so
     * later calls keep that first activity.
     */
    ImageHelper getImageHelper() {
        if (imageHelper == null) {
            imageHelper = new ImageHelper(getActivity());
        }
        return imageHelper;
    }

    /**
     * Rebuilds the tag list from scratch and drops errors whose tag is null: errors tagged A,
     * null, B give [A, B], and the page then scrolls to A. An empty error list leaves an empty,
     * non-null list and no scroll.
     */
    public void updateErrorTags(List<SellError> errors) {
        errorTags = new ArrayList<>();
        for (SellError sellError : errors) {
            if (sellError.getTag() != null) {
                errorTags.add(sellError.getTag());
            }
        }
        refreshContent();

        // scroll to the first error tag
        if (!errorTags.isEmpty()) {
            scrollToViewWithTag(errorTags.get(0));
        }
    }

    /**
     * The work is posted to a Handler on the calling thread's looper, so the lookup runs after the
     * current call chain, including refreshContent, has returned.
     */
    private void scrollToViewWithTag(final Object tag) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // Skips everything if the fragment is no longer ready by the time the posted task
                // runs.
                if (isReady()) {
                    View scrollView;
                    // grab the view from the content view
                    View taggedView = contentView.findViewWithTag(tag);
                    // The tagged view's direct parent is treated as its row, and that row is
                    // searched for an edit field to focus.
                    View contentViewListCell = taggedView != null ? (View) taggedView.getParent() : null;
                    if (contentViewListCell != null) {

                        // set the focus by finding any editTexts
                        EditText editText = (EditText) contentViewListCell.findViewById(R.id.edit_sell_text);
                        if (editText != null) {
                            editText.requestFocus();
                        }
                        // find the top of the containing list cell view, that is immediately under the root
                        // content layout
                        while (contentViewListCell.getParent() != null
                                && !(contentViewListCell.getParent() instanceof CustomListViewContentLayout)) {
                            contentViewListCell = (View) contentViewListCell.getParent();
                        }

                        // The scroll delta is the row's top minus the current offset. For example,
                        // a top of 800 with scrollY 300 scrolls by 500, which leaves the row at
                        // the top of the viewport.
                        scrollView = BaseSellFragment.this.getView().findViewById(R.id.sell_fragment_scrollview);
                        // scroll to the content view list cell
                        if (scrollView != null) {
                            ((NonFocusingScrollView) scrollView)
                                    .smoothScrollBy(0, (contentViewListCell.getTop() - scrollView.getScrollY()));
                        }
                    }
                }
            }
        });
    }

    /**
     * Only makes indicators visible and never hides any. Tags whose view or indicator can't be
     * found are skipped.
     */
    void refreshErrorTags() {
        if (errorTags != null) {
            for (Object tag : errorTags) {
                View errorTagView = contentView.findViewWithTag(tag);

                if (errorTagView != null) {
                    // show the error indicator of the tagged view
                    View errorIndicator = errorTagView.findViewById(R.id.sell_error_indicator);

                    if (errorIndicator != null) {
                        errorIndicator.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Hides the view's indicator and drops its tag so a later refreshErrorTags won't show it
     * again. List.remove(Object) drops only the first equal tag.
     */
    public void removeErrorTag(View view) {
        if (view != null) {// when the user updates the contentView, hide any visible error indicator
            View errorIndicator = view.findViewById(R.id.sell_error_indicator);
            if (errorIndicator != null) {
                errorIndicator.setVisibility(View.GONE);
            }

            if (errorTags != null) {
                if (view.getTag() != null) {
                    errorTags.remove(view.getTag());
                }
            }

        }
    }

    /**
     * Setting the list to null makes refreshErrorTags a no-op until updateErrorTags runs again.
     */
    void clearErrorTags() {
        errorTags = null;
    }

    /**
     * Duplicates are kept, and each view links to whichever view was registered right after it.
     */
    public void registerFormElement(View view) {
        if (formElements == null) {
            formElements = new ArrayList<>();
        }
        formElements.add(view);
    }

    /**
     * Works on adjacent pairs, and the last element never gets a listener. A single-line EditText
     * followed by another EditText moves focus there and returns true, which consumes the action.
     * A single-line EditText followed by a non-EditText view instead scrolls after 200 ms by three
     * quarters of that view's height and returns false, so default handling continues. Integer
     * division applies first: a height of 200 gives 150, while a height of 10 gives 6.
     */
    void linkFormElements() {
        if (formElements != null) {
            // Starting at 1 means lists with zero or one element link nothing.
            for (int i = 1; i < formElements.size(); i++) {
                final View current = formElements.get(i - 1);
                final View next = formElements.get(i);
                if (current instanceof EditText
                        && next instanceof EditText
                        && ((EditText) current).getTransformationMethod() instanceof SingleLineTransformationMethod) {
                    ((EditText) current).setOnEditorActionListener(
                            new TextView.OnEditorActionListener() {
                                @Override
                                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                    next.requestFocus();
                                    return true;
                                }
                            });
                } else if (current instanceof EditText
                        && next != null
                        && ((EditText) current).getTransformationMethod() instanceof SingleLineTransformationMethod) {
                    ((EditText) current).setOnEditorActionListener(
                            new TextView.OnEditorActionListener() {
                                @Override
                                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            View scrollView = BaseSellFragment.this.getView()
                                                    .findViewById(R.id.sell_fragment_scrollview);
                                            if (scrollView != null) {
                                                scrollView.scrollBy(0, (next.getHeight() / 4 * 3));
                                            }
                                        }
                                    }, 200L);
                                    return false;
                                }
                            });
                }
            }
        }
    }

    /**
     * Empties the list but keeps the instance, so the next registrations start a fresh chain.
     */
    void clearFormElements() {
        if (formElements != null) {
            formElements.clear();
        }
    }

    /**
     * Rebuilds this page's rows; updateErrorTags calls it before scrolling to an error.
     */
    public abstract void refreshContent();

    /**
     * Runs each time the page is shown: it refreshes the parent's buttons and sets the window
     * background to white.
     */
    @Override
    public void onMoveToPage() {
        if (getPagedSellFragment() != null) {
            getPagedSellFragment().updateButtons();
        }

        if (getActivity() != null) {
            ColorDrawable drawable = new ColorDrawable(
                    ContextCompat.getColor(getActivity(), android.R.color.white)
            );
            getActivity().getWindow().setBackgroundDrawable(drawable);
        }
    }

    /**
     * No work is needed when leaving the page.
     */
    @Override
    public void onMoveFromPage() {

    }
}
