/*
 * Binds one activity feed event to a notification card and routes taps to a callback. setEvent
 * stores the event, wires the card's top area to a default action, sets the title and loads the
 * first photo with Glide; subclasses call it first and then overwrite or add to these views. Each
 * clickable view carries its Action as the view tag, and the shared onClick reads that tag back
 * and forwards it together with the stored event. setRead and setUnread switch the title between
 * normal and bold.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.ui;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.util.AppConfiguration;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedEvent;
import nz.co.fenrevel.wrapper.model.Action;
import nz.co.fenrevel.wrapper.model.EventPhoto;
import nz.co.fenrevel.wrapper.network.util.NetworkHelperKt;

@Instrumented
public abstract class BaseNotificationCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Package-private so subclasses can write to them; looked up once from the item view in the
     * constructor.
     */
    TextView titleTextView;
    ImageView iconImageView;
    View notificationTopLayout;

    /**
     * May be null, in which case onClick forwards nothing.
     */
    protected final CardButtonCallback cardButtonCallback;

    /**
     * Event from the latest setEvent call, so a recycled holder reports the newly bound event on
     * clicks.
     */
    private ActivityFeedEvent event;

    public BaseNotificationCardViewHolder(@NonNull final View itemView, final CardButtonCallback cardButtonCallback) {
        super(itemView);
        this.cardButtonCallback = cardButtonCallback;

        initViews(itemView);
    }

    private void initViews(final View itemView) {
        titleTextView = itemView.findViewById(R.id.notification_title_textview);
        iconImageView = itemView.findViewById(R.id.notification_icon_imageview);
        notificationTopLayout = itemView.findViewById(R.id.notification_top_layout);
    }

    // Get the action used when the top of the card is clicked, or null if there is none
    @Nullable
    private static Action getDefaultAction(@NonNull ActivityFeedEvent event) {
        // If there is only one action the default is that action
        if (event.getActions().size() == 1) {
            return event.getActions().get(0);
        }
        // With more than one action, the first VIEW_LISTING action wins: [PLACE_BID, VIEW_LISTING]
        // gives VIEW_LISTING, [PLACE_BID] gives PLACE_BID, and an empty list or one with no
        // VIEW_LISTING gives null.
        for (int i = 0; i < event.getActions().size(); i++) {
            Action action = event.getActions().get(i);
            if (action.getType() == Action.Type.VIEW_LISTING) {
                return action;
            }
        }

        return null;
    }

    public void setEvent(@NonNull ActivityFeedEvent event) {
        this.event = event;
        final Action defaultAction = getDefaultAction(event);
        if (defaultAction != null) {
            // The tag is what onClick reads back, so the listener and the tag are set together.
            notificationTopLayout.setOnClickListener(this);
            notificationTopLayout.setTag(defaultAction);
        } else {
            notificationTopLayout.setOnClickListener(null);
            // setOnClickListener marks the view clickable even when given null, so clickability is
            // turned off explicitly.
            notificationTopLayout.setClickable(false);
        }
        titleTextView.setText(event.getTitle());
        if (event.getPhotos() == null || event.getPhotos().isEmpty()) {
            iconImageView.setVisibility(View.GONE);
            // Cancels any load still pending from an earlier bind of this recycled holder so it
            // cannot fill the hidden view.
            Glide.with(itemView).clear(iconImageView);
            return;
        }
        iconImageView.setVisibility(View.VISIBLE);
        final String photoUrl = event.getPhotos().get(0).getPhotoUrl();
        String thumbnailUrl = photoUrl;
        if (photoUrl != null) {
            // Only the first photo is shown; the "thumb" part of its URL is replaced by a size
            // string chosen from the context and the data saver setting.
            thumbnailUrl = photoUrl.replace(
                "thumb",
                AppConfiguration.getAppropriateSearchCardSize(itemView.getContext(), NetworkHelperKt.isDataSaverEnabled(itemView.getContext()))
            );
        }
        Glide.with(itemView).load(thumbnailUrl).fitCenter()
            .error(R.drawable.error_loading_image)
            .into(iconImageView);
    }

    public void setUnread() {
        setTextUnread(titleTextView);
    }

    public void setRead() {
        setTextRead(titleTextView);
    }

    public ActivityFeedEvent getEvent() {
        return event;
    }

    @Override
    public void onClick(View v) {
        // A null tag makes the click a no-op, as does a missing callback.
        Action action = (Action) v.getTag();
        if (action != null && cardButtonCallback != null) {
            cardButtonCallback.actionClicked(action, event);
        }
    }

    void setTextRead(@NonNull TextView textView) {
        // Typeface.create builds a normal-style variant of the current typeface, which drops the
        // bold applied by setTextUnread.
        textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.NORMAL));
    }

    void setTextUnread(@NonNull TextView textView) {
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
    }

    /**
     * Receives the tapped action together with the event the holder is bound to at the moment of
     * the tap.
     */
    @Instrumented
    public interface CardButtonCallback {
        void actionClicked(@NonNull Action action, @NonNull ActivityFeedEvent event);
    }
}
