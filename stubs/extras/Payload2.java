// Stand-in for the result type that holders.ResultHolder2 keeps.
package extras;

public interface Payload2 {
}
