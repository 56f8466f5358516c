// Interface of the shared helpers (R8 merged several interfaces into SharedHelpers): makes an empty map.
package unnamed;

public interface b0_2 {
    Object createEmptyMap();
}
