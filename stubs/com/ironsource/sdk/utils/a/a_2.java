// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.sdk.utils.a;

import java.io.IOException;
import java.io.InputStream;

public interface a_2 {
    InputStream a(String url) throws IOException;
}
