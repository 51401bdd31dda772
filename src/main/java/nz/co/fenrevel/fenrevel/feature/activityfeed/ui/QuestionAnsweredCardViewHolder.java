/*
 * Fills a question-answered card: after the base bind, the title shows the intro, the type line a
 * fixed label, and the time line the event date in friendly wording built from string resources.
 * The question text comes from the event details and the answer from its message, each placed into
 * a string resource template. Read and unread states also restyle the type line and the time line.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.ui;

import android.annotation.SuppressLint;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.util.ColourAttributeUtil;
import nz.co.fenrevel.shared.date.DateTimeFormat;
import nz.co.fenrevel.shared.date.DateUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.CardNotificationQuestionAnsweredBinding;
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedEvent;

@Instrumented
public class QuestionAnsweredCardViewHolder extends BaseNotificationCardViewHolder {

    /**
     * Set once in the constructor; its root is the item view passed to the base class.
     */
    private CardNotificationQuestionAnsweredBinding binding;

    public QuestionAnsweredCardViewHolder(
        @NonNull CardNotificationQuestionAnsweredBinding binding,
        CardButtonCallback cardButtonCallback
    ) {
        super(binding.getRoot(), cardButtonCallback);
        this.binding = binding;
    }

    @Override
    public void setEvent(@NonNull ActivityFeedEvent event) {
        // Runs first so that the intro below replaces the title the base class wrote.
        super.setEvent(event);
        titleTextView.setText(event.getIntro());
        binding.notificationTypeTextview.setText(R.string.notification_question_answered);
        final Resources resources = itemView.getResources();
        // Resource strings supply the today, yesterday, weekday and combined wording; the two
        // lambdas fill the placeholders of the last two.
        DateTimeFormat.Friendly friendly = new DateTimeFormat.Friendly(
                resources.getString(R.string.today),
                resources.getString(R.string.yesterday),
                (String day) -> resources.getString(R.string.last_day, day),
                (String yesterday, String date) -> resources.getString(R.string.friendly_date_format, yesterday, date)
        );
        binding.notificationTimeTextView.setText(DateUtil.INSTANCE.getNicelyFormattedDate(friendly, event.getDate()));
        binding.questionTextView.setText(binding.getRoot().getResources().getString(R.string.card_question_init, event.getDetails()));
        binding.answerExpandableTextView.setText(binding.getRoot().getResources().getString(R.string.card_answer_init, event.getMessage()));
    }

    @Override
    public void setUnread() {
        super.setUnread();
        setTextUnread(binding.notificationTypeTextview);
        // Theme error colour marks the type line as unread; setRead restores a fixed colour
        // resource.
        binding.notificationTypeTextview.setTextColor(ColourAttributeUtil.getColorFromAttribute(itemView.getContext(), R.attr.colorError));
        setTextUnread(binding.notificationTimeTextView);
    }

    @SuppressLint("PrivateResource")
    @Override
    public void setRead() {
        super.setRead();
        setTextRead(binding.notificationTypeTextview);
        binding.notificationTypeTextview.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.event_type_opaque));
        setTextRead(binding.notificationTimeTextView);
    }
}
