/*
 * Holds a listing summary section: a LinearLayout root and eleven children covering titles, a
 * ribbon, two buttons and action containers. inflate creates the layout and passes its root to
 * bind, and bind can also be called on a tree inflated elsewhere. bind resolves the eleven ids one
 * after another, and the first that cannot be found aborts with a NullPointerException naming it.
 * So a holder never exists with a view missing. The fields are public and final, and code using
 * the holder reads them directly.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class ListingDetailsSummaryContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout buttonBarLayout;

    @NonNull
    public final TextView descriptionTextview;

    @NonNull
    public final MaterialButton leftButton;

    @NonNull
    public final ConstraintLayout ribbonConstraintLayout;

    @NonNull
    public final TextView ribbonTextView;

    @NonNull
    public final ImageView ribbonTipImageView;

    @NonNull
    public final MaterialButton rightButton;

    @NonNull
    public final TextView subtitleTextview;

    /**
     * summaryContainer is looked up by id as a child, so it is a different view from rootView even
     * though both are LinearLayouts.
     */
    @NonNull
    public final LinearLayout summaryContainer;

    @NonNull
    public final LinearLayout summaryVerticalActionsContainer;

    @NonNull
    public final TextView titleTextview;

    /**
     * Private. The argument order matches the call at the end of bind, so adding a view means
     * changing the field, this constructor and that call together.
     */
    private ListingDetailsSummaryContainerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout buttonBarLayout, @NonNull TextView descriptionTextview,
            @NonNull MaterialButton leftButton, @NonNull ConstraintLayout ribbonConstraintLayout,
            @NonNull TextView ribbonTextView, @NonNull ImageView ribbonTipImageView,
            @NonNull MaterialButton rightButton, @NonNull TextView subtitleTextview,
            @NonNull LinearLayout summaryContainer,
            @NonNull LinearLayout summaryVerticalActionsContainer,
            @NonNull TextView titleTextview) {
        this.rootView = rootView;
        this.buttonBarLayout = buttonBarLayout;
        this.descriptionTextview = descriptionTextview;
        this.leftButton = leftButton;
        this.ribbonConstraintLayout = ribbonConstraintLayout;
        this.ribbonTextView = ribbonTextView;
        this.ribbonTipImageView = ribbonTipImageView;
        this.rightButton = rightButton;
        this.subtitleTextview = subtitleTextview;
        this.summaryContainer = summaryContainer;
        this.summaryVerticalActionsContainer = summaryVerticalActionsContainer;
        this.titleTextview = titleTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListingDetailsSummaryContainerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
        // With attach set to false, parent only supplies layout params. The returned view is the
        // summary root itself, which bind expects.
        View root = inflater.inflate(R.layout.listing_details_summary_container, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, because it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListingDetailsSummaryContainerBinding bind(@NonNull View rootView) {
        // When a child view is missing, id holds the id that was not found.
        int id;
        // Each lookup sets id before searching, so a break leaves id on the failed view. For
        // example, if ribbonTextView is missing, the first four lookups succeed, the fifth breaks
        // with id = R.id.ribbonTextView, and the remaining six are skipped.
        missingId: {
            id = R.id.button_bar_layout;
            LinearLayout buttonBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonBarLayout == null) {
                break missingId;
            }

            id = R.id.description_textview;
            TextView descriptionTextview = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextview == null) {
                break missingId;
            }

            id = R.id.left_button;
            MaterialButton leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            // The ids mix snake_case and camelCase, and each lookup uses the exact id spelled
            // here. Renaming an id in the layout needs the same change in this lookup.
            id = R.id.ribbonConstraintLayout;
            ConstraintLayout ribbonConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (ribbonConstraintLayout == null) {
                break missingId;
            }

            id = R.id.ribbonTextView;
            TextView ribbonTextView = ViewBindings.findChildViewById(rootView, id);
            if (ribbonTextView == null) {
                break missingId;
            }

            id = R.id.ribbonTipImageView;
            ImageView ribbonTipImageView = ViewBindings.findChildViewById(rootView, id);
            if (ribbonTipImageView == null) {
                break missingId;
            }

            id = R.id.right_button;
            MaterialButton rightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
                break missingId;
            }

            id = R.id.subtitle_textview;
            TextView subtitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextview == null) {
                break missingId;
            }

            id = R.id.summary_container;
            LinearLayout summaryContainer = ViewBindings.findChildViewById(rootView, id);
            if (summaryContainer == null) {
                break missingId;
            }

            id = R.id.summary_vertical_actions_container;
            LinearLayout summaryVerticalActionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (summaryVerticalActionsContainer == null) {
                break missingId;
            }

            id = R.id.title_textview;
            TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
            if (titleTextview == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ListingDetailsSummaryContainerBinding((LinearLayout) rootView, buttonBarLayout,
                descriptionTextview, leftButton, ribbonConstraintLayout, ribbonTextView,
                ribbonTipImageView, rightButton, subtitleTextview, summaryContainer,
                summaryVerticalActionsContainer, titleTextview);
        }
        // Reached only after a break. The resource name of the failed id goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
