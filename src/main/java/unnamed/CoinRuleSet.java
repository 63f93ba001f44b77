package unnamed;

/**
 * The coin rule set, from the cloud ("coin_rule_set_policy") or the bundled default.
 */
public class CoinRuleSet {
}
