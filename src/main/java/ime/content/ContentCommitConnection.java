/*
 * Wraps an InputConnection so that content committed by an input method goes first to a
 * ContentCommitCallback. When the callback does not consume the content, it falls back to the
 * wrapped connection.
 */
package ime.content;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final ContentCommitHandler callback;

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo,
                                 int flags, Bundle opts) {
        // Get the content if the input content is available and SDK is Android API 25 and up
        InputContent inputContent = inputContentInfo == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1 ? null
                : new InputContent(new InputContent.InputContentApi25(inputContentInfo));

        // callback is declared as the interface but cast to ContentCommitCallback. The constructor
        // accepts only that class, so the cast holds.
        if (((ContentCommitCallback) callback).commitContentToView(inputContent, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }

    public ContentCommitConnection(InputConnection inputConnection,
                                   ContentCommitCallback callback) {
        // Passing false makes the wrapper immutable, so its target cannot be replaced later with
        // setTarget.
        super(inputConnection, false /* mutable */);
        this.callback = callback;
    }

}
