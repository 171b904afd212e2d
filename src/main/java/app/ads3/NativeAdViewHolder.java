/*
 * Builds a RecyclerView item for a native ad. It inflates a shared holder layout, adds a small,
 * large or medium variant chosen by layout type into the item holder, and then looks up the
 * attribution, shimmer, background and ad container views. If binding fails, the exception is
 * swallowed and those view fields stay null, so they need a null check before use.
 */
package app.ads3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.TemplateView.TemplateView;
import com.facebook.ads.NativeAdLayout;
import com.torleno.prankCall.LiveChatVideo.addams.R;

/** Holds the views of a native ad item. */
public final class NativeAdViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout adBackground;
    public FrameLayout applovinAdContainer;
    public NativeAdLayout fanAdContainer;
    public TemplateView templateView;
    public RelativeLayout shimmerLayout;
    public TextView attributionText;
    public RelativeLayout adAttributionLayout;

    public final RelativeLayout itemHolder;

    public NativeAdViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        super(inflater.inflate(R.layout.lib_native_holder, parent, false));

        // Every variant is added into this container, so lib_native_holder must define it.
        itemHolder = itemView.findViewById(R.id.nativeItemHolder);

        try {
            bindLayout(layoutType);
        } catch (Exception ignore) {
            // The holder stays without ad views.
        }
    }

    public final void addLayout(int resource) {
        // With a null root, the child's own layout_ attributes are dropped, and addView gives it
        // default layout params from itemHolder.
        View child = View.inflate(itemView.getContext(), resource, null);
        itemHolder.addView(child);
    }

    /** Inflates the layout for the given type and looks up its views from {@link #itemView}. */
    public final void bindLayout(int layoutType) {
        // Layout types start at 1.
        if (layoutType == 0)
            throw new NullPointerException();
        // Type 1 maps to small, type 2 to large, and any other nonzero value, such as 3 or -5, to
        // medium. Type 0 has already thrown, and the constructor catches that.
        switch (layoutType - 1) {
            case 0:
                addLayout(R.layout.lib_native_small);
                break;
            case 1:
                addLayout(R.layout.lib_native_large);
                break;
            default:
                addLayout(R.layout.lib_native_medium);
                break;
        }

        // Each lookup searches the whole itemView, so a view absent from the chosen variant comes
        // back null.
        adAttributionLayout = itemView.findViewById(R.id.adAttribution);
        attributionText = itemView.findViewById(R.id.text_attribution);

        shimmerLayout = itemView.findViewById(R.id.shimmerNative);
        adBackground = itemView.findViewById(R.id.native_ad_background);

        templateView = itemView.findViewById(R.id.native_ad_template);
        fanAdContainer = itemView.findViewById(R.id.fan_native_ad_container);
        applovinAdContainer = itemView.findViewById(R.id.applovin_native_ad_container);
    }

}
