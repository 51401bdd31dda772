/*
 * Binds the views of the fragment_make_fpo layout to typed fields. The layout is a form with price
 * and quantity inputs, a duration spinner, text labels, a confirm button in a footer and two
 * included detail cells. inflate builds the tree from the layout resource and calls bind, which
 * resolves seventeen children in a fixed order under a RelativeLayout root. Each included cell is
 * wrapped in a CellDetailsGenericInvertedBinding. Any missing child stops binding with a
 * NullPointerException naming that child's id, so a partly filled binding is never returned.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentMakeFpoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final LinearLayout content;

  /**
   * Edit field for the price; its TextInputLayout wrapper is looked up separately and held in
   * textInputPrice, and the quantity pair works the same way.
   */
  @NonNull
  public final TextInputEditText editTextPrice;

  @NonNull
  public final TextInputEditText editTextQuantity;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final FrameLayout layoutFpoQuantity;

  @NonNull
  public final LinearLayout layoutTaxInfo;

  @NonNull
  public final ProgressBar progress;

  /**
   * The same object as rootView, not a child; bind sets it by casting the root instead of looking
   * it up.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Spinner spinnerDuration;

  @NonNull
  public final TextInputLayout textInputPrice;

  @NonNull
  public final TextInputLayout textInputQuantity;

  @NonNull
  public final TextView textViewClosingTime;

  @NonNull
  public final TextView textViewQuantityRemaining;

  @NonNull
  public final TextView textViewTaxPrice;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Binding over the included view_fpo_bidders cell; viewFpoWatchers is a second instance of the
   * same binding type over another include.
   */
  @NonNull
  public final CellDetailsGenericInvertedBinding viewFpoBidders;

  @NonNull
  public final CellDetailsGenericInvertedBinding viewFpoWatchers;

  /**
   * Takes every view in field order; both rootView and relativeLayout receive the root.
   */
  private FragmentMakeFpoBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonConfirm, @NonNull LinearLayout content,
      @NonNull TextInputEditText editTextPrice, @NonNull TextInputEditText editTextQuantity,
      @NonNull RelativeLayout footer, @NonNull FrameLayout layoutFpoQuantity,
      @NonNull LinearLayout layoutTaxInfo, @NonNull ProgressBar progress,
      @NonNull RelativeLayout relativeLayout, @NonNull Spinner spinnerDuration,
      @NonNull TextInputLayout textInputPrice, @NonNull TextInputLayout textInputQuantity,
      @NonNull TextView textViewClosingTime, @NonNull TextView textViewQuantityRemaining,
      @NonNull TextView textViewTaxPrice, @NonNull TextView textViewTitle,
      @NonNull CellDetailsGenericInvertedBinding viewFpoBidders,
      @NonNull CellDetailsGenericInvertedBinding viewFpoWatchers) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.content = content;
    this.editTextPrice = editTextPrice;
    this.editTextQuantity = editTextQuantity;
    this.footer = footer;
    this.layoutFpoQuantity = layoutFpoQuantity;
    this.layoutTaxInfo = layoutTaxInfo;
    this.progress = progress;
    this.relativeLayout = relativeLayout;
    this.spinnerDuration = spinnerDuration;
    this.textInputPrice = textInputPrice;
    this.textInputQuantity = textInputQuantity;
    this.textViewClosingTime = textViewClosingTime;
    this.textViewQuantityRemaining = textViewQuantityRemaining;
    this.textViewTaxPrice = textViewTaxPrice;
    this.textViewTitle = textViewTitle;
    this.viewFpoBidders = viewFpoBidders;
    this.viewFpoWatchers = viewFpoWatchers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakeFpoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only lends layout parameters; with attachToParent true the
    // view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_make_fpo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakeFpoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup sets id first and the first null breaks out, so the error names the earliest
    // missing view in this order. For example, if footer and progress are both absent, only footer
    // is reported because it is checked first.
    missingId: {
      MaterialButton buttonConfirm = ViewBindings.findChildViewById(rootView, id = R.id.button_confirm);
      if (buttonConfirm == null) {
        break missingId;
      }

      LinearLayout content = ViewBindings.findChildViewById(rootView, id = R.id.content);
      if (content == null) {
        break missingId;
      }

      TextInputEditText editTextPrice = ViewBindings.findChildViewById(rootView, id = R.id.edit_text_price);
      if (editTextPrice == null) {
        break missingId;
      }

      TextInputEditText editTextQuantity = ViewBindings.findChildViewById(rootView, id = R.id.edit_text_quantity);
      if (editTextQuantity == null) {
        break missingId;
      }

      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id = R.id.footer);
      if (footer == null) {
        break missingId;
      }

      FrameLayout layoutFpoQuantity = ViewBindings.findChildViewById(rootView, id = R.id.layout_fpo_quantity);
      if (layoutFpoQuantity == null) {
        break missingId;
      }

      LinearLayout layoutTaxInfo = ViewBindings.findChildViewById(rootView, id = R.id.layout_tax_info);
      if (layoutTaxInfo == null) {
        break missingId;
      }

      ProgressBar progress = ViewBindings.findChildViewById(rootView, id = R.id.progress);
      if (progress == null) {
        break missingId;
      }

      // The root itself is used here, so no lookup or null check is needed and id keeps the
      // progress id. A root that is not a RelativeLayout throws ClassCastException at this cast.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      Spinner spinnerDuration = ViewBindings.findChildViewById(rootView, id = R.id.spinner_duration);
      if (spinnerDuration == null) {
        break missingId;
      }

      TextInputLayout textInputPrice = ViewBindings.findChildViewById(rootView, id = R.id.text_input_price);
      if (textInputPrice == null) {
        break missingId;
      }

      TextInputLayout textInputQuantity = ViewBindings.findChildViewById(rootView, id = R.id.text_input_quantity);
      if (textInputQuantity == null) {
        break missingId;
      }

      TextView textViewClosingTime = ViewBindings.findChildViewById(rootView, id = R.id.text_view_closing_time);
      if (textViewClosingTime == null) {
        break missingId;
      }

      TextView textViewQuantityRemaining = ViewBindings.findChildViewById(rootView, id = R.id.text_view_quantity_remaining);
      if (textViewQuantityRemaining == null) {
        break missingId;
      }

      TextView textViewTaxPrice = ViewBindings.findChildViewById(rootView, id = R.id.text_view_tax_price);
      if (textViewTaxPrice == null) {
        break missingId;
      }

      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id = R.id.text_view_title);
      if (textViewTitle == null) {
        break missingId;
      }

      View viewFpoBidders = ViewBindings.findChildViewById(rootView, id = R.id.view_fpo_bidders);
      if (viewFpoBidders == null) {
        break missingId;
      }
      // The bidders cell is bound as soon as it is found, before the watchers cell is looked up.
      CellDetailsGenericInvertedBinding binding_viewFpoBidders = CellDetailsGenericInvertedBinding.bind(viewFpoBidders);

      View viewFpoWatchers = ViewBindings.findChildViewById(rootView, id = R.id.view_fpo_watchers);
      if (viewFpoWatchers == null) {
        break missingId;
      }
      CellDetailsGenericInvertedBinding binding_viewFpoWatchers = CellDetailsGenericInvertedBinding.bind(viewFpoWatchers);

      // This cast repeats the one used for relativeLayout, so those two constructor arguments are
      // the same object.
      return new FragmentMakeFpoBinding((RelativeLayout) rootView, buttonConfirm, content,
          editTextPrice, editTextQuantity, footer, layoutFpoQuantity, layoutTaxInfo, progress,
          relativeLayout, spinnerDuration, textInputPrice, textInputQuantity, textViewClosingTime,
          textViewQuantityRemaining, textViewTaxPrice, textViewTitle, binding_viewFpoBidders,
          binding_viewFpoWatchers);
    }
    // id still holds the id of the view whose lookup returned null, and it is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
