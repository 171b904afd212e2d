package breadcrumbs;

import crash.BreadcrumbRecorder;

/**
 * Sends its breadcrumbs to the recorder it is given.
 */
public interface BreadcrumbSource {
    /**
     * Breadcrumbs from this source end up in the recorder's breadcrumbs list.
     */
    void setListener(BreadcrumbRecorder recorder);
}
