package app.events;

import android.database.sqlite.SQLiteDatabase;

import com.facebook.FacebookException;

import com.facebook.internal.FeatureManager;
import errordata.InstrumentData;
import eventstore.EventStore;
import com.facebook.internal.instrument.InstrumentUtility;
import transport.Encoding;

/**
 * Both callbacks read the same string: onCompleted parses it as instrument data, and apply runs it
 * as SQL. The int constructor argument is not stored.
 */
public final class EventStoreCleaner implements FeatureManager.Callback, EventStore.Function {

    public final String statement;

    public EventStoreCleaner(String str, int i) {
        this.statement = str;
    }

    @Override
    public final void onCompleted(boolean z) {
        String str = this.statement;
        int i = FacebookException.a;
        // A report file is written only when the feature check passed and the parsed data has both
        // a message and a stack trace. Any exception while parsing or writing is dropped.
        if (z) {
            try {
                InstrumentData instrumentData = new InstrumentData(str);
                if (instrumentData.errorMessage != null && instrumentData.stackTrace != null) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    InstrumentUtility.writeFile(instrumentData.filename, instrumentData.toString());
                }
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        String str = this.statement;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        Encoding encoding = EventStore.DEFAULT_ENCODING;
        sQLiteDatabase.compileStatement(str).execute();
        // Runs after the given statement. Every row with 16 or more attempts is removed.
        sQLiteDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }
}
