package listing;

import java.util.Collections;
import java.util.List;

public final class Lists {

    private Lists() {
    }

    /** An immutable list of one element. */
    public static List single(Object element) {
        List list = Collections.singletonList(element);
        return list;
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }
}
