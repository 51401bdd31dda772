/*
 * Inflates and binds a RelativeLayout row that shows one search criterion as a name and value pair
 * of text views. inflate builds the view tree from cell_favourite_search_row and can add it to a
 * parent, then hands it to bind. bind finds the two text views by id or throws
 * NullPointerException with the missing id's resource name.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellFavouriteSearchRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textViewCriteriaName;

  @NonNull
  public final TextView textViewCriteriaValue;

  private CellFavouriteSearchRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textViewCriteriaName, @NonNull TextView textViewCriteriaValue) {
    this.rootView = rootView;
    this.textViewCriteriaName = textViewCriteriaName;
    this.textViewCriteriaValue = textViewCriteriaValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFavouriteSearchRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the returned root is the row itself. That is what bind
    // expects to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.cell_favourite_search_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFavouriteSearchRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The name view is checked first. If both views are missing, only this id is reported.
      id = R.id.textViewCriteriaName;
      TextView textViewCriteriaName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCriteriaName == null) {
        break missingId;
      }

      id = R.id.textViewCriteriaValue;
      TextView textViewCriteriaValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewCriteriaValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, for example when
      // bind is called on a view that was not inflated from this row's layout.
      return new CellFavouriteSearchRowBinding((RelativeLayout) rootView, textViewCriteriaName,
          textViewCriteriaValue);
    }
    // Reached only by a break, with id holding the text view's id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
