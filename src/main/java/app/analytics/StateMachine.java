/*
 * Contract exposing ready and finished checks and a begin call.
 */
package app.analytics;

public interface StateMachine {
  boolean isReady();
  boolean isFinished();
  void begin();
}
