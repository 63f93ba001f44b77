/*
 * Gson fills these fields from the rule JSON. Keys left out keep Java defaults: enable is false,
 * maxVersionCode is 0 and the lists are null, so readers must allow for null lists.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A switch limited by version and channel, e.g. {"enable":true,"max_version_code":10005,
 * "include_versions":["1.0"],"exclude_channels":["vivo"]}.
 */
public class RuleConfig {

    public boolean enable;

    @SerializedName("max_version_code")
    public int maxVersionCode;

    @SerializedName("include_versions")
    public List<String> includeVersions;

    @SerializedName("exclude_versions")
    public List<String> excludeVersions;

    @SerializedName("include_channels")
    public List<String> includeChannels;

    @SerializedName("exclude_channels")
    public List<String> excludeChannels;
}
