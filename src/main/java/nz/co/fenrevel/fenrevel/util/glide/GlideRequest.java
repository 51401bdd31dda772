/*
 * A typed Glide RequestBuilder that re-declares the option, transformation, listener and load
 * methods so each returns GlideRequest instead of the base builder type. A chain such as
 * load(url).centerCrop().placeholder(id) therefore keeps this subtype to the end. Every override
 * only calls the superclass method and casts its result. The casts rely on the base builder
 * handing back this same builder or a clone of it, and a clone keeps the runtime class. No state
 * is added here; all options live in the inherited builder.
 */
package nz.co.fenrevel.fenrevel.util.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * The constructor is package-private, so builders of this type are created only from within
     * this package; the transcode class fixes the resource type, for example Drawable or Bitmap,
     * delivered to targets.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
            @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public @NonNull GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        // Glide rejects a multiplier outside 0 to 1; 0.5 loads at half the target size, e.g. 200
        // by 100 for a 400 by 200 view.
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    public @NonNull GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
    }

    public @NonNull GlideRequest<TranscodeType> diskCacheStrategy(
            @NonNull DiskCacheStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    public @NonNull GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    public @NonNull GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.placeholder(drawable);
    }

    public @NonNull GlideRequest<TranscodeType> placeholder(int resourceId) {
        return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
    }

    public @NonNull GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.error(drawable);
    }

    public @NonNull GlideRequest<TranscodeType> error(int resourceId) {
        return (GlideRequest<TranscodeType>) super.error(resourceId);
    }

    public @NonNull GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        // The theme is used when loading drawable resources for this request, so themed attributes
        // in those resources resolve against it.
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }

    public @NonNull GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    public @NonNull GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    public @NonNull GlideRequest<TranscodeType> override(int size) {
        // Same as override(size, size), so a single value gives a square target size.
        return (GlideRequest<TranscodeType>) super.override(size);
    }

    public @NonNull GlideRequest<TranscodeType> signature(@NonNull Key signature) {
        // The key becomes part of the cache key, so changing it (for example to a new timestamp)
        // forces a fresh load instead of a cache hit.
        return (GlideRequest<TranscodeType>) super.signature(signature);
    }

    public @NonNull <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option,
            @NonNull Y value) {
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }

    public @NonNull GlideRequest<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (GlideRequest<TranscodeType>) super.decode(resourceClass);
    }

    public @NonNull GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    public @NonNull GlideRequest<TranscodeType> optionalCenterCrop() {
        // The optional transformations are applied only when the decoded resource type supports
        // them and are skipped otherwise, while centerCrop, fitCenter, centerInside and circleCrop
        // require that support and throw when it is missing.
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    public @NonNull GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    public @NonNull GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    public @NonNull GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    public @NonNull GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }

    public @NonNull GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest<TranscodeType>) super.centerInside();
    }

    public @NonNull GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }

    public @NonNull GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    public @NonNull GlideRequest<TranscodeType> lock() {
        // After lock, further option changes on this builder throw unless auto-cloning is enabled,
        // so derive variants from a clone.
        return (GlideRequest<TranscodeType>) super.lock();
    }

    public @NonNull GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        // Options set in requestOptions replace the same options already on this builder.
        return (GlideRequest<TranscodeType>) super.apply(requestOptions);
    }

    public @NonNull GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> options) {
        return (GlideRequest<TranscodeType>) super.transition(options);
    }

    public @NonNull GlideRequest<TranscodeType> listener(
            @Nullable RequestListener<TranscodeType> targetListener) {
        // listener replaces any listeners set before it, while addListener appends, so calling
        // listener after addListener discards the added one.
        return (GlideRequest<TranscodeType>) super.listener(targetListener);
    }

    public @NonNull GlideRequest<TranscodeType> addListener(
            @Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.addListener(requestListener);
    }

    public @NonNull GlideRequest<TranscodeType> load(@Nullable Object model) {
        // Accepts any model Glide has a loader for; a null model ends in the fallback or error
        // drawable rather than a load.
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    public @NonNull GlideRequest<TranscodeType> load(@Nullable String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    public @NonNull GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    public @NonNull GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    public @NonNull GlideRequest<TranscodeType> load(@Nullable @DrawableRes @RawRes Integer
            resourceId) {
        // The Integer is read as an Android drawable or raw resource id.
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    @Override
    public GlideRequest<TranscodeType> clone() {
        // Returns an independent copy, so options can be changed on it without touching this
        // builder.
        return (GlideRequest<TranscodeType>) super.clone();
    }

}
