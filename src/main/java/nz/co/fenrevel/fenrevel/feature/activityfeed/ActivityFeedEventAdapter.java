/*
 * Backs a RecyclerView of activity-feed cards by keeping the events in an in-memory list, where
 * each event's layout int picks which card holder gets inflated. Binding marks a card read or
 * unread by comparing its id with the last-read id. Callers add, remove and clear events through
 * package methods that keep the list and the RecyclerView notifications in step. Swipe dismissals
 * arrive through onItemDismiss and are reported to the callback. The callback also hears when a
 * card is bound or attached (onShow) and when one detaches, so it can follow which cards are on
 * screen.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.ItemTouchHelperAdapter;
import nz.co.fenrevel.fenrevel.databinding.CardMysteryBoxBinding;
import nz.co.fenrevel.fenrevel.databinding.CardNotificationGenericBinding;
import nz.co.fenrevel.fenrevel.databinding.CardNotificationQuestionAnsweredBinding;
import nz.co.fenrevel.fenrevel.databinding.CardNotificationQuestionAskedBinding;
import nz.co.fenrevel.fenrevel.feature.activityfeed.introduction.IntroductionLayoutType;
import nz.co.fenrevel.fenrevel.feature.activityfeed.introduction.IntroductionNotificationCardViewHolder;
import nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox.ClosedMysteryBoxViewHolder;
import nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox.MysteryBoxLayoutType;
import nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox.OpenMysteryBoxViewHolder;
import nz.co.fenrevel.fenrevel.feature.activityfeed.ui.BaseNotificationCardViewHolder;
import nz.co.fenrevel.fenrevel.feature.activityfeed.ui.GenericCardViewHolder;
import nz.co.fenrevel.fenrevel.feature.activityfeed.ui.QuestionAnsweredCardViewHolder;
import nz.co.fenrevel.fenrevel.feature.activityfeed.ui.QuestionAskedCardViewHolder;
import nz.co.fenrevel.wrapper.model.ActivityFeedEvent.EventLayoutType;

@Instrumented
class ActivityFeedEventAdapter extends RecyclerView.Adapter<BaseNotificationCardViewHolder> implements ItemTouchHelperAdapter {

    /**
     * Every position the adapter passes to RecyclerView or to the callback is an index into this
     * list, so changes should go through the methods below to keep notifications in step.
     */
    private final List<ActivityFeedEvent> notificationList = new ArrayList<>();
    private final NotificationFeedCallback callback;

    @NonNull
    private final Analytics analytics;

    /**
     * Set by setLastReadEventId and read only at bind time, so changing it does not restyle cards
     * already on screen until they are rebound.
     */
    private ActivityFeedEvent.Id lastReadEventId;

    /**
     * Implemented by the host; besides card button actions it receives dismissals, each bind or
     * attach of an event, and each detach so it can update the visible range.
     */
    interface NotificationFeedCallback extends BaseNotificationCardViewHolder.CardButtonCallback {
        void onDismiss(int position, ActivityFeedEvent activityFeedEvent, List<ActivityFeedEvent> notifications, boolean showingUndo);

        void onShow(ActivityFeedEvent activityFeedEvent);

        void updateFirstAndLastVisibleItem();
    }

    ActivityFeedEventAdapter(NotificationFeedCallback dismissCallback, @NonNull Analytics analytics) {
        this.callback = dismissCallback;
        this.analytics = analytics;
    }

    @NonNull
    @Override
    public BaseNotificationCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Each branch matches viewType against the int value of one layout constant; the same ints
        // come from getItemViewType, so a card's holder class follows its event's layout.
        if (viewType == EventLayoutType.QUESTION.getIntValue()) {
            CardNotificationQuestionAskedBinding binding = CardNotificationQuestionAskedBinding.inflate(layoutInflater, parent, false);
            return new QuestionAskedCardViewHolder(binding, callback);
        } else if (viewType == EventLayoutType.QUESTION_AND_ANSWER.getIntValue()) {
            CardNotificationQuestionAnsweredBinding binding = CardNotificationQuestionAnsweredBinding.inflate(layoutInflater, parent, false);
            return new QuestionAnsweredCardViewHolder(binding, callback);
        } else if (viewType == IntroductionLayoutType.DISMISS_INTRODUCTION.getIntValue()) {
            View introductionCardView = layoutInflater
                    .inflate(R.layout.card_notification_dismiss_introduction, parent, false);
            return new IntroductionNotificationCardViewHolder(introductionCardView);
        } else if (viewType == IntroductionLayoutType.UNDO_INTRODUCTION.getIntValue()) {
            View introductionCardView = layoutInflater
                    .inflate(R.layout.card_notification_undo_introduction, parent, false);
            return new IntroductionNotificationCardViewHolder(introductionCardView);
        } else if (viewType == IntroductionLayoutType.LOVE_INTRODUCTION.getIntValue()) {
            View introductionCardView = layoutInflater
                    .inflate(R.layout.card_notification_love_introduction, parent, false);
            return new IntroductionNotificationCardViewHolder(introductionCardView);
        } else if (viewType == MysteryBoxLayoutType.MYSTERY_BOX_CLOSED.getIntValue()) {
            // Only the closed mystery box holder receives analytics; both mystery box states use
            // the same binding layout.
            return new ClosedMysteryBoxViewHolder(CardMysteryBoxBinding.inflate(layoutInflater, parent, false), callback, analytics);
        } else if (viewType == MysteryBoxLayoutType.MYSTERY_BOX_OPEN.getIntValue()) {
            return new OpenMysteryBoxViewHolder(CardMysteryBoxBinding.inflate(layoutInflater, parent, false), callback);
        } else {
            LayoutInflater.from(parent.getContext()).inflate(R.layout.card_notification_generic, parent, false);
            // Any view type not matched above falls through to the generic card.
            CardNotificationGenericBinding binding = CardNotificationGenericBinding.inflate(layoutInflater, parent, false);
            return new GenericCardViewHolder(binding, callback);
        }
    }

    @Override
    public void onBindViewHolder(final BaseNotificationCardViewHolder holder, int position) {
        final ActivityFeedEvent event = notificationList.get(position);
        holder.setEvent(event);
        // A positive comparison against lastReadEventId shows the card as unread; zero or negative
        // shows it as read.
        if (ActivityFeedIdComparator.INSTANCE.compare(event.getId(), lastReadEventId) > 0) {
            holder.setUnread();
        } else {
            holder.setRead();
        }
        // onShow fires on every bind and again in onViewAttachedToWindow, so the callback may see
        // the same event more than once.
        callback.onShow(event);
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This int is the viewType later handed to onCreateViewHolder.
        return notificationList.get(position).getLayout().getIntValue();
    }

    @Override
    public void onItemDismiss(int position, boolean showingUndo) {
        // The item is removed before the callback runs, so onDismiss gets the old position with
        // the list that no longer holds it, e.g. dismissing position 2 of five items passes 2 and
        // a four-item list; notifyItemRemoved comes last.
        ActivityFeedEvent eventToDismiss = notificationList.get(position);
        notificationList.remove(position);
        callback.onDismiss(position, eventToDismiss, notificationList, showingUndo);
        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Returning false refuses every drag move; only swipe dismissal changes the list.
        return false;
    }

    void addEvent(int position, ActivityFeedEvent event) {
        // contains uses equals, so an event already present is ignored with no insert or
        // notification; position must lie between 0 and the list size or add throws.
        if (!notificationList.contains(event)) {
            this.notificationList.add(position, event);
            notifyItemInserted(position);
        }
    }

    void removeEventByPosition(int positionToRemove) {
        // A negative position, such as -1 from indexOf when the event is absent, does nothing;
        // removals made this way report showingUndo as false.
        if (positionToRemove > -1) {
            onItemDismiss(positionToRemove, false);
        }
    }

    void removeEvent(final ActivityFeedEvent event) {
        final int positionToRemove = notificationList.indexOf(event);
        removeEventByPosition(positionToRemove);
    }

    public void clear() {
        notificationList.clear();
        // Cleared events are not passed to onDismiss; notifyDataSetChanged redraws everything
        // because no per-item positions are reported.
        notifyDataSetChanged();
    }

    @NonNull
    List<ActivityFeedEvent> getNotificationList() {
        // Returns the backing list itself, so changes made through it skip the RecyclerView
        // notifications done here.
        return notificationList;
    }

    void setLastReadEventId(ActivityFeedEvent.Id id) {
        this.lastReadEventId = id;
    }

    int getPositionForEventId(ActivityFeedEvent.Id id) {
        // Fallback when nothing qualifies: the last index, e.g. 2 for a three-item list, or -1 for
        // an empty list.
        int pos = notificationList.size() - 1;
        for (int i = 0; i < notificationList.size(); i++) {
            ActivityFeedEvent item = notificationList.get(i);
            // An item qualifies if its id equals id, or if its id value is non-zero and compares
            // below id; the first qualifying index wins, so items whose id value is zero can match
            // only by equality.
            if (item.getId().equals(id) || (item.getId().getValue() != 0 && ActivityFeedIdComparator.INSTANCE.compare(item.getId(), id) < 0)) {
                return i;
            }
        }
        return pos;
    }

    @Override
    public void onViewAttachedToWindow(BaseNotificationCardViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ActivityFeedEvent event = holder.getEvent();
        // A holder that was never bound may have no event, in which case nothing is reported.
        if (event != null) {
            callback.onShow(event);
        }
    }

    @Override
    public void onViewDetachedFromWindow(BaseNotificationCardViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Detach passes no event; it only asks the callback to update its first and last visible
        // items.
        callback.updateFirstAndLastVisibleItem();
    }

}
