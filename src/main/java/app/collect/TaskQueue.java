package app.collect;

import java.util.ArrayDeque;

/**
 * Tasks waiting to run, first in, first out.
 */
public final class TaskQueue<T> extends ArrayDeque<T> {
}
