/*
 * Gson binds the act_config array into actConfig, and each Item keeps one k string.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A spinner or scratch card sequence: {"act_config":[{"k":"1,1,-1"}, ...]}, one item a draw.
 */
public class SequenceConfig {

    /**
     * Gson leaves this null when the JSON has no act_config key.
     */
    @SerializedName("act_config")
    public List<Item> actConfig;

    public static class Item {
        public String k;
    }
}
