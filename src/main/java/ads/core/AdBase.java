/*
 * Declares an empty abstract base type with no members or behavior.
 */
package ads.core;

public abstract class AdBase {
}
