// Stand-in for a Play services measurement flag reader: gives a flag's value.
package l4;

public interface m1_2 {
    Object zza_2();
}
