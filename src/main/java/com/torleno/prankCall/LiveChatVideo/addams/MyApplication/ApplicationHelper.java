/*
 * Application class that does process-wide setup before any screen runs. While attaching, it
 * installs extra dex files through MultiDexInstaller unless that installer already reports being
 * installed. On creation, it replaces the StrictMode VM policy on Android 8 and later, configures
 * OneSignal, and makes sure every contact in ContactRepository has a stored fake phone number. The
 * numbers live in the default SharedPreferences under keys indexed by contact position, so a
 * position keeps the same number across launches.
 */
package com.torleno.prankCall.LiveChatVideo.addams.MyApplication;

import ads.manager.AdApplication;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.StrictMode;
import android.preference.PreferenceManager;

import com.onesignal.OneSignal;

import multidex.MultiDexInstaller;

import app.chat.ContactRepository;

import app.models.ContactItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ApplicationHelper extends AdApplication {
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // The application context is not set yet while attaching, so the base context is used.
        {
            // The static installed flag prevents a second install in the same process.
            // applicationInfo is fetched in its own try, so a RuntimeException there just skips
            // installation instead of failing start-up.
            if (!MultiDexInstaller.installed) {
                try {
                    ApplicationInfo applicationInfo = null;
                    try {
                        applicationInfo = base.getApplicationInfo();
                    } catch (RuntimeException ignored) {
                    }

                    if (applicationInfo != null) {
                        MultiDexInstaller.install(base, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
                    }
                } catch (Exception e) {
                    // Any install failure aborts application start. The cause's message is folded
                    // into a new RuntimeException, but the original exception is not chained as
                    // its cause.
                    throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
                }
            }
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // On API 26 and later the VM policy is replaced by one whose only detection is file URI
        // exposure.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            builder.detectFileUriExposure();
            StrictMode.setVmPolicy(builder.build());
        }

        // Any exception thrown during OneSignal setup is swallowed, so the contact number step
        // below still runs.
        try {
            OneSignal.else_ = 7;
            OneSignal.case_ = 1;
            OneSignal.initWithContext(this);
            OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
            OneSignal.h(true);
            OneSignal.volatile_(true);
            OneSignal.e(false);
        } catch (Exception ignored) {
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = prefs.edit();

        // Gives every contact a random fake phone number the first time it is seen.
        List<ContactItem> contacts = ContactRepository.contacts();
        int contactCount = contacts.size();
        for (int i = 0; i < contactCount; i++) {
            String phoneKey = "CONTACTS_PHONES" + i;
            // "0" marks a missing entry, so only positions without a stored number get a new one;
            // position 3, for example, uses the key CONTACTS_PHONES3. Because keys follow list
            // order, reordering contacts changes which contact a stored number is paired with.
            String storedNumber = prefs.getString(phoneKey, "0");
            if (storedNumber.equals("0")) {
                String prefix = "+123-";
                String digits = "+123-********";
                try {
                    Random random = new Random();
                    StringBuilder phoneDigits = new StringBuilder(10);
                    List<String> digitList = new ArrayList<>();
                    // Ten copies of the same digit pool are built, and each of the ten draws picks
                    // a copy and then a character from it, so every digit is uniform over 0 to 9.
                    // Draws of 4, 0, 7, 1, 2, 3, 4, 5, 6, 7 give +123-4071234567.
                    for (int j = 0; j < 10; j++) {
                        digitList.add("0123456789");
                    }

                    for (int j = 0; j < 10; j++) {
                        String digitPool = digitList.get(random.nextInt(digitList.size()));
                        char digit = digitPool.charAt(random.nextInt(digitPool.length()));
                        phoneDigits.append(digit);
                    }

                    digits = new String(phoneDigits);
                } catch (Exception ignored) {
                }

                String newPhoneNumber = prefix + digits;
                // The editor keeps collecting puts across iterations, and each apply() schedules
                // an asynchronous write of everything put so far.
                editor.putString(phoneKey, newPhoneNumber);
                editor.apply();
            }
        }
    }
}
