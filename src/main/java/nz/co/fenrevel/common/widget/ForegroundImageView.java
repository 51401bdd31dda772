package nz.co.fenrevel.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;

import nz.co.fenrevel.common.R;

/**
 * An image view that draws the drawable of its android:foreground attribute over the image, such
 * as a play button over a video thumbnail.
 */
public class ForegroundImageView extends AppCompatImageView {

    public ForegroundImageView(@NonNull Context context) {
        this(context, null);
    }

    public ForegroundImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ForegroundImageView);
        try {
            Drawable foreground = typedArray.getDrawable(R.styleable.ForegroundImageView_android_foreground);
            if (foreground != null) {
                setForeground(foreground);
            }
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Draws the given drawable resource over the image, as android:foreground does from XML.
     */
    public void setForegroundResource(@DrawableRes int drawableResId) {
        setForeground(AppCompatResources.getDrawable(getContext(), drawableResId));
    }
}
