/*
 * Gson binds the market_version array into a list of channel and version pairs. Absent keys leave
 * null or 0.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * {"market_version":[{"channel":"vivo","version":10005}, ...]}
 */
public class MarketVersionConfig {

    @SerializedName("market_version")
    public List<ChannelVersion> marketVersions;

    public static class ChannelVersion {
        public String channel;
        public int version;
    }
}
