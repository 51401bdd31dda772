package nz.co.fenrevel.common.component.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.R;

/**
 * Helper class for binding a view's measured width and height based on attribute for bounded
 * width and height.
 *
 * It is up to the view using this class to call these methods in onMeasure()
 */
@Instrumented
class BoundedLayoutCalculator {
  private final int boundedWidth;
  private final int boundedHeight;

  /**
   * Reads bounded_width and bounded_height once; a missing attribute gives 0, which means no bound
   * on that axis.
   */
  public BoundedLayoutCalculator(Context context, AttributeSet attrs) {
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BoundedView);
    boundedWidth = a.getDimensionPixelSize(R.styleable.BoundedView_bounded_width, 0);
    boundedHeight = a.getDimensionPixelSize(R.styleable.BoundedView_bounded_height, 0);
    // The TypedArray must be recycled after reading, and only after both dimensions have been
    // taken from it.
    a.recycle();
  }

  /**
   * Only ever shrinks the size and keeps the mode. For example, an AT_MOST 800px spec with a 600px
   * bound becomes AT_MOST 600px, and a 400px spec stays unchanged.
   */
  public int measureWidth(int widthMeasureSpec) {
    int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
    // An UNSPECIFIED spec usually carries size 0, so it never passes this check and stays
    // unbounded.
    if (boundedWidth > 0 && boundedWidth < widthSize) {
      int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
      widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(boundedWidth, widthMode);
    }
    return widthMeasureSpec;
  }

  /**
   * Same rule as measureWidth, applied to the height spec with the height bound.
   */
  public int measureHeight(int heightMeasureSpec) {
    int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
    if (boundedHeight > 0 && boundedHeight < heightSize) {
      int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
      heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(boundedHeight, heightMode);
    }
    return heightMeasureSpec;
  }
}
