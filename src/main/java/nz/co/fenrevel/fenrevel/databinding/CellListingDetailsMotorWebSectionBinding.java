/*
 * Gives typed references to a report card layout whose root is a RelativeLayout. The card holds a
 * logo, a title, a description, a status tag made of an image and text, and a see-report button.
 * inflate builds the tree and passes it to bind. bind casts the root, looks up each required child
 * by id, and builds the object only if all of them are found.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellListingDetailsMotorWebSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root itself, not a child, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout containerRelativeLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView motorWebLogoImageView;

  @NonNull
  public final MaterialButton seeReportButton;

  /**
   * The status tag is held both as its container layout and as its inner image and text views,
   * each in its own field.
   */
  @NonNull
  public final LinearLayout statusTagLinearLayout;

  @NonNull
  public final ImageView tagImageView;

  @NonNull
  public final TextView tagTextView;

  @NonNull
  public final TextView titleTextView;

  private CellListingDetailsMotorWebSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerRelativeLayout, @NonNull TextView descriptionTextView,
      @NonNull ImageView motorWebLogoImageView, @NonNull MaterialButton seeReportButton,
      @NonNull LinearLayout statusTagLinearLayout, @NonNull ImageView tagImageView,
      @NonNull TextView tagTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.containerRelativeLayout = containerRelativeLayout;
    this.descriptionTextView = descriptionTextView;
    this.motorWebLogoImageView = motorWebLogoImageView;
    this.seeReportButton = seeReportButton;
    this.statusTagLinearLayout = statusTagLinearLayout;
    this.tagImageView = tagImageView;
    this.tagTextView = tagTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The view is inflated detached and then attached with addView only when attachToParent is true.
   * parent must be non-null in that case, or addView throws.
   */
  @NonNull
  public static CellListingDetailsMotorWebSectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_listing_details_motor_web_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any id is recorded. A root that is not a RelativeLayout therefore
   * fails at once with ClassCastException, not with the missing-view message. The child lookups
   * then follow the field order.
   */
  @NonNull
  public static CellListingDetailsMotorWebSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout containerRelativeLayout = (RelativeLayout) rootView;

      // Each lookup sets id first, so after a break id holds the first id that was not found.
      // Example: if descriptionTextView and motorWebLogoImageView are found but seeReportButton is
      // not, the exception names seeReportButton, and the tag and title views are never searched
      // for.
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.motorWebLogoImageView;
      ImageView motorWebLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (motorWebLogoImageView == null) {
        break missingId;
      }

      id = R.id.seeReportButton;
      MaterialButton seeReportButton = ViewBindings.findChildViewById(rootView, id);
      if (seeReportButton == null) {
        break missingId;
      }

      id = R.id.statusTagLinearLayout;
      LinearLayout statusTagLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusTagLinearLayout == null) {
        break missingId;
      }

      id = R.id.tagImageView;
      ImageView tagImageView = ViewBindings.findChildViewById(rootView, id);
      if (tagImageView == null) {
        break missingId;
      }

      id = R.id.tagTextView;
      TextView tagTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // This line is reached only when all seven child lookups succeeded.
      return new CellListingDetailsMotorWebSectionBinding((RelativeLayout) rootView,
          containerRelativeLayout, descriptionTextView, motorWebLogoImageView, seeReportButton,
          statusTagLinearLayout, tagImageView, tagTextView, titleTextView);
    }
    // This code runs only after a break. The recorded id is turned into its resource name for the
    // NullPointerException message, so no partly built binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
