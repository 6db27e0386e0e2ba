/*
 * Wraps android.util.Log with a fixed tag and an optional bracketed prefix added to every message.
 * The constructor records the lowest level that Log.isLoggable allows for the tag. debug checks
 * that level through isEnabled, while error always logs.
 */
package app.logging;

import android.util.Log;

import java.util.Locale;

public class TaggedLogger {

  private final String prefix;
  private final String tag;
  private final LogTag logTag;
  private final int level;

  public TaggedLogger(final String tag, final String... args) {
    final int len = args.length;
    if (len == 0) {
      prefix = "";
    } else {
      // Builds a prefix such as "[net,io] " from args "net" and "io"; the length check skips the
      // comma before the first entry, since only '[' is in the builder then.
      final StringBuilder builder = new StringBuilder();
      builder.append('[');
      for (int i = 0; i < len; i++) {
        final String arg = args[i];
        if (builder.length() > 1) {
          builder.append(",");
        }
        builder.append(arg);
      }
      prefix = builder.append("] ").toString();
    }
    this.tag = tag;
    logTag = new LogTag(this.tag);
    // lowest level loggable for this tag, or one past ASSERT if none is
    int loggingLevel;
    for (loggingLevel = Log.VERBOSE;
        loggingLevel <= Log.ASSERT && !Log.isLoggable(this.tag, loggingLevel); loggingLevel++)
      ;
    level = loggingLevel;
  }

  public void debug(final String format, final Object... args) {
    if (isEnabled(Log.DEBUG)) {
      Log.d(tag, format(format, args));
    }
  }

  public void error(final String format, final Object... args) {
    Log.e(tag, format(format, args));
  }

  protected String format(final String format, final Object... args) {
    // String.format runs only when arguments are given, so a message with a literal % and no
    // arguments is logged as written.
    final String message = (args != null && args.length > 0) ? String.format(Locale.US, format, args) : format;
    return prefix.concat(message);
  }

  public boolean isEnabled(final int logLevel) {
    return level <= logLevel;
  }
}
