/*
 * Parallel arrays indexed 0 to 2; updateInfo overwrites one slot, and an index outside that range
 * throws.
 */
package unnamed;

/**
 * The gift counts a page last reported: 0 coins, 1 change, 2 points.
 */
public class GiftInfo {
    public final String[] titles = new String[3];
    public final int[] counts = new int[3];

    public void updateInfo(int index, String title, int count) {
        titles[index] = title;
        counts[index] = count;
    }
}
