/*
 * Binds one ListingReview into a review cell. setReview fills the review text, the reviewer's
 * nickname, the feedback text, the formatted date and a tinted thumbs icon, and it shows a styled
 * response block only when the review has a response.
 */
package nz.co.fenrevel.fenrevel.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.util.TintUtil;
import nz.co.fenrevel.shared.date.DateFormatter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.CellListingReviewBinding;
import nz.co.fenrevel.fenrevel.util.ColourUtils;
import nz.co.fenrevel.fenrevel.util.FeedbackUtil;
import nz.co.fenrevel.wrapper.model.ListingReview;

@Instrumented
public class ListingReviewViewHolder extends RecyclerView.ViewHolder {

  private CellListingReviewBinding binding;

  public ListingReviewViewHolder(@NonNull CellListingReviewBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

  @SuppressLint("PrivateResource")
  public void setReview(ListingReview review, String profileDisplayName, Context context) {
    context.getResources();

    binding.textViewReviewText.setText(review.getReviewText());
    binding.textViewReviewUsername.setText(review.getMember().getNickname());
    FeedbackUtil.setFeedbackText(binding.textViewFeedbackText, review.getMember());
    binding.textViewReviewDate.setText(
        DateFormatter.format(review.getDate(), "dd MMMM yyyy"));

    // The response text and its divider are shown or hidden together, so a recycled holder never
    // keeps the previous review's response.
    if (!TextUtils.isEmpty(review.getResponse())) {
      final ColorStateList textColorSecondary = ColourUtils
          .resolveColorStateList(context, android.R.attr.textColorSecondary);
      // 3 for one colon and two spaces
      String feedbackResponse = String.format("%s: %s %s",
          profileDisplayName, review.getResponse().trim(),
          DateFormatter.format(review.getResponseDate(),
              "dd MMMM yyyy"));
      // The bold span set next ends at name length + 1, so the colon after the name is bold too.
      Spannable feedbackSpannable = new SpannableString(feedbackResponse);
      // sets the profile name as bold
      feedbackSpannable
          .setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0,
              profileDisplayName.length() + 1, 0);
      // responseIndex is where the formatted date starts: the name length, plus the trimmed
      // response length, plus one colon and two spaces. For name "Bob" and response "Thanks" the
      // text is "Bob: Thanks " followed by the date, so the index is 3 + 6 + 3 = 12.
      int responseIndex = profileDisplayName.length() + review.getResponse()
          .trim()
          .length() + 3;
      // The caption appearance and the secondary colour both run from responseIndex to the end of
      // the string, so only the date is restyled.
      feedbackSpannable.setSpan(
          new TextAppearanceSpan(context, R.style.Widget_Tangram_Caption),
          responseIndex,
          feedbackResponse.length(), 0);
      // sets the date text color to the secondary text color
      feedbackSpannable.setSpan(
          new ForegroundColorSpan(textColorSecondary.getDefaultColor()),
          responseIndex,
          feedbackResponse.length(), 0);
      binding.textViewFeedbackResponse.setText(feedbackSpannable);
      binding.textViewFeedbackResponse.setVisibility(View.VISIBLE);
      binding.listingReviewResponseDivider.cellDividerView.setVisibility(View.VISIBLE);
    } else {
      binding.textViewFeedbackResponse.setVisibility(View.GONE);
      binding.listingReviewResponseDivider.cellDividerView.setVisibility(View.GONE);
    }
    // isPositive picks both the drawable here and the tint colour below, which keeps the icon and
    // its colour matched.
    int thumbResource = review.isPositive() ? R.drawable.thumbs_up : R.drawable.thumbs_down;
    binding.imageViewReviewSmiley.setImageResource(thumbResource);
    TintUtil.tintImageView(binding.imageViewReviewSmiley,
        ContextCompat.getColor(context, review.isPositive() ? R.color.thumbs_up : R.color.thumbs_down));
  }
}
