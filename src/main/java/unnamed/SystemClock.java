/*
 * Reports the current wall-clock time in milliseconds since the Unix epoch.
 */
package unnamed;

public final class SystemClock implements Clock2 {
  @Override
  public long now() {
    return System.currentTimeMillis();
  }
}
