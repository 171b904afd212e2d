/*
 * Checks two accessibility adapters. NodeProviderCompat exposes a provider field that forwards
 * platform AccessibilityNodeProvider calls to its getVirtualNode and performVirtualAction.
 * TouchExplorationListener marks a text field's end icon as important for accessibility or not as
 * touch exploration turns off and on.
 */
package app.accessibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import textinput.InputLayout;
import textinput.InputListenerOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityCompatTest {

    @Test
    public void nodeProviderPassesNodesAndActionsOn() {
        AccessNode node = new AccessNode(AccessibilityNodeInfo.obtain());
        int[] performed = new int[2];
        // Answers only virtual id 4 and records the id and action it is asked to perform, so the
        // test can see what the provider passed on.
        NodeProviderCompat compat = new NodeProviderCompat() {
            @Override
            public AccessNode getVirtualNode(int virtualViewId) {
                return virtualViewId == 4 ? node : null;
            }

            @Override
            public boolean performVirtualAction(int virtualViewId, int action, Bundle arguments) {
                performed[0] = virtualViewId;
                performed[1] = action;
                return true;
            }
        };
        AccessibilityNodeProvider provider = (AccessibilityNodeProvider) compat.provider;
        // assertSame shows the provider returns the very AccessibilityNodeInfo the node wraps.
        assertSame(node.info, provider.createAccessibilityNodeInfo(4));
        assertTrue(provider.performAction(4, AccessibilityNodeInfo.ACTION_CLICK, null));
        assertEquals(4, performed[0]);
        assertEquals(AccessibilityNodeInfo.ACTION_CLICK, performed[1]);
    }

    @Test
    public void touchExplorationHidesTheIconOfANonEditableField() {
        Context context = RuntimeEnvironment.getApplication();
        EditText field = new EditText(context);
        // TYPE_NULL makes the field non-editable, which is the case in which the icon is hidden
        // from accessibility.
        field.setInputType(InputType.TYPE_NULL);
        View icon = new View(context);
        TouchExplorationListener listener = new TouchExplorationListener(new InputListenerOwner(new InputLayout(field, icon)));
        listener.onTouchExplorationStateChanged(true);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, icon.getImportantForAccessibility());
        listener.onTouchExplorationStateChanged(false);
        // Turning exploration off makes the icon important again.
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, icon.getImportantForAccessibility());
    }
}
