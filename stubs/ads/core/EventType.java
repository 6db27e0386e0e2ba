// Stand-in for the ad SDK's session event types A, B and C, one instance each.
package ads.core;

public abstract class EventType {
  public static final class TypeA extends EventType {
    public static final TypeA value = new TypeA();
  }

  public static final class TypeB extends EventType {
    public static final TypeB value = new TypeB();
  }

  public static final class TypeC extends EventType {
    public static final TypeC value = new TypeC();
  }
}
