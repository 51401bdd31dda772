/*
 * Binds a charity section header: a LinearLayout root with a title TextView and a description
 * TextView. bind finds both by id and returns a binding that holds them for the caller, or throws
 * a NullPointerException naming the missing id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class SellingOptionsCharityTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sellingOptionsCharitySectionDescription;

  @NonNull
  public final TextView sellingOptionsCharitySectionTitle;

  /**
   * Private so that instances exist only after bind has found both views.
   */
  private SellingOptionsCharityTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sellingOptionsCharitySectionDescription,
      @NonNull TextView sellingOptionsCharitySectionTitle) {
    this.rootView = rootView;
    this.sellingOptionsCharitySectionDescription = sellingOptionsCharitySectionDescription;
    this.sellingOptionsCharitySectionTitle = sellingOptionsCharitySectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellingOptionsCharityTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The description is looked up before the title, so if both are missing the message names
    // sellingOptionsCharitySectionDescription.
    missingId: {
      id = R.id.sellingOptionsCharitySectionDescription;
      TextView sellingOptionsCharitySectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (sellingOptionsCharitySectionDescription == null) {
        break missingId;
      }

      id = R.id.sellingOptionsCharitySectionTitle;
      TextView sellingOptionsCharitySectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sellingOptionsCharitySectionTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new SellingOptionsCharityTitleBinding((LinearLayout) rootView,
          sellingOptionsCharitySectionDescription, sellingOptionsCharitySectionTitle);
    }
    // The failed id is turned into its resource name before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
