package tasks;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.ChatActivity;

/**
 * Scrolls the chat list to its last row; the int only tells the caller's posting apart.
 */
public final class ScrollToEndTask implements Runnable {
    public final Object target;
    public final int mode;

    public ScrollToEndTask(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void run() {
        ChatActivity activity = (ChatActivity) target;
        // target must be a ChatActivity. The last row is count - 1, e.g. 5 rows scroll to position
        // 4.
        activity.chatList.smoothScrollToPosition(activity.chatAdapter.getItemCount() - 1);
    }
}
