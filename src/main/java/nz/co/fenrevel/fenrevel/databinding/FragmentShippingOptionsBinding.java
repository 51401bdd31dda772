/*
 * Holds typed references to the views of the shipping options layout, so callers don't repeat
 * lookups. inflate builds the view tree from the layout resource, optionally adds it to a parent,
 * and hands the root to bind. bind finds each required child by id, wraps the included divider in
 * its own binding, and builds the holder through the private constructor. A missing child stops
 * binding with a NullPointerException that names its id, so a caller gets either a fully populated
 * holder or none.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentShippingOptionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CellDividerBinding divider;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final TextView locationPrimaryTextView;

  @NonNull
  public final TextView locationSecondaryTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout shippingOptionsLocationLayout;

  @NonNull
  public final TextView textViewMqlMessage;

  private FragmentShippingOptionsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull CellDividerBinding divider,
      @NonNull FrameLayout loadingLayout, @NonNull TextView locationPrimaryTextView,
      @NonNull TextView locationSecondaryTextView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout shippingOptionsLocationLayout, @NonNull TextView textViewMqlMessage) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.loadingLayout = loadingLayout;
    this.locationPrimaryTextView = locationPrimaryTextView;
    this.locationSecondaryTextView = locationSecondaryTextView;
    this.recyclerView = recyclerView;
    this.shippingOptionsLocationLayout = shippingOptionsLocationLayout;
    this.textViewMqlMessage = textViewMqlMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root instead of the
    // parent, while a non-null parent still supplies layout parameters. The root is added by hand
    // below when requested, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_shipping_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so when a check breaks out of this block, id holds
    // the first missing view's id and the later views are never looked up.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The found divider view is passed to the nested binding, which resolves the included
      // layout's own children.
      CellDividerBinding binding_divider = CellDividerBinding.bind(divider);

      id = R.id.loadingLayout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.locationPrimaryTextView;
      TextView locationPrimaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationPrimaryTextView == null) {
        break missingId;
      }

      id = R.id.locationSecondaryTextView;
      TextView locationSecondaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationSecondaryTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shippingOptionsLocationLayout;
      RelativeLayout shippingOptionsLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingOptionsLocationLayout == null) {
        break missingId;
      }

      id = R.id.textViewMqlMessage;
      TextView textViewMqlMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMqlMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentShippingOptionsBinding((FrameLayout) rootView, contentLayout,
          binding_divider, loadingLayout, locationPrimaryTextView, locationSecondaryTextView,
          recyclerView, shippingOptionsLocationLayout, textViewMqlMessage);
    }
    // Reached only by a break. getResourceName turns the id into package:type/entry form, so a
    // missing divider yields a message ending in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
