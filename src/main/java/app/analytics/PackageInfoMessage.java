/*
 * Lite message for package info with a name, a version code, and enabled and debuggable flags. One
 * bit field tracks which fields are present, and dispatch answers generic operations by number so
 * shared message code can build, describe and fetch instances.
 */
package app.analytics;

import java.util.Objects;

public final class PackageInfoMessage extends LiteMessage<PackageInfoMessage, PackageInfoBuilder> implements MessageView {

    private static final PackageInfoMessage DEFAULT_INSTANCE;

    /**
     * Presence bits: setName sets 1, hasEnabled reads 2, hasDebuggable reads 4 and hasVersionCode
     * reads 8; no has method reads bit 1.
     */
    private int bitField;
    private String name_ = "";
    private int versionCode_;
    private boolean enabled_;
    private boolean debuggable_;

    /**
     * Getters ignore the presence bits, so an unset field reads as the empty name, 0 or false.
     */
    public final int getVersionCode() { return this.versionCode_; }

    public final String getName() { return this.name_; }

    public final boolean isEnabled() { return this.enabled_; }

    public final boolean isDebuggable() { return this.debuggable_; }

    public final boolean hasEnabled() { return (this.bitField & 2) != 0; }

    public final boolean hasDebuggable() { return (this.bitField & 4) != 0; }

    public final boolean hasVersionCode() { return (this.bitField & 8) != 0; }

    @Override
    public final Object dispatch(int operation) {
        // Operations count from 1; for example, dispatch(4) lands on case 3 and returns a new
        // empty message, and dispatch(6) returns the shared default.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[] {
                                "",
                                "",
                                "",
                                "",
                                ""
                        }
                );
            case 3:
                return new PackageInfoMessage();
            case 4:
                return new PackageInfoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static PackageInfoMessage getDefaultInstance() { return DEFAULT_INSTANCE; }

    public static void setName(PackageInfoMessage packageInfoMessage, String name) {
        Objects.requireNonNull(name);
        // The null check runs first, so a null name throws before the bit or the field changes.
        packageInfoMessage.bitField |= 1;
        packageInfoMessage.name_ = name;
    }

    static {
        PackageInfoMessage infoMessage = new PackageInfoMessage();
        DEFAULT_INSTANCE = infoMessage;
        LiteMessage.registerDefaultInstance(PackageInfoMessage.class, infoMessage);
    }
}
