/*
 * Static helpers over Iterables and Collections for membership tests, null filtering, string
 * joining, sorting, and copying to lists and sets. Most methods take a fast path when the input is
 * a Collection, using its size or its own bulk methods. Otherwise they walk the iterator into a
 * fresh ArrayList or LinkedHashSet through addAllTo. joinToString resolves its flag-chosen
 * defaults and then delegates to appendTo. toList and sortedWith both copy through toMutableList,
 * and toSet sizes its set through MapHelpers.mapCapacity.
 */
package app.collect;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import checks.NullChecks;
import format.ItemFormatter;
import functions.Transform;
import listing.Lists;

public class CollectionUtils extends BaseList  {


    /**
     * A Collection answers through its own contains. Any other iterable is walked with an index
     * counter and compared using NullChecks.areEqual. A match leaves index at 0 or above,
     * exhaustion sets it to -1, and the result is index >= 0.
     */
    public static final boolean containsItem(Iterable iterable, Serializable element) {
        int index;
        NullChecks.checkParameter(iterable, "<this>");
        if (iterable instanceof Collection) {
            return ((Collection) iterable).contains(element);
        }
        if (iterable instanceof List) {
            index = ((List) iterable).indexOf(element);
        } else {
            Iterator it = iterable.iterator();
            index = 0;
            while (true) {
                if (!it.hasNext()) {
                    index = -1;
                    break;
                }
                Object next = it.next();
                // index turns negative only after passing Integer.MAX_VALUE, so an overflow is
                // reported instead of a wrong index.
                if (index < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                } else if (NullChecks.areEqual(element, next)) {
                    break;
                } else {
                    index++;
                }
            }
        }
        if (index >= 0) {
            return true;
        }
        return false;
    }


    /**
     * Keeps the input order and skips null items. The result is always a new ArrayList, which is
     * empty for an empty input.
     */
    public static final ArrayList filterNotNull(Iterable iterable) {
        ArrayList result = new ArrayList();
        for (Object next : iterable) {
            if (next != null) {
                result.add(next);
            }
        }
        return result;
    }

    /**
     * Writes prefix, then the items separated by separator, then postfix; a negative limit means
     * no limit. With limit 2 and items a, b, c, the count reaches 3, the separator is still
     * appended, the loop stops and truncated is added, giving "a, b, ...". Items go through
     * transform when one is given. Otherwise strings are appended directly, null appends as the
     * text null, a Character appends as a char, and anything else goes through String.valueOf.
     */
    public static final void appendTo(Iterable iterable, StringBuilder builder, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Transform transform) {
        NullChecks.checkParameter(iterable, "<this>");
        NullChecks.checkParameter(separator, "separator");
        NullChecks.checkParameter(prefix, "prefix");
        NullChecks.checkParameter(postfix, "postfix");
        NullChecks.checkParameter(truncated, "truncated");
        builder.append(prefix);
        int count = 0;
        for (Object element : iterable) {
            count++;
            if (count > 1) {
                builder.append(separator);
            }
            if (limit >= 0 && count > limit) {
                break;
            } else if (transform != null) {
                builder.append((CharSequence) transform.invoke(element));
            } else if (element == null ? true : element instanceof CharSequence) {
                builder.append((CharSequence) element);
            } else if (element instanceof Character) {
                builder.append(((Character) element).charValue());
            } else {
                builder.append(String.valueOf(element));
            }
        }
        if (limit >= 0 && count > limit) {
            builder.append(truncated);
        }
        builder.append(postfix);
    }

    /**
     * Flag bits pick the defaults: 1 uses ", ", 2 and 4 give an empty prefix and postfix, and 32
     * drops the formatter. There is no limit, so bits 8 and 16 (no limit, "..." as truncated)
     * change nothing.
     */
    public static String joinToString(Iterable iterable, String separator, String prefix, String postfix, ItemFormatter formatter, int flags) {
        String separatorValue;
        String prefixValue;
        String postfixValue;
        // Example: flags 7 with a null formatter and the items 1 and 2 gives "1, 2". The
        // separator, prefix and postfix all take their defaults, and each item goes through
        // String.valueOf.
        if ((flags & 1) != 0) {
            separatorValue = ", ";
        } else {
            separatorValue = separator;
        }
        if ((flags & 2) != 0) {
            prefixValue = "";
        } else {
            prefixValue = prefix;
        }
        if ((flags & 4) != 0) {
            postfixValue = "";
        } else {
            postfixValue = postfix;
        }
        int limit = -1;
        String truncated = "...";

        ItemFormatter transform = null;
        if ((flags & 32) == 0) {
            transform = formatter;
        }
        NullChecks.checkParameter(iterable, "<this>");
        NullChecks.checkParameter(prefixValue, "prefix");
        NullChecks.checkParameter(postfixValue, "postfix");
        NullChecks.checkParameter(truncated, "truncated");
        StringBuilder sb = new StringBuilder();
        appendTo(iterable, sb, separatorValue, prefixValue, postfixValue, limit, truncated, transform);
        String result = sb.toString();
        NullChecks.checkExpression(result, "joinTo(StringBuilder(), …ed, transform).toString()");
        return result;
    }

    /**
     * A Collection with 0 or 1 item goes through toList. Larger Collections are copied to an
     * array, sorted there and returned as a fixed-size Arrays.asList view. Other iterables are
     * copied into a new ArrayList and sorted in place. Both Arrays.sort and Collections.sort with
     * a comparator keep equal items in their original order.
     */
    public static final List sortedWith(Comparator comparator, Iterable iterable) {
        NullChecks.checkParameter(iterable, "<this>");
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            if (collection.size() <= 1) {
                return toList(iterable);
            }
            Object[] array = collection.toArray(new Object[0]);
            NullChecks.checkParameter(array, "<this>");
            if (array.length > 1) {
                Arrays.sort(array, comparator);
            }
            List list = Arrays.asList(array);
            NullChecks.checkExpression(list, "asList(this)");
            return list;
        }
        List sorted;
        if (iterable instanceof Collection) {
            sorted = toMutableList((Collection) iterable);
        } else {
            ArrayList list = new ArrayList();
            addAllTo(iterable, list);
            sorted = list;
        }
        if (sorted.size() > 1) {
            Collections.sort(sorted, comparator);
        }
        return sorted;
    }

    /**
     * Empty input returns the shared empty set and one element gives an immutable singleton.
     * Otherwise the result is a LinkedHashSet that keeps first-seen order and collapses
     * duplicates.
     */
    public static final <T> Set<T> toSet(Iterable<? extends T> iterable) {
        NullChecks.checkParameter(iterable, "<this>");
        Set result = Collections.emptySet();
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            int size = collection.size();
            if (size != 0) {
                if (size != 1) {
                    LinkedHashSet set = new LinkedHashSet(MapHelpers.mapCapacity(collection.size()));
                    result = set;
                    addAllTo(iterable, set);
                } else {
                    // For a List, the single element is read by index; any other Collection uses
                    // its iterator.
                    result = Collections.singleton(iterable instanceof List ? ((List) iterable).get(0) : iterable.iterator().next());
                    NullChecks.checkExpression(result, "singleton(element)");
                }
            }
            return result;
        }
        // A non-Collection has no size up front, so it is collected first and the count of
        // distinct items decides the result. Two or more keep the LinkedHashSet, and one becomes a
        // singleton; for example, the items a, a give singleton(a) because the duplicate
        // collapses.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        addAllTo(iterable, linkedHashSet);
        int size2 = linkedHashSet.size();
        if (size2 != 0) {
            if (size2 != 1) {
                result = linkedHashSet;
            } else {
                result = Collections.singleton(linkedHashSet.iterator().next());
                NullChecks.checkExpression(result, "singleton(element)");
            }
        }
        return result;
    }

    /**
     * Adds every item in iteration order. Whether a duplicate is kept depends on the destination's
     * own add, so a LinkedHashSet ends with one copy.
     */
    public static final void addAllTo(Iterable iterable, AbstractCollection destination) {
        NullChecks.checkParameter(iterable, "<this>");
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            destination.add(it.next());
        }
    }

    /**
     * Zero elements give the shared empty list, one goes through Lists.single, and more give a
     * new ArrayList copy.
     */
    public static final <T> List<T> toList(Iterable<? extends T> iterable) {
        NullChecks.checkParameter(iterable, "<this>");
        // A Collection's size picks the result directly. Other iterables are copied to an
        // ArrayList first, the copy's size decides, and the copy itself is returned when it holds
        // two or more items.
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            int size = collection.size();
            if (size != 0) {
                return size != 1 ? toMutableList(collection) : Lists.single(iterable instanceof List ? ((List) iterable).get(0) : iterable.iterator().next());
            }
            return Collections.emptyList();
        }
        List copy;
        if (iterable instanceof Collection) {
            copy = toMutableList((Collection) iterable);
        } else {
            ArrayList list = new ArrayList();
            addAllTo(iterable, list);
            copy = list;
        }
        int size2 = copy.size();
        if (size2 != 0) {
            return size2 != 1 ? copy : Lists.single(copy.get(0));
        }
        return Collections.emptyList();
    }

    /**
     * Always returns a new ArrayList with the items in the collection's iteration order. Later
     * changes to either one do not affect the other.
     */
    public static final ArrayList toMutableList(Collection collection) {
        NullChecks.checkParameter(collection, "<this>");
        return new ArrayList(collection);
    }


}
