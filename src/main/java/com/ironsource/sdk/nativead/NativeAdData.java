package com.ironsource.sdk.nativead;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.sdk.adview.AdViewManagement;
import com.ironsource.sdk.utils.image.ImageLoader;

import e6.Result;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * ISNNativeAdData which contains all data required for native ad
 *
 * @property title is the title of the ad
 * @property body is the description of the ad text
 * @property cta is the Call To Action string
 * @property privacyIcon is the View of the privacy icon
 * @property mediaView which displays the ad content
 */
public final class NativeAdData {

    public static final class NativeAdDependencies {
        public final ImageLoader imageLoader;
        public final AdViewManagement adViewManagement;

        public NativeAdDependencies(ImageLoader imageLoader, AdViewManagement adViewManagement) {
            // Both dependencies are checked by checkNotNullParameter before anything is stored.
            Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
            Intrinsics.checkNotNullParameter(adViewManagement, "adViewManagement");
            this.imageLoader = imageLoader;
            this.adViewManagement = adViewManagement;
        }
    }

    public static final class NativeAdResultWriter {
        /**
         * The type parameter T is not used. Success is true unless result is an instance of Result.Failure.
         * When Result.exceptionOrNull yields a Throwable, its message is added as "reason", falling back to
         * "unknown reason" when the message is null.
         */
        public static final <T> void putResult(JSONObject object, String key, Object result) throws JSONException {
            JSONObject resultObject = new JSONObject();
            resultObject.put("success", !(result instanceof Result.Failure));

            Throwable exception = Result.exceptionOrNull(result);
            if (exception != null) {
                String message = exception.getMessage();
                if (message == null)
                    message = "unknown reason";
                resultObject.put("reason", message);
            }

            object.put(key, resultObject);
        }

        /**
         * The data argument goes through checkNotNullParameter before it is assigned.
         */
        public NativeAdResultWriter(NativeAdContent data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public static final void putSuccess(JSONObject object, String key) throws JSONException {
            object.put(key, new JSONObject().put("success", true));
        }

        public static final class NativeAdContent {
            public final String title;
            public final String advertiser;
            public final String body;
            public final String cta;
            public final Result<Drawable> icon;
            public final Result<WebView> mediaView;
            public final View privacyIcon;

            /**
             * Only privacyIcon goes through checkNotNullParameter; hashCode dereferences it without a null test,
             * while the text fields and both Result wrappers may be null.
             */
            public NativeAdContent(String title, String advertiser, String body, String cta,
                    Result<? extends Drawable> icon, Result<? extends WebView> mediaView,
                    View privacyIcon) {
                Intrinsics.checkNotNullParameter(privacyIcon, "privacyIcon");
                this.title = title;
                this.advertiser = advertiser;
                this.body = body;
                this.cta = cta;
                // These casts are unchecked and are sound only because the fields are read and
                // never written as the wider types.
                this.icon = (Result<Drawable>) icon;
                this.mediaView = (Result<WebView>) mediaView;
                this.privacyIcon = privacyIcon;
            }

            @Override
            public final int hashCode() {
                String text = this.title;
                int hash = (text == null ? 0 : text.hashCode()) * 31;
                text = this.advertiser;
                hash = (hash + (text == null ? 0 : text.hashCode())) * 31;
                text = this.body;
                hash = (hash + (text == null ? 0 : text.hashCode())) * 31;
                text = this.cta;
                hash = (hash + (text == null ? 0 : text.hashCode())) * 31;

                Result<Drawable> icon = this.icon;
                if (icon != null) {
                    // The hash uses the value held in the value field of the wrapper, while equals
                    // compares the wrappers themselves through areEqual. Changing one without the
                    // other can break the hashCode and equals contract.
                    Object value = icon.value;
                    hash += value == null ? 0 : value.hashCode();
                }

                // The multiply happens even when icon is null, so each field keeps its place in
                // the polynomial. For example, with all four strings null the hash is 0 before
                // this step.
                hash *= 31;
                Result<WebView> media = this.mediaView;
                if (media != null) {
                    Object value = media.value;
                    hash += value == null ? 0 : value.hashCode();
                }

                // The last field is added after the final multiply by 31, the usual order for this
                // kind of hash.
                hash = (hash * 31) + this.privacyIcon.hashCode();
                return hash;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other)
                    return true;
                if (!(other instanceof NativeAdContent))
                    return false;
                NativeAdContent data = (NativeAdContent) other;
                if (!Intrinsics.areEqual(this.title, data.title))
                    return false;
                if (!Intrinsics.areEqual(this.advertiser, data.advertiser))
                    return false;
                if (!Intrinsics.areEqual(this.body, data.body))
                    return false;
                if (!Intrinsics.areEqual(this.cta, data.cta))
                    return false;
                if (!Intrinsics.areEqual(this.icon, data.icon))
                    return false;
                if (!Intrinsics.areEqual(this.mediaView, data.mediaView))
                    return false;
                if (!Intrinsics.areEqual(this.privacyIcon, data.privacyIcon))
                    return false;
                return true;
            }

            @Override
            public final String toString() {
                return "Data(title=" + this.title + ", advertiser=" + this.advertiser + ", body=" + this.body +
                        ", cta=" + this.cta + ", icon=" + this.icon + ", media=" + this.mediaView +
                        ", privacyIcon=" + this.privacyIcon + ")";
            }
        }

        public final NativeAdContent data;
    }

    /**
     * Only privacyIcon goes through checkNotNullParameter, matching hashCode, which calls privacyIcon.hashCode()
     * without a null check.
     */
    public NativeAdData(String title, String advertiser, String body, String cta, Drawable icon, WebView mediaView,
            View privacyIcon) {
        Intrinsics.checkNotNullParameter(privacyIcon, "privacyIcon");
        this.title = title;
        this.advertiser = advertiser;
        this.body = body;
        this.cta = cta;
        this.icon = icon;
        this.mediaView = mediaView;
        this.privacyIcon = privacyIcon;
    }

    @Override
    public final int hashCode() {
        String text = this.title;
        int hash = (text == null ? 0 : text.hashCode()) * 31;
        text = this.advertiser;
        hash = (hash + (text == null ? 0 : text.hashCode())) * 31;
        text = this.body;
        hash = (hash + (text == null ? 0 : text.hashCode())) * 31;
        text = this.cta;
        hash = (hash + (text == null ? 0 : text.hashCode())) * 31;
        Drawable drawable = this.icon;
        hash = (hash + (drawable == null ? 0 : drawable.hashCode())) * 31;
        WebView webView = this.mediaView;
        hash = (hash + (webView == null ? 0 : webView.hashCode())) * 31;
        // privacyIcon is added without the trailing *31, so with all other fields null the hash is
        // 0 + privacyIcon.hashCode().
        hash = hash + this.privacyIcon.hashCode();
        return hash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof NativeAdData))
            return false;
        NativeAdData data = (NativeAdData) other;
        if (!Intrinsics.areEqual(this.title, data.title))
            return false;
        if (!Intrinsics.areEqual(this.advertiser, data.advertiser))
            return false;
        if (!Intrinsics.areEqual(this.body, data.body))
            return false;
        if (!Intrinsics.areEqual(this.cta, data.cta))
            return false;
        // Drawable and WebView here typically use identity equality, so two instances are equal
        // only when they hold the same view objects.
        if (!Intrinsics.areEqual(this.icon, data.icon))
            return false;
        if (!Intrinsics.areEqual(this.mediaView, data.mediaView))
            return false;
        if (!Intrinsics.areEqual(this.privacyIcon, data.privacyIcon))
            return false;
        return true;
    }

    @Override
    public final String toString() {
        return "ISNNativeAdData(title=" + this.title + ", advertiser=" + this.advertiser + ", body=" + this.body +
                ", cta=" + this.cta + ", icon=" + this.icon + ", mediaView=" + this.mediaView +
                ", privacyIcon=" + this.privacyIcon + ")";
    }

    public final String title;
    public final String advertiser;
    public final String body;
    public final String cta;
    public final WebView mediaView;
    public final View privacyIcon;
    public final Drawable icon;
}
