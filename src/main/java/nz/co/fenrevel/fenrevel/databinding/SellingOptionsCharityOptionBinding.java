/*
 * Binds one charity option row: a ConstraintLayout root with a logo image, a radio button, a title
 * and a subtitle. bind looks up the four children by id in a fixed order and returns a binding
 * holding them, or throws a NullPointerException naming the first one that is missing. Holding the
 * views in fields lets code reach them again without repeating the id lookups.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class SellingOptionsCharityOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sellingOptionsCharityLogoImageView;

  /**
   * A plain framework RadioButton held for each row. This class does nothing to keep a single
   * selection across rows, so any grouping between rows is up to the code that uses these
   * bindings.
   */
  @NonNull
  public final RadioButton sellingOptionsCharityRadioButton;

  @NonNull
  public final TextView sellingOptionsCharitySubtitleTextView;

  @NonNull
  public final TextView sellingOptionsCharityTitleTextView;

  private SellingOptionsCharityOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sellingOptionsCharityLogoImageView,
      @NonNull RadioButton sellingOptionsCharityRadioButton,
      @NonNull TextView sellingOptionsCharitySubtitleTextView,
      @NonNull TextView sellingOptionsCharityTitleTextView) {
    this.rootView = rootView;
    this.sellingOptionsCharityLogoImageView = sellingOptionsCharityLogoImageView;
    this.sellingOptionsCharityRadioButton = sellingOptionsCharityRadioButton;
    this.sellingOptionsCharitySubtitleTextView = sellingOptionsCharitySubtitleTextView;
    this.sellingOptionsCharityTitleTextView = sellingOptionsCharityTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellingOptionsCharityOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The logo is checked first, so a row missing both the logo and the title is reported as
    // missing sellingOptionsCharityLogoImageView.
    missingId: {
      id = R.id.sellingOptionsCharityLogoImageView;
      ImageView sellingOptionsCharityLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (sellingOptionsCharityLogoImageView == null) {
        break missingId;
      }

      id = R.id.sellingOptionsCharityRadioButton;
      RadioButton sellingOptionsCharityRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (sellingOptionsCharityRadioButton == null) {
        break missingId;
      }

      id = R.id.sellingOptionsCharitySubtitleTextView;
      TextView sellingOptionsCharitySubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sellingOptionsCharitySubtitleTextView == null) {
        break missingId;
      }

      id = R.id.sellingOptionsCharityTitleTextView;
      TextView sellingOptionsCharityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sellingOptionsCharityTitleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SellingOptionsCharityOptionBinding((ConstraintLayout) rootView,
          sellingOptionsCharityLogoImageView, sellingOptionsCharityRadioButton,
          sellingOptionsCharitySubtitleTextView, sellingOptionsCharityTitleTextView);
    }
    // getResourceName gives the full resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
