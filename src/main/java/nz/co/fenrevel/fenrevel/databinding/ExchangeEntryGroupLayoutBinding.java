/*
 * Binds an entry-group layout with a ConstraintLayout root from a view the caller has already
 * inflated, since the class offers only bind. Seven children are looked up in order. The one at
 * offerDetails is an included layout, so it is fetched as a plain View and wrapped by
 * OfferDetailsCardBinding.bind before the remaining lookups continue. Any missing ID stops the
 * bind with a NullPointerException naming it.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.AvatarView;

@Instrumented
public final class ExchangeEntryGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list inside the group. Its adapter and layout manager are not set by this binding.
   */
  @NonNull
  public final RecyclerView entryRecyclerView;

  @NonNull
  public final TextView nickNameTextView;

  @NonNull
  public final MaterialCardView offerCardLayout;

  /**
   * Nested binding for the included offer card, so its children are reached through this object.
   */
  @NonNull
  public final OfferDetailsCardBinding offerDetails;

  @NonNull
  public final AvatarView profileAvatarView;

  @NonNull
  public final TextView remainingTextView;

  @NonNull
  public final TextView timeTextView;

  private ExchangeEntryGroupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView entryRecyclerView, @NonNull TextView nickNameTextView,
      @NonNull MaterialCardView offerCardLayout, @NonNull OfferDetailsCardBinding offerDetails,
      @NonNull AvatarView profileAvatarView, @NonNull TextView remainingTextView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.entryRecyclerView = entryRecyclerView;
    this.nickNameTextView = nickNameTextView;
    this.offerCardLayout = offerCardLayout;
    this.offerDetails = offerDetails;
    this.profileAvatarView = profileAvatarView;
    this.remainingTextView = remainingTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeEntryGroupLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets each null check jump straight to the throw below without nested ifs.
    missingId: {
      id = R.id.entryRecyclerView;
      RecyclerView entryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (entryRecyclerView == null) {
        break missingId;
      }

      id = R.id.nickNameTextView;
      TextView nickNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTextView == null) {
        break missingId;
      }

      id = R.id.offerCardLayout;
      MaterialCardView offerCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerCardLayout == null) {
        break missingId;
      }

      id = R.id.offerDetails;
      View offerDetails = ViewBindings.findChildViewById(rootView, id);
      if (offerDetails == null) {
        break missingId;
      }
      // Runs before profileAvatarView and the later lookups, so a failure inside the nested bind
      // surfaces before those IDs are checked.
      OfferDetailsCardBinding binding_offerDetails = OfferDetailsCardBinding.bind(offerDetails);

      id = R.id.profileAvatarView;
      AvatarView profileAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatarView == null) {
        break missingId;
      }

      id = R.id.remainingTextView;
      TextView remainingTextView = ViewBindings.findChildViewById(rootView, id);
      if (remainingTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      return new ExchangeEntryGroupLayoutBinding((ConstraintLayout) rootView, entryRecyclerView,
          nickNameTextView, offerCardLayout, binding_offerDetails, profileAvatarView,
          remainingTextView, timeTextView);
    }
    // id holds whichever lookup failed, e.g. R.id.timeTextView if only the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
