// Stand-in for the Google Mobile Ads holder of its current JavaScript engine, its lock and its load status.
package ads;

public final class EngineRegistry {
    public final Object lock = new Object();
    public int status;
    public EngineEntry current;
}
