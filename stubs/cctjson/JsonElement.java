/* Stand-in for the log response of Google's data transport CCT backend (transport-backend-cct, not
   served here): the wait the server asks for before the next request, read from its JSON reply. */
package cctjson;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

public final class JsonElement {
    /** Milliseconds to wait before the next request; 0 when the reply names none. */
    public final long value;

    public JsonElement(long value) {
        this.value = value;
    }

    /** Reads {"nextRequestWaitMillis": n}, where n may be a number or a numeric string. */
    public static JsonElement parse(Reader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            long wait = 0;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    wait = jsonReader.peek() == JsonToken.STRING
                            ? Long.parseLong(jsonReader.nextString()) : jsonReader.nextLong();
                } else {
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new JsonElement(wait);
        } finally {
            jsonReader.close();
        }
    }
}
