/*
 * Stand-in for the mobile SDK's app info interface: the getters that are called on it.
 */
package org.appcelerator.titanium;

public interface ITiAppInfo
{
	String getDeployType();

	String getId();

	String getName();

	String getVersion();
}
