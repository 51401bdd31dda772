/*
 * Gives typed access to the views of the experiment config row. inflate creates the layout,
 * optionally adds it to the parent, then hands it to bind. bind looks up ten required children by
 * ID in a fixed order and wraps the included expiry chips view in its own
 * ConfigExpiryChipsBinding. It throws, naming the first ID it cannot find. Once built, every field
 * is final and non-null, and getRoot returns the row's ConstraintLayout.
 */
package nz.co.fenrevel.remoteconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.remoteconfig.R;

@Instrumented
public final class ConfigItemExperimentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView configKeyTextView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * A nested binding for the included chips layout, not a plain view; its chip is reached through
   * expiryChips.expiryDateChip.
   */
  @NonNull
  public final ConfigExpiryChipsBinding expiryChips;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout metadataContainer;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final FrameLayout valueContainer;

  @NonNull
  public final Button valueDateButton;

  @NonNull
  public final MaterialSwitch valueSwitch;

  @NonNull
  public final TextView valueTextView;

  private ConfigItemExperimentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView configKeyTextView, @NonNull TextView descriptionTextView,
      @NonNull ConfigExpiryChipsBinding expiryChips, @NonNull Guideline guideline,
      @NonNull LinearLayout metadataContainer, @NonNull TextView titleTextView,
      @NonNull FrameLayout valueContainer, @NonNull Button valueDateButton,
      @NonNull MaterialSwitch valueSwitch, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.configKeyTextView = configKeyTextView;
    this.descriptionTextView = descriptionTextView;
    this.expiryChips = expiryChips;
    this.guideline = guideline;
    this.metadataContainer = metadataContainer;
    this.titleTextView = titleTextView;
    this.valueContainer = valueContainer;
    this.valueDateButton = valueDateButton;
    this.valueSwitch = valueSwitch;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigItemExperimentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the inflated root rather than the parent, which
    // bind needs. The parent is still passed so that its layout params apply to the root.
    View root = inflater.inflate(R.layout.config_item_experiment, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent, since the parent's addView is
      // called directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigItemExperimentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the view being sought, so
    // the single throw site below reports it. Success returns from inside the block.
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
      // The nested bind runs before the remaining lookups. A missing chip inside the include
      // throws that binding's own error, even if views checked later here are also missing.
      ConfigExpiryChipsBinding binding_expiryChips = ConfigExpiryChipsBinding.bind(expiryChips);

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      id = R.id.valueContainer;
      FrameLayout valueContainer = ViewBindings.findChildViewById(rootView, id);
      if (valueContainer == null) {
        break missingId;
      }

      id = R.id.valueDateButton;
      Button valueDateButton = ViewBindings.findChildViewById(rootView, id);
      if (valueDateButton == null) {
        break missingId;
      }

      id = R.id.valueSwitch;
      MaterialSwitch valueSwitch = ViewBindings.findChildViewById(rootView, id);
      if (valueSwitch == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new ConfigItemExperimentBinding((ConstraintLayout) rootView, configKeyTextView,
          descriptionTextView, binding_expiryChips, guideline, metadataContainer, titleTextView,
          valueContainer, valueDateButton, valueSwitch, valueTextView);
    }
    // getResourceName turns the numeric ID into package:type/name form for the message. For
    // example, a missing title view gives a name ending in id/titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
