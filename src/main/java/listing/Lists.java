/*
 * Static list helpers; the private constructor prevents any instance.
 */
package listing;

import java.util.Collections;
import java.util.List;

public final class Lists {

    private Lists() {
    }

    /** An immutable list of one element. */
    public static List single(Object element) {
        return Collections.singletonList(element);
    }

    public static int lastIndex(List list) {
        // An empty list gives -1.
        return list.size() - 1;
    }
}
