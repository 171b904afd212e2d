/*
 * Empty link in the collection helper class chain that adds no members.
 */
package app.collect;

public class BaseCollection extends IterableHelpers {

    public BaseCollection() {
    }

}
