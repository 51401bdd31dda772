/*
 * Holds typed references to the views of one seller summary row, found under a root view the
 * caller already has. There is no inflate method, so bind is the only entry point. It looks up ten
 * child views by id in a fixed order and records each id before its lookup. It then either passes
 * all ten views to the private constructor or throws as soon as one is missing. The resulting
 * object only keeps those references, and getRoot hands back the root that was bound.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellListingDetailsSellerSummaryRowBinding implements ViewBinding {
  /**
   * The view passed to bind, typed as RelativeLayout because bind casts it at the end; getRoot
   * returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView feedbackTextview;

  @NonNull
  public final LinearLayout layoutMemberName;

  @NonNull
  public final LinearLayout layoutMemberTrades;

  @NonNull
  public final TextView memberAvTextview;

  @NonNull
  public final TextView memberIntradeTextview;

  @NonNull
  public final TextView memberNicknameTextview;

  @NonNull
  public final TextView memberTopsellerTextview;

  @NonNull
  public final ImageView sellerImageview;

  @NonNull
  public final TextView textViewMemberLocation;

  @NonNull
  public final TextView textViewMemberSince;

  /**
   * Private, so bind is the only way to get an instance, and every reference it receives has
   * already passed a null check.
   */
  private CellListingDetailsSellerSummaryRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView feedbackTextview, @NonNull LinearLayout layoutMemberName,
      @NonNull LinearLayout layoutMemberTrades, @NonNull TextView memberAvTextview,
      @NonNull TextView memberIntradeTextview, @NonNull TextView memberNicknameTextview,
      @NonNull TextView memberTopsellerTextview, @NonNull ImageView sellerImageview,
      @NonNull TextView textViewMemberLocation, @NonNull TextView textViewMemberSince) {
    this.rootView = rootView;
    this.feedbackTextview = feedbackTextview;
    this.layoutMemberName = layoutMemberName;
    this.layoutMemberTrades = layoutMemberTrades;
    this.memberAvTextview = memberAvTextview;
    this.memberIntradeTextview = memberIntradeTextview;
    this.memberNicknameTextview = memberNicknameTextview;
    this.memberTopsellerTextview = memberTopsellerTextview;
    this.sellerImageview = sellerImageview;
    this.textViewMemberLocation = textViewMemberLocation;
    this.textViewMemberSince = textViewMemberSince;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListingDetailsSellerSummaryRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report which view was missing;
      // every break comes right after such an assignment, so id is always set when it is read
      // there.
      id = R.id.feedback_textview;
      TextView feedbackTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextview == null) {
        break missingId;
      }

      id = R.id.layout_member_name;
      LinearLayout layoutMemberName = ViewBindings.findChildViewById(rootView, id);
      if (layoutMemberName == null) {
        break missingId;
      }

      id = R.id.layout_member_trades;
      LinearLayout layoutMemberTrades = ViewBindings.findChildViewById(rootView, id);
      if (layoutMemberTrades == null) {
        break missingId;
      }

      id = R.id.member_av_textview;
      TextView memberAvTextview = ViewBindings.findChildViewById(rootView, id);
      if (memberAvTextview == null) {
        break missingId;
      }

      id = R.id.member_intrade_textview;
      TextView memberIntradeTextview = ViewBindings.findChildViewById(rootView, id);
      if (memberIntradeTextview == null) {
        break missingId;
      }

      id = R.id.member_nickname_textview;
      TextView memberNicknameTextview = ViewBindings.findChildViewById(rootView, id);
      if (memberNicknameTextview == null) {
        break missingId;
      }

      id = R.id.member_topseller_textview;
      TextView memberTopsellerTextview = ViewBindings.findChildViewById(rootView, id);
      if (memberTopsellerTextview == null) {
        break missingId;
      }

      id = R.id.seller_imageview;
      ImageView sellerImageview = ViewBindings.findChildViewById(rootView, id);
      if (sellerImageview == null) {
        break missingId;
      }

      id = R.id.text_view_member_location;
      TextView textViewMemberLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewMemberLocation == null) {
        break missingId;
      }

      id = R.id.text_view_member_since;
      TextView textViewMemberSince = ViewBindings.findChildViewById(rootView, id);
      if (textViewMemberSince == null) {
        break missingId;
      }

      return new CellListingDetailsSellerSummaryRowBinding((RelativeLayout) rootView,
          feedbackTextview, layoutMemberName, layoutMemberTrades, memberAvTextview,
          memberIntradeTextview, memberNicknameTextview, memberTopsellerTextview, sellerImageview,
          textViewMemberLocation, textViewMemberSince);
    }
    // Reached only through a break, since the block otherwise returns; getResourceName turns the
    // numeric id into its full resource name, so the message reads like "Missing required view
    // with ID: <package>:id/seller_imageview" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
