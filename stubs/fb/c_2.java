package fb;

import android.util.JsonReader;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

/*
 * Stand-in for the crash-report JSON transform of the crash reporting library (an internal of
 * firebase-crashlytics, which the build leaves out) that only the merged library class
 * app.camera2.LibraryInfoParser names: its JSON encoder and its object-parser type.
 */
public final class c_2 {
    /** Encodes crash-report values as JSON, leaving out null values. */
    public static final DataEncoder a = new JsonDataEncoderBuilder().ignoreNullValues(true).build();

    /** Reads one value from a JSON object. */
    public interface a_2 {
        Object c(JsonReader jsonReader) throws IOException;
    }
}
