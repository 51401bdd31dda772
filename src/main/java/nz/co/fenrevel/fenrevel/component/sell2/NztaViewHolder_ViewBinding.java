/*
 * Binds an NztaViewHolder on top of the base field binding. It looks up the animation view, the
 * number-plate text field and its input layout. It also makes the search button a tap target that
 * calls onSearchButtonClicked. Every lookup is required, so the inflated layout must contain all
 * four ids or binding throws.
 */
package nz.co.fenrevel.fenrevel.component.sell2;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.stetho.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class NztaViewHolder_ViewBinding extends FieldViewHolder_ViewBinding {
  private NztaViewHolder target;

  /**
   * Saved so unbind() can detach the click listener after target.searchButton has been nulled.
   */
  private View searchButtonView;

  public NztaViewHolder_ViewBinding(final NztaViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.nztaAnimationView = Utils.findRequiredViewAsType(source, nz.co.fenrevel.fenrevel.R.id.nzta_animation_view, "field 'nztaAnimationView'", NztaAnimationView.class);
    target.numberPlateEditText = Utils.findRequiredViewAsType(source, nz.co.fenrevel.fenrevel.R.id.number_plate_edit_text, "field 'numberPlateEditText'", TextInputEditText.class);
    target.inputLayout = Utils.findRequiredViewAsType(source, nz.co.fenrevel.fenrevel.R.id.input_layout, "field 'inputLayout'", TextInputLayout.class);

    View view;
    view = Utils.findRequiredView(source, R.id.search_button, "field 'searchButton' and method 'onSearchButtonClicked'");
    // castView throws IllegalStateException if the view found under this id is not a Button.
    target.searchButton = Utils.castView(view, R.id.search_button, "field 'searchButton'", Button.class);
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NztaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nztaAnimationView = null;
    target.numberPlateEditText = null;
    target.inputLayout = null;
    target.searchButton = null;

    searchButtonView.setOnClickListener(null);
    searchButtonView = null;

    // Base bindings are cleared last, mirroring the constructor, which calls super first.
    super.unbind();
  }
}
