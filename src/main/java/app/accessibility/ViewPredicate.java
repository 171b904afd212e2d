package app.accessibility;

import android.view.View;

/** A check on a {@link View}. */
public interface ViewPredicate {

    /** Returns whether the receiving {@code ViewPredicate} considers a {@link View} acceptable. */
    boolean accepts(View view);

    /**
     * These classes add nothing to ViewFilterBase, and none implements ViewPredicate. They differ
     * only as types.
     */
    final class DefaultFilter extends ViewFilterBase {}

    final class EmptyFilter extends ViewFilterBase {}

    final class PlainFilter extends ViewFilterBase {}

    final class BasicFilter extends ViewFilterBase {}

    final class SimpleFilter extends ViewFilterBase {}

    final class BareFilter extends ViewFilterBase {}

    final class BlankFilter extends ViewFilterBase {}

    /** Common base of the filter variants above. */
    abstract class ViewFilterBase {}

}
