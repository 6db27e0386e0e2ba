// Stand-in for one of the ad SDK's error classes (R8 name l0.c_2) that EventCallback hands on: plain, no members.
package l0;

public class c_2 {
}
