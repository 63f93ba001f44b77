/*
 * Bridge message that serializes itself to a JSON string in toString, always including msgType and
 * params.
 */
package unnamed;

import org.json.JSONObject;

public class BridgeMessage {

    public String callbackId;
    public int eventId;
    public String msgType;
    public JSONObject params;

    public BridgeMessage(String msgType) {
        this.msgType = msgType;
    }

    @Override
    public String toString() {
        JsonPacket.Builder builder = new JsonPacket.Builder(null);
        builder.put("msgType",this.msgType);
        // Only a "call" carries callbackId and only an "event" carries eventId; any other message
        // type writes neither field.
        switch (this.msgType) {
            case "call":
                builder.put("callbackId",this.callbackId);
                break;
            case "event":
                builder.put("eventId",this.eventId);
                break;
        }
        builder.put("params",this.params);
        return builder.build().json.toString();
    }
}
