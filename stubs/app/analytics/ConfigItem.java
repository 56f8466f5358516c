// Stand-in for the element message of ConfigMessage's repeated field (generated code of the analytics proto that is
// not in this repository; its fields are unknown).
package app.analytics;

public final class ConfigItem {
}
