/*
 * Binds the toggle-with-radio-group layout, which is inflated straight into a parent supplied by
 * the caller rather than into a root of its own. inflate adds the layout's views under that parent
 * and then runs bind on it, so the parent becomes the binding's root. bind finds the card, switch,
 * option group, option list and title by ID and throws if any of them is absent.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.Switch;

@Instrumented
public final class ViewToggleWithRadioButtonGroupBinding implements ViewBinding {
  /**
   * A plain View because the root is whatever parent the layout was inflated into, not a view from
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView containerCardView;

  @NonNull
  public final Switch enabledSwitch;

  @NonNull
  public final LinearLayout radioOptionsGroup;

  @NonNull
  public final RecyclerView radioOptionsRecyclerView;

  @NonNull
  public final TextView titleTextView;

  private ViewToggleWithRadioButtonGroupBinding(@NonNull View rootView,
      @NonNull MaterialCardView containerCardView, @NonNull Switch enabledSwitch,
      @NonNull LinearLayout radioOptionsGroup, @NonNull RecyclerView radioOptionsRecyclerView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.containerCardView = containerCardView;
    this.enabledSwitch = enabledSwitch;
    this.radioOptionsGroup = radioOptionsGroup;
    this.radioOptionsRecyclerView = radioOptionsRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToggleWithRadioButtonGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the message "parent" despite the annotation, since a null parent would
    // leave nothing to attach to or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so no separate addView is
    // needed and there is no way to leave them detached.
    inflater.inflate(R.layout.view_toggle_with_radio_button_group, parent);
    // Binding the parent rather than the inflated view means lookups search the parent's whole
    // subtree, so if the parent holds another view with one of these IDs, whichever match is found
    // first is used.
    return bind(parent);
  }

  @NonNull
  public static ViewToggleWithRadioButtonGroupBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error below names the first missing view; the five
    // lookups run in field order.
    int id;
    missingId: {
      id = R.id.containerCardView;
      MaterialCardView containerCardView = ViewBindings.findChildViewById(rootView, id);
      if (containerCardView == null) {
        break missingId;
      }

      id = R.id.enabledSwitch;
      Switch enabledSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enabledSwitch == null) {
        break missingId;
      }

      id = R.id.radioOptionsGroup;
      LinearLayout radioOptionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionsGroup == null) {
        break missingId;
      }

      id = R.id.radioOptionsRecyclerView;
      RecyclerView radioOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // No cast is needed here because the root is kept as a plain View.
      return new ViewToggleWithRadioButtonGroupBinding(rootView, containerCardView, enabledSwitch,
          radioOptionsGroup, radioOptionsRecyclerView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
