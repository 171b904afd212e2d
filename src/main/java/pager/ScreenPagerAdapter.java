/*
 * Supplies a ViewPager with one page per screenshot link, each an ImageView whose image Glide
 * loads from that link; the pager asks for pages as it needs them and hands them back to be
 * removed.
 */
package pager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import callbacks.PageCallback;

/**
 * Screenshot pages of MoreAppsDialog: one ImageView per link.
 */
public final class ScreenPagerAdapter extends PagerAdapter {
    public final Context context;
    public final ArrayList<String> links;
    public PageCallback pageListener;

    public ScreenPagerAdapter(Context context, ArrayList<String> links) {
        this.context = context;
        this.links = links;
    }

    @Override
    public int getCount() {
        return links.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's key object is its ImageView, so a view matches only the object that
        // instantiateItem returned for it.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(context).load(links.get(position)).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the ImageView made for this position, so it can be cast and removed
        // directly.
        container.removeView((View) object);
    }
}
