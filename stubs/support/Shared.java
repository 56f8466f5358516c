// R8's leftover class that ScriptValues imports and does not use.
package support;

public final class Shared {
    private Shared() {
    }
}
