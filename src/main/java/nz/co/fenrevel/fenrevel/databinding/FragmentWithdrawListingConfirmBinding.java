/*
 * Binds the fragment_withdraw_listing_confirm layout, exposing a confirmation message, a content
 * container, the listing photo and title, a progress bar and a withdrawal fee text. inflate
 * creates the layout and forwards its root to bind. bind finds the six children by id in the order
 * the fields are declared and constructs the holder only after all of them are present. The first
 * id that cannot be found becomes a NullPointerException carrying its resource name.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentWithdrawListingConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView confirmationMessageTextview;

  @NonNull
  public final LinearLayout contentViewLayout;

  @NonNull
  public final ImageView listingPhotoImageview;

  @NonNull
  public final TextView listingTitleTextview;

  /**
   * Found by id progress_bar, the same id name that FragmentWebviewBinding uses, but looked up
   * only beneath this layout's root.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView withdrawalFeeTextview;

  private FragmentWithdrawListingConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull TextView confirmationMessageTextview, @NonNull LinearLayout contentViewLayout,
      @NonNull ImageView listingPhotoImageview, @NonNull TextView listingTitleTextview,
      @NonNull ProgressBar progressBar, @NonNull TextView withdrawalFeeTextview) {
    this.rootView = rootView;
    this.confirmationMessageTextview = confirmationMessageTextview;
    this.contentViewLayout = contentViewLayout;
    this.listingPhotoImageview = listingPhotoImageview;
    this.listingTitleTextview = listingTitleTextview;
    this.progressBar = progressBar;
    this.withdrawalFeeTextview = withdrawalFeeTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawListingConfirmBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that parent only contributes layout parameters; attaching happens
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_withdraw_listing_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawListingConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break from any lookup lands on the throw below with id set to the view that failed; for
    // example, a layout without withdrawal_fee_textview passes the first five lookups and then
    // reports that id.
    missingId: {
      TextView confirmationMessageTextview;
      id = R.id.confirmation_message_textview;
      confirmationMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (confirmationMessageTextview == null) {
        break missingId;
      }

      LinearLayout contentViewLayout;
      id = R.id.content_view_layout;
      contentViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentViewLayout == null) {
        break missingId;
      }

      ImageView listingPhotoImageview;
      id = R.id.listing_photo_imageview;
      listingPhotoImageview = ViewBindings.findChildViewById(rootView, id);
      if (listingPhotoImageview == null) {
        break missingId;
      }

      TextView listingTitleTextview;
      id = R.id.listing_title_textview;
      listingTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (listingTitleTextview == null) {
        break missingId;
      }

      ProgressBar progressBar;
      id = R.id.progress_bar;
      progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      TextView withdrawalFeeTextview;
      id = R.id.withdrawal_fee_textview;
      withdrawalFeeTextview = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalFeeTextview == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast to succeed; otherwise ClassCastException is
      // thrown after all lookups have passed.
      return new FragmentWithdrawListingConfirmBinding((FrameLayout) rootView,
          confirmationMessageTextview, contentViewLayout, listingPhotoImageview,
          listingTitleTextview, progressBar, withdrawalFeeTextview);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
