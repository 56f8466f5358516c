package app.analytics;

/**
 * Resolves the schema for a message class.
 */
public interface ClassSchemaResolver {

  boolean isSupported(Class<?> messageType);

  MessageSchema getSchema(Class<?> messageType);
}
