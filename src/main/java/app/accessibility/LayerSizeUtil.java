package app.accessibility;

import android.graphics.drawable.LayerDrawable;

public final class LayerSizeUtil {

	/**
	 * dimensionValue becomes the width and dimension the height of layer 1.
	 */
	public static void setLayerSize(LayerDrawable layerDrawable, int dimensionValue, int dimension) {
		layerDrawable.setLayerSize(1, dimensionValue, dimension);
	}
}
