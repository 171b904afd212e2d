/*
 * Each overload sizes an array to match bundles and fills slot i with the creator's value for
 * bundle i. The result is wrapped in an ImmutableArrayList, so order is kept and an empty list
 * gives an empty result.
 */
package collect;

import android.os.Bundle;

import java.util.List;

/** Turns a list of bundles back into the values they hold, with the values' creator. */
public final class ParcelableListDecoder {
    public static ImmutableArrayList decode(media.BundleParser.Creator creator, List<Bundle> bundles) {
        Object[] items = new Object[bundles.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = creator.createFromBundle(bundles.get(i));
        }
        return new ImmutableArrayList<>(items);
    }

    /**
     * Same as above, but uses the app.player creator's fromBundle method.
     */
    public static ImmutableArrayList decode(app.player.BundleParser.Creator creator, List<Bundle> bundles) {
        Object[] items = new Object[bundles.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = creator.fromBundle(bundles.get(i));
        }
        return new ImmutableArrayList<>(items);
    }
}
