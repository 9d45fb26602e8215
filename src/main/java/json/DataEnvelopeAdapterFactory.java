/*
 * Lets any type be read from JSON either bare or wrapped in a response envelope. For each
 * requested type it returns an adapter that first reads the whole value as a JsonElement tree,
 * strips a recognised wrapper object, and hands the inner element to the adapter Gson would
 * otherwise have used. Writing goes straight to that adapter with no wrapper added.
 */
package json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

public class DataEnvelopeAdapterFactory implements TypeAdapterFactory {
   /**
    * getDelegateAdapter skips this factory, so the inner read uses the next adapter in line
    * instead of calling back into this one.
    */
   @Override
   public <T> TypeAdapter<T> create(final Gson possibleEnvelope, final TypeToken<T> adapter) {
      final TypeAdapter<T> delegateAdapter = possibleEnvelope.getDelegateAdapter(this, adapter);
      final TypeAdapter<JsonElement> elementAdapter = possibleEnvelope.getAdapter(JsonElement.class);
      return (
         new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
               delegateAdapter.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
               JsonElement element = (JsonElement)elementAdapter.read(in);
               Objects.requireNonNull(element);
               JsonElement unwrapped = element;
               // Unwrap the payload from a "data", "info" or "error" envelope.
               if (element instanceof JsonObject) {
                  JsonObject object = element.getAsJsonObject();
                  // "data" wins over "info" and "error"; {"info":{...},"episodes":[...]} passes
                  // through whole because "info" is ignored beside "seasons" or "episodes", while
                  // {"error":"x"} hands the string "x" to the delegate.
                  if (object.has("data")) {
                     unwrapped = object.get("data");
                  } else if (object.has("info") && !object.has("seasons") && !object.has("episodes")) {
                     unwrapped = object.get("info");
                  } else {
                     unwrapped = element;
                     if (object.has("error")) {
                        unwrapped = object.get("error");
                     }
                  }
               }

               TypeAdapter delegate = delegateAdapter;
               Objects.requireNonNull(delegate);

               try {
                  // JsonTreeReader lets the delegate read the chosen element tree directly,
                  // without writing it back to text.
                  return (T)delegate.read(new JsonTreeReader(unwrapped));
               } catch (IOException ioException) {
                  // Rethrown unchecked as Gson's JsonIOException.
                  throw new JsonIOException(ioException);
               }
            }
         }
      ).nullSafe();
   }
}
