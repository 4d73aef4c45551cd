/*
 * Subclass of RequestBuilder2 whose overrides return the parent call's result cast to
 * TypedRequestBuilder, so chained calls keep this type. Most overrides delegate to the super
 * method of the same name. copy, clone and cloneBuilder all go to super.cloneBuilder, and
 * applyRequestOptions and apply both go to super.apply. addListener goes to appendListener, and
 * lock does not call the parent at all.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TypedRequestBuilder<TranscodeType> extends RequestBuilder2 {
    public TypedRequestBuilder(@NonNull com.bumptech.glide.a glide, @NonNull RequestManagerBase requestManagerBase, @NonNull Class cls, @NonNull Context context) {
        super(glide, requestManagerBase, cls, context);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestOptions applyRequestOptions(@NonNull RequestOptions requestOptions) {
        // Each cast succeeds only if the parent returns a TypedRequestBuilder, and otherwise
        // throws ClassCastException.
        return (TypedRequestBuilder) super.apply(requestOptions);
    }

    @Override
    @CheckResult
    public final RequestOptions copy() {
        // Gives the same kind of copy as cloneBuilder and clone, since all three go through
        // super.cloneBuilder.
        return (TypedRequestBuilder) super.cloneBuilder();
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestOptions centerCrop(@NonNull CenterCrop centerCrop) {
        return (TypedRequestBuilder) super.centerCrop(centerCrop);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestOptions dontAnimate() {
        // dontAnimate and dontTransition are separate parent calls, each cast back to this type.
        return (TypedRequestBuilder) super.dontAnimate();
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestOptions dontTransition() {
        return (TypedRequestBuilder) super.dontTransition();
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestOptions skipMemoryCache() {
        return (TypedRequestBuilder) super.skipMemoryCache();
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestOptions override(int width, int height) {
        return (TypedRequestBuilder) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestOptions fitCenter() {
        return (TypedRequestBuilder) super.fitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestOptions set(@NonNull Option option, @NonNull Object obj) {
        return (TypedRequestBuilder) super.set(option, obj);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestOptions signature(@NonNull CacheKey cacheKey) {
        // The cache key is passed to the parent unchanged and the result cast back.
        return (TypedRequestBuilder) super.signature(cacheKey);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestOptions retrieveOnly() {
        return (TypedRequestBuilder) super.retrieveOnly();
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestOptions theme(@Nullable Resources.Theme theme) {
        return (TypedRequestBuilder) super.theme(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestOptions convertTo(@NonNull Class cls) {
        return (TypedRequestBuilder) super.convertTo(cls);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestOptions format(@NonNull DecodeFormat decodeFormat) {
        return (TypedRequestBuilder) super.format(decodeFormat);
    }

    @Override
    @NonNull
    public final RequestOptions lock() {
        // Sets the locked field directly and returns this without calling the parent's lock, so
        // this instance itself is the one marked.
        this.locked = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestOptions useAnimation() {
        return (TypedRequestBuilder) super.useAnimation();
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder2 addListener(@Nullable RequestListener requestListener) {
        // Goes through appendListener rather than super.addListener, with the result cast like the
        // other overrides.
        return (TypedRequestBuilder) appendListener(requestListener);
    }

    @Override
    @CheckResult
    public final RequestBuilder2 cloneBuilder() {
        return (TypedRequestBuilder) super.cloneBuilder();
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder2 into(@Nullable RequestTarget requestTarget) {
        return (TypedRequestBuilder) super.into(requestTarget);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder2 load(@Nullable Uri uri) {
        return (TypedRequestBuilder) super.load(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder2 apply(@NonNull RequestOptions requestOptions) {
        // Same delegation as applyRequestOptions, differing only in declared return type.
        return (TypedRequestBuilder) super.apply(requestOptions);
    }

    @Override
    @CheckResult
    public final Object clone() {
        // Routes Object.clone to super.cloneBuilder instead of super.clone.
        return (TypedRequestBuilder) super.cloneBuilder();
    }
}
