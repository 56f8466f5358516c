// Stand-in for a Play services task as its completion listener receives it: its result.
package deferred;

public interface ResultFuture {
    Object get();
}
