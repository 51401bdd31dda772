/*
 * Holds typed references to the views of the account selling options layout, taken from a root
 * that is already inflated. The static bind method looks up each required child by its resource id
 * in a fixed order and passes all ten to the private constructor. Callers get an instance only
 * through bind, then read the public final fields or call getRoot. No lookup happens after
 * construction, so each field keeps pointing at the view that was found when bind ran.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.ListItem;
import nz.norbenex.Switch;

public final class FragmentAccountSellingOptionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout authenticatedMembersConstraintLayout;

  @NonNull
  public final TextView authenticatedMembersSubtitleTextView;

  @NonNull
  public final Switch authenticatedMembersSwitch;

  @NonNull
  public final TextView authenticatedMembersTitleTextView;

  @NonNull
  public final ListItem blacklistCell;

  @NonNull
  public final RecyclerView charitiesRecyclerView;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final ListItem inTradeCell;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final ListItem paymentInstructionsCell;

  /**
   * Private so that instances come only from bind, which ensures every argument was found and is
   * non-null.
   */
  private FragmentAccountSellingOptionsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout authenticatedMembersConstraintLayout,
      @NonNull TextView authenticatedMembersSubtitleTextView,
      @NonNull Switch authenticatedMembersSwitch, @NonNull TextView authenticatedMembersTitleTextView,
      @NonNull ListItem blacklistCell, @NonNull RecyclerView charitiesRecyclerView,
      @NonNull ScrollView contentScrollView, @NonNull ListItem inTradeCell,
      @NonNull ProgressBar loadingProgressBar, @NonNull ListItem paymentInstructionsCell) {
    this.rootView = rootView;
    this.authenticatedMembersConstraintLayout = authenticatedMembersConstraintLayout;
    this.authenticatedMembersSubtitleTextView = authenticatedMembersSubtitleTextView;
    this.authenticatedMembersSwitch = authenticatedMembersSwitch;
    this.authenticatedMembersTitleTextView = authenticatedMembersTitleTextView;
    this.blacklistCell = blacklistCell;
    this.charitiesRecyclerView = charitiesRecyclerView;
    this.contentScrollView = contentScrollView;
    this.inTradeCell = inTradeCell;
    this.loadingProgressBar = loadingProgressBar;
    this.paymentInstructionsCell = paymentInstructionsCell;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSellingOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so when a lookup returns null and the break
    // leaves this block, id still holds the id that failed. If several views are missing, the one
    // checked first in this order is reported.
    missingId: {
      id = R.id.authenticatedMembersConstraintLayout;
      ConstraintLayout authenticatedMembersConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (authenticatedMembersConstraintLayout == null) {
        break missingId;
      }

      id = R.id.authenticatedMembersSubtitleTextView;
      TextView authenticatedMembersSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (authenticatedMembersSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.authenticatedMembersSwitch;
      Switch authenticatedMembersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (authenticatedMembersSwitch == null) {
        break missingId;
      }

      id = R.id.authenticatedMembersTitleTextView;
      TextView authenticatedMembersTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (authenticatedMembersTitleTextView == null) {
        break missingId;
      }

      id = R.id.blacklistCell;
      ListItem blacklistCell = ViewBindings.findChildViewById(rootView, id);
      if (blacklistCell == null) {
        break missingId;
      }

      id = R.id.charitiesRecyclerView;
      RecyclerView charitiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (charitiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.inTradeCell;
      ListItem inTradeCell = ViewBindings.findChildViewById(rootView, id);
      if (inTradeCell == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.paymentInstructionsCell;
      ListItem paymentInstructionsCell = ViewBindings.findChildViewById(rootView, id);
      if (paymentInstructionsCell == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a FrameLayout, for example
      // when bind gets a child view instead of the layout's root.
      return new FragmentAccountSellingOptionsBinding((FrameLayout) rootView,
          authenticatedMembersConstraintLayout, authenticatedMembersSubtitleTextView,
          authenticatedMembersSwitch, authenticatedMembersTitleTextView, blacklistCell,
          charitiesRecyclerView, contentScrollView, inTradeCell, loadingProgressBar,
          paymentInstructionsCell);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view; it ends in id/blacklistCell if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
