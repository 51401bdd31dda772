/*
 * Binds the agent cell of the listing details, exposing an avatar, a header container and two
 * labels under a LinearLayout root. inflate creates the view detached and calls bind. bind finds
 * avatarView, headerContainer, labelTextView and subLabelTextView in that order and throws with
 * the first absent id's resource name. All four children are required, so a layout that drops any
 * of them fails when bind runs rather than when the field is used.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.AvatarView;

public final class CellListingDetailsAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final TextView subLabelTextView;

  private CellListingDetailsAgentBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull ConstraintLayout headerContainer,
      @NonNull TextView labelTextView, @NonNull TextView subLabelTextView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.headerContainer = headerContainer;
    this.labelTextView = labelTextView;
    this.subLabelTextView = subLabelTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListingDetailsAgentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it supply layout params; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.cell_listing_details_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsAgentBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is reported below
    int id;
    missingId: {
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, R.id.avatarView);
      if (avatarView == null) {
        id = R.id.avatarView;
        break missingId;
      }

      // Here headerContainer is typed as ConstraintLayout, while the header binding types the same
      // id as a plain View; the looked-up view is cast to the declared type, so a different class
      // throws ClassCastException.
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, R.id.headerContainer);
      if (headerContainer == null) {
        id = R.id.headerContainer;
        break missingId;
      }

      TextView labelTextView = ViewBindings.findChildViewById(rootView, R.id.labelTextView);
      if (labelTextView == null) {
        id = R.id.labelTextView;
        break missingId;
      }

      // Checked last, so if both labels are absent the error names labelTextView.
      TextView subLabelTextView = ViewBindings.findChildViewById(rootView, R.id.subLabelTextView);
      if (subLabelTextView == null) {
        id = R.id.subLabelTextView;
        break missingId;
      }

      // The root cast assumes a LinearLayout root; the checks above cover only the children.
      return new CellListingDetailsAgentBinding((LinearLayout) rootView, avatarView, headerContainer,
          labelTextView, subLabelTextView);
    }
    // Reached only through a break; id holds the first missing child's id, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
