/*
 * Holds constant ad identifiers: the JD app id that the loaders send, and one fixed unit id.
 */
package unnamed;

/**
 * The app's ad settings: the JD app id its ad slots load with, and the unit ids.
 */
public class AdConfig {

    public static final String JAD_APP_ID = "torsavio_jad";

    public static class UnitIds {

        public static String getRedPacketUnitId() {
            return "out_scene_red_packet";
        }
    }
}
