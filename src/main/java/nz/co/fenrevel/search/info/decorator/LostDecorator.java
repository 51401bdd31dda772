/*
 * Configures a listing card for a lost listing: after the base setup it removes the location view
 * from the layout and applies the inherited closing time handling.
 */
package nz.co.fenrevel.search.info.decorator;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.search.listingcard.api.ListingCardViewHolder;

@Instrumented
public class LostDecorator extends ListingCardDecorator {
	public LostDecorator(@NonNull ListingCardViewHolder viewHolder) {
		super(viewHolder);
	}

	@Override
	public void configure(@NonNull Context context) {
		super.configure(context);

		configureLocation(getViewHolder().getLocation());
		configureClosingTime(context, getViewHolder().getClosingTime());
	}

	/**
	 * This one-argument static method is separate from any inherited two-argument
	 * configureLocation; GONE also removes the view's space.
	 */
	private static void configureLocation(TextView location) {
		if (location != null) {
			location.setVisibility(View.GONE);
		}
	}
}
