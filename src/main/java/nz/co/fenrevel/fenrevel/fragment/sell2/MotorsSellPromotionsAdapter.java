/*
 * Turns the promotions held by the callback's presenter into switch rows. The list is read again
 * for every count, bind and id lookup rather than being copied. A toggled switch goes back to the
 * presenter as the promotion's type plus its new checked state. Because item ids are promotion
 * types, rows keep their identity when the list is refreshed.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter;
import nz.co.fenrevel.presenter.sell2.MotorsSellPromotionsPresenter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.sell2.PromotionViewHolder;
import nz.co.fenrevel.fenrevel.databinding.CellMotorsSellPromotionBinding;

class MotorsSellPromotionsAdapter extends CustomRecyclerAdapter<PromotionViewHolder> implements PromotionViewHolder.CheckedChangedCallback {

	@NonNull
	private final MotorsSellPromotionsCallback callback;

	MotorsSellPromotionsAdapter(@NonNull MotorsSellPromotionsCallback callback) {
		this.callback = callback;
		// Stable ids come from getItemId, so each promotion type must appear only once in the
		// list.
		setHasStableIds(true);
	}

	@NonNull
	@Override
	public PromotionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		inflater.inflate(R.layout.cell_motors_sell_promotion, parent, false);

		return new PromotionViewHolder(CellMotorsSellPromotionBinding.inflate(inflater, parent, false), this);
	}

	@Override
	public void onBindViewHolder(@NonNull PromotionViewHolder viewHolder, int position) {
		// Positions index straight into the presenter's current list, so that list must not change
		// size without a notify.
		viewHolder.setPromotionData(callback.getPresenter().getPromotions().get(position));
	}

	@Override
	public int getItemCount() {
		return callback.getPresenter().getPromotions().size();
	}

	@Override
	public long getItemId(int position) {
		// The id is the promotion type, so, for example, promotions of types 3 and 5 keep ids 3
		// and 5 even if their order changes.
		return callback.getPresenter().getPromotions().get(position).getType();
	}

	@Override
	public void onCheckedChanged(int type, boolean isChecked) {
		// The row reports the promotion type, not the adapter position.
		callback.getPresenter().onSwitchCheckChanged(type, isChecked);
	}

	/**
	 * The only thing the adapter needs from its host is the presenter.
	 */
	interface MotorsSellPromotionsCallback {

		@NonNull
		MotorsSellPromotionsPresenter getPresenter();
	}
}
