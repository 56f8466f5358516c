// Stand-in for the Play services phenotype flags that ScriptValues reads; the flag's real default is not in this
// repository, so it is 0.
package config;

public final class Flags {
    public static final Flag<Long> longFlag = new Flag<>(0L);
}
