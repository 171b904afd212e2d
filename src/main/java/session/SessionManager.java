package session;

import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

import format.FormatInfo;

/**
 * Opens DRM sessions ahead of playback: each Reference is a pre-acquired session, which is opened
 * once the manager is prepared (activeCount above 0) and not released.
 */
public abstract class SessionManager {
    /**
     * Above 0 marks the manager prepared, and references wait for that before opening.
     */
    public int activeCount;
    public Looper playbackLooper;
    /**
     * Reference keeps identity equality, so each reference counts once, even when several share a
     * dispatcher.
     */
    public final Set<Reference> references = new HashSet<>();

    public abstract Object acquire(Looper looper, Object dispatcher, FormatInfo format, boolean preacquire);

    /** A session acquired ahead of playback, for one dispatcher. */
    public final class Reference {
        public final SessionManager outer = SessionManager.this;
        public final Object dispatcher;
        /**
         * Once set, the session must not be opened, even if the manager becomes prepared.
         */
        public boolean released;
        public Object session;

        public Reference(Object dispatcher) {
            this.dispatcher = dispatcher;
        }
    }
}
