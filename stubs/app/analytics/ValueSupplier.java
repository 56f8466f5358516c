// Guava's Supplier under the name the analytics flag holders give it.
package app.analytics;

import com.google.common.base.Supplier;

public interface ValueSupplier<T> extends Supplier<T> {
}
