/*
 * Lists four constraint states, with Unknown and NotApplicable beside Fixed and NotFixed.
 */
package unnamed;

public enum ConstraintMode {

    Unknown,

    Fixed,

    NotApplicable,

    NotFixed;
}
