// Stand-in for one of the ad SDK's event classes (R8 name l0.h_2) that EventCallback hands on: plain, no members.
package l0;

public class h_2 {
}
