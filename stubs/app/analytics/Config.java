// Stand-in for the flag interface that ConfigHolder holds (a Play services phenotype flag set that is not in this
// repository; its flags are unknown and nothing reads them).
package app.analytics;

public interface Config {
}
