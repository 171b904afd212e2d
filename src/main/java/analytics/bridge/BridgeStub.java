/*
 * Final class with no members; AnalyticsBridge.addListener returns it as a handle.
 */
package analytics.bridge;

public final class BridgeStub {}
