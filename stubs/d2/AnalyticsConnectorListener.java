// Stand-in for Firebase Analytics' connector listener (a type only).
package d2;

public interface AnalyticsConnectorListener {
}
