// Stand-in for the enum verifier that RecordListMessage lists for its type field (generated code that is not
// in this repository; the enum's values are unknown and nothing asks it to verify).
package app.analytics;

public final class RecordTypeVerifier {
    public static final RecordTypeVerifier INSTANCE = new RecordTypeVerifier();
}
