/*
 * Plugin descriptor that adds a display name string beside its label.
 */
package app.plugin.api;

public interface DisplayDescriptor extends PluginDescriptor {

	String getDisplayName();
}
