/*
 * Keeps direct references to the views of the cell_selling_card_compact layout, whose root is a
 * MaterialCardView. The layout holds text for bids, prices, reserve, buy-now, watchers, views and
 * unanswered questions, an image, a divider and an included header. inflate builds the tree from
 * the layout resource and hands it to bind. bind checks the children by id one at a time, in
 * declaration order. It wraps the header view in its own binding and builds this object only when
 * every required view is found; otherwise it throws, naming the first view it could not find.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import nz.co.fenrevel.fenrevel.databinding.CellSearchcardHeaderBinding;
import nz.co.fenrevel.fenrevel.R;

public final class CellSellingCardCompactBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView answerQuestionButton;

  @NonNull
  public final TextView bidText;

  @NonNull
  public final LinearLayout buyNowLayout;

  /**
   * Typed as plain View because only its identity is needed, so any view type with this id will
   * match.
   */
  @NonNull
  public final View divider;

  /**
   * The view with id header is wrapped by CellSearchcardHeaderBinding.bind. Its inner views are
   * therefore reached through this object rather than through fields on this class.
   */
  @NonNull
  public final CellSearchcardHeaderBinding header;

  @NonNull
  public final ImageView imageViewSearchCardCellListing;

  /**
   * The same object as rootView, not a separate child, because bind takes it straight from the
   * root.
   */
  @NonNull
  public final MaterialCardView layoutSearchCardCell;

  @NonNull
  public final RelativeLayout layoutSearchCardCellDetail;

  @NonNull
  public final TextView textViewSearchCardCellBidCount;

  @NonNull
  public final TextView textViewSearchCardCellBuyNow;

  @NonNull
  public final TextView textViewSearchCardCellBuyNowText;

  @NonNull
  public final TextView textViewSearchCardCellPercentageOff;

  @NonNull
  public final TextView textViewSearchCardCellReserve;

  @NonNull
  public final TextView textViewSearchCardCellStartPrice;

  @NonNull
  public final TextView textViewSearchCardCellTitle;

  @NonNull
  public final TextView textViewSearchCardCellWasPrice;

  @NonNull
  public final TextView unansweredQuestionCount;

  @NonNull
  public final RelativeLayout unansweredQuestionLayout;

  @NonNull
  public final TextView viewText;

  @NonNull
  public final TextView watchersText;

  /**
   * Private, so instances come only from bind (and inflate through it), which guarantees every
   * argument was found first.
   */
  private CellSellingCardCompactBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView answerQuestionButton, @NonNull TextView bidText,
      @NonNull LinearLayout buyNowLayout, @NonNull View divider,
      @NonNull CellSearchcardHeaderBinding header, @NonNull ImageView imageViewSearchCardCellListing,
      @NonNull MaterialCardView layoutSearchCardCell,
      @NonNull RelativeLayout layoutSearchCardCellDetail,
      @NonNull TextView textViewSearchCardCellBidCount,
      @NonNull TextView textViewSearchCardCellBuyNow,
      @NonNull TextView textViewSearchCardCellBuyNowText,
      @NonNull TextView textViewSearchCardCellPercentageOff,
      @NonNull TextView textViewSearchCardCellReserve,
      @NonNull TextView textViewSearchCardCellStartPrice,
      @NonNull TextView textViewSearchCardCellTitle, @NonNull TextView textViewSearchCardCellWasPrice,
      @NonNull TextView unansweredQuestionCount, @NonNull RelativeLayout unansweredQuestionLayout,
      @NonNull TextView viewText, @NonNull TextView watchersText) {
    this.rootView = rootView;
    this.answerQuestionButton = answerQuestionButton;
    this.bidText = bidText;
    this.buyNowLayout = buyNowLayout;
    this.divider = divider;
    this.header = header;
    this.imageViewSearchCardCellListing = imageViewSearchCardCellListing;
    this.layoutSearchCardCell = layoutSearchCardCell;
    this.layoutSearchCardCellDetail = layoutSearchCardCellDetail;
    this.textViewSearchCardCellBidCount = textViewSearchCardCellBidCount;
    this.textViewSearchCardCellBuyNow = textViewSearchCardCellBuyNow;
    this.textViewSearchCardCellBuyNowText = textViewSearchCardCellBuyNowText;
    this.textViewSearchCardCellPercentageOff = textViewSearchCardCellPercentageOff;
    this.textViewSearchCardCellReserve = textViewSearchCardCellReserve;
    this.textViewSearchCardCellStartPrice = textViewSearchCardCellStartPrice;
    this.textViewSearchCardCellTitle = textViewSearchCardCellTitle;
    this.textViewSearchCardCellWasPrice = textViewSearchCardCellWasPrice;
    this.unansweredQuestionCount = unansweredQuestionCount;
    this.unansweredQuestionLayout = unansweredQuestionLayout;
    this.viewText = viewText;
    this.watchersText = watchersText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSellingCardCompactBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only to supply layout params, with attach set to false.
    // Attaching is done by the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_selling_card_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSellingCardCompactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it. id is
    // assigned before each lookup, so on a jump it still holds the id that failed. Example: if
    // answerQuestionButton and bidText are found but buyNowLayout is not, the third check breaks
    // and the error names buyNowLayout.
    missingId: {
      id = R.id.answerQuestionButton;
      TextView answerQuestionButton = ViewBindings.findChildViewById(rootView, id);
      if (answerQuestionButton == null) {
        break missingId;
      }

      id = R.id.bidText;
      TextView bidText = ViewBindings.findChildViewById(rootView, id);
      if (bidText == null) {
        break missingId;
      }

      id = R.id.buyNowLayout;
      LinearLayout buyNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyNowLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is first found as a plain View and checked here, before it is handed to the
      // nested binding's bind.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Anything this nested bind throws comes out of this
      // method before imageViewSearchCardCellListing is checked.
      CellSearchcardHeaderBinding headerBinding = CellSearchcardHeaderBinding.bind(header);

      id = R.id.imageViewSearchCardCellListing;
      ImageView imageViewSearchCardCellListing = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearchCardCellListing == null) {
        break missingId;
      }

      // No lookup is needed: the root is the card itself. The cast throws ClassCastException if
      // bind is given a view of another type.
      MaterialCardView layoutSearchCardCell = (MaterialCardView) rootView;

      id = R.id.layoutSearchCardCellDetail;
      RelativeLayout layoutSearchCardCellDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchCardCellDetail == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellBidCount;
      TextView textViewSearchCardCellBidCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellBidCount == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellBuyNow;
      TextView textViewSearchCardCellBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellBuyNow == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellBuyNowText;
      TextView textViewSearchCardCellBuyNowText = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellBuyNowText == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellPercentageOff;
      TextView textViewSearchCardCellPercentageOff = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellPercentageOff == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellReserve;
      TextView textViewSearchCardCellReserve = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellReserve == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellStartPrice;
      TextView textViewSearchCardCellStartPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellStartPrice == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellTitle;
      TextView textViewSearchCardCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellTitle == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellWasPrice;
      TextView textViewSearchCardCellWasPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellWasPrice == null) {
        break missingId;
      }

      id = R.id.unansweredQuestionCount;
      TextView unansweredQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (unansweredQuestionCount == null) {
        break missingId;
      }

      id = R.id.unansweredQuestionLayout;
      RelativeLayout unansweredQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (unansweredQuestionLayout == null) {
        break missingId;
      }

      id = R.id.viewText;
      TextView viewText = ViewBindings.findChildViewById(rootView, id);
      if (viewText == null) {
        break missingId;
      }

      id = R.id.watchersText;
      TextView watchersText = ViewBindings.findChildViewById(rootView, id);
      if (watchersText == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. rootView and layoutSearchCardCell
      // both pass the same card.
      return new CellSellingCardCompactBinding((MaterialCardView) rootView, answerQuestionButton,
          bidText, buyNowLayout, divider, headerBinding, imageViewSearchCardCellListing,
          layoutSearchCardCell, layoutSearchCardCellDetail, textViewSearchCardCellBidCount,
          textViewSearchCardCellBuyNow, textViewSearchCardCellBuyNowText,
          textViewSearchCardCellPercentageOff, textViewSearchCardCellReserve,
          textViewSearchCardCellStartPrice, textViewSearchCardCellTitle,
          textViewSearchCardCellWasPrice, unansweredQuestionCount, unansweredQuestionLayout,
          viewText, watchersText);
    }
    // The message names only the first absent view, because the block is left at the first
    // failure. getResourceName gives the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
