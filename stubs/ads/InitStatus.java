// Stand-in for Google Mobile Ads' InitializationStatus (see AdsInitializer).
package ads;

public interface InitStatus {
}
