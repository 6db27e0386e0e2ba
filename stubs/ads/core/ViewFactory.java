// Stand-in for the ad SDK's impression view factory interface.
package ads.core;

import kotlin.jvm.functions.Function2;

public interface ViewFactory {
  Function2 getViewCreator();
}
