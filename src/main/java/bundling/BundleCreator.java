package bundling;

/** The creator of a bundled value. */
public interface BundleCreator extends media.BundleParser.Creator {
}
