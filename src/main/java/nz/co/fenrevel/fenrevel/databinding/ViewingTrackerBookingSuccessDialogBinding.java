/*
 * Binds the views of a booking-success dialog whose root is a LinearLayout. inflate builds the
 * layout and can attach it to a parent, then delegates to bind. bind looks up six required views
 * by id, in a fixed order, and passes them to the private constructor. The first lookup that
 * returns null makes bind throw a NullPointerException naming that view's resource.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nz.co.fenrevel.fenrevel.R;

public final class ViewingTrackerBookingSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView viewingDateTextview;

  @NonNull
  public final TextView viewingTimeTextview;

  private ViewingTrackerBookingSuccessDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull MaterialButton primaryButton,
      @NonNull MaterialButton secondaryButton, @NonNull Space spacer,
      @NonNull TextView viewingDateTextview, @NonNull TextView viewingTimeTextview) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.spacer = spacer;
    this.viewingDateTextview = viewingDateTextview;
    this.viewingTimeTextview = viewingTimeTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so the returned view is the layout's own root rather than
   * parent, and bind receives the right view. The view is then added to parent by hand only when
   * attachToParent is true. Passing a null parent with attachToParent true fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static ViewingTrackerBookingSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewing_tracker_booking_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a LinearLayout containing all six ids. As in the other bindings, the
   * first missing id in this order is the one reported.
   */
  @NonNull
  public static ViewingTrackerBookingSuccessDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // A miss breaks out of this labelled block with id set to the failing lookup; the success path
    // returns from inside, so the throw below runs only on a miss.
    missingId: {
      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.primary_button;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.viewing_date_textview;
      TextView viewingDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewingDateTextview == null) {
        break missingId;
      }

      // This id name also appears in the enquiry screen's binding, but the lookup is limited to
      // views under this dialog's rootView.
      id = R.id.viewing_time_textview;
      TextView viewingTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewingTimeTextview == null) {
        break missingId;
      }

      // The cast comes after all six lookups succeed, so a root of another type fails with
      // ClassCastException rather than the missing-view error.
      return new ViewingTrackerBookingSuccessDialogBinding((LinearLayout) rootView, headerLayout,
          primaryButton, secondaryButton, spacer, viewingDateTextview, viewingTimeTextview);
    }
    // The resource name, in "package:type/name" form, makes the thrown message readable instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
