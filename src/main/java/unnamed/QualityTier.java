/*
 * Quality tiers for log batches; DEFAULT is the only one.
 */
package unnamed;

public enum QualityTier {
   DEFAULT
}
