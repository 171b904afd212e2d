/*
 * Adapts a DataReader.Factory to ReaderSupplier; each get() call delegates to the wrapped
 * factory's create().
 */
package app.media5;

import datasource.DataReader;

@Deprecated
public final class FactoryAdapter implements ReaderSupplier {
    public final DataReader.Factory factory;

    public FactoryAdapter(DataReader.Factory factory) {
        this.factory = factory;
    }

    @Override
    public final DataReader get() {
        return this.factory.create();
    }
}
