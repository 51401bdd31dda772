/*
 * Wraps the views of one motors detail cell so callers reach its text views and badge view through
 * typed fields instead of repeated ID lookups. The static bind method takes an already-inflated
 * root, finds each required child by resource ID in a fixed order, and hands them all to the
 * private constructor, which only stores them. A root lacking any expected child never yields a
 * binding; bind throws instead.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.fragment.motors.ui.MotorsCarSearchBadgesComposeView;

/**
 * Instances can only come from bind, because the constructor is private; every view field is final
 * and assigned exactly once there.
 */
public final class CellFragmentMotorsDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; here it is the same object as layoutSearchCardCellDetail, since bind
   * passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by ID: bind casts the root view itself into this field, so it covers the whole cell,
   * not a nested layout.
   */
  @NonNull
  public final ConstraintLayout layoutSearchCardCellDetail;

  @NonNull
  public final TextView modelDetailTextView;

  @NonNull
  public final TextView odometerTextView;

  /**
   * Declared with this custom view class; the lookup result is assigned to that type, so a view of
   * another class under this ID fails at that assignment.
   */
  @NonNull
  public final MotorsCarSearchBadgesComposeView searchCardBadges;

  @NonNull
  public final TextView textViewBottomCaption;

  @NonNull
  public final TextView textViewSearchCardCellBuyNow;

  @NonNull
  public final TextView textViewSearchCardCellBuyNowText;

  @NonNull
  public final TextView textViewSearchCardCellClosingTime;

  @NonNull
  public final TextView textViewSearchCardCellLocation;

  @NonNull
  public final TextView textViewSearchCardCellReserve;

  @NonNull
  public final TextView textViewSearchCardCellStartPrice;

  @NonNull
  public final TextView textViewSearchCardCellSubtitle;

  @NonNull
  public final TextView textViewSearchCardCellTitle;

  @NonNull
  public final TextView textViewSearchCardCellWasPrice;

  private CellFragmentMotorsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutSearchCardCellDetail, @NonNull TextView modelDetailTextView,
      @NonNull TextView odometerTextView, @NonNull MotorsCarSearchBadgesComposeView searchCardBadges,
      @NonNull TextView textViewBottomCaption, @NonNull TextView textViewSearchCardCellBuyNow,
      @NonNull TextView textViewSearchCardCellBuyNowText,
      @NonNull TextView textViewSearchCardCellClosingTime,
      @NonNull TextView textViewSearchCardCellLocation,
      @NonNull TextView textViewSearchCardCellReserve,
      @NonNull TextView textViewSearchCardCellStartPrice,
      @NonNull TextView textViewSearchCardCellSubtitle,
      @NonNull TextView textViewSearchCardCellTitle,
      @NonNull TextView textViewSearchCardCellWasPrice) {
    this.rootView = rootView;
    this.layoutSearchCardCellDetail = layoutSearchCardCellDetail;
    this.modelDetailTextView = modelDetailTextView;
    this.odometerTextView = odometerTextView;
    this.searchCardBadges = searchCardBadges;
    this.textViewBottomCaption = textViewBottomCaption;
    this.textViewSearchCardCellBuyNow = textViewSearchCardCellBuyNow;
    this.textViewSearchCardCellBuyNowText = textViewSearchCardCellBuyNowText;
    this.textViewSearchCardCellClosingTime = textViewSearchCardCellClosingTime;
    this.textViewSearchCardCellLocation = textViewSearchCardCellLocation;
    this.textViewSearchCardCellReserve = textViewSearchCardCellReserve;
    this.textViewSearchCardCellStartPrice = textViewSearchCardCellStartPrice;
    this.textViewSearchCardCellSubtitle = textViewSearchCardCellSubtitle;
    this.textViewSearchCardCellTitle = textViewSearchCardCellTitle;
    this.textViewSearchCardCellWasPrice = textViewSearchCardCellWasPrice;
  }

  /**
   * Returns the ConstraintLayout that was passed to bind, as ViewBinding requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up 13 child views in turn; the first one not found stops the search and leads to an
   * exception naming its resource, so IDs after it are never checked.
   */
  @NonNull
  public static CellFragmentMotorsDetailsBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another class fails with ClassCastException
    // rather than the missing-view message.
    ConstraintLayout layoutSearchCardCellDetail = (ConstraintLayout) rootView;
    // Set just before each lookup, so after a break it still holds the ID of the view that was
    // absent.
    int id;
    // A break anywhere in this labelled block jumps to the throw after it; reaching the return
    // means all 13 lookups succeeded.
    missingId: {
      id = R.id.modelDetailTextView;
      TextView modelDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (modelDetailTextView == null) {
        break missingId;
      }

      // Example: if modelDetailTextView is found but this lookup returns null, id equals
      // R.id.odometerTextView at the break and the exception message carries that resource's name.
      id = R.id.odometerTextView;
      TextView odometerTextView = ViewBindings.findChildViewById(rootView, id);
      if (odometerTextView == null) {
        break missingId;
      }

      id = R.id.searchCardBadges;
      MotorsCarSearchBadgesComposeView searchCardBadges = ViewBindings.findChildViewById(rootView, id);
      if (searchCardBadges == null) {
        break missingId;
      }

      id = R.id.textViewBottomCaption;
      TextView textViewBottomCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewBottomCaption == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellBuyNow;
      TextView textViewSearchCardCellBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellBuyNow == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellBuyNowText;
      TextView textViewSearchCardCellBuyNowText = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellBuyNowText == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellClosingTime;
      TextView textViewSearchCardCellClosingTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellClosingTime == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellLocation;
      TextView textViewSearchCardCellLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellLocation == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellReserve;
      TextView textViewSearchCardCellReserve = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellReserve == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellStartPrice;
      TextView textViewSearchCardCellStartPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellStartPrice == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellSubtitle;
      TextView textViewSearchCardCellSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellTitle;
      TextView textViewSearchCardCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellTitle == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellWasPrice;
      TextView textViewSearchCardCellWasPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellWasPrice == null) {
        break missingId;
      }

      // The root is cast again and passed twice, as rootView and as layoutSearchCardCellDetail, so
      // both fields point at one object.
      return new CellFragmentMotorsDetailsBinding((ConstraintLayout) rootView,
          layoutSearchCardCellDetail, modelDetailTextView, odometerTextView, searchCardBadges,
          textViewBottomCaption, textViewSearchCardCellBuyNow, textViewSearchCardCellBuyNowText,
          textViewSearchCardCellClosingTime, textViewSearchCardCellLocation,
          textViewSearchCardCellReserve, textViewSearchCardCellStartPrice,
          textViewSearchCardCellSubtitle, textViewSearchCardCellTitle,
          textViewSearchCardCellWasPrice);
    }
    // The local reuses the label's name, which Java allows because labels and variables are
    // separate namespaces; getResourceName turns the int ID into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException with the fixed prefix joined to that
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
