/*
 * Base descriptor contract: a string label plus the AdStatusTracker members.
 */
package app.plugin.api;

import app.core.base.plugin.AdStatusTracker;

public interface PluginDescriptor extends AdStatusTracker {

	String getLabel();
}
