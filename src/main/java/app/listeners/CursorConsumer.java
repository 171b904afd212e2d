/*
 * Carries one stored object that is used two ways. As an EventStore cursor function, it walks the
 * cursor and records each row as dropped for reaching max retries. As a listener action, it passes
 * the same object, cast to b_2.a_2, to a_2.implements_.
 */
package app.listeners;

import app.logging.DropReport;
import app.store.EventStore;

import android.database.Cursor;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.l.p_2;

public final class CursorConsumer implements p_2.a_2, EventStore.CursorFunction {
    public final Object records;

    @Override
    public final Object apply(Object in) {
        EventStore records = (EventStore) this.records;
        Cursor cursor = (Cursor) in;
        // getClass forces a NullPointerException when the store is null, before any cursor row is
        // read.
        records.getClass();
        // Every row is reported as dropped after too many retries.
        while (cursor.moveToNext()) {
            // Column 0 must hold an integer id and column 1 the package name. An empty cursor
            // records nothing, and apply always returns null.
            int id = cursor.getInt(0);
            String packageName = cursor.getString(1);
            records.recordDropped(id, DropReport.Reason.MAX_RETRIES_REACHED, packageName);
        }
        return null;
    }

    public CursorConsumer(Object records) {
        this.records = records;
    }

    @Override
    public final void invoke(Object listener) {
        a_2.implements_((b_2.a_2) records, (b_2) listener);
    }
}
