package app.accessibility;

import android.graphics.drawable.LayerDrawable;

public final class LayerSizeUtil {

	/**
	 * width and height become the size of layer 1.
	 */
	public static void setLayerSize(LayerDrawable layerDrawable, int width, int height) {
		layerDrawable.setLayerSize(1, width, height);
	}
}
