/*
 * Holds one class-name tag in a constant and hands it out through a static getter.
 */
package ads.core;

public abstract class LogTagOwnerTag {
  /**
   * The tag is LogTagOwner's simple name, not this class's, and is computed once.
   */
  public static final String TAG = LogTagOwner.class.getSimpleName();

  public static final String getTAG() {
    return TAG;
  }
}
