package app.ads3;

import android.util.Base64;

import app.core.concurrent.StateToken;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.push.payload.PayloadUtils;

import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

import v4.Radix;

public final class UrlEncoder {
    public static final StateToken resumeTokenKey = new StateToken("RESUME_TOKEN");

    /** Decrypts a hex-encoded AES cipher text; on failure returns the error message instead. */
    public static String decrypt(String cipherText) {
        String result;
        try {
            // The key is the Base64-decoded literal. AES accepts only a decoded length of 16, 24
            // or 32 bytes.
            byte[] keyString = "U2VjcmV0VlNhaWRNb3R5YQ==".getBytes(StandardCharsets.UTF_8);
            byte[] decodedKey = Base64.decode(keyString, 0);
            String keyText = new String(decodedKey);
            byte[] keys = keyText.getBytes();
            SecretKeySpec keySpec = new SecretKeySpec(keys, "AES");
            // Plain "AES" uses the provider's default mode and padding, so the cipher text must
            // have been made with the same defaults.
            Cipher instance = Cipher.getInstance("AES");
            instance.init(Cipher.DECRYPT_MODE, keySpec);
            // Each pair of hex digits forms one byte, e.g. "0aff" gives 0x0a, 0xff. An odd
            // trailing digit is ignored, and a non-hex pair throws.
            byte[] cipherBytes = new byte[(cipherText.length() / 2)];
            for (int i = 0; i < cipherBytes.length; i++) {
                int offset = i * 2;
                String substring = cipherText.substring(offset, offset + 2);
                cipherBytes[i] = (byte) Integer.valueOf(substring, 16).intValue();
            }
            byte[] plainBytes = instance.doFinal(cipherBytes);
            result = new String(plainBytes);
        } catch (Exception e) {
            // The message text is returned in place of plain text. A null message gives the string
            // "null".
            result = "" + e.getMessage();
        }
        return result;
    }

    /**
     * Reads a system property as a decimal {@code long}. Returns {@code defaultValue} if the
     * property is unset or cannot be read, and throws if its value is malformed or outside
     * {@code [minValue, maxValue]}.
     */
    public static final long getLongProperty(long defaultValue, long minValue, long maxValue, String key) {
        String str = null;
        try {
            // A SecurityException is treated the same as an unset property.
            str = System.getProperty(key);
        } catch (SecurityException unused) {
        }
        if (str == null)
            return defaultValue;

        Radix.checkDecimal();
        int length = str.length();
        Long parsed = null;
        parse: {
            if (length == 0)
                break parse;
            char first = str.charAt(0);
            int index;
            boolean negative;
            long limit;
            // A character below '0' may only be a sign. A lone sign, or any other such character,
            // is rejected.
            if (first < '0') {
                if (length == 1)
                    break parse;
                if (first == '-') {
                    limit = Long.MIN_VALUE;
                    negative = true;
                } else if (first == '+') {
                    // This is -Long.MAX_VALUE, so a positive result stays within Long.MAX_VALUE
                    // once negated.
                    limit = -9223372036854775807L;
                    negative = false;
                } else {
                    break parse;
                }
                index = 1;
            } else {
                limit = -9223372036854775807L;
                negative = false;
                index = 0;
            }
            // Digits are accumulated as a negative number so that Long.MIN_VALUE fits.
            long accumulated = 0L;
            // Equals Long.MIN_VALUE / 36, a loose first bound. Once accumulated passes it, the
            // exact limit / 10 replaces it.
            long limitBeforeMultiply = -256204778801521550L;
            for (; index < length; index++) {
                int digit = Character.digit((int) str.charAt(index), 10);
                if (digit < 0)
                    break parse;
                if (accumulated < limitBeforeMultiply) {
                    if (limitBeforeMultiply != -256204778801521550L)
                        break parse;
                    limitBeforeMultiply = limit / 10;
                    if (accumulated < limitBeforeMultiply)
                        break parse;
                }
                accumulated *= 10;
                // Catches overflow before the digit is subtracted. For "+9223372036854775808" the
                // last step fails, while "-9223372036854775808" reaches Long.MIN_VALUE.
                if (accumulated < limit + digit)
                    break parse;
                accumulated -= digit;
            }
            // Negates the result because it was accumulated as a negative number.
            parsed = negative ? accumulated : -accumulated;
        }

        if (parsed == null)
            throw new IllegalStateException("System property '" + key + "' has unrecognized value '" + str + "'");
        long value = parsed;
        if (!(minValue <= value && value <= maxValue))
            throw new IllegalStateException("System property '" + key + "' should be in range " + minValue + ".."
                    + maxValue + ", but is '" + value + "'");
        return value;
    }

    /** Converts {@code value} in {@code unit} to an encoded duration. */
    public static final long toDuration(int value, DurationUnit unit) {
        // For units up to seconds any int fits as nanoseconds. Integer.MAX_VALUE seconds is about
        // 2.1e18 ns and stays below 4.6e18 after the shift.
        if (unit.compareTo(DurationUnit.SECONDS) <= 0) {
            long convertDuration = PayloadUtils.convertDuration(value, unit, DurationUnit.NANOSECONDS);
            return convertDuration << 1;
        }
        return toDuration((long) value, unit);
    }

    /**
     * Converts {@code value} in {@code unit} to an encoded duration: nanoseconds shifted left with a
     * clear low bit when they fit, otherwise clamped milliseconds shifted left with the low bit set.
     */
    public static final long toDuration(long value, DurationUnit unit) {
        DurationUnit nanoseconds = DurationUnit.NANOSECONDS;
        // Values whose unit equivalent lies within this nanosecond bound use the nanosecond form.
        long maxInUnit = PayloadUtils.convertDuration(4611686018426999999L, nanoseconds, unit);
        if (-maxInUnit <= value && value <= maxInUnit) {
            long nanos = PayloadUtils.convertDuration(value, unit, nanoseconds);
            return nanos << 1;
        }
        long convert = DurationUnitKt.toTimeUnit(DurationUnit.MILLISECONDS).convert(value, DurationUnitKt.toTimeUnit(unit));
        long clamped = convert <= -4611686018427387903L ? -4611686018427387903L : convert >= 4611686018427387903L ? 4611686018427387903L : convert;
        // A low bit of 1 marks the millisecond form. For example, 3 ms encodes as 7 here, whereas
        // 3 ms as nanoseconds encodes as 6000000.
        return (clamped << 1) + 1;
    }

    /**
     * Reads a system property as an {@code int}. Flag 4 of {@code defaultsMask} replaces
     * {@code minValue} with 1, flag 8 replaces {@code maxValue} with {@link Integer#MAX_VALUE}.
     */
    public static int getIntProperty(String key, int defaultValue, int minValue, int maxValue, int defaultsMask) {
        // For example, mask 12 with min 0 and max 10 reads in 1..Integer.MAX_VALUE. Other mask
        // bits are ignored.
        return (int) getLongProperty(defaultValue, (defaultsMask & 4) != 0 ? 1 : minValue,
                (defaultsMask & 8) != 0 ? Integer.MAX_VALUE : maxValue, key);
    }

}
