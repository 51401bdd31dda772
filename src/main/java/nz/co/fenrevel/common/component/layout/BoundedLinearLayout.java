/*
 * Caps the layout's measured width and height at its bounded_width and bounded_height attributes
 * before LinearLayout measures its children.
 */
package nz.co.fenrevel.common.component.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class BoundedLinearLayout extends LinearLayout {

  private BoundedLayoutCalculator helper;

  public BoundedLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    helper = new BoundedLayoutCalculator(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // A 500px spec with a 300px bound becomes 300px and keeps its mode; a bound of zero, or one at
    // least as large as the spec, leaves the spec alone.
    super.onMeasure(helper.measureWidth(widthMeasureSpec), helper.measureHeight(heightMeasureSpec));
  }
}
