/*
 * Gives typed access to the views of the feature flag config row. inflate creates the layout,
 * optionally attaches it to the parent, and passes it to bind. bind resolves seven required
 * children by ID in a fixed order, wrapping the included expiry chips view in a
 * ConfigExpiryChipsBinding. It throws a NullPointerException naming the first ID that is missing.
 * Unlike the experiment row, there is no guideline, value container, date button or value text,
 * but there is a badge text view.
 */
package nz.co.fenrevel.remoteconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.remoteconfig.R;

@Instrumented
public final class ConfigItemFeatureFlagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView configKeyTextView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * A nested binding rather than a view; the date chip is reached through
   * expiryChips.expiryDateChip.
   */
  @NonNull
  public final ConfigExpiryChipsBinding expiryChips;

  /**
   * A plain TextView here, looked up by the same ID constant that the R$id class in this package
   * defines.
   */
  @NonNull
  public final TextView featureFlagBadge;

  @NonNull
  public final LinearLayout metadataContainer;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final MaterialSwitch valueSwitch;

  private ConfigItemFeatureFlagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView configKeyTextView, @NonNull TextView descriptionTextView,
      @NonNull ConfigExpiryChipsBinding expiryChips, @NonNull TextView featureFlagBadge,
      @NonNull LinearLayout metadataContainer, @NonNull TextView titleTextView,
      @NonNull MaterialSwitch valueSwitch) {
    this.rootView = rootView;
    this.configKeyTextView = configKeyTextView;
    this.descriptionTextView = descriptionTextView;
    this.expiryChips = expiryChips;
    this.featureFlagBadge = featureFlagBadge;
    this.metadataContainer = metadataContainer;
    this.titleTextView = titleTextView;
    this.valueSwitch = valueSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigItemFeatureFlagBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the call returns the row root itself; the parent is
    // passed only so its layout params are applied.
    View root = inflater.inflate(R.layout.config_item_feature_flag, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here, so callers
      // attaching must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigItemFeatureFlagBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that fails breaks out of this labeled block with id left on the view being
    // sought, so one throw site reports whichever view was missing first.
    missingId: {
      id = R.id.configKeyTextView;
      TextView configKeyTextView = ViewBindings.findChildViewById(rootView, id);
      if (configKeyTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.expiryChips;
      View expiryChips = ViewBindings.findChildViewById(rootView, id);
      if (expiryChips == null) {
        break missingId;
      }
      // The nested bind runs at this point in the sequence, so a missing chip inside the include
      // fails before featureFlagBadge and the later views are checked.
      ConfigExpiryChipsBinding binding_expiryChips = ConfigExpiryChipsBinding.bind(expiryChips);

      id = R.id.featureFlagBadge;
      TextView featureFlagBadge = ViewBindings.findChildViewById(rootView, id);
      if (featureFlagBadge == null) {
        break missingId;
      }

      id = R.id.metadataContainer;
      LinearLayout metadataContainer = ViewBindings.findChildViewById(rootView, id);
      if (metadataContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.valueSwitch;
      MaterialSwitch valueSwitch = ViewBindings.findChildViewById(rootView, id);
      if (valueSwitch == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups succeed; a layout with a
      // different root type fails here with ClassCastException.
      return new ConfigItemFeatureFlagBinding((ConstraintLayout) rootView, configKeyTextView,
          descriptionTextView, binding_expiryChips, featureFlagBadge, metadataContainer,
          titleTextView, valueSwitch);
    }
    // The ID is turned into its resource name for the message. For example, a missing switch gives
    // a name ending in id/valueSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
