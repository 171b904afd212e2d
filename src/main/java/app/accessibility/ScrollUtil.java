/*
 * Applies the given scroll-indicator flags to a view in one call.
 */
package app.accessibility;

import android.view.View;

public final class ScrollUtil {

	public static void setScrollIndicators(int indicators, View view) {
		view.setScrollIndicators(indicators);
	}
}
