/*
 * Binds the fragment_withdraw_listing_sale_price_or_reason layout, which holds a sale-price input
 * block and a withdrawal-reason input block next to the listing photo and title. inflate creates
 * the layout and passes its root to bind. bind resolves all nine children by id, so both blocks
 * must be present in the layout for binding to succeed. Each text input is exposed twice, as its
 * TextInputLayout and as its inner TextInputEditText, found under separate ids. Binding stops with
 * a NullPointerException at the first id that is not found.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentWithdrawListingSalePriceOrReasonBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView enterReasonNoteTextview;

  @NonNull
  public final ImageView listingPhotoImageview;

  @NonNull
  public final TextView listingTitleTextview;

  /**
   * The editable field, found by sale_price_edittext; its enclosing TextInputLayout is held
   * separately in salePriceTextinput.
   */
  @NonNull
  public final TextInputEditText salePriceEdittext;

  @NonNull
  public final TextInputLayout salePriceTextinput;

  @NonNull
  public final LinearLayout withdrawReasonLayout;

  /**
   * Container looked up by withdraw_sale_price_layout; the reason container's id is
   * withdraw_reason_layout, while the reason inputs use ids that begin with withdrawal_.
   */
  @NonNull
  public final LinearLayout withdrawSalePriceLayout;

  /**
   * Found by withdrawal_reason_edittext, separately from its wrapper withdrawalReasonTextinput;
   * neither lookup depends on the other.
   */
  @NonNull
  public final TextInputEditText withdrawalReasonEdittext;

  @NonNull
  public final TextInputLayout withdrawalReasonTextinput;

  private FragmentWithdrawListingSalePriceOrReasonBinding(@NonNull ScrollView rootView,
      @NonNull TextView enterReasonNoteTextview, @NonNull ImageView listingPhotoImageview,
      @NonNull TextView listingTitleTextview, @NonNull TextInputEditText salePriceEdittext,
      @NonNull TextInputLayout salePriceTextinput, @NonNull LinearLayout withdrawReasonLayout,
      @NonNull LinearLayout withdrawSalePriceLayout,
      @NonNull TextInputEditText withdrawalReasonEdittext,
      @NonNull TextInputLayout withdrawalReasonTextinput) {
    this.rootView = rootView;
    this.enterReasonNoteTextview = enterReasonNoteTextview;
    this.listingPhotoImageview = listingPhotoImageview;
    this.listingTitleTextview = listingTitleTextview;
    this.salePriceEdittext = salePriceEdittext;
    this.salePriceTextinput = salePriceTextinput;
    this.withdrawReasonLayout = withdrawReasonLayout;
    this.withdrawSalePriceLayout = withdrawSalePriceLayout;
    this.withdrawalReasonEdittext = withdrawalReasonEdittext;
    this.withdrawalReasonTextinput = withdrawalReasonTextinput;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawListingSalePriceOrReasonBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only provides layout parameters; the addView below attaches the
    // root when asked, which needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_withdraw_listing_sale_price_or_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawListingSalePriceOrReasonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // On any null lookup the code breaks to the throw after this block, with id holding the
    // missing view; lookups run in the order written, so a layout lacking only the reason text
    // input passes eight checks and reports withdrawal_reason_textinput.
    missingId: {
      TextView enterReasonNoteTextview;
      id = R.id.enter_reason_note_textview;
      enterReasonNoteTextview = ViewBindings.findChildViewById(rootView, id);
      if (enterReasonNoteTextview == null) {
        break missingId;
      }

      ImageView listingPhotoImageview;
      id = R.id.listing_photo_imageview;
      listingPhotoImageview = ViewBindings.findChildViewById(rootView, id);
      if (listingPhotoImageview == null) {
        break missingId;
      }

      TextView listingTitleTextview;
      id = R.id.listing_title_textview;
      listingTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (listingTitleTextview == null) {
        break missingId;
      }

      TextInputEditText salePriceEdittext;
      // The edit text is looked up before its TextInputLayout, so if both are missing the error
      // names sale_price_edittext.
      id = R.id.sale_price_edittext;
      salePriceEdittext = ViewBindings.findChildViewById(rootView, id);
      if (salePriceEdittext == null) {
        break missingId;
      }

      TextInputLayout salePriceTextinput;
      id = R.id.sale_price_textinput;
      salePriceTextinput = ViewBindings.findChildViewById(rootView, id);
      if (salePriceTextinput == null) {
        break missingId;
      }

      LinearLayout withdrawReasonLayout;
      id = R.id.withdraw_reason_layout;
      withdrawReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawReasonLayout == null) {
        break missingId;
      }

      LinearLayout withdrawSalePriceLayout;
      id = R.id.withdraw_sale_price_layout;
      withdrawSalePriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawSalePriceLayout == null) {
        break missingId;
      }

      TextInputEditText withdrawalReasonEdittext;
      id = R.id.withdrawal_reason_edittext;
      withdrawalReasonEdittext = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalReasonEdittext == null) {
        break missingId;
      }

      TextInputLayout withdrawalReasonTextinput;
      id = R.id.withdrawal_reason_textinput;
      withdrawalReasonTextinput = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalReasonTextinput == null) {
        break missingId;
      }

      // The cast requires a ScrollView root and throws ClassCastException otherwise; it runs only
      // after every lookup has succeeded.
      return new FragmentWithdrawListingSalePriceOrReasonBinding((ScrollView) rootView,
          enterReasonNoteTextview, listingPhotoImageview, listingTitleTextview, salePriceEdittext,
          salePriceTextinput, withdrawReasonLayout, withdrawSalePriceLayout, withdrawalReasonEdittext,
          withdrawalReasonTextinput);
    }
    // The numeric id is turned into its full resource name so that the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
