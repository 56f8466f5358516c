// Stand-in for the result type that holders.ResultHolder keeps.
package payloads;

public interface Payload {
}
