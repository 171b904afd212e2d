package app.request;

/** A load request that has not finished. */
public final class PendingRequest {
}
