// Stand-in for the Firebase SDK's lazy component value (renamed package): the provider runs on
// the first get, once.
package components;

import javax.inject.Provider;

public final class Lazy<T> {
    private Provider<T> provider;
    private volatile T instance;

    public Lazy(Provider<T> provider) {
        this.provider = provider;
    }

    public T get() {
        T result = instance;
        if (result == null) {
            synchronized (this) {
                result = instance;
                if (result == null) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return result;
    }
}
