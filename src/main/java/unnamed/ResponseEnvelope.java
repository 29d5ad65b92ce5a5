/*
 * Holds a parsed response header, its JSON payload and the source it came from, along with a
 * static parser used to build such envelopes.
 */
package unnamed;

import org.json.JSONObject;

public final class ResponseEnvelope {

    public final ResponseHeader header;
    public final JSONObject payload;
    public final ResponseSource source;
    /**
     * A single parser instance is shared by all users of this class.
     */
    public static final ParserFactory<ResponseEnvelope> PARSER = new ResponseParser();

    public ResponseEnvelope(ResponseHeader header, JSONObject payload, ResponseSource source) {
        this.header = header;
        this.payload = payload;
        this.source = source;
    }
}
