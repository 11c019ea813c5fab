/*
 * Asks the content resolver for the _data column only and reads it from the first row.
 */
package app.scan;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/** The file path (_data column) of a content Uri, or null. */
public final class ContentPaths {
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        // try-with-resources closes the cursor on every path, including the early return.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } catch (Exception e) {
            // Any failure, such as a provider without a _data column, gives null, the same as an
            // empty result.
            return null;
        }
        return null;
    }
}
