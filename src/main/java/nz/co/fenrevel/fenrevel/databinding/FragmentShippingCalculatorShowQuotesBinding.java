/*
 * Wraps the shipping quotes view tree built from fragment_shipping_calculator_show_quotes and
 * exposes its quotes list. bind requires that list to be present and the root to be a ScrollView,
 * and throws if either condition is not met.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class FragmentShippingCalculatorShowQuotesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView quotesRecyclerview;

  private FragmentShippingCalculatorShowQuotesBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView quotesRecyclerview) {
    this.rootView = rootView;
    this.quotesRecyclerview = quotesRecyclerview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingCalculatorShowQuotesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent.
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_shipping_calculator_show_quotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingCalculatorShowQuotesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // This is the only lookup, so a failure here always names quotes_recyclerview.
      id = R.id.quotes_recyclerview;
      RecyclerView quotesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (quotesRecyclerview == null) {
        break missingId;
      }

      // The cast runs only after the list is found; a root that is not a ScrollView then throws
      // ClassCastException.
      return new FragmentShippingCalculatorShowQuotesBinding((ScrollView) rootView,
          quotesRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
