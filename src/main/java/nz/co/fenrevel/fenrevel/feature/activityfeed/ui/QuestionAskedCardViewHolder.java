/*
 * Fills a question-asked card: after the base bind, the title shows the intro, the question text
 * the event message, and the type line a fixed label. An answer button is shown only when the
 * event has a VIEW_QUESTIONS action, and it carries that action as its tag so the inherited
 * onClick forwards it. The time line uses friendly date wording built from string resources, and
 * read or unread state restyles the type and time lines.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.ui;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Iterator;

import nz.co.fenrevel.common.util.ColourAttributeUtil;
import nz.co.fenrevel.shared.date.DateTimeFormat;
import nz.co.fenrevel.shared.date.DateUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.CardNotificationQuestionAskedBinding;
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedEvent;
import nz.co.fenrevel.wrapper.model.Action;

@Instrumented
public class QuestionAskedCardViewHolder extends BaseNotificationCardViewHolder {

    final private CardNotificationQuestionAskedBinding binding;

    public QuestionAskedCardViewHolder(CardNotificationQuestionAskedBinding binding, CardButtonCallback cardButtonCallback) {
        super(binding.getRoot(), cardButtonCallback);
        this.binding = binding;
    }

    @Override
    public void setEvent(@NonNull final ActivityFeedEvent event) {
        // Runs first so that the intro below replaces the title set by the base class.
        super.setEvent(event);
        titleTextView.setText(event.getIntro());
        binding.questionTextView.setText(binding.getRoot().getResources().getString(R.string.card_question_init, event.getMessage()));
        binding.notificationTypeTextview.setText(R.string.notification_question_asked);

        // First 'View Questions' action, or null if there is none
        Action action = null;
        // The action list must not be null here; this search is separate from the default action
        // the base class picked for the top area.
        Iterator<Action> iterator = event.getActions().iterator();
        while (iterator.hasNext()) {
            Action listingAction = iterator.next();
            if (listingAction.getType() == Action.Type.VIEW_QUESTIONS) {
                action = listingAction;
                break;
            }
        }

        final boolean isActionHidden = action == null;
        binding.answerQuestionButtonContainer.setVisibility(isActionHidden ? View.GONE : View.VISIBLE);
        // The listener is set even when no action was found; the tag is then null, onClick does
        // nothing, and the container is hidden anyway.
        binding.answerQuestionButton.setOnClickListener(this);
        // Resetting the tag on every bind keeps a recycled holder from firing the previous event's
        // action.
        binding.answerQuestionButton.setTag(action);

        final Resources resources = itemView.getResources();
        // Resource strings supply the today, yesterday, weekday and combined wording; the lambdas
        // fill their placeholders.
        DateTimeFormat.Friendly friendly = new DateTimeFormat.Friendly(
            resources.getString(R.string.today),
            resources.getString(R.string.yesterday),
            (String day) -> resources.getString(R.string.last_day, day),
            (String yesterday, String date) -> resources.getString(R.string.friendly_date_format, yesterday, date)
        );
        binding.notificationTimeTextView.setText(DateUtil.INSTANCE.getNicelyFormattedDate(friendly, event.getDate()));
    }

    @Override
    public void setUnread() {
        super.setUnread();
        // Unread type line uses the theme error colour; setRead switches it to a fixed colour
        // resource.
        setTextUnread(binding.notificationTypeTextview);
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
