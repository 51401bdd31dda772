/*
 * Binds the book test drive icon cell: a LinearLayout root holding a ConstraintLayout row, an icon
 * button, an info image and a title. inflate builds
 * R.layout.cell_listing_details_book_test_drive_icon and calls bind. bind finds the four children
 * by id in order and reuses the root for iconContainerConstraintLayout. It throws naming the first
 * id it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellListingDetailsBookTestDriveIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by id, separate from the root, even though both are layouts.
   */
  @NonNull
  public final ConstraintLayout bookTestDriveRow;

  @NonNull
  public final MaterialButton iconBookTestDriveButton;

  /**
   * Typed as LinearLayout and set to the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout iconContainerConstraintLayout;

  @NonNull
  public final ImageView infoImageView2;

  @NonNull
  public final TextView testDriveTitleTextView;

  /**
   * Private constructor. bind is its only caller and passes the root in twice, as rootView and as
   * iconContainerConstraintLayout.
   */
  private CellListingDetailsBookTestDriveIconBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bookTestDriveRow,
      @NonNull MaterialButton iconBookTestDriveButton,
      @NonNull LinearLayout iconContainerConstraintLayout, @NonNull ImageView infoImageView2,
      @NonNull TextView testDriveTitleTextView) {
    this.rootView = rootView;
    this.bookTestDriveRow = bookTestDriveRow;
    this.iconBookTestDriveButton = iconBookTestDriveButton;
    this.iconContainerConstraintLayout = iconContainerConstraintLayout;
    this.infoImageView2 = infoImageView2;
    this.testDriveTitleTextView = testDriveTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Keeps attach false when inflating so parent only supplies layout params, and performs addView
   * itself when attachToParent is true. That case needs parent to be non-null.
   */
  @NonNull
  public static CellListingDetailsBookTestDriveIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_listing_details_book_test_drive_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsBookTestDriveIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if bookTestDriveRow is present but iconBookTestDriveButton is not, id holds
    // R.id.iconBookTestDriveButton at the break, and that name is reported.
    missingId: {
      id = R.id.bookTestDriveRow;
      ConstraintLayout bookTestDriveRow = ViewBindings.findChildViewById(rootView, id);
      if (bookTestDriveRow == null) {
        break missingId;
      }

      id = R.id.iconBookTestDriveButton;
      MaterialButton iconBookTestDriveButton = ViewBindings.findChildViewById(rootView, id);
      if (iconBookTestDriveButton == null) {
        break missingId;
      }

      // Set by casting the root, not by lookup, so a non-LinearLayout root throws
      // ClassCastException here, before infoImageView2 is checked.
      LinearLayout iconContainerConstraintLayout = (LinearLayout) rootView;

      id = R.id.infoImageView2;
      ImageView infoImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView2 == null) {
        break missingId;
      }

      id = R.id.testDriveTitleTextView;
      TextView testDriveTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (testDriveTitleTextView == null) {
        break missingId;
      }

      // The same rootView is cast again for the root field, so both references point at one view.
      return new CellListingDetailsBookTestDriveIconBinding((LinearLayout) rootView,
          bookTestDriveRow, iconBookTestDriveButton, iconContainerConstraintLayout, infoImageView2,
          testDriveTitleTextView);
    }
    // Resolves the id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
