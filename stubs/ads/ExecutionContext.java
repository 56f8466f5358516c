// Play services measurement's script scope under the name ScriptValues gives it (see app.runtime.ExecutionContext).
package ads;

public final class ExecutionContext extends app.runtime.ExecutionContext {
}
