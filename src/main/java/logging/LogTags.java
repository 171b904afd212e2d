package logging;

/** Log tags of the transport runtime. */
public final class LogTags {
    public static String tag(String name) {
        // e.g. tag("Uploader") gives "TRuntime.Uploader".
        return "TRuntime." + name;
    }
}
