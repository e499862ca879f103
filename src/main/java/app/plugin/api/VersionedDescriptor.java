/*
 * Plugin descriptor that also reports a version string beside its label.
 */
package app.plugin.api;

public interface VersionedDescriptor extends PluginDescriptor {

	String getVersion();
}
