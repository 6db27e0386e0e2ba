/*
 * Wraps one tag string, fixed at construction and never reassigned.
 */
package app.logging;

/**
 * The tag that a TaggedLogger's lines go out under.
 */
public final class LogTag {
  public final String tag;

  public LogTag(String tag) {
    this.tag = tag;
  }
}
