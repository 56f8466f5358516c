// Stand-in for the Play services phenotype flag source that ScriptValues reads: with no Play services on this
// machine, the flag keeps its default value.
package analytics;

import config.Flags;
import config.ValueSupplier;

public final class FlagSource {
    public static final ValueSupplier<FlagSource> instance = FlagSource::new;

    public Object readValue() {
        return Flags.longFlag.defaultValue;
    }
}
