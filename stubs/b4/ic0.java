// Play services measurement's script scope under the name the shared helpers give it (see
// app.runtime.ExecutionContext): b() evaluates an argument, and a value evaluates to itself.
package b4;

import app.runtime.ExecutionContext;

public final class ic0 extends ExecutionContext {
    public i4.o_2 b(i4.o_2 value) {
        return value;
    }
}
