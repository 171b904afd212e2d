package payload;

/** An event payload to send. */
public final class Payload {
}
