/*
 * Holds direct references to a summary icon cell's two text views and two image views. They are
 * copied once from the view binding, so callers can set the title, subtitle and icons without
 * looking them up again.
 */
package nz.co.fenrevel.fenrevel.component.summary;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.databinding.SummaryIconCellBinding;

@Instrumented
public class IconCellViewHolder {

    public TextView title;
    public TextView subtitle;
    public ImageView icon;
    public ImageView secondaryIcon;

    public IconCellViewHolder(@NonNull SummaryIconCellBinding binding) {
        this.title = binding.titleTextview;
        this.subtitle = binding.subtitleTextview;
        this.icon = binding.iconImageview;
        this.secondaryIcon = binding.iconSecondaryImageview;
    }
}
