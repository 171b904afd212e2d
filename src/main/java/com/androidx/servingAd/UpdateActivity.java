package com.androidx.servingAd;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app-update screen that ActivityClickListener closes and OpenUrlClickListener opens a URL
 * from; no update check starts it.
 */
public class UpdateActivity extends AppCompatActivity {
    /**
     * The field is static, so it is shared by every instance. It starts at 0, the same value as
     * INITIAL.
     */
    public static int updateCode;
    public static final int INITIAL = 0;
}
