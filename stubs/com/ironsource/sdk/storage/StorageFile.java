// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.sdk.storage;

import java.io.File;

public class StorageFile extends File {
    public StorageFile(String dir, String name) {
        super(dir, name);
    }
}
