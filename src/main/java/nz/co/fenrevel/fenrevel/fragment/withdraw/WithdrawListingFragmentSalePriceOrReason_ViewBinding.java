/*
 * Fills the view fields of a WithdrawListingFragmentSalePriceOrReason from a root view and clears
 * them on unbind. The sale-price group and the reason group are both looked up here, so the layout
 * must contain every listed id even if the fragment shows only one group; a missing id throws
 * during construction. Unbind nulls the same nine fields and throws if called a second time.
 */
package nz.co.fenrevel.fenrevel.fragment.withdraw;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import nz.co.fenrevel.fenrevel.R;

public class WithdrawListingFragmentSalePriceOrReason_ViewBinding implements Unbinder {
  private WithdrawListingFragmentSalePriceOrReason target;

  public WithdrawListingFragmentSalePriceOrReason_ViewBinding(
      WithdrawListingFragmentSalePriceOrReason target, View source) {
    this.target = target;

    target.listingPhotoImageView = Utils.findRequiredViewAsType(source, R.id.listing_image, "field 'listingPhotoImageView'", ImageView.class);
    target.listingTitleTextView = Utils.findRequiredViewAsType(source, R.id.listing_title_text_view, "field 'listingTitleTextView'", TextView.class);
    // salePriceLayout and reasonLayout are kept as plain View, so no cast is checked for them.
    target.salePriceLayout = Utils.findRequiredView(source, R.id.sale_price_layout, "field 'salePriceLayout'");
    target.reasonLayout = Utils.findRequiredView(source, R.id.reason_layout, "field 'reasonLayout'");
    // findRequiredViewAsType also casts the found view to TextInputLayout, throwing if the view
    // under that id has another type.
    target.layoutSalePriceTextInput = Utils.findRequiredViewAsType(source, R.id.layout_list_price_text_input, "field 'layoutSalePriceTextInput'", TextInputLayout.class);
    target.salePriceEditText = Utils.findRequiredViewAsType(source, R.id.listing_price_input, "field 'salePriceEditText'", EditText.class);
    target.reasonNoteTextView = Utils.findRequiredViewAsType(source, R.id.reason_note_text_view, "field 'reasonNoteTextView'", TextView.class);
    target.layoutReasonTextInput = Utils.findRequiredViewAsType(source, R.id.layout_reason_text_input, "field 'layoutReasonTextInput'", TextInputLayout.class);
    target.reasonEditText = Utils.findRequiredViewAsType(source, R.id.reason_input, "field 'reasonEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    WithdrawListingFragmentSalePriceOrReason target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields makes any later unbind hit the check above instead of
    // nulling the fields twice.
    this.target = null;

    target.listingPhotoImageView = null;
    target.listingTitleTextView = null;
    target.salePriceLayout = null;
    target.reasonLayout = null;
    target.layoutSalePriceTextInput = null;
    target.salePriceEditText = null;
    target.reasonNoteTextView = null;
    target.layoutReasonTextInput = null;
    target.reasonEditText = null;
  }
}
