/*
 * Another empty step in the helper chain that adds no members of its own.
 */
package app.collect;

public class BaseList extends BaseCollection {


    public BaseList() {
    }

}
