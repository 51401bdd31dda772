/*
 * Captures a stripe row's title text, its see-all button and the RecyclerView nested inside it.
 * bind() finds these once and keeps them in final fields. bind() is the sole factory and expects a
 * view tree that already exists. The list's adapter and contents are left to callers.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class StoreStripeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton seeAllButton;

  @NonNull
  public final RecyclerView storeListingsRecyclerView;

  @NonNull
  public final TextView titleTextView;

  private StoreStripeItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton seeAllButton, @NonNull RecyclerView storeListingsRecyclerView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.seeAllButton = seeAllButton;
    this.storeListingsRecyclerView = storeListingsRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreStripeItemBinding bind(@NonNull View rootView) {
    // Children are searched in order: button, then list, then title. The first missing one stops
    // the search, and id keeps its value for the error message below.
    int id;
    missingId: {
      id = R.id.seeAllButton;
      MaterialButton seeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      id = R.id.storeListingsRecyclerView;
      RecyclerView storeListingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storeListingsRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast is checked only after all three children
      // resolved.
      return new StoreStripeItemBinding((LinearLayout) rootView, seeAllButton,
          storeListingsRecyclerView, titleTextView);
    }
    // Reached only through a break, never after the successful return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
