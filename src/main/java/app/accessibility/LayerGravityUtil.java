/*
 * Centers the second layer (index 1) of a given LayerDrawable using Gravity.CENTER.
 */
package app.accessibility;

import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;

public final class LayerGravityUtil {

	public static void setLayerGravity(LayerDrawable layerDrawable) {
		layerDrawable.setLayerGravity(1, Gravity.CENTER);
	}
}
