/*
 * Holds a typed reference to the single RecyclerView inside a LinearLayout root. Given an already
 * inflated view, bind either returns the binding or throws if that RecyclerView cannot be found.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class MultiselectSelectionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView selectedChipsRecyclerView;

  private MultiselectSelectionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView selectedChipsRecyclerView) {
    this.rootView = rootView;
    this.selectedChipsRecyclerView = selectedChipsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiselectSelectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.selectedChipsRecyclerView;
      RecyclerView selectedChipsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectedChipsRecyclerView == null) {
        break missingId;
      }

      return new MultiselectSelectionLayoutBinding((LinearLayout) rootView,
          selectedChipsRecyclerView);
    }
    // Turns the numeric id into its resource name, of the form
    // package:id/selectedChipsRecyclerView, so the NullPointerException message names the view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
