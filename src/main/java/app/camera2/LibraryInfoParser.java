/*
 * A single class implementing several callback interfaces, where kind selects the behavior in
 * methods that have more than one path. onItem passes a device data item to one of three
 * DeviceInfoCollector builders. apply either ignores a list or reads a Long from a cursor. c
 * parses a JSON object of library fields into a builder. then turns a finished task into a new
 * completed task.
 */
package app.camera2;

import android.database.Cursor;
import android.util.JsonReader;

import java.io.IOException;
import java.util.List;

public final class LibraryInfoParser implements androidx.arch.core.util.Function, eventstore.EventStore.DbFunction, fb.c_2.a_2, collection.ImmutableSortedMap.Builder.KeyTranslator, com.google.android.gms.tasks.Continuation, ru.lorvimex.tds.sdk.device.DataItem.ItemCallback {
    /**
     * Kinds 7 and 8 matter in onItem and kind 0 matters in apply; every other value takes each
     * method's default path.
     */
    public final int kind;

    public LibraryInfoParser(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onItem(ru.lorvimex.tds.sdk.device.DataItem item) {
        switch (kind) {
            case 7:
                ru.lorvimex.tds.sdk.device.DeviceInfoCollector.buildBoard(item);
                return;
            case 8:
                ru.lorvimex.tds.sdk.device.DeviceInfoCollector.buildDevice(item);
                return;
            default:
                // Every kind other than 7 or 8, including 0, ends up here.
                ru.lorvimex.tds.sdk.device.DeviceInfoCollector.systemLocaleTag(item);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                List list = (List) obj;
                androidx.camera.core.ImageCapture.Defaults unused = androidx.camera.core.ImageCapture.DEFAULT_CONFIG;
                return null;
            default:
                // Every kind except 0 treats the argument as a Cursor and reads column 0 of the
                // next row, returning null when no row is left; for example, an empty result gives
                // null.
                Cursor cursor = (Cursor) obj;
                com.google.android.datatransport.Encoding format = eventstore.EventStore.DEFAULT_ENCODING;
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        }
    }

    @Override
    public final Object c(JsonReader jsonReader) throws IOException {
        com.google.firebase.encoders.DataEncoder encoder = fb.c_2.a;
        eb.d_2.a_2 builder = new eb.d_2.a_2();
        // The reader must be positioned at the start of an object. endObject later consumes the
        // closing brace, which leaves the reader just after this object.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            switch (nextName) {
                case "libraryName":
                    String nextString = jsonReader.nextString();
                    // A null string for any of the three known keys fails with a
                    // NullPointerException that names the field.
                    if (nextString != null) {
                        builder.b = nextString;
                        break;
                    } else {
                        throw new NullPointerException("Null libraryName");
                    }
                case "arch":
                    String nextString2 = jsonReader.nextString();
                    if (nextString2 != null) {
                        builder.a = nextString2;
                        break;
                    } else {
                        throw new NullPointerException("Null arch");
                    }
                case "buildId":
                    String nextString3 = jsonReader.nextString();
                    if (nextString3 != null) {
                        builder.c = nextString3;
                        break;
                    } else {
                        throw new NullPointerException("Null buildId");
                    }
                default:
                    // Unknown keys are skipped, so extra fields do not stop the parse.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.a();
    }

    @Override
    public final Object then(com.google.android.gms.tasks.Task task) {
        // On success, the result is cast and mapped through b() into a completed task; otherwise
        // the task's exception is carried into a failed task.
        if (task.isSuccessful()) {
            return com.google.android.gms.tasks.Tasks.forResult(((sa.a_2) task.getResult()).b());
        }
        return com.google.android.gms.tasks.Tasks.forException(task.getException());
    }
}
