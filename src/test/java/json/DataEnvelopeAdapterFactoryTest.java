/*
 * Checks DataEnvelopeAdapterFactory registered in a Gson instance. A payload wrapped in a data or
 * info object is read as the object itself, an error object is read as its error string, and a
 * JSON null is read as null. When info sits beside seasons, as series info does, the object is
 * read whole instead of being unwrapped.
 */
package json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import org.junit.Test;

public class DataEnvelopeAdapterFactoryTest {
   static class Item {
      String name;
      Item info;
      List<Item> seasons;
   }

   private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(new DataEnvelopeAdapterFactory()).create();

   @Test
   public void readsThePayloadOutOfItsEnvelope() {
      assertEquals("news", gson.fromJson("{\"data\":{\"name\":\"news\"}}", Item.class).name);
      assertEquals("Show", gson.fromJson("{\"info\":{\"name\":\"Show\"}}", Item.class).name);
      assertEquals("bad token", gson.fromJson("{\"error\":\"bad token\"}", String.class));
      assertNull(gson.fromJson("null", Item.class));
   }

   @Test
   public void keepsSeriesInfoWithSeasonsWhole() {
      Item series = gson.fromJson("{\"info\":{\"name\":\"Show\"},\"seasons\":[{\"name\":\"S1\"}]}", Item.class);
      assertEquals("Show", series.info.name);
      assertEquals("S1", series.seasons.get(0).name);
   }
}
