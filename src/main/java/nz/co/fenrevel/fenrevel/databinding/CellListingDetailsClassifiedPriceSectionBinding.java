/*
 * Binds the classified price section: a ConstraintLayout root holding a nested viewing container
 * and seven price text views, including current, was, saving, total and GST variants. inflate
 * creates the tree from its layout resource and calls bind. bind resolves every child id in a
 * fixed order and builds the holder through the private constructor only when all eight are
 * present. On any miss it throws, naming the first id not found.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellListingDetailsClassifiedPriceSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested ConstraintLayout found by id under the root, unlike rootView, which bind
   * obtains by casting the root itself.
   */
  @NonNull
  public final ConstraintLayout bookViewingContainer;

  @NonNull
  public final TextView exclGSTTextView;

  @NonNull
  public final TextView gstInclTextView;

  @NonNull
  public final TextView priceSubtitleTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView saveSaleTextView;

  @NonNull
  public final TextView totalPriceTextView;

  @NonNull
  public final TextView wasPriceTextView;

  private CellListingDetailsClassifiedPriceSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bookViewingContainer, @NonNull TextView exclGSTTextView,
      @NonNull TextView gstInclTextView, @NonNull TextView priceSubtitleTextView,
      @NonNull TextView priceTextView, @NonNull TextView saveSaleTextView,
      @NonNull TextView totalPriceTextView, @NonNull TextView wasPriceTextView) {
    this.rootView = rootView;
    this.bookViewingContainer = bookViewingContainer;
    this.exclGSTTextView = exclGSTTextView;
    this.gstInclTextView = gstInclTextView;
    this.priceSubtitleTextView = priceSubtitleTextView;
    this.priceTextView = priceTextView;
    this.saveSaleTextView = saveSaleTextView;
    this.totalPriceTextView = totalPriceTextView;
    this.wasPriceTextView = wasPriceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListingDetailsClassifiedPriceSectionBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout parameters are used, then added only when asked;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cell_listing_details_classified_price_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsClassifiedPriceSectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in the order below and stop at the first miss. Example: if priceTextView is
    // absent, the four lookups before it succeed, its id is reported, and saveSaleTextView,
    // totalPriceTextView and wasPriceTextView are never checked.
    missingId: {
      id = R.id.bookViewingContainer;
      ConstraintLayout bookViewingContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookViewingContainer == null) {
        break missingId;
      }

      id = R.id.exclGSTTextView;
      TextView exclGSTTextView = ViewBindings.findChildViewById(rootView, id);
      if (exclGSTTextView == null) {
        break missingId;
      }

      id = R.id.gstInclTextView;
      TextView gstInclTextView = ViewBindings.findChildViewById(rootView, id);
      if (gstInclTextView == null) {
        break missingId;
      }

      id = R.id.priceSubtitleTextView;
      TextView priceSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.saveSaleTextView;
      TextView saveSaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveSaleTextView == null) {
        break missingId;
      }

      id = R.id.totalPriceTextView;
      TextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      id = R.id.wasPriceTextView;
      TextView wasPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (wasPriceTextView == null) {
        break missingId;
      }

      // The root cast comes after all lookups here, so a missing id is reported before a wrong
      // root type, which would throw ClassCastException instead.
      return new CellListingDetailsClassifiedPriceSectionBinding((ConstraintLayout) rootView,
          bookViewingContainer, exclGSTTextView, gstInclTextView, priceSubtitleTextView, priceTextView,
          saveSaleTextView, totalPriceTextView, wasPriceTextView);
    }
    // getResourceName turns the failing id into package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
