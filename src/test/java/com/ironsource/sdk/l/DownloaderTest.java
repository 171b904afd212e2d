/*
 * Checks under Robolectric that building the object through d_2.a, given a root path, keeps a
 * "temp" subfolder of that root but removes a leftover file from it.
 */
package com.ironsource.sdk.l;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void buildingTheDownloaderEmptiesTheTempFolder() throws Exception {
        File temp = new File(folder.getRoot(), "temp");
        assertTrue(temp.mkdirs());
        assertTrue(new File(temp, "left.tmp").createNewFile());

        // The root passed in is the temporary folder itself, so "temp" is the subfolder the test
        // filled beforehand.
        d_2 downloader = d_2.a(folder.getRoot().getPath(), null, new JSONObject());
        try {
            assertTrue(temp.isDirectory());
            assertArrayEquals(new String[0], temp.list());
        } finally {
            // Called in finally so it runs even when an assertion fails.
            downloader.a();
        }
    }
}
