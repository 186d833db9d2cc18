/*
 * Declares one boolean query, isActive, for implementers to answer.
 */
package app.flags;

public interface FeatureFlag {

  boolean isActive();
}
