/*
 * Binds a two-text row under a LinearLayout root. inflate creates the layout and passes it to
 * bind, which requires both the primary and the secondary text view and throws naming the first
 * one missing.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellListingDetailsRowVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView primaryTextview;

  @NonNull
  public final TextView secondaryTextview;

  private CellListingDetailsRowVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView primaryTextview, @NonNull TextView secondaryTextview) {
    this.rootView = rootView;
    this.primaryTextview = primaryTextview;
    this.secondaryTextview = secondaryTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListingDetailsRowVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so passing attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.cell_listing_details_row_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsRowVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both texts are absent the error names primary_textview.
      id = R.id.primary_textview;
      TextView primaryTextview = ViewBindings.findChildViewById(rootView, id);
      if (primaryTextview == null) {
        break missingId;
      }

      id = R.id.secondary_textview;
      TextView secondaryTextview = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTextview == null) {
        break missingId;
      }

      // Both children have been found by this point, so the root cast is the last step that can
      // fail, throwing ClassCastException if the root is not a LinearLayout.
      return new CellListingDetailsRowVerticalBinding((LinearLayout) rootView, primaryTextview, secondaryTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
