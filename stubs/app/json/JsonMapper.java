/* Stand-in for the report JSON transform of Firebase's crash reporting (firebase-crashlytics, not
   served here): its encoder and its readers. The report model is not here, so every reader reads the
   JSON value it is at into plain maps, lists, strings, numbers and booleans. */
package app.json;

import android.util.JsonReader;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;

import org.json.JSONObject;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import f6.b0_2;

/**
 * Each reader reads the JSON value at the reader's position into LinkedHashMaps, lists, strings,
 * Long or Double numbers, booleans or null; readList wraps what its Reader yields into the
 * read-only list. ENCODER quotes strings and throws EncodingException when JSONObject.wrap turns a
 * non-null value into null.
 */
public final class JsonMapper {
    /** Writes maps, lists, arrays, strings, numbers and booleans as JSON; other objects as null. */
    public static final DataEncoder ENCODER = new DataEncoder() {
        @Override
        public void encode(Object value, Writer writer) throws IOException {
            writer.write(encode(value));
            writer.flush();
        }

        @Override
        public String encode(Object value) {
            Object wrapped = JSONObject.wrap(value);
            if (wrapped instanceof String) {
                return JSONObject.quote((String) wrapped);
            }
            if (wrapped == null && value != null) {
                throw new EncodingException("Cannot encode " + value.getClass().getName());
            }
            return String.valueOf(wrapped);
        }
    };

    /** Reads one element of a list. */
    public interface Reader {
        Object readJson(JsonReader jsonReader) throws IOException;
    }

    public static Object readRecord(JsonReader jsonReader) throws IOException {
        return readValue(jsonReader);
    }

    public static Object readEntry(JsonReader jsonReader) throws IOException {
        return readValue(jsonReader);
    }

    public static Object readCategory(JsonReader jsonReader) throws IOException {
        return readValue(jsonReader);
    }

    public static Object readFrame(JsonReader jsonReader) throws IOException {
        return readValue(jsonReader);
    }

    public static Object readItem(JsonReader jsonReader) throws IOException {
        return readValue(jsonReader);
    }

    /** Reads a JSON array, each element through reader. */
    public static <E> b0_2<E> readList(JsonReader jsonReader, Reader reader) throws IOException {
        ArrayList<E> items = new ArrayList<>();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            @SuppressWarnings("unchecked")
            E item = (E) reader.readJson(jsonReader);
            items.add(item);
        }
        jsonReader.endArray();
        return new b0_2<>(items);
    }

    private static Object readValue(JsonReader jsonReader) throws IOException {
        switch (jsonReader.peek()) {
            case BEGIN_OBJECT: {
                Map<String, Object> map = new LinkedHashMap<>();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    map.put(name, readValue(jsonReader));
                }
                jsonReader.endObject();
                return map;
            }
            case BEGIN_ARRAY: {
                List<Object> list = new ArrayList<>();
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    list.add(readValue(jsonReader));
                }
                jsonReader.endArray();
                return list;
            }
            // Integer text such as 12 becomes Long 12, while 1.5 or 1e3 fail Long.parseLong and
            // become Double.
            case NUMBER: {
                String number = jsonReader.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException e) {
                    return Double.parseDouble(number);
                }
            }
            case BOOLEAN:
                return jsonReader.nextBoolean();
            case NULL:
                jsonReader.nextNull();
                return null;
            default:
                return jsonReader.nextString();
        }
    }
}
