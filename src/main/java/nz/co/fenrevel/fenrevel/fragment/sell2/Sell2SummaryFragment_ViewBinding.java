/*
 * Binds the summary screen: the list, the progress bar, an optional photo header, and an error
 * layout with its message text and a retry button. Taps on the retry button go to onRetryClicked
 * along with the tapped view. unbind clears every view field and removes the retry listener before
 * delegating to the root binding.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.sell2.PhotoHeaderView;

public class Sell2SummaryFragment_ViewBinding extends BaseSellFragment_ViewBinding {
	private Sell2SummaryFragment target;
	private View retryView;

	public Sell2SummaryFragment_ViewBinding(final Sell2SummaryFragment target, View source) {
		super(target, source.getContext());
		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
		target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
		// The header may be absent from this layout. The optional lookup then leaves the field
		// null instead of throwing, and unbind nulls it either way.
		target.photoHeaderView = Utils.findOptionalViewAsType(source, R.id.header, "field 'photoHeaderView'", PhotoHeaderView.class);
		target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", ViewGroup.class);
		target.errorTextView = Utils.findRequiredViewAsType(source, R.id.error_text_view, "field 'errorTextView'", TextView.class);
		View view = Utils.findRequiredView(source, R.id.retry_button, "field 'retryButton' and method 'onRetryClicked'");
		target.retryButton = Utils.castView(view, R.id.retry_button, "field 'retryButton'", Button.class);
		retryView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// Unlike the other handlers in these bindings, this one receives the clicked view.
				target.onRetryClicked(p0);
			}
		});

		target.isWide = source.getContext().getResources().getBoolean(R.bool.useWideDisplaySellProcess);
	}

	@Override
	public void unbind() {
		Sell2SummaryFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;
		target.progressBar = null;
		target.photoHeaderView = null;
		target.errorLayout = null;
		target.errorTextView = null;
		target.retryButton = null;
		// retryView is always set because the retry button is required, so it is non-null on the
		// first unbind.
		retryView.setOnClickListener(null);
		retryView = null;

		super.unbind();
	}
}
