/*
 * Full-screen promotion dialog for another app. The constructor reads the promoted-app list and
 * screenshot-link rows from the local database, then finds and styles its views. show() picks a
 * random item and passes the same index to bindItem and setupPager, so screens is read at the
 * item's index. bindItem fills the icon, preview, text, stats and button handlers, and setupPager
 * builds the screenshot pager. A non-zero closeDelaySeconds keeps the close button locked until
 * CloseCountdown finishes.
 */
package app.promo.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import aid.AdDataSource;
import aid.AdListLoader;
import launcher.IntentLauncher;
import model.ScreenItem;
import pager.PageChangeHandler;
import pager.ScreenPagerAdapter;
import prefs.PrefKeys;
import promo.MoreAppItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;
import com.torleno.prankCall.LiveChatVideo.addams.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public final class MoreAppsDialog extends Dialog
{
    public final Activity activity;
    public final AdDataSource store;

    @Nullable
    public callbacks.InterstitialCallback listener;

    @NonNull public final String installLabel = "Install";
    /**
     * Corner radius in pixels, applied to every corner of the install and close backgrounds.
     */
    public int cornerRadius = 20;
    public int themeColor = Color.parseColor("#2196F3");
    /**
     * Seconds the close button stays locked after show(); 0 leaves it usable at once.
     */
    public int closeDelaySeconds = 0;
    /**
     * Written by CloseCountdown on each tick and again at finish.
     */
    public boolean closeReady;

    public RelativeLayout closeButton;
    public TextView closeText;
    public TextView closeCountText;
    public RelativeLayout installButton;
    public TextView installText;
    public TextView adText;
    public TextView downloadAdText;
    public TextView rateAdText;
    public TextView rateCounter;

    /**
     * The running CloseCountdown, created only when show() finds items and a non-zero close delay.
     */
    public CountDownTimer closeTimer;

    public ViewPager viewPager;
    public ImageView previewImage;
    public ImageView iconImage;
    public TextView appNameText;
    public TextView descriptionText;
    public SpringDotsIndicator dotsIndicator;
    public RelativeLayout previewProgress;
    public RelativeLayout iconProgress;

    public MoreAppsDialog(final Activity activity)
    {
        super(activity, R.style.InterstitialStyle);
        this.activity = activity;
        setContentView(R.layout.promote_interstitial_advance);

        store = new AdDataSource(activity.getApplicationContext());
        // Back presses and outside touches do not close the dialog. It closes through the close or
        // install buttons, or through show() when there are no items.
        setCancelable(false);
        items             = new AdListLoader(activity.getApplicationContext()).loadMoreApps();
        final AdListLoader db = new AdListLoader(activity.getApplicationContext());
        final ArrayList<ScreenItem> screenItems = new ArrayList<>();
        final ArrayList<ScreenItem> empty       = new ArrayList<>();
        SQLiteDatabase      sqLiteDatabase      = db.getReadableDatabase();
        // Each row of MotyaScreen becomes one ScreenItem holding its screen_link, in cursor order,
        // so getImageLinks finds a row by its position in that order.
        Cursor              screenCursor    = sqLiteDatabase.rawQuery("SELECT  * FROM MotyaScreen", null);
        boolean             noScreens;
        String screen_link;

        if (screenCursor.moveToFirst())
        {
            noScreens = false;
            do
            {
                // screen_index must hold an integer string, or parseInt throws
                // NumberFormatException and construction fails.
                int    screen_index = Integer.parseInt(screenCursor.getString(screenCursor.getColumnIndex("screen_index")));
                screen_link = screenCursor.getString(screenCursor.getColumnIndex("screen_link"));
                screenItems.add(new ScreenItem(screen_link));
            } while (screenCursor.moveToNext());
        }
        else
        {
            noScreens = true;
        }
        // With no rows, screens is an empty list, so getImageLinks returns nothing and the pager
        // gets no pages.
        if (noScreens)
        {
            screens = empty;
        }
        else
        {
            screens = screenItems;
        }
        // Rows are copied into ScreenItems first because the cursor cannot be read once closed.
        screenCursor.close();
        db.close();

        // new Handler() binds to the constructing thread's looper, so the dialog must be built on
        // a looper thread such as the main thread.
        new Handler().postDelayed(new DelayedItemsCheck(this), 500);
        // bindViews must come after setContentView, since findViewById finds nothing before the
        // layout is set.
        bindViews();
    }

    /**
     * Field initializers run before the constructor body whatever their place in the file, so the
     * constructor's assignments replace these empty lists.
     */
    public ArrayList<MoreAppItem> items   = new ArrayList<>();
    public ArrayList<ScreenItem>  screens = new ArrayList<>();

    /**
     * Needs bindViews to have found the views first. The install shape takes themeColor and the
     * close shape a fixed light grey.
     */
    public final void applyStyling ()
    {
        GradientDrawable installBackground = new GradientDrawable();
        installBackground.setShape(GradientDrawable.RECTANGLE);
        installBackground.setColor(themeColor);

        adText.setBackgroundColor(themeColor);

        dotsIndicator.setDotIndicatorColor(themeColor);
        dotsIndicator.setStrokeDotsIndicatorColor(themeColor);

        // The eight values are x and y radii for four corners, so a radius of 20 rounds every
        // corner by 20 px.
        float[] installRadii = {cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                cornerRadius, cornerRadius, cornerRadius, cornerRadius};
        installBackground.setCornerRadii(installRadii);
        installButton.setBackground(installBackground);

        GradientDrawable closeBackground = new GradientDrawable();
        closeBackground.setShape(GradientDrawable.RECTANGLE);
        closeBackground.setColor(Color.parseColor("#E4E4E4"));
        float[] closeRadii = {cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                cornerRadius, cornerRadius, cornerRadius, cornerRadius};
        closeBackground.setCornerRadii(closeRadii);
        closeButton.setBackground(closeBackground);
    }

    public final void bindViews()
    {
        closeButton = findViewById(R.id.interstitial_close);
        closeCountText = findViewById(R.id.closeCount);
        closeText = findViewById(R.id.closeText);
        installButton = findViewById(R.id.interstitial_install);
        installText = findViewById(R.id.interstitial_install_txt);
        adText = findViewById(R.id.ad);
        downloadAdText  = findViewById(R.id.downloadAd);
        rateAdText  = findViewById(R.id.rateAd);
        rateCounter  = findViewById(R.id.rate_counter);

        viewPager = findViewById(R.id.viewpager);
        dotsIndicator = findViewById(R.id.dots_indicator);
        previewProgress = findViewById(R.id.interstitial_preview_progress);
        iconProgress = findViewById(R.id.inter_icon_progress);

        previewImage = findViewById(R.id.interstitial_preview);
        iconImage = findViewById(R.id.inter_icons);
        appNameText = findViewById(R.id.interstitial_app_name);
        descriptionText = findViewById(R.id.interstitial_short_description);

        applyStyling();

        installText.setText(installLabel);
    }

    public final void setupPager(final int index)
    {
        // Any exception, such as an index past the end of screens, is swallowed so show() carries
        // on without a pager.
        try
        {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Each side is padded by a quarter of the screen width; for example, 1080 px gives 270
            // px per side and leaves 540 px for the centre page.
            int offset = displayMetrics.widthPixels / 4;

            this.viewPager.setPadding(offset, 0, offset, 0);
            this.viewPager.setPageMargin(5);
            this.viewPager.addOnPageChangeListener(new PageChangeHandler(this.viewPager));

            ScreenPagerAdapter pagerAdapter = new ScreenPagerAdapter(activity.getApplicationContext(), getImageLinks(index));
            viewPager.setAdapter(pagerAdapter);

            getImageLinks(index).size();

            dotsIndicator.setViewPager(viewPager);
            pagerAdapter.pageListener = new PageListener();

        }
        catch (Exception ignored) {}
    }

    public final ArrayList<String> getImageLinks(int index)
    {
        ArrayList<String> imageArray = new ArrayList<>();

        // Null or empty screens gives an empty list; otherwise index must be below screens.size()
        // or get throws.
        if (screens != null && !screens.isEmpty())
        {
            // Screen links are stored as one comma-separated string
            String imagesString = screens.get(index).links;
            // split drops trailing empty strings and does not trim, so "a.png,b.png," yields two
            // links and " b.png" keeps its leading space.
            List<String> imageList = new ArrayList<>(Arrays.asList(imagesString.split(",")));

            imageArray.addAll(imageList);
        }
        return imageArray;
    }


    @Override
    public final void show()
    {
        // The dialog is shown before items is checked, so an empty list leads to a brief show
        // followed by dismiss.
        super.show();

        try
        {
            if (items != null && !items.isEmpty())
            {
                // nextInt returns a value from 0 to size minus 1, so with 3 items the index is 0,
                // 1 or 2.
                int index = new Random().nextInt(items.size());
                bindItem(index);
                setupPager(index);

                // A delay of 5 starts a 5000 ms CloseCountdown. Until it finishes, the close
                // button ignores clicks and its text sits at half opacity.
                if (closeDelaySeconds != 0)
                {
                    closeButton.setClickable(false);
                    closeText.setAlpha(0.5f);
                    closeCountText.setVisibility(View.VISIBLE);

                    closeTimer = new CloseCountdown(this, closeDelaySeconds * 1000L);
                    closeTimer.start();
                }
            }
            else
            {
                try
                {
                    // If dismiss throws, cancel() is tried instead; an exception from cancel
                    // reaches the outer catch.
                    if (isShowing()) dismiss();

                }
                catch (Exception ignored)
                {
                    cancel();
                }
            }

        }
        catch (Exception ignored) {}
    }


    @SuppressLint("SetTextI18n")
    public final void bindItem(final int index)
    {
        // index must lie within items, and every shown field comes from that one item.
        final String app_name = items.get(index).name;
        String icon_url = items.get(index).iconUrl;
        String preview_url = items.get(index).previewUrl;
        final String link = items.get(index).url;
        final String short_desc = items.get(index).description;

        // Each progress view is made visible before its load starts; MoreAppsIconListener hides
        // the icon one once the icon drawable is ready.
        iconProgress.setVisibility(View.VISIBLE);
        // ALL keeps both the fetched source data and the decoded result in Glide's disk cache.
        DiskCacheStrategy strategy = DiskCacheStrategy.ALL;
        Glide.with(activity.getApplicationContext()).load(icon_url).diskCacheStrategy(strategy)
                .listener(new MoreAppsIconListener(this)).into(iconImage);

        previewProgress.setVisibility(View.VISIBLE);
        Glide.with(activity.getApplicationContext()).load(preview_url).diskCacheStrategy(strategy)
                .listener(new MoreAppsPreviewListener(this)).into(previewImage);

        appNameText.setText(app_name);
        descriptionText.setText(short_desc);

        // Install count and rating come from the store for the same index; for example, a count of
        // 500 reads "+ 500 Installs".
        downloadAdText.setText("+ " + store.getDownloadCount(index) +" Installs");
        rateAdText.setText(String.valueOf(store.getRating(index)));
        String rateKey = PrefKeys.indexedKey("RATE_PEOPLE", index);
        // The per-index rate key yields an empty string when nothing is stored under it.
        rateCounter.setText(store.preferences.getString(rateKey, ""));

        installButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (listener != null) listener.getClass();
                // The dialog is dismissed before the link opens, and the link opens with the
                // application context rather than the dialog.
                dismiss();

                IntentLauncher.openLink(activity.getApplicationContext(), link);
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                try
                {
                    if (isShowing())
                    {
                        dismiss();
                    }
                }
                catch (Exception ignored) { cancel(); }
            }
        });
    }
}
