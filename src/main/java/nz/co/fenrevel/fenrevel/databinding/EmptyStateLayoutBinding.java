/*
 * Binds the empty_state_layout layout, rooted in a LinearLayout, to an action MaterialButton, body
 * and title TextViews and an ImageView. It also exposes emptyStateLayout, which is the root
 * itself. inflate creates the view and hands it to bind. bind resolves the four children by ID and
 * throws a NullPointerException naming the first one it cannot find.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nz.co.fenrevel.fenrevel.R;

public final class EmptyStateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton emptyStateAction;

  @NonNull
  public final TextView emptyStateBody;

  @NonNull
  public final ImageView emptyStateImage;

  /**
   * This is the same object as rootView; it is taken from the root, not found by a child lookup.
   */
  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final TextView emptyStateTitle;

  private EmptyStateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton emptyStateAction, @NonNull TextView emptyStateBody,
      @NonNull ImageView emptyStateImage, @NonNull LinearLayout emptyStateLayout,
      @NonNull TextView emptyStateTitle) {
    this.rootView = rootView;
    this.emptyStateAction = emptyStateAction;
    this.emptyStateBody = emptyStateBody;
    this.emptyStateImage = emptyStateImage;
    this.emptyStateLayout = emptyStateLayout;
    this.emptyStateTitle = emptyStateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand afterwards rather than by the inflater, so bind gets the
    // inflated root even when attaching. With attachToParent true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.empty_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go action, body, image, then title. When both body and title are missing, the
      // message names empty_state_body.
      id = R.id.empty_state_action;
      MaterialButton emptyStateAction = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateAction == null) {
        break missingId;
      }

      id = R.id.empty_state_body;
      TextView emptyStateBody = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateBody == null) {
        break missingId;
      }

      id = R.id.empty_state_image;
      ImageView emptyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImage == null) {
        break missingId;
      }

      // The root is cast before the title lookup. If the root is not a LinearLayout, a
      // ClassCastException is raised here even when empty_state_title is also missing.
      LinearLayout emptyStateLayout = (LinearLayout) rootView;

      id = R.id.empty_state_title;
      TextView emptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      return new EmptyStateLayoutBinding((LinearLayout) rootView, emptyStateAction, emptyStateBody,
          emptyStateImage, emptyStateLayout, emptyStateTitle);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
