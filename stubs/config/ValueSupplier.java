// Guava's Supplier under the name ScriptValues gives it (see app.analytics.ValueSupplier).
package config;

public interface ValueSupplier<T> extends app.analytics.ValueSupplier<T> {
}
