/*
 * Checks that MetadataStore keeps one JSON object per file name in metadata.json inside its
 * folder, merging new keys into an entry and removing entries by file.
 */
package com.ironsource.sdk.storage;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MetadataStoreTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void mergesAndRemovesKeysInMetadataJson() throws Exception {
        String dir = folder.getRoot().getPath();
        MetadataStore store = new MetadataStore(dir);

        store.mergeMetadata("a.mp4", new JSONObject().put("x", 1).put("y", 2));
        // Merging overwrites only y, so the entry for a.mp4 becomes {"x":1,"y":3}.
        store.mergeMetadata("a.mp4", new JSONObject().put("y", 3));
        store.mergeMetadata("b.mp4", new JSONObject().put("z", 4));
        // Removing the StorageFile for b.mp4 drops its whole entry, so only a.mp4 is left in the
        // saved file.
        store.removeKeys(new ArrayList<>(Collections.singletonList(new StorageFile(dir, "b.mp4"))));

        String saved = new String(Files.readAllBytes(new File(dir, "metadata.json").toPath()));
        assertEquals("{\"a.mp4\":{\"x\":1,\"y\":3}}", saved);
    }
}
