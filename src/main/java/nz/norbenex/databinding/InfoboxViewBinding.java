/*
 * Binds ten views of the infobox layout into typed fields: caption, countdown, title and two
 * action text views, an icon, a handle view, a card, an inner linear layout, and the root as
 * content. inflate builds the layout under an optional parent. bind checks nine children by id in
 * constructor order and casts the root for content. The first absent id ends the search and is
 * reported by resource name, so a binding exists only when all nine were found.
 */
package nz.norbenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.norbenex.R;

@Instrumented
public final class InfoboxViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView captionTextView;
    @NonNull
    public final MaterialCardView cardView;
    /**
     * This is the root itself, so content and getRoot return the same FrameLayout.
     */
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final TextView countdownTextView;
    @NonNull
    public final View handleView;
    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final TextView primaryActionTextView;
    @NonNull
    public final TextView secondaryActionTextView;
    @NonNull
    public final TextView titleTextView;

    private InfoboxViewBinding(@NonNull FrameLayout rootView, @NonNull TextView captionTextView,
            @NonNull MaterialCardView cardView, @NonNull FrameLayout content,
            @NonNull TextView countdownTextView, @NonNull View handleView,
            @NonNull ImageView iconImageView, @NonNull LinearLayout linearLayout3,
            @NonNull TextView primaryActionTextView, @NonNull TextView secondaryActionTextView,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.captionTextView = captionTextView;
        this.cardView = cardView;
        this.content = content;
        this.countdownTextView = countdownTextView;
        this.handleView = handleView;
        this.iconImageView = iconImageView;
        this.linearLayout3 = linearLayout3;
        this.primaryActionTextView = primaryActionTextView;
        this.secondaryActionTextView = secondaryActionTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoboxViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach is false lets the inflater take layout params from it
        // without adding the view, so bind always receives the inflated FrameLayout root.
        View root = inflater.inflate(R.layout.infobox_view, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoboxViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step sets id before its lookup, so a null result breaks out with id naming the
        // absent view. A view that exists under the id but is of another class throws
        // ClassCastException at the assignment instead. Example: with no handleView,
        // captionTextView, cardView and countdownTextView are found, the handleView lookup returns
        // null, and the message names R.id.handleView.
        missingId: {
            id = R.id.captionTextView;
            TextView captionTextView = ViewBindings.findChildViewById(rootView, id);
            if (captionTextView == null) {
                break missingId;
            }

            id = R.id.cardView;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            // The root cast comes after two lookups, so a missing caption or card is reported
            // first. A root that is not a FrameLayout throws ClassCastException here.
            FrameLayout content = (FrameLayout) rootView;

            id = R.id.countdownTextView;
            TextView countdownTextView = ViewBindings.findChildViewById(rootView, id);
            if (countdownTextView == null) {
                break missingId;
            }

            id = R.id.handleView;
            View handleView = ViewBindings.findChildViewById(rootView, id);
            if (handleView == null) {
                break missingId;
            }

            id = R.id.iconImageView;
            ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.primaryActionTextView;
            TextView primaryActionTextView = ViewBindings.findChildViewById(rootView, id);
            if (primaryActionTextView == null) {
                break missingId;
            }

            id = R.id.secondaryActionTextView;
            TextView secondaryActionTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondaryActionTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // rootView and content go in as the same object. The rest follow field order, and
            // swapping neighbouring TextView arguments would still compile while pointing fields
            // at the wrong views.
            return new InfoboxViewBinding((FrameLayout) rootView, captionTextView, cardView, content,
                    countdownTextView, handleView, iconImageView, linearLayout3,
                    primaryActionTextView, secondaryActionTextView, titleTextView);
        }
        // getResourceName yields the full package, type and entry name for the message. An id with
        // no resource name makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
