/*
 * A single shared instance that opens url with URL.openStream. A malformed url raises
 * MalformedURLException, which is an IOException.
 */
package connection;

import com.ironsource.sdk.utils.a.a_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** Opens a URL's stream; failures come out as IOException. */
public final class DefaultConnectionFactory implements a_2 {

    public static final DefaultConnectionFactory INSTANCE = new DefaultConnectionFactory();

    private DefaultConnectionFactory() {
    }

    @Override
    public InputStream a(String url) throws IOException {
        return new URL(url).openStream();
    }
}
