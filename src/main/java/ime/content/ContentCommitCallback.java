/*
 * Serves three roles through one stored object. As a content-commit handler, it turns content
 * committed by an input method into a ContentInfoCompat and offers it to a View through
 * ViewCompat.performReceiveContent. As a ListenerSet action, it fires an AnalyticsListener event.
 * As a Task continuation, it counts down a CountDownLatch. Each method casts the field view to the
 * type its role needs, so an instance works only in the role that matches what it was built with.
 */
package ime.content;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import app.media6.AnalyticsListener;

import background.BackgroundExecutors;

import app.playback.ListenerSet;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class ContentCommitCallback implements ContentCommitHandler,
        ListenerSet.Action, Continuation {

    /**
     * Returns true only when the view consumed the whole payload. If the permission request
     * throws, false is returned and nothing is sent to the view.
     */
    public final boolean commitContentToView(InputContent inputContent, int flags,
                                             Bundle opts) {
        final View view = (View) this.view;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // The IME granted read access, which the editor must request before use.
            final int grantReadUriPermission = flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION;
            if (grantReadUriPermission != 0) {
                try {
                    inputContent.impl.requestPermission();
                } catch (Exception e) {
                    return false;
                }
                // Permission grant is requested, so pass the wrapped platform object along
                final InputContentInfo inputContentInfoPlatform =
                        (InputContentInfo) inputContent.impl.unwrap();
                // Copy the opts, or start an empty Bundle when none were given
                opts = opts == null ? new Bundle() : new Bundle(opts);
                // Stored under the androidx key, so the platform InputContentInfo travels with the
                // extras to the receiver.
                opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfoPlatform/* InputContentInfo instance */);
            }
        }

        final ClipData.Item item = new ClipData.Item(
                inputContent.impl.getContentUri());
        final ClipData clip = new ClipData(inputContent.impl.getDescription(), item);

        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD);
        builder.setLinkUri(inputContent.impl.getLinkUri());
        builder.setExtras(opts);

        // performReceiveContent returns the part that was not consumed; null means the view took
        // everything.
        return ViewCompat.performReceiveContent(view, builder.build()) == null;

    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onEvent();
    }

    @Override
    public final Object then(Task task) {
        CountDownLatch countDownLatch;

        // The task's result is never read. Completion only counts down the latch, releasing any
        // threads waiting on it.
        countDownLatch = (CountDownLatch) this.view;
        ExecutorService executor = BackgroundExecutors.EXECUTOR;
        countDownLatch.countDown();
        return null;
    }

    public ContentCommitCallback(Object view) {
        this.view = view;
    }

    /**
     * The target view receiving {@link android.content.ClipData} objects, or the latch
     * counted down in {@link #then(Task)}.
     */
    public final Object view;

}
