/*
 * Binds the theme preference layout, whose root is a RadioGroup with dark, light and
 * system-default radio buttons and a divider view. bind is the only factory, so the caller
 * supplies an already inflated tree. It finds the four children by id in order and throws a
 * NullPointerException naming the first one missing.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentThemePreferencesSettingsBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton darkModeButton;

  @NonNull
  public final RadioButton lightModeButton;

  @NonNull
  public final RadioButton systemDefaultButton;

  @NonNull
  public final View systemDefaultDivider;

  @NonNull
  public final RadioGroup themesRadioGroup;

  private FragmentThemePreferencesSettingsBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton darkModeButton, @NonNull RadioButton lightModeButton,
      @NonNull RadioButton systemDefaultButton, @NonNull View systemDefaultDivider,
      @NonNull RadioGroup themesRadioGroup) {
    this.rootView = rootView;
    this.darkModeButton = darkModeButton;
    this.lightModeButton = lightModeButton;
    this.systemDefaultButton = systemDefaultButton;
    this.systemDefaultDivider = systemDefaultDivider;
    this.themesRadioGroup = themesRadioGroup;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemePreferencesSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.darkModeButton;
      RadioButton darkModeButton = ViewBindings.findChildViewById(rootView, id);
      if (darkModeButton == null) {
        break missingId;
      }

      id = R.id.lightModeButton;
      RadioButton lightModeButton = ViewBindings.findChildViewById(rootView, id);
      if (lightModeButton == null) {
        break missingId;
      }

      id = R.id.systemDefaultButton;
      RadioButton systemDefaultButton = ViewBindings.findChildViewById(rootView, id);
      if (systemDefaultButton == null) {
        break missingId;
      }

      id = R.id.systemDefaultDivider;
      View systemDefaultDivider = ViewBindings.findChildViewById(rootView, id);
      if (systemDefaultDivider == null) {
        break missingId;
      }

      // The group is the root, not a child, so it is taken from rootView directly with no lookup
      // or null check.
      RadioGroup themesRadioGroup = (RadioGroup) rootView;

      return new FragmentThemePreferencesSettingsBinding((RadioGroup) rootView, darkModeButton, lightModeButton, systemDefaultButton, systemDefaultDivider, themesRadioGroup);
    }
    // The message ends with the resource name of the first missing button or divider, as held in
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
