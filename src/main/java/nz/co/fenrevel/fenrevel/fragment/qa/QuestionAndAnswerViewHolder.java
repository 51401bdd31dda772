/*
 * Draws one question, answer or seller comment into a cell binding and wires up its clicks. The
 * adapter creates the holder with the activity, click handler and profile navigation. On every
 * bind it calls setQuestionAndAnswer with the current seller and listing-active flags. That method
 * chooses one of three layouts (seller comment, unanswered question or answered question) and sets
 * the visibility of every view in each case, so a recycled holder keeps nothing from its previous
 * entry. getFormattedDate turns dates into display text through the shared date utilities.
 */
package nz.co.fenrevel.fenrevel.fragment.qa;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

import nz.co.fenrevel.memberprofile.api.model.MemberType;
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation;
import nz.co.fenrevel.shared.date.DateTimeFormat;
import nz.co.fenrevel.shared.date.DateUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.CellQuestionAndAnswerBinding;
import nz.co.fenrevel.wrapper.model.ListingQuestionAndAnswer;
import nz.co.fenrevel.wrapper.model.Member;
import nz.norbenex.AvatarView;

@Instrumented
public class QuestionAndAnswerViewHolder extends RecyclerView.ViewHolder {

    /**
     * The binding for the inflated cell; every view change goes through it.
     */
    CellQuestionAndAnswerBinding binding;

    private final QuestionAndAnswerAdapter.QuestionClickListenerCallBack clickHandler;

    private final @NonNull MemberProfileNavigation memberProfileNavigation;

    private final @NonNull Activity activity;

    public QuestionAndAnswerViewHolder(
            @NonNull Activity activity,
            CellQuestionAndAnswerBinding cellQuestionAndAnswerBinding,
            QuestionAndAnswerAdapter.QuestionClickListenerCallBack clickHandler,
            @NonNull MemberProfileNavigation memberProfileNavigation) {
        super(cellQuestionAndAnswerBinding.getRoot());
        this.activity = activity;
        binding = cellQuestionAndAnswerBinding;
        this.clickHandler = clickHandler;
        this.memberProfileNavigation = memberProfileNavigation;
    }

    public void setQuestionAndAnswer(
            final ListingQuestionAndAnswer questionAndAnswer,
            boolean isSeller,
            boolean isListingActive) {
        String date = getFormattedDate(questionAndAnswer.getCommentDate());
        // A seller comment has no asker, so the avatar, nickname line, question bubble and answer
        // button are hidden, and the comment text is shown in the answer bubble instead.
        if (questionAndAnswer.isSellerComment()) {
            binding.layoutAnswerOrCommentBubble.setVisibility(View.VISIBLE);
            binding.textViewDateNickname.setVisibility(View.GONE);
            binding.iconAvatar.setVisibility(View.GONE);
            binding.textViewQuestion.setVisibility(View.GONE);
            binding.textViewUnanswered.setVisibility(View.GONE);
            binding.layoutQuestionBubble.setVisibility(View.GONE);
            binding.buttonAnswerQuestion.setVisibility(View.GONE);
            // The label reads as the viewer's own comment when isSeller is true and as a seller
            // comment otherwise; qa_date_nickname_format joins it with the date.
            binding.textViewDateAnswer.setText(activity.getString(R.string.qa_date_nickname_format,
                    date, activity.getString(isSeller ? R.string.your_comment :
                            R.string.seller_comment)));
            binding.textViewDateAnswer.setVisibility(View.VISIBLE);
            binding.textViewAnswerOrComment.setVisibility(View.VISIBLE);
            binding.textViewAnswerOrComment.setText(questionAndAnswer.getComment());
        } else {
            Member askingMember = questionAndAnswer.getAskingMember();
            binding.textViewQuestion.setVisibility(View.VISIBLE);
            binding.textViewQuestion.setText(questionAndAnswer.getComment());

            binding.iconAvatar.setVisibility(View.VISIBLE);
            // The listener is set again on every bind so that a reused holder opens the profile of
            // the current asker, not one from an earlier entry.
            binding.iconAvatar.setOnClickListener(
                    view -> memberProfileNavigation.start(activity, askingMember, MemberType.MEMBER));
            String nickname = askingMember.getNickname();
            int memberHashCode = QuestionAndAnswerExtensions.memberIdOrNicknameHash(askingMember);
            // The avatar gets the hash from QuestionAndAnswerExtensions and the nickname, with
            // null as the third detail.
            binding.iconAvatar.setMember(new AvatarView.MemberDetails(
                memberHashCode,
                nickname,
                null
            ));
            binding.textViewDateNickname.setText(activity.getString(R.string.qa_date_nickname_format,
                    date, nickname));
            binding.textViewDateNickname.setVisibility(View.VISIBLE);

            // The seller-comment case was handled above, so an empty answer here matches the
            // adapter's isQuestionUnanswered, and these are the rows sorted to the end.
            if (TextUtils.isEmpty(questionAndAnswer.getAnswer())) {
                // A seller sees the answer button only while the listing is active, and buyers see
                // the unanswered label instead. Example: isSeller true with isListingActive false
                // hides both the button and the label.
                if (isSeller) {
                    if (isListingActive) {
                        binding.buttonAnswerQuestion.setVisibility(View.VISIBLE);
                    } else {
                        binding.buttonAnswerQuestion.setVisibility(View.GONE);
                    }
                    binding.textViewUnanswered.setVisibility(View.GONE);
                } else {
                    binding.buttonAnswerQuestion.setVisibility(View.GONE);
                    binding.textViewUnanswered.setVisibility(View.VISIBLE);
                }
                binding.layoutQuestionBubble.setVisibility(View.VISIBLE);
                binding.textViewAnswerOrComment.setVisibility(View.GONE);
                binding.layoutAnswerOrCommentBubble.setVisibility(View.GONE);
                binding.textViewDateAnswer.setVisibility(View.GONE);
            } else {
                binding.buttonAnswerQuestion.setVisibility(View.GONE);
                binding.layoutQuestionBubble.setVisibility(View.VISIBLE);
                binding.textViewUnanswered.setVisibility(View.GONE);
                binding.layoutAnswerOrCommentBubble.setVisibility(View.VISIBLE);
                binding.textViewAnswerOrComment.setVisibility(View.VISIBLE);
                binding.textViewAnswerOrComment.setText(questionAndAnswer.getAnswer());
                // The answer line shows only the answer date, without a nickname.
                binding.textViewDateAnswer.setText(getFormattedDate(questionAndAnswer.getAnswerDate()));
                binding.textViewDateAnswer.setVisibility(View.VISIBLE);
            }
        }
        // The listener is attached only for sellers; for buyers every branch above hides the
        // button, so it cannot be tapped.
        if (isSeller) {
            binding.buttonAnswerQuestion.setOnClickListener(view -> clickHandler
                    .onClickQuestionOrComment(questionAndAnswer));
        }
    }

    @NonNull
    private String getFormattedDate(Date date) {
        // Resources come from the cell's root view. Each call builds a new Friendly formatter from
        // the today, yesterday, last_day and friendly_date_format strings, and DateUtil then
        // produces the text.
        final Resources resources = binding.getRoot().getResources();
        final String today = resources.getString(R.string.today);
        final String yesterday = resources.getString(R.string.yesterday);
        final DateTimeFormat.Friendly friendlyFormatter = new DateTimeFormat.Friendly(
                today,
                yesterday,
                dayOfWeek -> resources.getString(R.string.last_day, dayOfWeek),
                (date1, time) -> resources.getString(R.string.friendly_date_format, date1, time)
        );
        return DateUtil.INSTANCE.getNicelyFormattedDate(friendlyFormatter, date);
    }
}
