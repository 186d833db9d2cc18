/*
 * Persists an error report when a feature check passes. As a store function, it runs a
 * caller-supplied SQL statement on an SQLite database and then purges events that have been
 * retried too often.
 */
package app.events;

import android.database.sqlite.SQLiteDatabase;

import com.facebook.FacebookException;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.errorreport.ErrorReportData;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.facebook.internal.instrument.InstrumentUtility;
import com.google.android.datatransport.Encoding;

/**
 * Both callbacks read the same string: onCompleted parses it as error report data, and apply runs it
 * as SQL. The int constructor argument is not stored.
 */
public final class EventStoreCleaner implements FeatureManager.Callback, SQLiteEventStore.Function {

    public final String statement;

    public EventStoreCleaner(String str, int i) {
        this.statement = str;
    }

    /**
     * Nothing happens on a false result. z is then reused to record whether parsing produced both
     * a message and a stack trace, and the file is written only in that case. Any exception from
     * parsing or writing is swallowed.
     */
    @Override
    public final void onCompleted(boolean z) {
        String str = this.statement;
        int i = FacebookException.a;
        if (z) {
            try {
                ErrorReportData errorReportData = new ErrorReportData(str);
                if (errorReportData.errorMessage != null && errorReportData.stackTrace != null) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    InstrumentUtility.writeFile(errorReportData.filename, errorReportData.toString());
                }
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        String str = this.statement;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
        sQLiteDatabase.compileStatement(str).execute();
        // Runs after the supplied statement, on the same database. Rows with 16 or more attempts
        // are removed: num_attempts 15 stays and 16 goes. The function returns null.
        sQLiteDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }
}
