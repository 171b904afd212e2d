/*
 * A TransportContext built only through Builder. Its setters reject null with
 * NullPointerException. build requires a backend name, while extras and priority pass through
 * unchecked.
 */
package transport;

import app.event.Priority;

/**
 * The TransportContext a Builder builds.
 */
public final class ContextValue extends TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    private ContextValue(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static final class Builder {
        private String backendName;
        private Priority priority;
        /**
         * This field is public and set directly, with no check. It may stay null.
         */
        public byte[] extras;

        public Builder setBackendName(String backendName) {
            if (backendName == null) {
                throw new NullPointerException("Null backendName");
            }
            this.backendName = backendName;
            return this;
        }

        public Builder setPriority(Priority priority) {
            if (priority == null) {
                throw new NullPointerException("Null priority");
            }
            this.priority = priority;
            return this;
        }

        /**
         * Only backendName is checked here. Priority stays null unless set, though
         * TransportContext.builder() presets DEFAULT.
         */
        public TransportContext build() {
            if (backendName == null) {
                throw new IllegalStateException("Missing required properties: backendName");
            }
            // Each build returns a new value, but all values built from one builder share its
            // extras array.
            return new ContextValue(backendName, extras, priority);
        }
    }
}
