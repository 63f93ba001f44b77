package unnamed;

/**
 * The record that a coin answer carries beside its totals.
 */
public class CoinRecord {
}
