// Part of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit names but does not hold:
// its JSON mapper, Jackson's ObjectMapper that also serializes the collected device values.
package jsonbind;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import callback.ResultCallback;
import kotlinx.serialization.SerializationException;

public class JsonMapper extends ObjectMapper implements ResultCallback {
    /** The value as JSON text; a value Jackson cannot write throws SerializationException. */
    public String writeAsString(Object value) {
        try {
            return writeValueAsString(value);
        } catch (JsonProcessingException e) {
            throw new SerializationException(e.getMessage(), e);
        }
    }

    @Override
    public String serialize(Object value) {
        return writeAsString(value);
    }
}
