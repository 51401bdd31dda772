/*
 * Binds the views of one inflated layout to typed fields, covering offer sections, texts, a
 * progress bar and four included detail cells that each get a nested binding. inflate builds the
 * tree and delegates to bind, and bind can also be called on an existing tree. bind resolves
 * required ids in a fixed order and returns only when every one was found; otherwise it throws and
 * names the first missing id. The root RelativeLayout is exposed through getRoot and again through
 * the relativeLayout field.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentFpoSummaryBinding implements ViewBinding {
  /**
   * Returned by getRoot; relativeLayout holds the same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonWithdraw;

  @NonNull
  public final TextView closedOfferDescription;

  @NonNull
  public final ImageView closedOfferIcon;

  @NonNull
  public final LinearLayout closedOfferLayout;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final LinearLayout pendingOfferLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textViewClosingTime;

  @NonNull
  public final TextView textViewTitle;

  /**
   * viewActiveOffers and viewDeclinedOffers share a binding type but are each bound to their own
   * included view, so their child views are distinct objects.
   */
  @NonNull
  public final CellDetailsGenericHorizontalBinding viewActiveOffers;

  @NonNull
  public final CellDetailsGenericHorizontalBinding viewDeclinedOffers;

  /**
   * viewOfferPrice and viewOfferTime likewise share a binding type, with one instance per included
   * view.
   */
  @NonNull
  public final CellDetailsGenericBinding viewOfferPrice;

  @NonNull
  public final CellDetailsGenericBinding viewOfferTime;

  /**
   * Private, so instances exist only after bind has found every required view and built the four
   * nested bindings.
   */
  private FragmentFpoSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonWithdraw, @NonNull TextView closedOfferDescription,
      @NonNull ImageView closedOfferIcon, @NonNull LinearLayout closedOfferLayout,
      @NonNull FrameLayout content, @NonNull RelativeLayout footer,
      @NonNull LinearLayout pendingOfferLayout, @NonNull ProgressBar progress,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView textViewClosingTime,
      @NonNull TextView textViewTitle,
      @NonNull CellDetailsGenericHorizontalBinding viewActiveOffers,
      @NonNull CellDetailsGenericHorizontalBinding viewDeclinedOffers,
      @NonNull CellDetailsGenericBinding viewOfferPrice,
      @NonNull CellDetailsGenericBinding viewOfferTime) {
    this.rootView = rootView;
    this.buttonWithdraw = buttonWithdraw;
    this.closedOfferDescription = closedOfferDescription;
    this.closedOfferIcon = closedOfferIcon;
    this.closedOfferLayout = closedOfferLayout;
    this.content = content;
    this.footer = footer;
    this.pendingOfferLayout = pendingOfferLayout;
    this.progress = progress;
    this.relativeLayout = relativeLayout;
    this.textViewClosingTime = textViewClosingTime;
    this.textViewTitle = textViewTitle;
    this.viewActiveOffers = viewActiveOffers;
    this.viewDeclinedOffers = viewDeclinedOffers;
    this.viewOfferPrice = viewOfferPrice;
    this.viewOfferTime = viewOfferTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFpoSummaryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching it, which gives it the parent's layout
    // params; attachToParent true then adds it explicitly and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fpo_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFpoSummaryBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing required view.
    int id;
    // Each required lookup sets id before searching, so a break leaves the missing view's id for
    // the message after the block; the order of these steps decides which id is reported when
    // several are absent.
    missingId: {
      id = R.id.button_withdraw;
      MaterialButton buttonWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (buttonWithdraw == null) {
        break missingId;
      }

      id = R.id.closed_offer_description;
      TextView closedOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (closedOfferDescription == null) {
        break missingId;
      }

      id = R.id.closed_offer_icon;
      ImageView closedOfferIcon = ViewBindings.findChildViewById(rootView, id);
      if (closedOfferIcon == null) {
        break missingId;
      }

      id = R.id.closed_offer_layout;
      LinearLayout closedOfferLayout = ViewBindings.findChildViewById(rootView, id);
      if (closedOfferLayout == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.pending_offer_layout;
      LinearLayout pendingOfferLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingOfferLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root itself is the relativeLayout field; the cast throws ClassCastException if the
      // tree's root is not a RelativeLayout.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.text_view_closing_time;
      TextView textViewClosingTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewClosingTime == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_active_offers;
      View viewActiveOffers = ViewBindings.findChildViewById(rootView, id);
      if (viewActiveOffers == null) {
        break missingId;
      }
      // Each cell binding is built right after its include is found, so an error from a cell's own
      // bind surfaces before the later ids are checked.
      CellDetailsGenericHorizontalBinding binding_viewActiveOffers = CellDetailsGenericHorizontalBinding.bind(viewActiveOffers);

      id = R.id.view_declined_offers;
      View viewDeclinedOffers = ViewBindings.findChildViewById(rootView, id);
      if (viewDeclinedOffers == null) {
        break missingId;
      }
      CellDetailsGenericHorizontalBinding binding_viewDeclinedOffers = CellDetailsGenericHorizontalBinding.bind(viewDeclinedOffers);

      id = R.id.view_offer_price;
      View viewOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewOfferPrice == null) {
        break missingId;
      }
      CellDetailsGenericBinding binding_viewOfferPrice = CellDetailsGenericBinding.bind(viewOfferPrice);

      id = R.id.view_offer_time;
      View viewOfferTime = ViewBindings.findChildViewById(rootView, id);
      if (viewOfferTime == null) {
        break missingId;
      }
      CellDetailsGenericBinding binding_viewOfferTime = CellDetailsGenericBinding.bind(viewOfferTime);

      // rootView is cast again for the root field, so rootView and relativeLayout end up as one
      // reference.
      return new FragmentFpoSummaryBinding((RelativeLayout) rootView, buttonWithdraw,
          closedOfferDescription, closedOfferIcon, closedOfferLayout, content, footer,
          pendingOfferLayout, progress, relativeLayout, textViewClosingTime, textViewTitle,
          binding_viewActiveOffers, binding_viewDeclinedOffers, binding_viewOfferPrice,
          binding_viewOfferTime);
    }
    // If only progress is missing, the first seven lookups succeed, id equals R.id.progress at the
    // break, and getResourceName turns it into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind throws rather than returning null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
