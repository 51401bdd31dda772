/*
 * Holds typed references to every named view in a RelativeLayout ledger row: an icon, title,
 * subtitle and time texts, a currency value, a reference number and its container, tax and fee
 * name/value texts with their layouts, and several grouping layouts. inflate creates the row from
 * its layout and passes it to bind. bind takes the root as the container field, looks up the other
 * eighteen views one after another, and builds the instance through the private constructor. The
 * fields are public and final, so callers can read and change the views but cannot replace them.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellBuyLedgerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView currencyValueTextview;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final LinearLayout feeLayout;

  @NonNull
  public final TextView feeNameTextview;

  @NonNull
  public final FrameLayout feeOrFundSourceLayout;

  @NonNull
  public final TextView feeValueTextview;

  @NonNull
  public final LinearLayout fundSourceLayout;

  @NonNull
  public final LinearLayout headingContainer;

  @NonNull
  public final ImageView iconImageview;

  @NonNull
  public final LinearLayout ledgerTopLayout;

  @NonNull
  public final TextView referenceNumberTextview;

  /**
   * Field name follows the reference_ontainer id it is bound from. Renaming it means renaming that
   * id and every caller.
   */
  @NonNull
  public final LinearLayout referenceOntainer;

  @NonNull
  public final TextView subtitleTextview;

  @NonNull
  public final LinearLayout taxInfoLayout;

  @NonNull
  public final TextView taxNameTextview;

  @NonNull
  public final TextView taxValueTextview;

  @NonNull
  public final TextView timeTextview;

  @NonNull
  public final TextView titleTextview;

  /**
   * Private, so instances come only from bind, which has already checked that every looked-up view
   * is non-null.
   */
  private CellBuyLedgerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView currencyValueTextview,
      @NonNull LinearLayout detailsLayout, @NonNull LinearLayout feeLayout,
      @NonNull TextView feeNameTextview, @NonNull FrameLayout feeOrFundSourceLayout,
      @NonNull TextView feeValueTextview, @NonNull LinearLayout fundSourceLayout,
      @NonNull LinearLayout headingContainer, @NonNull ImageView iconImageview,
      @NonNull LinearLayout ledgerTopLayout, @NonNull TextView referenceNumberTextview,
      @NonNull LinearLayout referenceOntainer, @NonNull TextView subtitleTextview,
      @NonNull LinearLayout taxInfoLayout, @NonNull TextView taxNameTextview,
      @NonNull TextView taxValueTextview, @NonNull TextView timeTextview,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.container = container;
    this.currencyValueTextview = currencyValueTextview;
    this.detailsLayout = detailsLayout;
    this.feeLayout = feeLayout;
    this.feeNameTextview = feeNameTextview;
    this.feeOrFundSourceLayout = feeOrFundSourceLayout;
    this.feeValueTextview = feeValueTextview;
    this.fundSourceLayout = fundSourceLayout;
    this.headingContainer = headingContainer;
    this.iconImageview = iconImageview;
    this.ledgerTopLayout = ledgerTopLayout;
    this.referenceNumberTextview = referenceNumberTextview;
    this.referenceOntainer = referenceOntainer;
    this.subtitleTextview = subtitleTextview;
    this.taxInfoLayout = taxInfoLayout;
    this.taxNameTextview = taxNameTextview;
    this.taxValueTextview = taxValueTextview;
    this.timeTextview = timeTextview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBuyLedgerItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and the view is added by hand only when attachToParent is set.
    // parent still supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.cell_buy_ledger_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBuyLedgerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a RelativeLayout throws
      // ClassCastException at once, before any missing child could be reported. The root is never
      // searched by id, so its own id is not checked.
      RelativeLayout container = (RelativeLayout) rootView;

      // The eighteen lookups run in field order and stop at the first null. For example, if
      // fee_layout is absent, currency_value_textview and details_layout are found, id becomes
      // fee_layout, and the break reports that name whatever else is missing.
      id = R.id.currency_value_textview;
      TextView currencyValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (currencyValueTextview == null) {
        break missingId;
      }

      id = R.id.details_layout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.fee_layout;
      LinearLayout feeLayout = ViewBindings.findChildViewById(rootView, id);
      if (feeLayout == null) {
        break missingId;
      }

      id = R.id.fee_name_textview;
      TextView feeNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (feeNameTextview == null) {
        break missingId;
      }

      id = R.id.fee_or_fund_source_layout;
      FrameLayout feeOrFundSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (feeOrFundSourceLayout == null) {
        break missingId;
      }

      id = R.id.fee_value_textview;
      TextView feeValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (feeValueTextview == null) {
        break missingId;
      }

      id = R.id.fund_source_layout;
      LinearLayout fundSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (fundSourceLayout == null) {
        break missingId;
      }

      id = R.id.heading_container;
      LinearLayout headingContainer = ViewBindings.findChildViewById(rootView, id);
      if (headingContainer == null) {
        break missingId;
      }

      id = R.id.icon_imageview;
      ImageView iconImageview = ViewBindings.findChildViewById(rootView, id);
      if (iconImageview == null) {
        break missingId;
      }

      id = R.id.ledger_top_layout;
      LinearLayout ledgerTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (ledgerTopLayout == null) {
        break missingId;
      }

      id = R.id.reference_number_textview;
      TextView referenceNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumberTextview == null) {
        break missingId;
      }

      id = R.id.reference_ontainer;
      LinearLayout referenceOntainer = ViewBindings.findChildViewById(rootView, id);
      if (referenceOntainer == null) {
        break missingId;
      }

      id = R.id.subtitle_textview;
      TextView subtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextview == null) {
        break missingId;
      }

      id = R.id.tax_info_layout;
      LinearLayout taxInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxInfoLayout == null) {
        break missingId;
      }

      id = R.id.tax_name_textview;
      TextView taxNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (taxNameTextview == null) {
        break missingId;
      }

      id = R.id.tax_value_textview;
      TextView taxValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (taxValueTextview == null) {
        break missingId;
      }

      id = R.id.time_textview;
      TextView timeTextview = ViewBindings.findChildViewById(rootView, id);
      if (timeTextview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast already passed at the top
      // of the block.
      return new CellBuyLedgerItemBinding((RelativeLayout) rootView, container,
          currencyValueTextview, detailsLayout, feeLayout, feeNameTextview, feeOrFundSourceLayout,
          feeValueTextview, fundSourceLayout, headingContainer, iconImageview, ledgerTopLayout,
          referenceNumberTextview, referenceOntainer, subtitleTextview, taxInfoLayout,
          taxNameTextview, taxValueTextview, timeTextview, titleTextview);
    }
    // Only reached through a break, with id set to the child not found. getResourceName turns it
    // into the readable name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
