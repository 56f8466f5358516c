// Stand-in for the Play services phenotype flag source: a flag's value by name.
package app.analytics;

public interface ValueSource {
    Object getValue(String key);
}
