/*
 * A gson model holding rate and close_version; close_version is a comma-separated version list
 * kept as one string.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * {"rate":0,"close_version":"1.0.1,1.0.2"}
 */
public class AwardCloseFakeVersion {

    public int rate;

    @SerializedName("close_version")
    public String closeVersion;
}
