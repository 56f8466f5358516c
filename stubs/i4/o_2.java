// Play services measurement's script value under the name the shared helpers give it (see app.analytics.JsValue,
// which implements it): zzg() is its boolean form.
package i4;

public interface o_2 {
    Boolean zzg();
}
