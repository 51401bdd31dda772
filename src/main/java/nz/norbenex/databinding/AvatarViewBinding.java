/*
 * Collects the avatar card, intercepting container, image and text views into one object, so
 * callers use fields instead of repeated lookups. inflate adds the layout straight into a required
 * parent and binds against that parent, so getRoot returns the parent. bind works on any view that
 * holds all four ids and reports the first absent one by resource name.
 */
package nz.norbenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.norbenex.InterceptingFrameLayout;
import nz.norbenex.R;

@Instrumented
public final class AvatarViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final CardView avatarCard;
    @NonNull
    public final InterceptingFrameLayout avatarContainer;
    @NonNull
    public final ImageView avatarImageView;
    @NonNull
    public final TextView avatarTextView;

    private AvatarViewBinding(@NonNull View rootView, @NonNull CardView avatarCard,
            @NonNull InterceptingFrameLayout avatarContainer, @NonNull ImageView avatarImageView,
            @NonNull TextView avatarTextView) {
        this.rootView = rootView;
        this.avatarCard = avatarCard;
        this.avatarContainer = avatarContainer;
        this.avatarImageView = avatarImageView;
        this.avatarTextView = avatarTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AvatarViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent", because the layout has to be
        // inflated into it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.avatar_view, parent);
        // With a non-null root, inflate attaches the new views and returns that root, so binding
        // the parent covers the new children; the lookups search its whole subtree.
        return bind(parent);
    }

    @NonNull
    public static AvatarViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step sets id before searching, so a null result breaks out with id naming the
        // absent view. Example: without avatarImageView, the card and the container are found, the
        // third search returns null, and the message ends with that id's resource name.
        missingId: {
            id = R.id.avatarCard;
            CardView avatarCard = ViewBindings.findChildViewById(rootView, id);
            if (avatarCard == null) {
                break missingId;
            }

            id = R.id.avatarContainer;
            InterceptingFrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
            if (avatarContainer == null) {
                break missingId;
            }

            id = R.id.avatarImageView;
            ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
            if (avatarImageView == null) {
                break missingId;
            }

            id = R.id.avatarTextView;
            TextView avatarTextView = ViewBindings.findChildViewById(rootView, id);
            if (avatarTextView == null) {
                break missingId;
            }

            return new AvatarViewBinding(rootView, avatarCard, avatarContainer, avatarImageView,
                    avatarTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
