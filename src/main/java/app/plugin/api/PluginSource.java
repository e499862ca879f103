/*
 * Gives access to the plugin descriptor held by each source.
 */
package app.plugin.api;

public interface PluginSource {

	PluginDescriptor getDescriptor();
}
