/*
 * Shows the contact list and, below it, an optional promotion list chosen by preference flags: the
 * "PromoteApps" flag wins over "PromoteYoutube", and with neither set the list stays hidden. The
 * contacts adapter shares this activity's AdManager and reports clicks to a
 * ConsentFormLoadListener. A banner ad is requested each time the screen resumes.
 */
package com.torleno.prankCall.LiveChatVideo.addams.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torleno.prankCall.LiveChatVideo.addams.R;

import java.util.ArrayList;

import ads.manager.AdManager;

import aid.AdListLoader;

import app.consent.ConsentFormLoadListener;
import app.handlers.ContactsCloseClickListener;
import app.ui.ContactsAdapter;
import app.ui.MoreAppsAdapter;
import app.ui.PromoVideoAdapter;

import app.chat.ContactRepository;
import promo.MoreAppItem;
import promo.PromoVideoItem;
import app.prefs.NumberFormatter;

public class ContactsActivity extends AppCompatActivity {
    public static final int ZERO_VALUE = 0;
    public AdManager adManager;
    public NumberFormatter preferences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);
        FirebaseAnalytics.getInstance(this);
        this.preferences = new NumberFormatter(getApplicationContext());
        this.adManager = new AdManager(this);
        // The AdManager must exist before setupContactsList, which passes it to the contacts
        // adapter.
        this.adManager.preloadInterstitial(false);
        setupContactsList();
        RecyclerView videoRecycler = findViewById(R.id.recyclerViewPromote);
        videoRecycler.setHasFixedSize(true);
        videoRecycler.setLayoutManager(new LinearLayoutManager(this));
        if (this.preferences.prefs.getBoolean("PromoteApps", false)) {
            videoRecycler.setVisibility(View.VISIBLE);
            // Try-with-resources closes the loader after loading; any failure while loading or
            // binding hides the list instead of crashing.
            try (AdListLoader appListLoader = new AdListLoader(getApplicationContext())) {
                ArrayList<MoreAppItem> list = appListLoader.loadMoreApps();
                videoRecycler.setAdapter(new MoreAppsAdapter(getApplicationContext(), list));
            } catch (Exception x) {
                videoRecycler.setVisibility(View.GONE);
            }
        } else {
            if (this.preferences.prefs.getBoolean("PromoteYoutube", false)) {
                videoRecycler.setVisibility(View.VISIBLE);
                // Same pattern as the apps branch, loading video entries instead.
                try (AdListLoader videoLoader = new AdListLoader(getApplicationContext())) {
                    ArrayList<PromoVideoItem> list = videoLoader.loadVideos();
                    videoRecycler.setAdapter(new PromoVideoAdapter(getApplicationContext(), list));
                } catch (Exception x) {
                    videoRecycler.setVisibility(View.GONE);
                }
            } else {
                videoRecycler.setVisibility(View.GONE);
            }
        }
        this.findViewById(R.id.back).setOnClickListener(new ContactsCloseClickListener(this));
    }

    /**
     * Builds the contact list from every contact in ContactRepository; the click listener is set
     * after the adapter is attached to the list.
     */
    public final void setupContactsList() {
        RecyclerView contactRecycler = findViewById(R.id.recyclerView);
        contactRecycler.setLayoutManager(new LinearLayoutManager(this));
        contactRecycler.setHasFixedSize(true);
        ContactsAdapter adapter = new ContactsAdapter(getApplicationContext(), ContactRepository.contacts(), this.adManager);
        contactRecycler.setAdapter(adapter);
        adapter.clickListener = new ConsentFormLoadListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // Guards against adManager being absent, for example if onCreate failed before
            // creating it; any banner error is only printed.
            if (this.adManager != null) {
                this.adManager.showBanner();
            }
        } catch (Exception x) {
            x.printStackTrace();
        }
    }
}
