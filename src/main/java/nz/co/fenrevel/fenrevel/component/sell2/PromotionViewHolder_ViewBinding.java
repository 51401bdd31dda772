/*
 * Binds a PromotionViewHolder. It looks up five text views and a selection switch whose check
 * changes go to onSwitchCheckedChanged with the new state. It also binds a container whose taps go
 * to onContainerClicked. The container has no field on the holder and serves only as a click
 * target, so this binding holds the only reference to it for unbind(). unbind() nulls the holder's
 * fields first, then detaches both listeners through the saved views.
 */
package nz.co.fenrevel.fenrevel.component.sell2;

import android.view.View;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class PromotionViewHolder_ViewBinding implements Unbinder {
  private PromotionViewHolder target;

  private View selectSwitchView;

  private View containerView;

  public PromotionViewHolder_ViewBinding(final PromotionViewHolder target, View source) {
    this.target = target;

    View view;
    // The shared primary and secondary text ids are bound here to the title and description
    // fields.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.primary_text_view, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.secondary_text_view, "field 'descriptionTextView'", TextView.class);
    target.savingsTextView = Utils.findRequiredViewAsType(source, R.id.savings_text_view, "field 'savingsTextView'", TextView.class);
    target.purchasedTextView = Utils.findRequiredViewAsType(source, R.id.purchased_text_view, "field 'purchasedTextView'", TextView.class);
    target.textViewRecommendedFlag = Utils.findRequiredViewAsType(source, R.id.text_view_recommended_flag, "field 'textViewRecommendedFlag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_switch, "field 'selectSwitch' and method 'onSwitchCheckedChanged'");
    // The field is typed Checkable, but the listener below casts the view to CompoundButton, so a
    // switch that is not a CompoundButton fails with ClassCastException.
    target.selectSwitch = Utils.castView(view, R.id.select_switch, "field 'selectSwitch'", Checkable.class);
    selectSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Unlike the option and switch holders, this passes on the new checked state; it also
        // fires when code calls setChecked.
        target.onSwitchCheckedChanged(isChecked);
      }
    });
    // The description names only the method because no holder field receives this view.
    view = Utils.findRequiredView(source, R.id.container, "method 'onContainerClicked'");
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContainerClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PromotionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.descriptionTextView = null;
    target.savingsTextView = null;
    target.purchasedTextView = null;
    target.textViewRecommendedFlag = null;
    target.selectSwitch = null;

    ((CompoundButton) selectSwitchView).setOnCheckedChangeListener(null);
    selectSwitchView = null;
    containerView.setOnClickListener(null);
    containerView = null;
  }
}
