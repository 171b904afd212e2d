/*
 * Holds one block's bytes with its uncompressed size and a flag telling whether data is
 * compressed; the array is stored as passed in.
 */
package app.zip;

public final class CompressedBlock {

    public final int uncompressedSize;
    public final byte[] data;
    public final boolean isCompressed;

    public CompressedBlock(int uncompressedSize, byte[] data, boolean isCompressed) {
        this.uncompressedSize = uncompressedSize;
        this.data = data;
        this.isCompressed = isCompressed;
    }
}
