package crash;

import java.util.ArrayList;
import java.util.List;

import breadcrumbs.BreadcrumbHandler;

/**
 * Keeps the breadcrumbs it is given, in order.
 */
public final class BreadcrumbRecorder implements BreadcrumbHandler {
    /**
     * The list is unbounded and unsynchronized, so handle must not be called from several threads
     * at once.
     */
    public final List<String> breadcrumbs = new ArrayList<>();

    @Override
    public void handle(String breadcrumb) {
        breadcrumbs.add(breadcrumb);
    }
}
