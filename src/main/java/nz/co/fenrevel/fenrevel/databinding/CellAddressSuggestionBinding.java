/*
 * Holds the two text views of an address suggestion row. inflate creates the row from the
 * cell_address_suggestion layout, adds it to parent only when asked, and passes its root to bind.
 * bind looks up both text views by ID, throws a NullPointerException naming the first one it
 * cannot find, and casts the root to RelativeLayout.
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
public final class CellAddressSuggestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textViewStreet;

  @NonNull
  public final TextView textViewSuburbCity;

  private CellAddressSuggestionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textViewStreet, @NonNull TextView textViewSuburbCity) {
    this.rootView = rootView;
    this.textViewStreet = textViewStreet;
    this.textViewSuburbCity = textViewSuburbCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAddressSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; adding the view is left to the check
    // below. That check needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_address_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAddressSuggestionBinding bind(@NonNull View rootView) {
    int id;
    // text_view_street is checked first, so if both IDs are absent the error names
    // text_view_street only.
    missingId: {
      id = R.id.text_view_street;
      TextView textViewStreet = ViewBindings.findChildViewById(rootView, id);
      if (textViewStreet == null) {
        break missingId;
      }

      id = R.id.text_view_suburb_city;
      TextView textViewSuburbCity = ViewBindings.findChildViewById(rootView, id);
      if (textViewSuburbCity == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new CellAddressSuggestionBinding((RelativeLayout) rootView, textViewStreet,
          textViewSuburbCity);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
