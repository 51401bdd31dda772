package nz.co.fenrevel.common.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * An implementation of the imageview to constrain image ratio to a square
 */
@Instrumented
public class SquareImageView extends AppCompatImageView {
	public SquareImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(final int widthMeasureSpec, int heightMeasureSpec) {
		// The base measurement is needed first to obtain a measured width.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// force the view to be square based on its measured width
		final int measuredWidth = getMeasuredWidth();
		// The height is set to match the width, so the view follows its width constraint; for
		// example, 120 px wide becomes 120 x 120.
		setMeasuredDimension(measuredWidth, measuredWidth);
	}
}
