/*
 * Holds an optional SessionId wrapping a platform LogSessionId. The no-argument constructor stores
 * null and passes Platform.apiLevel < 31 to Checks.checkState. The other two constructors store a
 * given SessionId or wrap a LogSessionId in a new one.
 */
package app.media6;

import android.media.metrics.LogSessionId;

import app.playback.Checks;
import app.playback.Platform;

@Deprecated
public final class SessionHolder {
    public final SessionId session;

    static {
        if (Platform.apiLevel < 31) {
            new SessionHolder();
        } else {
            int value = SessionId.EMPTY_VALUE;
        }
    }

    public static final class SessionId {
        public static final int EMPTY_VALUE;
        /**
         * LogSessionId is a platform class available from API level 31.
         */
        public final LogSessionId logSessionId;

        static {
            EMPTY_VALUE = 0;
            LogSessionId none = LogSessionId.LOG_SESSION_ID_NONE;
        }

        public SessionId(LogSessionId logSessionId) {
            this.logSessionId = logSessionId;
        }
    }

    public SessionHolder() {
        this((SessionId) null);
        Checks.checkState(Platform.apiLevel < 31);
    }

    public SessionHolder(SessionId sessionId) {
        this.session = sessionId;
    }

    public SessionHolder(LogSessionId logSessionId) {
        this(new SessionId(logSessionId));
    }
}
