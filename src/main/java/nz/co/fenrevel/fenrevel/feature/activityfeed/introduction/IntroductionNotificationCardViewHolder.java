/*
 * View holder for an introduction card whose one behaviour is a review button. When the view has
 * leave_review_button, a click starts whatever activity IntentUtil.getStoreIntent builds, using
 * the card view's own context.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.introduction;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedEvent;
import nz.co.fenrevel.fenrevel.feature.activityfeed.ui.BaseNotificationCardViewHolder;
import nz.co.fenrevel.fenrevel.util.IntentUtil;

@Instrumented
public class IntroductionNotificationCardViewHolder extends BaseNotificationCardViewHolder {

    public IntroductionNotificationCardViewHolder(View v) {
        super(v, null);
        Button button = v.findViewById(R.id.leave_review_button);
        // The null check lets this holder wrap layouts that lack the button; cards from those
        // layouts get no click handler.
        if (button != null) {
            button.setOnClickListener(view -> leaveReview());
        }
    }

    @Override
    public void setEvent(@NonNull ActivityFeedEvent event) {

    }

    void leaveReview() {
        itemView.getContext().startActivity(IntentUtil.getStoreIntent());
    }
}
