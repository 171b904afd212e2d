package app.media6;

import android.util.Base64;

/** Makes a new random session id: 12 random bytes in URL-safe Base64. */
public final class SessionIdSupplier {
    public final Object get() {
        byte[] bytes = new byte[12];
        SessionManager.random.nextBytes(bytes);
        // 12 bytes encode to exactly 16 characters, with no padding and no line break.
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
