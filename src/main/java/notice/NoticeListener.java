/*
 * Declares the one callback through which each Notice reaches a listener.
 */
package notice;

/** Receives notices. */
public interface NoticeListener {
    void onNotice(Notice notice);
}
