/*
 * Gives typed access to the views of the about_pricing_dialog layout: two text views and a pricing
 * table under a ScrollView root. inflate builds the view tree and passes it to bind. bind looks up
 * each child by id in a fixed order and builds the binding only when all three exist.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class AboutPricingDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView auctionPricingContentTextview;

  @NonNull
  public final TextView auctionPricingTitleTextview;

  @NonNull
  public final TableLayout classifiedPricingTablelayout;

  private AboutPricingDialogBinding(@NonNull ScrollView rootView,
      @NonNull TextView auctionPricingContentTextview, @NonNull TextView auctionPricingTitleTextview,
      @NonNull TableLayout classifiedPricingTablelayout) {
    this.rootView = rootView;
    this.auctionPricingContentTextview = auctionPricingContentTextview;
    this.auctionPricingTitleTextview = auctionPricingTitleTextview;
    this.classifiedPricingTablelayout = classifiedPricingTablelayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutPricingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the parent only supplies layout parameters; the view is
    // added below, and only when attachToParent is set, so the tree is never attached twice.
    View root = inflater.inflate(R.layout.about_pricing_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutPricingDialogBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so after a break id still names the view that was
    // absent. For example, a missing title view leaves id at auction_pricing_title_textview, and
    // the content view already found is dropped.
    missingId: {
      id = R.id.auction_pricing_content_textview;
      TextView auctionPricingContentTextview = ViewBindings.findChildViewById(rootView, id);
      if (auctionPricingContentTextview == null) {
        break missingId;
      }

      id = R.id.auction_pricing_title_textview;
      TextView auctionPricingTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (auctionPricingTitleTextview == null) {
        break missingId;
      }

      id = R.id.classified_pricing_tablelayout;
      TableLayout classifiedPricingTablelayout = ViewBindings.findChildViewById(rootView, id);
      if (classifiedPricingTablelayout == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a ScrollView; any other root type fails
      // here with ClassCastException, not with the missing-view message.
      return new AboutPricingDialogBinding((ScrollView) rootView, auctionPricingContentTextview,
          auctionPricingTitleTextview, classifiedPricingTablelayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
