/*
 * Binds contact rows: the name, a number formatted from the contact id, and an avatar from
 * ContactRepository.profilePath(id) loaded through Glide with disk caching. Every button or
 * overlay tap goes through small listener classes to clickListener.showRewardDialog, with a locked
 * flag, the avatar URL, a button code (1, 2 or -1) and the id. A contact marked locked stays
 * covered by an overlay until the preference "LockedContacts" plus its id is true. The native-ad
 * branch decides between the AdMob loader and bindNativeAdHolder from remote preferences, consent
 * state and click pacing.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torleno.prankCall.LiveChatVideo.addams.R;

import java.util.ArrayList;
import java.util.List;

import app.ads3.NativeAdConfig;
import app.ads3.NativeAdViewHolder;
import ads.manager.AdManager;
import ads.manager.RefreshListener;
import app.consent.ConsentFormLoadListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.chat.ContactRepository;
import holders.ContactViewHolder;
import app.prefs.NumberFormatter;
import app.models.ContactItem;

public final class ContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AdManager adManager;
    public final Context context;
    public final List<ContactItem> contacts;
    /**
     * Formats contact numbers and also exposes the SharedPreferences that hold each contact's
     * unlock flag.
     */
    public final NumberFormatter prefsHelper;
    public final NativeAdConfig nativeAdConfig;
    /**
     * Set from outside the adapter; while it is null, every contact tap is ignored by the listener
     * classes.
     */
    public ConsentFormLoadListener clickListener;

    /**
     * The contacts list is kept as passed, so later changes to it appear after a notify call.
     */
    public ContactsAdapter(Context context, ArrayList contacts, AdManager adManager) {
        this.context = context;
        this.contacts = contacts;
        this.adManager = adManager;
        prefsHelper = new NumberFormatter(context);
        NativeAdConfig config = new NativeAdConfig();
        // The layout type is also passed to each native ad holder when it is created.
        config.layoutType = 3;
        // Colors are stored as resource ids for the ad holder to resolve, not as color values.
        config.backgroundColor = R.color.color_contact_ad;
        config.cornerRadius = 50f;
        config.ctaBackgroundColor = R.color.color_button_home;
        config.ctaTextColor = R.color.color_install_app;
        config.secondaryTextColor = R.color.black;
        config.margin = 10;
        config.padding = 5;
        config.borderWidth = 5;
        nativeAdConfig = config;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // viewType 1 builds a native ad holder using the configured layout type; every other
            // type builds a contact row.
            return new NativeAdViewHolder(LayoutInflater.from(parent.getContext()), parent, nativeAdConfig.layoutType);
        }
        return new ContactViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 0, the contact row type.
        return 0;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 1) {
            NativeAdViewHolder adHolder = (NativeAdViewHolder) holder;
            AdManager ads = adManager;

            // When the remote boolean is false, the consent checks are skipped, and the holder is
            // bound only if getNativeAdNetwork returns a non-empty name.
            if (ads.remoteConfig.prefs.getBoolean("63b54ac5", false)) {
                if (ads.consentGate.isConsentReady()) {
                    if (ads.consentGate.canRequestAds()) {
                        if (ads.consentGate.canRequestPersonalizedAds()) {
                            // With consent ready and both request checks passing, isPurchase must
                            // also be true; otherwise nothing is bound to the holder here.
                            if (ads.consentGate.isPurchase()) {
                                // When the native slot names AdMob, the activity's native body
                                // is hidden instead of binding an ad.
                                if (!ads.isNativeNetwork(AdManager.admobNetworkName())) {
                                    // Pacing inputs: a stored click count (default 0), a remote
                                    // click limit (default 1), and a pause-end time in epoch
                                    // milliseconds (default 0, which is never in the future).
                                    int clickCount = ads.adPacing.prefs.getInt("NnRDb", 0);
                                    int clickLimit = ads.remoteConfig.prefs.getInt("c665aa28", 1);
                                    boolean inPause = System.currentTimeMillis() < ads.adPacing.prefs.getLong("EnBnRDb", 0);

                                    // During a pause the holder is bound through
                                    // bindNativeAdHolder instead of loading from AdMob.
                                    if (inPause) {
                                        ads.adPacing.formatRemaining();
                                        ads.remoteConfig.getNativeAdNetwork();
                                        ads.bindNativeAdHolder(this.nativeAdConfig, adHolder);
                                    } else if (clickLimit >= clickCount) {
                                        String adUnit = ads.remoteConfig.prefs.getString("3538e2c4", "0");
                                        ads.admobAds.loadNativeAdInRecycler(adUnit, this.nativeAdConfig, adHolder);
                                        // The callback gets the same config and holder, so a
                                        // refresh can fill this row.
                                        ads.admobAds.nativeCallback = new RefreshListener(ads, this.nativeAdConfig, adHolder);
                                    } else {
                                        ads.remoteConfig.getNativeAdNetwork();
                                        ads.bindNativeAdHolder(this.nativeAdConfig, adHolder);
                                    }
                                } else {
                                    ads.activity.findViewById(R.id.nativeBody).setVisibility(View.GONE);
                                }
                            }
                        } else {
                            ads.remoteConfig.getNativeAdNetwork();
                            ads.bindNativeAdHolder(this.nativeAdConfig, adHolder);
                        }
                    } else {
                        ads.remoteConfig.getNativeAdNetwork();
                        ads.bindNativeAdHolder(this.nativeAdConfig, adHolder);
                    }
                } else {
                    ads.remoteConfig.getNativeAdNetwork();
                    ads.bindNativeAdHolder(this.nativeAdConfig, adHolder);
                }
            } else if (!ads.remoteConfig.getNativeAdNetwork().isEmpty()) {
                ads.remoteConfig.getNativeAdNetwork();
                ads.bindNativeAdHolder(this.nativeAdConfig, adHolder);
            }
        } else {
            ContactViewHolder contactHolder = (ContactViewHolder) holder;
            // The id drives the avatar path, the displayed number and the unlock preference key
            // alike.
            int id = contacts.get(position).contactId;
            String name = contacts.get(position).name;

            String avatarUrl = ContactRepository.profilePath(id);
            String formattedNumber = prefsHelper.format(id);

            contactHolder.nameText.setText(name);
            contactHolder.numberText.setText(formattedNumber);

            // DiskCacheStrategy.ALL keeps both the source image and the resized result on disk, so
            // rebinding a row avoids reloading the avatar.
            Glide.with(context).load(avatarUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(contactHolder.avatarView);

            boolean isLocked = contacts.get(position).locked;

            View primaryBtn = contactHolder.primaryButton;
            View secondaryBtn = contactHolder.secondaryButton;
            View lockOverlay = contactHolder.lockOverlay;

            // For contact 7 marked locked, the overlay stays while "LockedContacts7" is false or
            // absent; once it is true, the buttons are wired like those of an unlocked contact.
            if (isLocked) {
                boolean isUnlocked = prefsHelper.prefs.getBoolean("LockedContacts" + id, false);
                if (!isUnlocked) {
                    lockOverlay.setVisibility(View.VISIBLE);
                    // Tapping the overlay asks for the reward dialog with the locked flag set and
                    // code -1.
                    lockOverlay.setOnClickListener(new LockedContactClick(this, avatarUrl, id));
                } else {
                    lockOverlay.setVisibility(View.GONE);
                    // Once unlocked, the buttons send the same codes 1 and 2 as an unlocked
                    // contact's.
                    primaryBtn.setOnClickListener(new LockedContactPrimaryClick(this, avatarUrl, id));
                    secondaryBtn.setOnClickListener(new LockedContactSecondaryClick(this, avatarUrl, id));
                }
            } else {
                lockOverlay.setVisibility(View.GONE);
                primaryBtn.setOnClickListener(new ContactPrimaryClick(this, avatarUrl, id));
                secondaryBtn.setOnClickListener(new ContactSecondaryClick(this, avatarUrl, id));
            }
        }
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }
}
