/*
 * Gives typed access to a card layout with a MaterialCardView root and seven children: a
 * ProgressBar, an ImageView, a RecyclerView and four TextViews. Callers either inflate the layout
 * through inflate, which then binds it, or pass an existing root to bind. bind looks up each child
 * by ID and throws a NullPointerException naming the first one missing. When all are present it
 * casts the root and builds the instance, whose getRoot returns that card.
 */
package nz.co.fenrevel.jobs.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import nz.co.fenrevel.jobs.profile.R;

public final class ItemProfileCallToActionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ProgressBar completionProgressBar;

  @NonNull
  public final ImageView doneImageView;

  @NonNull
  public final TextView doneSubTitleTextView;

  @NonNull
  public final TextView doneTitleTextView;

  @NonNull
  public final TextView remainingStepsTextView;

  @NonNull
  public final RecyclerView stripeRecyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Private, so every instance comes from bind with all seven views found.
   */
  private ItemProfileCallToActionBinding(@NonNull MaterialCardView rootView,
      @NonNull ProgressBar completionProgressBar, @NonNull ImageView doneImageView,
      @NonNull TextView doneSubTitleTextView, @NonNull TextView doneTitleTextView,
      @NonNull TextView remainingStepsTextView, @NonNull RecyclerView stripeRecyclerView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.completionProgressBar = completionProgressBar;
    this.doneImageView = doneImageView;
    this.doneSubTitleTextView = doneSubTitleTextView;
    this.doneTitleTextView = doneTitleTextView;
    this.remainingStepsTextView = remainingStepsTextView;
    this.stripeRecyclerView = stripeRecyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileCallToActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so inflate returns the card itself rather than
    // parent, while parent still supplies the layout params; attaching is then done by hand only
    // when asked, so bind always receives the card.
    View root = inflater.inflate(R.layout.item_profile_call_to_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileCallToActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.completionProgressBar;
      ProgressBar completionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (completionProgressBar == null) {
        break missingId;
      }

      id = R.id.doneImageView;
      ImageView doneImageView = ViewBindings.findChildViewById(rootView, id);
      if (doneImageView == null) {
        break missingId;
      }

      id = R.id.doneSubTitleTextView;
      TextView doneSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (doneSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.doneTitleTextView;
      TextView doneTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (doneTitleTextView == null) {
        break missingId;
      }

      id = R.id.remainingStepsTextView;
      TextView remainingStepsTextView = ViewBindings.findChildViewById(rootView, id);
      if (remainingStepsTextView == null) {
        break missingId;
      }

      id = R.id.stripeRecyclerView;
      // Only the RecyclerView itself is bound here; this class sets no adapter or layout manager
      // on it, so the caller must.
      RecyclerView stripeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stripeRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemProfileCallToActionBinding((MaterialCardView) rootView, completionProgressBar,
          doneImageView, doneSubTitleTextView, doneTitleTextView, remainingStepsTextView,
          stripeRecyclerView, textView);
    }
    // Reached only through a break; id still holds the ID whose lookup returned null, and
    // getResourceName turns it into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
