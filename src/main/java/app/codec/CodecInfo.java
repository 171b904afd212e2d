package app.codec;

/** A decoder on the device, by name. */
public final class CodecInfo {
    /**
     * Set once at construction; a null name is not rejected.
     */
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
