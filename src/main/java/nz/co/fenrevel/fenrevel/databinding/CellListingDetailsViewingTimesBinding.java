/*
 * Wraps the cell_listing_details_viewing_times layout: a LinearLayout root holding containers for
 * bookings, an enquiry area and viewing times, plus a title TextView and a secondary TextView.
 * inflate builds the view and delegates to bind. bind resolves each required child by id in a
 * fixed order and throws a NullPointerException naming the first one that is absent.
 * bookViewingSectionContainer is never looked up, because it is the root itself.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class CellListingDetailsViewingTimesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView and getRoot(), so adding children here adds them
   * directly under the root.
   */
  @NonNull
  public final LinearLayout bookViewingSectionContainer;

  @NonNull
  public final LinearLayout bookingsContainer;

  @NonNull
  public final FrameLayout enquiryContainer;

  @NonNull
  public final TextView secondaryTextview;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final LinearLayout viewingTimesContainer;

  private CellListingDetailsViewingTimesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bookViewingSectionContainer, @NonNull LinearLayout bookingsContainer,
      @NonNull FrameLayout enquiryContainer, @NonNull TextView secondaryTextview,
      @NonNull TextView titleTextview, @NonNull LinearLayout viewingTimesContainer) {
    this.rootView = rootView;
    this.bookViewingSectionContainer = bookViewingSectionContainer;
    this.bookingsContainer = bookingsContainer;
    this.enquiryContainer = enquiryContainer;
    this.secondaryTextview = secondaryTextview;
    this.titleTextview = titleTextview;
    this.viewingTimesContainer = viewingTimesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListingDetailsViewingTimesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only shapes the layout params. Attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_listing_details_viewing_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsViewingTimesBinding bind(@NonNull View rootView) {
    // Checks run in this order: bookings, enquiry, secondary text, title, viewing times. If two
    // are absent, say enquiry_container and title_textview, only enquiry_container is reported,
    // because the first break ends the search.
    int id;
    // Left with the id of the first required view that is missing.
    missingId: {
      // Taken from the root by cast rather than by id lookup, so it can never be the missing view.
      // A root that is not a LinearLayout throws ClassCastException here, before any child is
      // checked.
      LinearLayout bookViewingSectionContainer = (LinearLayout) rootView;

      id = R.id.bookings_container;
      LinearLayout bookingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingsContainer == null) {
        break missingId;
      }

      id = R.id.enquiry_container;
      FrameLayout enquiryContainer = ViewBindings.findChildViewById(rootView, id);
      if (enquiryContainer == null) {
        break missingId;
      }

      id = R.id.secondary_textview;
      TextView secondaryTextview = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTextview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.viewing_times_container;
      LinearLayout viewingTimesContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewingTimesContainer == null) {
        break missingId;
      }

      return new CellListingDetailsViewingTimesBinding((LinearLayout) rootView,
          bookViewingSectionContainer, bookingsContainer, enquiryContainer, secondaryTextview,
          titleTextview, viewingTimesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
