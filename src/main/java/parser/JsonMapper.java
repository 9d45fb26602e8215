/*
 * Turns one JSON object into a ParsedItem using a shared ParseContext; malformed JSON surfaces as
 * a JSONException.
 */
package parser;

import core.ParseContext;
import model.ParsedItem;
import org.json.JSONException;
import org.json.JSONObject;

public interface JsonMapper {
    ParsedItem parse(ParseContext context, JSONObject obj)
            throws JSONException;
}
