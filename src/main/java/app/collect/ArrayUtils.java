/*
 * Null-checked wrapper over System.arraycopy. It copies source[startIndex, endIndex) into
 * destination, starting at destinationOffset; endIndex is exclusive.
 */
package app.collect;

import checks.NullChecks;

public class ArrayUtils extends BaseObject {

    public static final void copyRange(Object[] source, int destinationOffset, Object[] destination, int startIndex, int endIndex) {
        NullChecks.checkParameter(source, "<this>");
        NullChecks.checkParameter(destination, "destination");
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

}
