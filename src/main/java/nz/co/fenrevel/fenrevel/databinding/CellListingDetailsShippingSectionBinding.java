/*
 * Inflates or binds the cell_listing_details_shipping_section layout and exposes its root plus
 * eight child views as typed fields. inflate builds the view tree, optionally adds it to a parent,
 * and always finishes through bind. bind looks up each required child by id in a fixed order and
 * throws an exception naming the first one that is absent. The root also fills the content field,
 * so content and getRoot refer to the same LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellListingDetailsShippingSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind casts the root itself into this field instead of searching
   * for a child.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView deliverToTextView;

  @NonNull
  public final TextView shippingDisclaimer;

  @NonNull
  public final TextView shippingHelp;

  @NonNull
  public final RecyclerView shippingOptionsRecyclerView;

  @NonNull
  public final TextView shippingTitle;

  @NonNull
  public final ImageView viewAllCaret;

  @NonNull
  public final TextView viewAllOptionsTextView;

  @NonNull
  public final LinearLayout viewAllShippingOptionsLayout;

  /**
   * Private, so bind is the only way to create an instance, and every reference has been
   * null-checked before it arrives here.
   */
  private CellListingDetailsShippingSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView deliverToTextView,
      @NonNull TextView shippingDisclaimer, @NonNull TextView shippingHelp,
      @NonNull RecyclerView shippingOptionsRecyclerView, @NonNull TextView shippingTitle,
      @NonNull ImageView viewAllCaret, @NonNull TextView viewAllOptionsTextView,
      @NonNull LinearLayout viewAllShippingOptionsLayout) {
    this.rootView = rootView;
    this.content = content;
    this.deliverToTextView = deliverToTextView;
    this.shippingDisclaimer = shippingDisclaimer;
    this.shippingHelp = shippingHelp;
    this.shippingOptionsRecyclerView = shippingOptionsRecyclerView;
    this.shippingTitle = shippingTitle;
    this.viewAllCaret = viewAllCaret;
    this.viewAllOptionsTextView = viewAllOptionsTextView;
    this.viewAllShippingOptionsLayout = viewAllShippingOptionsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListingDetailsShippingSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_listing_details_shipping_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Ending in bind means an inflated layout that lacks a required child fails here, not later in
    // a caller.
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsShippingSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any child is checked; content needs no null check because
      // rootView is @NonNull.
      LinearLayout content = (LinearLayout) rootView;

      // Each required id is stored before its lookup so the code after the block can name it;
      // lookups follow field order, so the first absent view in that order is the one reported.
      id = R.id.deliverToTextView;
      TextView deliverToTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliverToTextView == null) {
        break missingId;
      }

      id = R.id.shippingDisclaimer;
      TextView shippingDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (shippingDisclaimer == null) {
        break missingId;
      }

      id = R.id.shippingHelp;
      TextView shippingHelp = ViewBindings.findChildViewById(rootView, id);
      if (shippingHelp == null) {
        break missingId;
      }

      id = R.id.shippingOptionsRecyclerView;
      RecyclerView shippingOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shippingOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.shipping_title;
      TextView shippingTitle = ViewBindings.findChildViewById(rootView, id);
      if (shippingTitle == null) {
        break missingId;
      }

      id = R.id.viewAllCaret;
      ImageView viewAllCaret = ViewBindings.findChildViewById(rootView, id);
      if (viewAllCaret == null) {
        break missingId;
      }

      id = R.id.viewAllOptionsTextView;
      TextView viewAllOptionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewAllOptionsTextView == null) {
        break missingId;
      }

      id = R.id.viewAllShippingOptionsLayout;
      LinearLayout viewAllShippingOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewAllShippingOptionsLayout == null) {
        break missingId;
      }

      return new CellListingDetailsShippingSectionBinding((LinearLayout) rootView, content,
          deliverToTextView, shippingDisclaimer, shippingHelp, shippingOptionsRecyclerView,
          shippingTitle, viewAllCaret, viewAllOptionsTextView, viewAllShippingOptionsLayout);
    }
    // Reached only through a break; the message carries the full resource name of the missing id,
    // for example "<package>:id/shippingHelp", not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
