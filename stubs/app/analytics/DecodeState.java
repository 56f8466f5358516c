// Stand-in for protobuf-lite's ArrayDecoders.Registers (package-private there): the state MessageCodec's
// parseFrom is handed; nothing here decodes with it.
package app.analytics;

public final class DecodeState {
}
