/*
 * Holds a local search empty state: a LinearLayout root with a title, a body, an image and two
 * buttons. Only bind is provided, so the caller passes an already inflated tree. bind looks up
 * five children by id and takes the root itself as the empty state layout instead of searching for
 * it. It throws, naming the first missing id, if any lookup fails. As a result, rootView and
 * localSearchEmptyStateLayout refer to the same object.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class LocalSearchEmptyStateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView emptyStateBody;

    @NonNull
    public final ImageView emptyStateImage;

    @NonNull
    public final TextView emptyStateTitle;

    @NonNull
    public final MaterialButton enableLocationButton;

    /**
     * This is the same instance that getRoot returns, so changes made through either reference
     * affect one view.
     */
    @NonNull
    public final LinearLayout localSearchEmptyStateLayout;

    @NonNull
    public final MaterialButton rejectLocalSearchButton;

    /**
     * Private, so bind is the only source of instances and each field has been checked first.
     */
    private LocalSearchEmptyStateBinding(@NonNull LinearLayout rootView,
            @NonNull TextView emptyStateBody, @NonNull ImageView emptyStateImage,
            @NonNull TextView emptyStateTitle, @NonNull MaterialButton enableLocationButton,
            @NonNull LinearLayout localSearchEmptyStateLayout,
            @NonNull MaterialButton rejectLocalSearchButton) {
        this.rootView = rootView;
        this.emptyStateBody = emptyStateBody;
        this.emptyStateImage = emptyStateImage;
        this.emptyStateTitle = emptyStateTitle;
        this.enableLocationButton = enableLocationButton;
        this.localSearchEmptyStateLayout = localSearchEmptyStateLayout;
        this.rejectLocalSearchButton = rejectLocalSearchButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocalSearchEmptyStateBinding bind(@NonNull View rootView) {
        // When a child view is missing, id holds the id that was not found.
        int id;
        // Lookups run in field order. If enableLocationButton is missing, the break comes with id
        // = R.id.enableLocationButton, and the root cast and the rejectLocalSearchButton lookup
        // never run.
        missingId: {
            id = R.id.emptyStateBody;
            TextView emptyStateBody = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateBody == null) {
                break missingId;
            }

            id = R.id.emptyStateImage;
            ImageView emptyStateImage = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateImage == null) {
                break missingId;
            }

            id = R.id.emptyStateTitle;
            TextView emptyStateTitle = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateTitle == null) {
                break missingId;
            }

            id = R.id.enableLocationButton;
            MaterialButton enableLocationButton = ViewBindings.findChildViewById(rootView, id);
            if (enableLocationButton == null) {
                break missingId;
            }

            // The root view itself is the empty state layout.
            LinearLayout localSearchEmptyStateLayout = (LinearLayout) rootView;

            // The cast above needs no id because it cannot come up missing; it can only throw
            // ClassCastException, before this last lookup runs. This line reassigns id, so a
            // failure here still reports rejectLocalSearchButton.
            id = R.id.rejectLocalSearchButton;
            MaterialButton rejectLocalSearchButton = ViewBindings.findChildViewById(rootView, id);
            if (rejectLocalSearchButton == null) {
                break missingId;
            }

            // A LinearLayout root has already been cast successfully above, so this second cast of
            // the same object cannot fail.
            return new LocalSearchEmptyStateBinding((LinearLayout) rootView, emptyStateBody,
                emptyStateImage, emptyStateTitle, enableLocationButton, localSearchEmptyStateLayout,
                rejectLocalSearchButton);
        }
        // Reached only after a break. The message carries the resource name of the id that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
