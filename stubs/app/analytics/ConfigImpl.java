// Stand-in for the default implementation of Config (a Play services phenotype flag set that is not in this
// repository; it has no known flags).
package app.analytics;

public final class ConfigImpl implements Config {
}
