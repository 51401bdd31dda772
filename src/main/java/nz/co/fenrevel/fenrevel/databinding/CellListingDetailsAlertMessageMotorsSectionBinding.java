/*
 * Binds the views of the motors alert message layout to typed fields so callers do not repeat id
 * lookups. inflate builds R.layout.cell_listing_details_alert_message_motors_section and passes
 * its root to bind. bind looks up each required child by id in a fixed order and stops at the
 * first one it cannot find. When every child is found, bind hands them all to the private
 * constructor, which stores them in final fields.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellListingDetailsAlertMessageMotorsSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Same object as rootView: bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final View handleView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so the only instances are those bind builds after every lookup has returned non-null.
   */
  private CellListingDetailsAlertMessageMotorsSectionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bodyTextView, @NonNull MaterialCardView cardView,
      @NonNull FrameLayout content, @NonNull View handleView, @NonNull ImageView iconImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.cardView = cardView;
    this.content = content;
    this.handleView = handleView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach fixed to false, so LayoutInflater uses parent only to build layout
   * params. The root is then added to parent by hand when attachToParent is true, which needs a
   * non-null parent. Either way the view is bound before it is returned.
   */
  @NonNull
  public static CellListingDetailsAlertMessageMotorsSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_listing_details_alert_message_motors_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsAlertMessageMotorsSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if bodyTextView is found but cardView is not, id still holds R.id.cardView at the
    // break, so the exception below names cardView.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // No lookup here, so id is unchanged. If the layout's root is not a FrameLayout, this cast
      // throws ClassCastException.
      FrameLayout content = (FrameLayout) rootView;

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

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new CellListingDetailsAlertMessageMotorsSectionBinding((FrameLayout) rootView,
          bodyTextView, cardView, content, handleView, iconImageView, titleTextView);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required id fails here at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
