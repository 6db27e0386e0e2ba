/*
 * Opens a SQLite database through SQLiteOpenHelper without creating or migrating any schema; the
 * second constructor fills in default arguments from bit flags and then delegates to the first.
 */
package ads.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

// ExoPlayer DB
public final class ExoPlayerDbHelper extends SQLiteOpenHelper {

    public ExoPlayerDbHelper(
        Context context,
        String name,
        SQLiteDatabase.CursorFactory factory,
        int version) {
        super(context, name, factory, version);
    }

    // Constructor with default parameters
    public ExoPlayerDbHelper(
        Context context,
        String name,
        SQLiteDatabase.CursorFactory factory,
        int version,
        int mask,
        DefaultConstructorMarker marker) {
        // Each set mask bit picks a default: 2 the fixed file name, 4 a null factory, 8 version 1;
        // mask 10 keeps the given factory but uses the default name and version.
        this(
            context,
            (mask & 2) != 0 ? "adsdk_exoplayer.db" : name,
            (mask & 4) != 0 ? null : factory,
            (mask & 8) != 0 ? 1 : version);
    }

    @Override
    public void onCreate(
        SQLiteDatabase db
    ) {
    }

    @Override
    public void onUpgrade(
        SQLiteDatabase db,
        int oldVersion,
        int newVersion
    ) {
    }
}
