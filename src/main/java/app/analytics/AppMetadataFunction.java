/*
 * Registers a function named "internal.appMetadata" whose apply ignores its context and arguments,
 * calls the stored callable and passes the result to v_2.s.
 */
package app.analytics;

import androidx.lifecycle.v_2;
import app.runtime.ExecutionContext;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Function "internal.appMetadata" that returns the value supplied by a callable.
 */
public final class AppMetadataFunction extends NamedFunction {
  public final Callable<Object> callable;

  public AppMetadataFunction(Callable callable) {
    super("internal.appMetadata");

    this.callable = callable;
  }

  @Override
  public final JsValue apply(ExecutionContext context, List<JsValue> args) {
    // Any exception thrown by the callable is swallowed and becomes JsValue.NONE.
    try {
      return v_2.s(callable.call());
    } catch (Exception e) {
      return JsValue.NONE;
    }
  }
}
