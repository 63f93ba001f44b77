package unnamed;

/**
 * The withdraw conditions from the cloud ("withdrawn_condition").
 */
public class WithdrawnConfig {
}
