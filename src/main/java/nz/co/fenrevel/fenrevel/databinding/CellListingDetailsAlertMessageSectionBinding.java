/*
 * Gives typed access to the alert card views of the listing alert message layout. inflate builds
 * R.layout.cell_listing_details_alert_message_section and passes its root to bind. bind finds the
 * card, its title and its body by id, and uses the root LinearLayout as the content field. It
 * builds the binding only when all three lookups succeed.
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

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellListingDetailsAlertMessageSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertCardBodyTextView;

  @NonNull
  public final TextView alertCardTitleTextView;

  @NonNull
  public final MaterialCardView alertCardView;

  /**
   * Refers to the root LinearLayout itself, so content and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * Private constructor, reached only from bind after all of its null checks have passed.
   */
  private CellListingDetailsAlertMessageSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertCardBodyTextView, @NonNull TextView alertCardTitleTextView,
      @NonNull MaterialCardView alertCardView, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.alertCardBodyTextView = alertCardBodyTextView;
    this.alertCardTitleTextView = alertCardTitleTextView;
    this.alertCardView = alertCardView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes parent to the inflater only for layout params and keeps attach false. It then attaches
   * by hand when attachToParent is true, and that case needs parent to be non-null.
   */
  @NonNull
  public static CellListingDetailsAlertMessageSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_listing_details_alert_message_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsAlertMessageSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run body, title, card in that order. When several are missing, the message names the
    // first of them, for example alertCardBodyTextView even if the card is also absent.
    missingId: {
      id = R.id.alertCardBodyTextView;
      TextView alertCardBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertCardBodyTextView == null) {
        break missingId;
      }

      id = R.id.alertCardTitleTextView;
      TextView alertCardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertCardTitleTextView == null) {
        break missingId;
      }

      id = R.id.alertCardView;
      MaterialCardView alertCardView = ViewBindings.findChildViewById(rootView, id);
      if (alertCardView == null) {
        break missingId;
      }

      // No lookup, so no id can be reported for content. If the root is not a LinearLayout, this
      // cast throws ClassCastException.
      LinearLayout content = (LinearLayout) rootView;

      return new CellListingDetailsAlertMessageSectionBinding((LinearLayout) rootView,
          alertCardBodyTextView, alertCardTitleTextView, alertCardView, content);
    }
    // Resolves the last id assigned before the break into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
