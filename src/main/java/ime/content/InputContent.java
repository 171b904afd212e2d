/*
 * Holds committed rich content (a content URI, its ClipDescription and a link URI) behind
 * InputContentImpl, and picks the implementation by API level. On API 25 and up, InputContentApi25
 * delegates every call to a platform InputContentInfo, so permission requests and unwrap reach the
 * platform object. Below that level, InputContentBase only stores the three values,
 * requestPermission does nothing and unwrap returns null. ContentCommitCallback works only through
 * impl and uses unwrap to pass the platform object on.
 */
package ime.content;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContent {

    /**
     * The calls that readers of the content rely on, whatever the API level.
     */
    public interface InputContentImpl {

        Uri getContentUri();

        ClipDescription getDescription();

        void requestPermission();

        Uri getLinkUri();

        /**
         * @return A platform-specific object if available, otherwise {@code null}.
         */
        Object unwrap();

    }

    /**
     * An implementation of the {@link ime.content.InputContent.InputContentImpl} for API 25+.
     */
    public static final class InputContentApi25 implements InputContentImpl {

        public final InputContentInfo mObject;

        public InputContentApi25(
                Uri contentUri, ClipDescription description,
                Uri linkUri) {
            // Builds a new platform InputContentInfo, a class that itself requires API 25.
            mObject = new InputContentInfo(contentUri, description, linkUri);
        }

        public InputContentApi25(Object inputContentInfo) {
            // Anything other than an InputContentInfo throws ClassCastException here. A null is
            // stored as it is and fails on the first getter call.
            mObject = (InputContentInfo) inputContentInfo;
        }

        @Override
        public final Uri getContentUri() {
            return mObject.getContentUri();
        }

        @Override
        public final ClipDescription getDescription() {
            return mObject.getDescription();
        }

        @Override
        public final Uri getLinkUri() {
            return mObject.getLinkUri();
        }

        @Override
        public final void requestPermission() {
            mObject.requestPermission();
        }

        @Override
        public final Object unwrap() {
            return mObject;
        }

    }

    /**
     * An implementation of the {@link ime.content.InputContent.InputContentImpl} for APIs below 25.
     */
    public static final class InputContentBase implements InputContentImpl {

        public final Uri mContentUri;

        public final ClipDescription mDescription;

        public final Uri mLinkUri;

        public InputContentBase(
                Uri contentUri, ClipDescription description,
                Uri linkUri) {
            mContentUri = contentUri;
            mDescription = description;
            mLinkUri = linkUri;
        }

        @Override
        public final Uri getContentUri() {
            return mContentUri;
        }

        @Override
        public final ClipDescription getDescription() {
            return mDescription;
        }

        /**
         * Left empty, so callers can call it at any API level and it has no effect here.
         */
        @Override
        public final void requestPermission() {
        }

        @Override
        public final Object unwrap() {
            return null;
        }

        @Override
        public final Uri getLinkUri() {
            return mLinkUri;
        }

    }

    public final InputContentImpl impl;

    public InputContent(Uri contentUri, ClipDescription description,
                        Uri linkUri) {
        // N_MR1 is API 25, the first level that has InputContentInfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            impl = new InputContentApi25(contentUri, description, linkUri);
        } else {
            impl = new InputContentBase(contentUri, description, linkUri);
        }
    }

    /**
     * Create a new {@link ime.content.InputContent} instance around an existing
     * {@link InputContentApi25} wrapper.
     *
     * @param inputContentInfo the wrapper being used as the implementation
     */
    public InputContent(InputContentApi25 inputContentInfo) {
        // ContentCommitConnection uses this constructor and builds the wrapper only on API 25 and
        // up.
        impl = inputContentInfo;
    }
}
