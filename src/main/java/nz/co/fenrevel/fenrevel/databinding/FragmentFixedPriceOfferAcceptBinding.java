/*
 * Binds the fixed-price offer acceptance layout: a LinearLayout root holding cancel and confirm
 * buttons, a content area, a list container, a loading overlay and a nested toolbar binding.
 * inflate creates the tree detached, optionally adds it to the parent, and passes the root to
 * bind. bind looks up six ids in order, takes the root itself as linearLayout, and throws
 * NullPointerException naming the first id with no view.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentFixedPriceOfferAcceptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonFPOCancel;

  @NonNull
  public final MaterialButton buttonFPOConfirm;

  @NonNull
  public final LinearLayout content;

  /**
   * The root itself under a second name; getRoot and this field return the same object.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final ToolbarStandardBinding toolbar;

  private FragmentFixedPriceOfferAcceptBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonFPOCancel, @NonNull MaterialButton buttonFPOConfirm,
      @NonNull LinearLayout content, @NonNull LinearLayout linearLayout,
      @NonNull FrameLayout listContainer, @NonNull FrameLayout loading,
      @NonNull ToolbarStandardBinding toolbar) {
    this.rootView = rootView;
    this.buttonFPOCancel = buttonFPOCancel;
    this.buttonFPOConfirm = buttonFPOConfirm;
    this.content = content;
    this.linearLayout = linearLayout;
    this.listContainer = listContainer;
    this.loading = loading;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFixedPriceOfferAcceptBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes the inflater return this layout's root; the later addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fixed_price_offer_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFixedPriceOfferAcceptBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      // The buttons are checked first, so a layout missing both buttonFPOCancel and toolbar
      // reports buttonFPOCancel.
      id = R.id.buttonFPOCancel;
      MaterialButton buttonFPOCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonFPOCancel == null) {
        break missingId;
      }

      id = R.id.buttonFPOConfirm;
      MaterialButton buttonFPOConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonFPOConfirm == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Taken from the root without a lookup, because findChildViewById searches only below the
      // root. The cast sits part way through the lookups, so a root that is not a LinearLayout
      // throws ClassCastException here, after the buttons and content have been found.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.listContainer;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped last, so its nested bind runs only when every other view
      // was found.
      ToolbarStandardBinding binding_toolbar = ToolbarStandardBinding.bind(toolbar);

      return new FragmentFixedPriceOfferAcceptBinding((LinearLayout) rootView, buttonFPOCancel,
          buttonFPOConfirm, content, linearLayout, listContainer, loading, binding_toolbar);
    }
    // The message names the view, for example "nz.co.fenrevel.fenrevel:id/loading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
