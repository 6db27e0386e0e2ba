// Stand-in for the ad SDK's error info and its error codes (ads/core names no code).
package errors;

public class ErrorInfo {
  public enum Code {
  }
}
