// Stand-in for the Play services phenotype flag source that ScriptValues reads: with no Play services on this
// machine, the flag keeps its default value.
package analytics;

import com.google.common.base.Supplier;

import config.Flags;

public final class FlagSource {
    public static final Supplier<FlagSource> instance = FlagSource::new;

    public Object readValue() {
        return Flags.longFlag.defaultValue;
    }
}
