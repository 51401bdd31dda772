/*
 * Wraps an inflated recipient row layout, holding its root ConstraintLayout and four child views
 * as non-null fields. inflate builds the view tree and hands its root to bind. bind looks up each
 * child by id in a fixed order, then either builds the holder or throws, naming the first id it
 * could not find. Callers then read the public fields or getRoot directly, and nothing here
 * changes after construction.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class ItemViewFpoRecipientBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView blacklistedTextView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ImageView infoImageView;

    @NonNull
    public final TextView title;

    /**
     * Private, so bind is the only way to get an instance, and an instance exists only after every
     * lookup has succeeded.
     */
    private ItemViewFpoRecipientBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView blacklistedTextView, @NonNull CheckBox checkbox,
            @NonNull ImageView infoImageView, @NonNull TextView title) {
        this.rootView = rootView;
        this.blacklistedTextView = blacklistedTextView;
        this.checkbox = checkbox;
        this.infoImageView = infoImageView;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewFpoRecipientBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent without adding the view to it. Attaching is done separately below, so bind always
        // receives the row's own root rather than parent.
        View root = inflater.inflate(R.layout.item_view_fpo_recipient, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewFpoRecipientBinding bind(@NonNull View rootView) {
        // When a child view is missing, id holds the id that was not found.
        int id;
        // Each failed lookup breaks out of this block with id still holding that view's id, so
        // control reaches the throw below only on failure. For example, if the layout has no
        // checkbox, the break follows id = R.id.checkbox, the title lookup never runs, and the
        // message names checkbox.
        missingId: {
            id = R.id.blacklistedTextView;
            TextView blacklistedTextView = ViewBindings.findChildViewById(rootView, id);
            if (blacklistedTextView == null) {
                break missingId;
            }

            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.infoImageView;
            ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
            if (infoImageView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new ItemViewFpoRecipientBinding((ConstraintLayout) rootView, blacklistedTextView,
                checkbox, infoImageView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
