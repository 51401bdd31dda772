/*
 * Exposes the location icon and the two address text views of an address text layout through final
 * fields. Only bind is offered, so the caller must supply an already inflated root. bind looks up
 * the icon, the body text and the name text by ID in that order, throws on the first missing one,
 * and casts the root to LinearLayout.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellAddressTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView textViewAddressBody;

  @NonNull
  public final TextView textViewAddressName;

  private CellAddressTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView locationIcon, @NonNull TextView textViewAddressBody,
      @NonNull TextView textViewAddressName) {
    this.rootView = rootView;
    this.locationIcon = locationIcon;
    this.textViewAddressBody = textViewAddressBody;
    this.textViewAddressName = textViewAddressName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAddressTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the ID that failed; a missing
    // location_icon is therefore reported even when the text views are also absent.
    missingId: {
      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.text_view_address_body;
      TextView textViewAddressBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressBody == null) {
        break missingId;
      }

      id = R.id.text_view_address_name;
      TextView textViewAddressName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; throws ClassCastException if the root is
      // not a LinearLayout.
      return new CellAddressTextLayoutBinding((LinearLayout) rootView, locationIcon,
          textViewAddressBody, textViewAddressName);
    }
    // Turns the numeric ID into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
