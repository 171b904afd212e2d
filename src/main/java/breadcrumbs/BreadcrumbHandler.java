package breadcrumbs;

/**
 * Takes one breadcrumb: a short text telling what happened.
 */
public interface BreadcrumbHandler {
    /**
     * BreadcrumbRecorder appends each one to its list, in call order.
     */
    void handle(String breadcrumb);
}
