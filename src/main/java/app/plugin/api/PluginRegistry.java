/*
 * Maps type strings to arrays of plugin sources, and finds sources by type or by descriptor.
 */
package app.plugin.api;

public interface PluginRegistry {

	void register(String type, PluginSource[] sources);

	PluginSource sourceFor(PluginDescriptor descriptor);
	
	PluginSource[] findSources(String type);
}
