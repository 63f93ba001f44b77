/*
 * Holds a parsed server reply about coins, with Gson mapping the JSON fields onto CoinData through
 * their SerializedName keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CoinResponse extends BaseResponse {

    public static class CoinData {
        // 返回的最新的金币数
        @SerializedName("current_coin")
        public int currentCoin;

        // 返回的最新的兑现金额
        @SerializedName("current_cash")
        public float currentCash;

        // 本次服务端下发的金币数
        @SerializedName("coin_delta")
        public int coinDelta;

        // 记录数据
        @SerializedName("record")
        public CoinRecord record;
    }

    /**
     * Gson leaves this null when the reply has no "data" object, so callers must check before
     * reading it.
     */
    @SerializedName("data")
    public CoinData data;
}
