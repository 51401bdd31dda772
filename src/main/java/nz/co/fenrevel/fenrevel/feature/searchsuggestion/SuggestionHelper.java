/*
 * Binds one row of a floating search view's suggestion list, picking the icon, text and styling
 * from the integer type of a SuggestedSearchMenuItem. bind first undoes state that a recycled row
 * may carry from an earlier binding: a divider layout, a pending Glide load, a background and a
 * tint. It then hands the row to one type-specific binder. The query, the current category,
 * strings and theme colours all come from the callback given at construction, and each binder
 * reads them on every call. Several binders build two-line text with SpannableStringBuilder and
 * shrink and recolour the appended second line.
 */
package nz.co.fenrevel.fenrevel.feature.searchsuggestion;

import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.Locale;

import nz.co.fenrevel.common.util.TintUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.util.ColourUtils;
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;

/**
 * Holds no per-row state; its only field is the callback, so one instance can bind any number of
 * rows.
 */
public class SuggestionHelper
{
    /**
     * Supplies the host's search state and resource lookups; every value is fetched again on each
     * bind rather than cached.
     */
    public interface SuggestionHelperCallback
    {
        /**
         * Tested with contains against the lowercased suggestion body; its length sets how many
         * leading characters getSuggestionSearchSpan recolours.
         */
        @NonNull
        String getCurrentQuery();

        /**
         * May be null; bindAutoSuggestion adds the category line only when this returns a non-null
         * value.
         */
        String getCurrentCategory();

        @NonNull
        String getString(int stringId);

        int getColor(int colorRes);

        /**
         * Takes a theme attribute such as android.R.attr.textColorPrimary, where getColor takes a
         * colour resource.
         */
        int getColorFromStateList(int stateListAttrResId);
    }

    @NonNull
    private final SuggestionHelperCallback callback;

    public SuggestionHelper(@NonNull SuggestionHelperCallback callback)
    {
        this.callback = callback;
    }

    /**
     * itemView must be a LinearLayout with RecyclerView.LayoutParams, and searchSuggestion must be
     * a SuggestedSearchMenuItem; otherwise the casts throw ClassCastException.
     */
    public void bind(@NonNull View itemView,
                     @NonNull ImageView imageView,
                     @NonNull TextView textView,
                     @NonNull SearchSuggestion searchSuggestion,
                     int position)
    {
        SuggestedSearchMenuItem menuItem = (SuggestedSearchMenuItem) searchSuggestion;

        LinearLayout itemLayout = (LinearLayout) itemView;

        // A row last bound as a divider has every child GONE, including the first one. A gone
        // first child therefore marks a divider row, and its styling is undone before any type is
        // bound, another divider included.
        if (itemLayout.getChildAt(0).getVisibility() == View.GONE)
        {
            clearDivider(itemView);
        }

        // Cancels any logo load a store binding started on this recycled ImageView, so a late
        // image cannot land on a row of another type; the store border background is reset on the
        // next line.
        Glide.with(imageView).clear(imageView);
        imageView.setBackgroundResource(R.color.transparent);

        // Removes tint left by other types, because store logos are drawn without a tint.
        TintUtil.removeTintFromImageView(imageView);

        // Load the appropriate layout start based on the suggestion type
        switch (menuItem.getType())
        {
            // Type codes are 5 divider, 2 and 6 auto, 3 category, 1 recent, 8 store and 4
            // all-category keyword. Any other code gets only the reset above, so the row keeps the
            // text it had before.
            case 5: // divider
                bindDivider(itemView);
                break;
            case 2: // auto
            case 6: // auto with category details
                bindAutoSuggestion(imageView, textView, menuItem);
                break;
            case 3: // category
                bindCategorySuggestion(imageView, textView, menuItem);
                break;
            case 1: // recent
                bindRecentSuggestion(imageView, textView, menuItem);
                break;
            case 8: // store
                bindStoreSuggestion(imageView, textView, menuItem);
                break;
            case 4: // all category keyword
                bindAllCategoryKeywordSuggestion(imageView, textView, menuItem);
                break;
            default:
                break;
        }
    }

    private void bindDivider(@NonNull View itemView)
    {
        LinearLayout itemLayout = (LinearLayout) itemView;

        // Hides every child, right_icon included, so the row shows only its background colour as a
        // thin line.
        for (int i = 0; i < itemLayout.getChildCount(); i++)
        {
            View view = itemLayout.getChildAt(i);

            view.setVisibility(View.GONE);
        }

        ViewCompat.setBackground(itemView, new ColorDrawable(callback.getColor(R.color.tg_search_view_divider_color)));

        itemView.setClickable(false);

        // The existing params are changed in place: the height becomes divider_height and the left
        // margin second_keyline, which indents the line.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        layoutParams.height = itemView.getResources().getDimensionPixelSize(R.dimen.divider_height);
        layoutParams.setMargins(itemView.getResources().getDimensionPixelSize(R.dimen.second_keyline), 0, 0, 0);
    }

    // Re-show all the hidden fsv_view_suggestion children.
    private static void clearDivider(@NonNull View itemView)
    {
        LinearLayout itemLayout = (LinearLayout) itemView;

        for (int i = 0; i < itemLayout.getChildCount(); i++)
        {
            View view = itemLayout.getChildAt(i);

            // right_icon is skipped, so it stays GONE after a divider row is reused.
            if (view.getId() != R.id.right_icon)
            {
                view.setVisibility(View.VISIBLE);
            }
        }

        ViewCompat.setBackground(itemView, null);
        itemView.setClickable(true);
        // Fresh params drop the divider's fixed height and left margin, so the row goes back to
        // full width and content height.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                               ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void bindAllCategoryKeywordSuggestion(@NonNull ImageView imageView,
                                                  @NonNull TextView textView,
                                                  @NonNull SuggestedSearchMenuItem menuItem)
    {
        // The icon tint is the default colour of the textColorPrimary state list, resolved through
        // ColourUtils; the text colour comes through the callback for the same attribute.
        int textColor = ColourUtils.colorStateListDefaultColor(textView.getContext(),
                                                               android.R.attr.textColorPrimary);
        imageView.setImageResource(R.drawable.tg_search);

        TintUtil.tintImageViewArgb(imageView, textColor);

        textView.setTextColor(callback.getColorFromStateList(android.R.attr.textColorPrimary));

        //append the word "trade me"
        SpannableStringBuilder allKeywordCategoryText = new SpannableStringBuilder(menuItem.getBody());
        allKeywordCategoryText.append("\n");
        allKeywordCategoryText.append(textView.getContext().getString(R.string.search_trade_me));
        // The span starts at the body's length, so it covers the newline and the appended line.
        // For example, body "shoes" gives a span from 5 to the end, drawn at 80% size.
        allKeywordCategoryText.setSpan(new RelativeSizeSpan(.80f),
                                       menuItem.getBody().length(),
                                       allKeywordCategoryText.length(),
                                       Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(allKeywordCategoryText);
    }

    private void bindAutoSuggestion(@NonNull ImageView imageView,
                                    @NonNull TextView textView,
                                    @NonNull final SuggestedSearchMenuItem menuItem)
    {
        imageView.setImageResource(R.drawable.tg_search);
        TintUtil.tintImageViewArgb(imageView,
                                   callback.getColorFromStateList(android.R.attr.textColorPrimary));

        // An empty query is contained in every body, and the highlight span then has zero length.
        String currentSearchTerm = callback.getCurrentQuery();

        String suggestion = menuItem.getBody();
        String suggestionLowercase = suggestion.toLowerCase(Locale.getDefault());

        textView.setTextColor(callback.getColorFromStateList(android.R.attr.textColorPrimary));

        SpannableStringBuilder name;

        // When the lowercased body contains the query, the leading characters get the secondary
        // colour; otherwise the body is shown plain.
        if (suggestionLowercase.contains(currentSearchTerm))
        {
            // Get a spannable that has the color of the suggestion that a user has typed
            name = getSuggestionSearchSpan(suggestion, currentSearchTerm);
        }
        else
        {
            name = new SpannableStringBuilder(menuItem.getBody());
        }

        // TODO Does this not need to happen regardless?
        if (menuItem.getType() == 6 && callback.getCurrentCategory() != null)
        {
            // Only type 6 with a non-null category gets this line. The index is taken before the
            // newline so that both spans cover the newline and the "searching in" text; for body
            // "bike" they run from 4 to the end.
            int indexBeforeNewline = name.length();
            name.append("\n");
            name.append(callback.getString(R.string.searching_in));
            name.append(" ").append(callback.getCurrentCategory());
            name.setSpan(new RelativeSizeSpan(0.80f), indexBeforeNewline, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //Use the "Secondary" text color for in 'searching in {category}'
            name.setSpan(
                    new ForegroundColorSpan(callback.getColorFromStateList(android.R.attr.textColorSecondary)),
                    indexBeforeNewline, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        textView.setText(name);
    }

    private void bindCategorySuggestion(@NonNull ImageView imageView,
                                        @NonNull TextView textView,
                                        @NonNull SuggestedSearchMenuItem menuItem)
    {
        // Category rows show no icon; the tint below has no drawable to act on.
        imageView.setImageDrawable(null);
        TintUtil.tintImageViewArgb(imageView,
                                   callback.getColorFromStateList(android.R.attr.textColorPrimary));

        String suggestion = menuItem.getBody();

        textView.setTextColor(callback.getColorFromStateList(android.R.attr.textColorPrimary));

        //Append the subtitle for the category
        SpannableStringBuilder name = new SpannableStringBuilder(suggestion);
        // Two lines fit the body and its subtitle; longer text is cut with an ellipsis at the end.
        textView.setMaxLines(2);
        textView.setEllipsize(TextUtils.TruncateAt.END);

        // Same layout as the auto category line: from the body's end, the rest is drawn at 80%
        // size in the secondary colour.
        int indexBeforeNewline = name.length();
        name.append("\n");
        name.append(menuItem.getSubtitle());
        name.setSpan(new RelativeSizeSpan(0.80f), indexBeforeNewline, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //Use the "Secondary" text color for the subtitle
        name.setSpan(
                new ForegroundColorSpan(callback.getColorFromStateList(android.R.attr.textColorSecondary)),
                indexBeforeNewline, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(name);
    }

    /**
     * Recent searches get the history icon and follow the same highlight rule as auto suggestions,
     * but they never get a category line.
     */
    private void bindRecentSuggestion(@NonNull ImageView viewResource,
                                      @NonNull TextView textView,
                                      @NonNull final SuggestedSearchMenuItem menuItem)
    {
        viewResource.setImageResource(R.drawable.tg_history);

        TintUtil.tintImageViewArgb(viewResource,
                                   callback.getColorFromStateList(android.R.attr.textColorPrimary));

        String currentSearchTerm = callback.getCurrentQuery();
        String suggestion = menuItem.getBody();

        String suggestionLowercase = suggestion.toLowerCase(Locale.getDefault());

        textView.setTextColor(callback.getColorFromStateList(android.R.attr.textColorPrimary));

        // When the suggestion does not contain the query, the body is shown without highlighting.
        if (suggestionLowercase.contains(currentSearchTerm))
        {
            // Get a spannable that has the color of the suggestion that a user has typed
            textView.setText(getSuggestionSearchSpan(suggestion, currentSearchTerm));
        }
        else
        {
            textView.setText(suggestion);
        }
    }

    private void bindStoreSuggestion(@NonNull ImageView imageView,
                                     @NonNull TextView textView,
                                     @NonNull SuggestedSearchMenuItem menuItem)
    {
        // The border drawable sits behind the circle-cropped logo; the next bind of this row
        // resets it to transparent.
        imageView.setBackgroundResource(R.drawable.store_search_suggestion_logo_border);
        // Glide loads the logo asynchronously. anonymous_avatar shows while the load runs and
        // stays if it fails, and circleCrop crops the image to a circle.
        Glide.with(imageView)
             .load(menuItem.getLogoImageUri())
             .circleCrop()
             .placeholder(R.drawable.anonymous_avatar)
             .error(R.drawable.anonymous_avatar)
             .into(imageView);

        textView.setTextColor(callback.getColorFromStateList(android.R.attr.textColorPrimary));

        textView.setText(menuItem.getBody());
    }

    /**
     * Returns a new builder holding the whole suggestion, with the secondary colour on indices 0
     * up to the query length. For example, "blue bike" with query "blu" colours "blu". Both
     * callers check contains first, so the query is never longer than the suggestion and the span
     * stays in range.
     */
    @NonNull
    private SpannableStringBuilder getSuggestionSearchSpan(@NonNull String suggestion,
                                                           @NonNull String currentSearchTerm)
    {
        SpannableStringBuilder name = new SpannableStringBuilder(suggestion);
        name.setSpan(new ForegroundColorSpan(callback.getColorFromStateList(android.R.attr.textColorSecondary)),
                     0,
                     currentSearchTerm.length(),
                     Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return name;
    }
}
