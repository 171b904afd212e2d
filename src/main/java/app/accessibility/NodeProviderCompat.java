package app.accessibility;

import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

/**
 * Wrapper for {@link AccessibilityNodeProvider}. Subclasses supply the nodes and actions; the
 * wrapped platform provider forwards its calls to them.
 */
public class NodeProviderCompat {

    /** The underlying platform provider. */
    public final Object provider;

    /** Creates a platform provider that forwards to this instance. */
    public NodeProviderCompat() {
        // API 26 and later get the subclass that also overrides
        // addExtraDataToAccessibilityNodeInfo. Older levels get the legacy provider, which still
        // forwards findFocus.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            provider = new NodeProviderApi26(this);
        else
            provider = new NodeProviderLegacy(this);
    }

    /** Wraps an existing platform provider. */
    public NodeProviderCompat(AccessibilityNodeProvider provider) {
        // The given provider is stored as is, so it does not forward to this instance's
        // overridable methods.
        this.provider = provider;
    }

    /**
     * Returns a descriptor for the specified virtual view or {@code null} if there is none, which
     * corresponds directly to a call of {@link AccessibilityNodeProvider#createAccessibilityNodeInfo}.
     */
    public AccessNode getVirtualNode(int virtualViewId) {
        // By default there are no virtual views. A null result makes the adapter hand null to the
        // platform.
        return null;
    }

    /**
     * Executes a virtual view action corresponding directly to a call of {@link
     * AccessibilityNodeProvider#performAction}.
     */
    public boolean performVirtualAction(int virtualViewId, int desiredAction, Bundle arguments) {
        // By default no action is handled and false is reported.
        return false;
    }

    /**
     * Returns a descriptor for the focused virtual view, or {@code null} if there is none,
     * corresponding directly to a call of {@link AccessibilityNodeProvider#findFocus}.
     */
    public AccessNode findFocusNode(int desiredFocus) {
        return null;
    }

    /** Platform provider that also forwards {@link #findFocus} to its owner. */
    public static class NodeProviderLegacy extends NodeProviderAdapter {

        public NodeProviderLegacy(NodeProviderCompat owner) {
            super(owner);
        }

        /**
         * A null descriptor from the owner means there is no focused virtual view.
         */
        @Override public final AccessibilityNodeInfo findFocus(int desiredType) {
            AccessNode node = owner.findFocusNode(desiredType);
            return node == null ? null : node.info;
        }

    }

    /** Platform provider that forwards node creation and actions to its owner. */
    public static class NodeProviderAdapter extends AccessibilityNodeProvider {

        /** The owner of this delegated {@link AccessibilityNodeProvider}. */
        public final NodeProviderCompat owner;

        /** Constructs a {@link NodeProviderAdapter} owned by the {@code owner}. */
        public NodeProviderAdapter(NodeProviderCompat owner) {
            this.owner = owner;
        }

        @Override public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
            AccessNode node = owner.getVirtualNode(virtualViewId);
            return node == null ? null : node.info;
        }

        /**
         * Text search is not delegated to the owner. It returns null for every text and id.
         */
        @Override public final List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
            return null;
        }

        @Override public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
            return owner.performVirtualAction(virtualViewId, action, arguments);
        }

    }

    /** Platform provider used from API level 26 on. */
    public static final class NodeProviderApi26 extends NodeProviderLegacy {

        public NodeProviderApi26(NodeProviderCompat owner) {
            super(owner);
        }

        /**
         * Leaves info unchanged for every extra-data key.
         */
        @Override public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
            // No extra data is added.
        }

    }

}
