/*
 * Binds the fragment_withdraw_listing_sold_or_not layout: two radio buttons,
 * listing_did_not_sell_radio and listing_was_sold_radio, plus the listing photo and title. inflate
 * creates the layout and hands the root to bind. bind looks the four children up by id and builds
 * the holder only if all are found; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentWithdrawListingSoldOrNotBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * One of two separate RadioButton fields; this class only finds them and does nothing with their
   * checked state.
   */
  @NonNull
  public final RadioButton listingDidNotSellRadio;

  @NonNull
  public final ImageView listingPhotoImageview;

  @NonNull
  public final TextView listingTitleTextview;

  @NonNull
  public final RadioButton listingWasSoldRadio;

  private FragmentWithdrawListingSoldOrNotBinding(@NonNull ScrollView rootView,
      @NonNull RadioButton listingDidNotSellRadio, @NonNull ImageView listingPhotoImageview,
      @NonNull TextView listingTitleTextview, @NonNull RadioButton listingWasSoldRadio) {
    this.rootView = rootView;
    this.listingDidNotSellRadio = listingDidNotSellRadio;
    this.listingPhotoImageview = listingPhotoImageview;
    this.listingTitleTextview = listingTitleTextview;
    this.listingWasSoldRadio = listingWasSoldRadio;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawListingSoldOrNotBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies layout parameters; the addView below does the
    // attaching and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_withdraw_listing_sold_or_not, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawListingSoldOrNotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each null result breaks to the throw below with id naming that view; for example, a layout
    // missing listing_was_sold_radio passes three lookups and then reports that id.
    missingId: {
      RadioButton listingDidNotSellRadio;
      id = R.id.listing_did_not_sell_radio;
      listingDidNotSellRadio = ViewBindings.findChildViewById(rootView, id);
      if (listingDidNotSellRadio == null) {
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

      RadioButton listingWasSoldRadio;
      id = R.id.listing_was_sold_radio;
      listingWasSoldRadio = ViewBindings.findChildViewById(rootView, id);
      if (listingWasSoldRadio == null) {
        break missingId;
      }

      // The root is cast to ScrollView here, so a layout with another root type throws
      // ClassCastException after the lookups succeed.
      return new FragmentWithdrawListingSoldOrNotBinding((ScrollView) rootView,
          listingDidNotSellRadio, listingPhotoImageview, listingTitleTextview, listingWasSoldRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
