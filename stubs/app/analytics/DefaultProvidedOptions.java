// Stand-in for the default implementation of ProvidedOptions (a Play services phenotype flag set that is not in this
// repository; it has no known flags).
package app.analytics;

public final class DefaultProvidedOptions implements ProvidedOptions {
}
