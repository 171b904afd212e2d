package mediation;

/**
 * The request agent that AdRequestFactory names on every AdMob request it builds.
 */
public final class AdRequestConfig {
    public final String agentName;

    /**
     * Stored as given; nothing here checks it for null or empty.
     */
    public AdRequestConfig(String agentName) {
        this.agentName = agentName;
    }
}
