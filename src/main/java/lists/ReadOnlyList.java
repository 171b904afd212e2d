package lists;

import java.util.List;

/** A list that cannot be changed. */
public interface ReadOnlyList<E> extends List<E> {
}
