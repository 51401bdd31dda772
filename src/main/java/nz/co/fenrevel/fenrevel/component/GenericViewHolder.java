/*
 * Holds direct references to the icon and the three text views found in one inflated row, so
 * callers look them up once per view instead of on every bind.
 */
package nz.co.fenrevel.fenrevel.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

/**
 * Generic View Holder
 * Layout must include a primary_textview, secondary_textview, tertiary_textview and an image_view_icon
 */
@Instrumented
public class GenericViewHolder {

    public ImageView icon;
    public TextView title;
    public TextView subtitle;
    public TextView tertiary;

    /**
     * findViewById returns null for an id missing from the layout, which leaves that field null.
     */
    public GenericViewHolder(View view) {
        this.icon = view.findViewById(R.id.image_view_icon);
        this.title = view.findViewById(R.id.primary_textview);
        this.subtitle = view.findViewById(R.id.secondary_textview);
        this.tertiary = view.findViewById(R.id.tertiary_textview);
    }
}
