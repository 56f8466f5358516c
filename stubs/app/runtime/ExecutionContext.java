// Stand-in for the scope that Play services measurement's script runtime hands a built-in function; the one
// function here does not use it.
package app.runtime;

public final class ExecutionContext {
}
